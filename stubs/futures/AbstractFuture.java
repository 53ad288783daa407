// Stand-in for Guava's AbstractFuture: a value set once by compare-and-set, waiters released on complete.
package futures;

public class AbstractFuture {
    public static final AtomicHelper ATOMIC_HELPER = new AtomicHelper();
    public volatile Object value;

    /** Releases the threads waiting in get. */
    public static void complete(AbstractFuture future) {
        synchronized (future) {
            future.notifyAll();
        }
    }

    public synchronized Object get() throws InterruptedException, java.util.concurrent.ExecutionException {
        while (value == null) {
            wait();
        }
        if (value instanceof Failure) {
            throw new java.util.concurrent.ExecutionException(((Failure) value).exception);
        }
        return value;
    }
}
