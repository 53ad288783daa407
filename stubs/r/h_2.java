// Stand-in for AndroidX concurrent-futures' AbstractResolvableFuture: a value set once (K for null), then complete.
package r;

import java.util.concurrent.ExecutionException;
import java.util.concurrent.Future;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public class h_2 implements Future<Object> {
    public static final Object K = new Object();
    public static final Helper J = new Helper();
    volatile Object value;

    /** Wakes the threads waiting for the value. */
    public static void e(h_2 future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public boolean setException(Throwable throwable) {
        if (J.e(this, null, new Failure(throwable))) {
            e(this);
            return true;
        }
        return false;
    }

    @Override
    public synchronized Object get() throws InterruptedException, ExecutionException {
        while (value == null) {
            wait();
        }
        return result();
    }

    @Override
    public synchronized Object get(long timeout, TimeUnit unit)
            throws InterruptedException, ExecutionException, TimeoutException {
        long end = System.nanoTime() + unit.toNanos(timeout);
        while (value == null) {
            long left = end - System.nanoTime();
            if (left <= 0) {
                throw new TimeoutException();
            }
            TimeUnit.NANOSECONDS.timedWait(this, left);
        }
        return result();
    }

    private Object result() throws ExecutionException {
        if (value instanceof Failure) {
            throw new ExecutionException(((Failure) value).cause);
        }
        return value == K ? null : value;
    }

    @Override
    public boolean cancel(boolean mayInterrupt) {
        // Cancellation is not supported, whereas AbstractResolvableFuture's cancel completes a
        // pending future as cancelled and returns true.
        return false;
    }

    @Override
    public boolean isCancelled() {
        return false;
    }

    @Override
    public boolean isDone() {
        return value != null;
    }

    /** Compare-and-set of a future's value. */
    public static final class Helper {
        public boolean e(h_2 future, Object expect, Object update) {
            synchronized (future) {
                if (future.value != expect) {
                    return false;
                }
                future.value = update;
                return true;
            }
        }
    }

    private static final class Failure {
        final Throwable cause;

        Failure(Throwable cause) {
            this.cause = cause;
        }
    }
}
