// Stand-in for ExoPlayer's AudioAttributes: the content type decides whether a duckable loss pauses.
package playback;

public class PlaybackAttributes {
    public int contentType;
}
