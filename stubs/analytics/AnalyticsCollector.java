// Stand-in for ExoPlayer's DefaultAnalyticsCollector: keeps the clock it times events with.
package analytics;

import util.Clock;

public class AnalyticsCollector {
    public final Clock clock;

    public AnalyticsCollector(Clock clock) {
        this.clock = clock;
    }
}
