// Stand-in for WorkManager's WorkContinuation of unique work: b0 = enqueue, on the task executor.
package a2;

import androidx.work.a0_2;

import java.util.List;

public class e_2 {
    private final l_2 workManager;
    private final String name;
    private final int policy;
    private final List<? extends a0_2> requests;

    /** policy: 1 = REPLACE the work of that name, 2 = KEEP it if there is some. */
    public e_2(l_2 workManager, String name, int policy, List<? extends a0_2> requests) {
        this.workManager = workManager;
        this.name = name;
        this.policy = policy;
        this.requests = requests;
    }

    public void b0() {
        workManager.I.p(() -> {
            for (a0_2 request : requests) {
                workManager.enqueueUnique(name, policy == 2, request);
            }
        });
    }
}
