// Stand-in for ExoPlayer's FLAC sample number holder.
package extractor;

public final class SampleNumberHolder {
    public long sampleNumber;
}
