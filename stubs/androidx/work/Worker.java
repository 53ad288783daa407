// Stand-in for AndroidX WorkManager's Worker: doWork runs on a background thread of the WorkManager stand-in.
package androidx.work;

import android.content.Context;

public abstract class Worker {
    public Worker(Context appContext, WorkerParameters params) {
    }

    public abstract q_2 doWork();

    public void onStopped() {
    }
}
