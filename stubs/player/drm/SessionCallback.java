// Stand-in for ExoPlayer's DRM session callback: a Runnable-shaped task.
package player.drm;

public interface SessionCallback {
    void run();
}
