// Stand-in for ExoPlayer's ExoPlayerImpl (plain engine): the playback-info counters and state the dispatch code touches, no playback.
package w3;

import android.view.Surface;

import java.util.ArrayList;
import java.util.List;

public class d0_2 {
    public int G;
    public int H;
    public boolean I;
    public int J;
    public int h0;
    public long i0;
    public t1 g0;
    public final List<c0_2> o = new ArrayList<>();
    public final m2_2 n = new m2_2();
    public y5.y_2 e0;
    public final Listeners l = new Listeners();
    public x3.t_2 r = new x3.t_2();
    public Surface videoOutput;

    /** Takes the new playback info; the listener events that would follow are not modelled. */
    public void L(t1 playbackInfo, int timelineChangeReason, int playWhenReadyChangeReason, boolean positionDiscontinuity,
            int discontinuityReason, long discontinuityPositionUs, int mediaItemTransitionReason, boolean repeat) {
        g0 = playbackInfo;
    }

    public void I(Surface surface) {
        videoOutput = surface;
    }

    /** The player's listener set: events are queued with their flag. */
    public static class Listeners {
        public final List<Object> events = new ArrayList<>();
        public final List<Integer> flags = new ArrayList<>();

        public void l(int flag, Object event) {
            flags.add(flag);
            events.add(event);
        }
    }

    public static int j0;
    public f1_2 N;
}
