// Stand-in for AndroidX DefaultLifecycleObserver: d = onStart, e = onStop of the observed owner.
package androidx.lifecycle;

public interface d_2 {
    default void d(s_2 owner) {
    }

    default void e(s_2 owner) {
    }
}
