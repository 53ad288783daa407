// Stand-in for a Play services Task's completion-listener side.
package tasks;

import java.util.concurrent.Executor;

public interface RunningTask extends TaskHandle {
    void addListener(Executor executor, Runnable listener);
}
