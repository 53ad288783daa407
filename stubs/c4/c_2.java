// Stand-in for ExoPlayer's BinarySearchSeeker.SeekTimestampConverter.
package c4;

public interface c_2 {
    long e(long timeUs);
}
