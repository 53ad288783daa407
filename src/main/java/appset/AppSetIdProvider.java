/*
 * Wraps an AppSetClient and a shared AppSetIdCache. getAppSetIdInfo chains a MultiCallback (kind
 * 9, holding this provider) onto the client's task on the default executor. It returns a separate
 * Task, which that continuation completes.
 */
package appset;

import android.content.Context;

import appsetapi.AppSetIdClient;

import dispatch.MultiCallback;

import exec.TaskExecutor;

import services.AvailabilityChecker;

import tasks.ContinuationListener;
import tasks.Task;
import tasks.TaskExecutors;

public final class AppSetIdProvider implements AppSetIdClient {
    public final AppSetClient client;
    public final AppSetIdCache cache;

    public AppSetIdProvider(final Context context) {
        this.client = new AppSetClient(context, AvailabilityChecker.INSTANCE);
        AppSetIdCache instance;
        // one cache per process, created lazily
        synchronized (AppSetIdCache.class) {
            if (AppSetIdCache.instance == null) {
                // Uses the application context rather than the given one, so the shared cache does
                // not keep an Activity alive.
                AppSetIdCache.instance = new AppSetIdCache(context.getApplicationContext());
            }
            instance = AppSetIdCache.instance;
        }
        this.cache = instance;
    }

    @Override
    public final Task getAppSetIdInfo() {
        Task source = this.client.getAppSetIdInfo();
        MultiCallback continuation = new MultiCallback(9, this);
        TaskExecutor executor = TaskExecutors.DEFAULT;
        Task result = new Task();
        // result is completed by the continuation once the client task finishes
        ContinuationListener listener = new ContinuationListener(executor, continuation, result, 1);
        // The listener is registered before notifyIfComplete runs, so a client task that has
        // already finished still reaches it.
        source.listeners.add(listener);
        source.notifyIfComplete();
        return result;
    }
}
