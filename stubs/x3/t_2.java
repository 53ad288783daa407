// Stand-in for ExoPlayer's DefaultAnalyticsCollector: S() makes the event time, T() sends an event under its flag.
package x3;

import java.util.ArrayList;
import java.util.List;

public class t_2 {
    public final List<Integer> flags = new ArrayList<>();
    public final List<Object> events = new ArrayList<>();

    public b_2 S() {
        return new b_2(android.os.SystemClock.elapsedRealtime());
    }

    public void T(b_2 eventTime, int flag, Object event) {
        flags.add(flag);
        events.add(event);
    }
}
