// Stand-in for ExoPlayer's MediaCodecSelector.
package codec;

public interface CodecSelector {}
