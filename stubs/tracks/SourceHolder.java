// Stand-in for ExoPlayer's MediaSourceList holder: the media source it keeps, released on request.
package tracks;

public class SourceHolder {
    /** The held media source. */
    public interface Source {
        void release();
    }

    public Source source;
}
