// Stand-in for AndroidX WorkManager's PeriodicWorkRequest: id, worker class, interval and constraints; its Builder takes the worker class and repeat interval.
package androidx.work;

import java.util.UUID;
import java.util.concurrent.TimeUnit;

public class PeriodicWorkRequest {
    public final UUID id = UUID.randomUUID();
    public final Class<? extends Worker> workerClass;
    public final long intervalMillis;
    public final Constraints constraints;

    public PeriodicWorkRequest(Class<? extends Worker> workerClass, long intervalMillis, Constraints constraints) {
        this.workerClass = workerClass;
        this.intervalMillis = intervalMillis;
        this.constraints = constraints;
    }

    public static class Builder extends WorkRequest.Builder {
        private final Class<? extends Worker> workerClass;
        private final long intervalMillis;

        public Builder(Class<? extends Worker> workerClass, long interval, TimeUnit unit) {
            this.workerClass = workerClass;
            // There is no 15-minute floor here, unlike WorkManager, which raises shorter intervals
            // to it.
            this.intervalMillis = unit.toMillis(interval);
        }

        @Override
        public PeriodicWorkRequest build() {
            return new PeriodicWorkRequest(workerClass, intervalMillis, constraints);
        }
    }
}
