// Stand-in for AndroidX WorkManager's WorkerParameters, made from the id of the request a worker runs for.
package androidx.work;

import java.util.UUID;

public class WorkerParameters {
    public WorkerParameters(UUID id) {
    }
}
