// Stand-in for the Crashlytics controller: its background worker (submit runs a task), log the messages written so far.
package com.google.firebase.crashlytics.internal.common;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class CrashlyticsController {
    public final BackgroundWorker backgroundWorker = new BackgroundWorker();
    public final List<String> log = new CopyOnWriteArrayList<>();

    public static final class BackgroundWorker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void submit(Runnable task) {
            executor.execute(task);
        }
    }
}
