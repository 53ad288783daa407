// Stand-in for ExoPlayer's decoder factory.
package decoder;

public interface DecoderFactory {}
