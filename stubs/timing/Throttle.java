// Stand-in for a throttled action: the action to run and the minimum gap between runs.
package timing;

import app.dispatch.DeferredAction;

public final class Throttle {
    public final int intervalMs;
    public final DeferredAction action;

    private Throttle(int intervalMs, DeferredAction action) {
        this.intervalMs = intervalMs;
        this.action = action;
    }

    public static Throttle create(int intervalMs, DeferredAction action) {
        return new Throttle(intervalMs, action);
    }
}
