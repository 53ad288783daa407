// Stand-in for ExoPlayer's ProgressiveMediaPeriod (plain engine): seek map and duration state, source listener K.
package z4;

public class o0_2 {
    public c4.w_2 c0;
    public Object V;
    public long d0;
    public boolean e0;
    public boolean j0;
    public boolean Z;
    public int f0;
    public boolean prepared;
    public final Listener K;

    public o0_2(Listener K) {
        this.K = K;
    }

    /** Finishes preparation once the seek map is known. */
    public void u() {
        prepared = c0 != null;
    }

    /** Told when the source's duration, seekability or liveness changes. */
    public interface Listener {
        void w(long durationUs, boolean isSeekable, boolean isLive);
    }
}
