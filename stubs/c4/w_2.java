// Stand-in for ExoPlayer's SeekMap: h() duration in microseconds, f() seekable.
package c4;

public interface w_2 {
    long h();

    boolean f();
}
