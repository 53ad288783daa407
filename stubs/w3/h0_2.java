// Stand-in for ExoPlayer's PlaybackInfoUpdate: acknowledged operations b, discontinuity c/d, play-when-ready reason e/f, playback info g.
package w3;

public class h0_2 {
    public int b;
    public boolean c;
    public int d;
    public boolean e;
    public int f;
    public t1 g;

    public h0_2(t1 g) {
        this.g = g;
    }
}
