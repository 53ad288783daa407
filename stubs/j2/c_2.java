// Stand-in for WorkManager's cancel-all-work runnable.
package j2;

import a2.l_2;

public class c_2 implements Runnable {
    private final l_2 workManager;

    public c_2(l_2 workManager) {
        this.workManager = workManager;
    }

    @Override
    public void run() {
        workManager.cancelAllWork();
    }
}
