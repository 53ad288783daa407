// Stand-in for ExoPlayer's ConditionVariable: b() opens it and wakes waiters.
package app.dispatch;

public class w0_2 {
    private boolean open;

    public synchronized boolean b() {
        if (open) {
            return false;
        }
        open = true;
        notifyAll();
        return true;
    }

}
