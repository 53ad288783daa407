// Stand-in for a deferred step of a library host, picked by kind; the host holder (kind 16) has no step modelled.
package app.dispatch;

public final class DeferredAction implements Runnable {
    public DeferredAction(int kind, Object target) {
    }

    @Override
    public void run() {
    }
}
