// Stand-in for a serial executor: runs queued tasks one at a time on a delegate; a() starts the next one.
package app.dispatch;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class t0_2 implements Executor {
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    private final Executor delegate;
    private Runnable active;

    public t0_2(Executor delegate) {
        this.delegate = delegate;
    }

    @Override
    public synchronized void execute(Runnable command) {
        tasks.add(new TaskRunnable(this, 0, command));
        if (active == null) {
            a();
        }
    }

    public synchronized void a() {
        active = tasks.poll();
        if (active != null) {
            delegate.execute(active);
        }
    }
}
