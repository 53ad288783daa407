// Stand-in for WorkManager's WorkContinuation of unique work: enqueue, on the task executor.
package androidx.work.impl;

import androidx.work.PeriodicWorkRequest;

import java.util.List;

public class WorkContinuationImpl {
    private final WorkManagerImpl workManager;
    private final String name;
    private final int policy;
    private final List<? extends PeriodicWorkRequest> requests;

    /** policy: 1 = REPLACE the work of that name, 2 = KEEP it if there is some. */
    public WorkContinuationImpl(WorkManagerImpl workManager, String name, int policy, List<? extends PeriodicWorkRequest> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void enqueue() {
        workManager.getWorkTaskExecutor().executeOnTaskThread(() -> {
            for (PeriodicWorkRequest request : requests) {
                workManager.enqueueUnique(name, policy == 2, request);
            }
        });
    }
}
