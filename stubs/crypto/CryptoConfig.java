// Stand-in for ExoPlayer's CryptoConfig.
package crypto;

public interface CryptoConfig {}
