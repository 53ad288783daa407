// Stand-in for AndroidX ProcessLifecycleOwner: get() is the process owner, getLifecycle() its lifecycle registry.
package androidx.lifecycle;

public class ProcessLifecycleOwner implements LifecycleOwner {
    private static final ProcessLifecycleOwner instance = new ProcessLifecycleOwner();
    private final LifecycleRegistry registry = new LifecycleRegistry(this);

    public static ProcessLifecycleOwner get() {
        return instance;
    }

    public LifecycleRegistry getLifecycle() {
        return registry;
    }
}
