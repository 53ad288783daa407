// Stand-in for ExoPlayer's AnalyticsListener.EventTime.
package x3;

public class b_2 {
    public b_2(long a) {
    }
}
