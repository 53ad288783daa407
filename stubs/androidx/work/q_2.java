// Stand-in for AndroidX WorkManager's ListenableWorker.Result.
package androidx.work;

public abstract class q_2 {
}
