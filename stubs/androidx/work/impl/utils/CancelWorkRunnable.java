// Stand-in for WorkManager's CancelWorkRunnable: forAll cancels all work.
package androidx.work.impl.utils;

import androidx.work.impl.WorkManagerImpl;

public class CancelWorkRunnable implements Runnable {
    private final WorkManagerImpl workManager;

    private CancelWorkRunnable(WorkManagerImpl workManager) {
        this.workManager = workManager;
    }

    public static CancelWorkRunnable forAll(WorkManagerImpl workManager) {
        return new CancelWorkRunnable(workManager);
    }

    /**
     * Unlike WorkManager's, it sets no Operation state afterward.
     */
    @Override
    public void run() {
        workManager.cancelAllWork();
    }
}
