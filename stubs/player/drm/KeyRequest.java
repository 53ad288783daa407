// Stand-in for ExoPlayer's ExoMediaDrm.KeyRequest.
package player.drm;

public interface KeyRequest {}
