// Stand-in for ExoPlayer's ExoMediaCrypto.
package player.drm;

public interface ExoMediaCrypto {}
