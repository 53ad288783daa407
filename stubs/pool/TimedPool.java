// Stand-in for a pool whose idle entries are timed in the given unit by the scheduler.
package pool;

import java.util.concurrent.TimeUnit;
import scheduler.Scheduler;

public final class TimedPool {
    public TimedPool(Scheduler scheduler, TimeUnit unit) {
    }
}
