// Stand-in for ExoPlayer's VideoFrameReleaseHelper: frame duration h and its vsync offset i, in ns.
package y5;

public class t_2 {
    public long h;
    public long i;
}
