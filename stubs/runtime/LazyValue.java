// Stand-in for Kotlin's SynchronizedLazyImpl: runs its initializer once, on the first get().
package runtime;

import kotlin.jvm.functions.Function0;

public final class LazyValue {
    public Function0 initializer;
    public volatile Object value = Uninitialized.INSTANCE;

    public synchronized Object get() {
        if (value == Uninitialized.INSTANCE) {
            value = initializer.invoke();
            initializer = null;
        }
        return value;
    }
}
