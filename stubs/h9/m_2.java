// Stand-in for the Crashlytics controller: e is its background worker (F submits a task), log the messages written so far.
package h9;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public final class m_2 {
    public final Worker e = new Worker();
    public final List<String> log = new CopyOnWriteArrayList<>();

    public static final class Worker {
        private final ExecutorService executor = Executors.newSingleThreadExecutor();

        public void F(Runnable task) {
            executor.execute(task);
        }
    }
}
