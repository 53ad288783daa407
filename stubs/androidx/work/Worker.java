// Stand-in for AndroidX WorkManager's Worker: doWork runs on a background thread of the WorkManager stand-in.
package androidx.work;

import android.content.Context;

public abstract class Worker extends ListenableWorker {
    public Worker(Context appContext, WorkerParameters params) {
    }

    public abstract Result doWork();

    public void onStopped() {
    }
}
