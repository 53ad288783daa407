// Stand-in for AndroidX LifecycleOwner: something whose lifecycle observers are told about.
package androidx.lifecycle;

public interface LifecycleOwner {
}
