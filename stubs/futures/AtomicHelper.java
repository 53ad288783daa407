// Stand-in for Guava AbstractFuture's AtomicHelper: compare-and-set of a future's value.
package futures;

import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

public final class AtomicHelper {
    private static final AtomicReferenceFieldUpdater<AbstractFuture, Object> VALUE =
            AtomicReferenceFieldUpdater.newUpdater(AbstractFuture.class, Object.class, "value");

    public boolean casValue(AbstractFuture future, Object expect, Object update) {
        return VALUE.compareAndSet(future, expect, update);
    }
}
