// Stand-in for WorkManagerImpl: one periodic request per unique name, its worker run off the main thread each period of the main looper's clock.
package androidx.work.impl;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.work.NetworkType;
import androidx.work.PeriodicWorkRequest;
import androidx.work.WorkerParameters;
import androidx.work.impl.utils.taskexecutor.WorkManagerTaskExecutor;

import java.util.HashMap;
import java.util.Map;

public class WorkManagerImpl {
    private static WorkManagerImpl instance;
    private final WorkManagerTaskExecutor workTaskExecutor = new WorkManagerTaskExecutor();
    private final Context context;
    private final Handler clock = new Handler(Looper.getMainLooper());
    /**
     * Requests live only in memory, unlike WorkManager, which keeps them in its database across
     * restarts.
     */
    private final Map<String, PeriodicWorkRequest> requests = new HashMap<>();
    private final Map<String, Runnable> timers = new HashMap<>();

    private WorkManagerImpl(Context context) {
        this.context = context;
    }

    public static synchronized WorkManagerImpl getInstance(Context context) {
        Context app = context.getApplicationContext();
        if (instance == null || instance.context != app) {
            instance = new WorkManagerImpl(app);
        }
        return instance;
    }

    public WorkManagerTaskExecutor getWorkTaskExecutor() {
        return workTaskExecutor;
    }

    public synchronized Map<String, PeriodicWorkRequest> getRequests() {
        return new HashMap<>(requests);
    }

    synchronized void enqueueUnique(String name, boolean keep, PeriodicWorkRequest request) {
        if (keep && requests.containsKey(name)) {
            return;
        }
        cancel(name);
        requests.put(name, request);
        Runnable tick = new Runnable() {
            @Override
            public void run() {
                synchronized (WorkManagerImpl.this) {
                    if (timers.get(name) != this) {
                        return;
                    }
                }
                workTaskExecutor.executeOnTaskThread(() -> runWorker(request));
                clock.postDelayed(this, request.intervalMillis);
            }
        };
        timers.put(name, tick);
        // The first run comes only after one full interval, unlike WorkManager, which can run
        // periodic work as soon as its constraints hold.
        clock.postDelayed(tick, request.intervalMillis);
    }

    public synchronized void cancelAllWork() {
        for (String name : requests.keySet().toArray(new String[0])) {
            cancel(name);
        }
    }

    private void cancel(String name) {
        requests.remove(name);
        Runnable tick = timers.remove(name);
        if (tick != null) {
            clock.removeCallbacks(tick);
        }
    }

    private void runWorker(PeriodicWorkRequest request) {
        if (request.constraints.a == NetworkType.CONNECTED) {
            NetworkInfo info = ((ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE)).getActiveNetworkInfo();
            if (info == null || !info.isConnected()) {
                // An unmet network constraint drops this run, whereas WorkManager holds the work
                // until a network is connected.
                return;
            }
        }
        try {
            request.workerClass.getConstructor(Context.class, WorkerParameters.class)
                    .newInstance(context, new WorkerParameters(request.id)).doWork();
        } catch (ReflectiveOperationException e) {
            Log.e("WorkManager", "could not run " + request.workerClass, e);
        }
    }
}
