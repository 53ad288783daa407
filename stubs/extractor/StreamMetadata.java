// Stand-in for ExoPlayer's FLAC stream metadata: the values a frame header is checked against.
package extractor;

public class StreamMetadata {
    public int channels;
    public int bitsPerSampleKey;
    public int maxBlockSize;
    public int sampleRateKey;
    public int sampleRate;
}
