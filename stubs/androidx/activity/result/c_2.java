// Stand-in for WorkManager's task executor (merged class): p runs a task on one background thread, in order.
package androidx.activity.result;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class c_2 {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    public void p(Runnable task) {
        thread.execute(task);
    }
}
