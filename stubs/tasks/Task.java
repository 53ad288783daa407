// Stand-in for Play services' Task: completes once with a result or an exception and then runs its listeners.
package tasks;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executor;
import java.util.function.Consumer;

/**
 * Completes once and then runs each queued listener. Unlike Play services, result() throws
 * IllegalStateException on failure rather than RuntimeExecutionException, and returns null instead
 * of throwing before completion.
 */
public class Task implements RunningTask {
    public final List<Consumer<Task>> listeners = new ArrayList<>();
    private boolean complete;
    private Object value;
    private Exception exception;

    public synchronized boolean isComplete() {
        return complete;
    }

    @Override
    public synchronized boolean succeeded() {
        return complete && exception == null;
    }

    @Override
    public synchronized Object result() {
        if (exception != null) {
            throw new IllegalStateException(exception);
        }
        return value;
    }

    public synchronized Exception getException() {
        return exception;
    }

    public void setResult(Object result) {
        finish(result, null);
    }

    public void setException(Exception e) {
        finish(null, e);
    }

    private void finish(Object result, Exception e) {
        synchronized (this) {
            if (complete) {
                throw new IllegalStateException("Task is already complete");
            }
            complete = true;
            value = result;
            exception = e;
        }
        notifyIfComplete();
    }

    /** Runs and drops every listener once the task is complete. */
    public void notifyIfComplete() {
        List<Consumer<Task>> ready;
        synchronized (this) {
            if (!complete) {
                return;
            }
            ready = new ArrayList<>(listeners);
            listeners.clear();
        }
        for (Consumer<Task> listener : ready) {
            listener.accept(this);
        }
    }

    @Override
    public void addListener(Executor executor, Runnable listener) {
        synchronized (this) {
            listeners.add(t -> executor.execute(listener));
        }
        notifyIfComplete();
    }
}
