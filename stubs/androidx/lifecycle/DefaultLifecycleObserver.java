// Stand-in for AndroidX DefaultLifecycleObserver: told when the observed owner starts and stops.
package androidx.lifecycle;

public interface DefaultLifecycleObserver {
    default void onStart(LifecycleOwner owner) {
    }

    default void onStop(LifecycleOwner owner) {
    }
}
