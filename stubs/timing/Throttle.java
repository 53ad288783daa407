// Stand-in for a throttled action, built from the action and the minimum gap between runs.
package timing;

import app.dispatch.DeferredAction;

public final class Throttle {
    public static Throttle create(int intervalMs, DeferredAction action) {
        return new Throttle();
    }
}
