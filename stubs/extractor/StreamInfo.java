// Stand-in for ExoPlayer's FLAC stream info: stream metadata with the total sample count and minimum frame size.
package extractor;

public class StreamInfo extends StreamMetadata {
    public long totalSamples;
    public int minFrameSize;
}
