// Stand-in for WorkManager's task executor: executeOnTaskThread runs a task on one background thread, in order.
package androidx.work.impl.utils.taskexecutor;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public class WorkManagerTaskExecutor {
    private final ExecutorService thread = Executors.newSingleThreadExecutor(r -> {
        Thread t = new Thread(r, "WorkManager");
        t.setDaemon(true);
        return t;
    });

    public void executeOnTaskThread(Runnable task) {
        thread.execute(task);
    }
}
