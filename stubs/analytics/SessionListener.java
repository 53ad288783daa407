// Stand-in for ExoPlayer's PlaybackSessionManager.Listener.
package analytics;

public interface SessionListener {}
