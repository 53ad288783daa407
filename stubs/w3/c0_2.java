// Stand-in for ExoPlayer's media source holder snapshot: its current timeline b.
package w3;

public class c0_2 {
    public o2_2 b;

    public c0_2(o2_2 b) {
        this.b = b;
    }
}
