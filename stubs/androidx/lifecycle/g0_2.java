// Stand-in for AndroidX ProcessLifecycleOwner: M is the process owner, J its lifecycle registry.
package androidx.lifecycle;

public class g0_2 implements s_2 {
    public static final g0_2 M = new g0_2();
    public final LifecycleRegistry J = new LifecycleRegistry(this);
}
