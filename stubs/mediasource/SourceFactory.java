// Stand-in for ExoPlayer's MediaSource.Factory.
package mediasource;

public interface SourceFactory {
}
