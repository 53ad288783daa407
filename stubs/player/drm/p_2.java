// Stand-in for ExoPlayer's DrmSessionEventListener: e reports a DRM session manager error.
package player.drm;

public interface p_2 {
    void e(Exception error);
}
