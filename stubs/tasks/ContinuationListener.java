// Stand-in for Play services' continueWith(Task) listener: runs the continuation and completes result (kind 1: with the Task it returns).
package tasks;

import dispatch.MultiCallback;
import exec.TaskExecutor;
import java.util.function.Consumer;

/**
 * Runs the continuation on the executor once the source completes; kind 1 passes on the returned
 * task's outcome, and other kinds set the value directly. Unlike Play services, a thrown
 * RuntimeExecutionException is not unwrapped, and there is no cancellation.
 */
public final class ContinuationListener implements Consumer<Task> {
    public final TaskExecutor executor;
    public final MultiCallback continuation;
    public final Task result;
    public final int kind;

    public ContinuationListener(TaskExecutor executor, MultiCallback continuation, Task result, int kind) {
        this.executor = executor;
        this.continuation = continuation;
        this.result = result;
        this.kind = kind;
    }

    @Override
    public void accept(Task source) {
        executor.execute(() -> {
            Object out;
            try {
                out = continuation.then(source);
            } catch (Exception e) {
                result.setException(e);
                return;
            }
            if (kind != 1) {
                result.setResult(out);
            } else if (out == null) {
                result.setException(new NullPointerException("Continuation returned null"));
            } else {
                Task next = (Task) out;
                next.listeners.add(done -> {
                    if (done.succeeded()) {
                        result.setResult(done.result());
                    } else {
                        result.setException(done.getException());
                    }
                });
                next.notifyIfComplete();
            }
        });
    }
}
