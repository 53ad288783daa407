// Stand-in for ExoPlayer's PlaybackInfo: timeline a, period id b, requested content position d, position r.
package w3;

public class t1 {
    public o2_2 a;
    public z4.w_2 b;
    public long d;
    public long r;

    public t1(o2_2 a, z4.w_2 b, long d, long r) {
        this.a = a;
        this.b = b;
        this.d = d;
        this.r = r;
    }
}
