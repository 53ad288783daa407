// Stand-in for the default scheduler of timed work.
package scheduler;

public final class Scheduler {
    public static final Scheduler DEFAULT = new Scheduler();
}
