// Stand-in for AndroidX WorkManager's PeriodicWorkRequest.Builder: the worker class and its repeat interval.
package androidx.work;

import java.util.concurrent.TimeUnit;

public class z_2 extends d0_2 {
    private final Class<? extends Worker> workerClass;
    private final long intervalMillis;

    public z_2(Class<? extends Worker> workerClass, long interval, TimeUnit unit) {
        this.workerClass = workerClass;
        this.intervalMillis = unit.toMillis(interval);
    }

    @Override
    public a0_2 a() {
        return new a0_2(workerClass, intervalMillis, constraints);
    }
}
