// Stand-in for AndroidX WorkManager's WorkerParameters: the id of the request a worker runs for.
package androidx.work;

import java.util.UUID;

public class WorkerParameters {
    public final UUID id;

    public WorkerParameters(UUID id) {
        this.id = id;
    }
}
