// Stand-in for ExoPlayer's AnalyticsListener.EventTime: when the event happened (elapsed realtime, ms).
package x3;

public class b_2 {
    public final long a;

    public b_2(long a) {
        this.a = a;
    }
}
