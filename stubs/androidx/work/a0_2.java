// Stand-in for AndroidX WorkManager's PeriodicWorkRequest: id, worker class, interval and constraints.
package androidx.work;

import java.util.UUID;

public class a0_2 {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends Worker> workerClass;
    public final long intervalMillis;
    public final c_2 constraints;

    public a0_2(Class<? extends Worker> workerClass, long intervalMillis, c_2 constraints) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
        this.constraints = constraints;
    }
}
