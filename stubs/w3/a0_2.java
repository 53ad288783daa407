// Stand-in for ExoPlayer's ExoPlayerImpl component listener, bound to its player c.
package w3;

public class a0_2 implements y5.x_2 {
    public final d0_2 c;

    public a0_2(d0_2 c) {
        this.c = c;
    }
}
