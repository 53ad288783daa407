// Stand-in for ExoPlayer's FlacStreamMetadata: sample rate e and total samples j.
package c4;

public class s_2 {
    public int e;
    public long j;
}
