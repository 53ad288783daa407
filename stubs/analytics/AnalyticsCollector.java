// Stand-in for ExoPlayer's DefaultAnalyticsCollector, built on a clock.
package analytics;

import util.Clock;

public class AnalyticsCollector {
    public AnalyticsCollector(Clock clock) {
    }
}
