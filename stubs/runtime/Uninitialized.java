// Stand-in for Kotlin's UNINITIALIZED_VALUE marker of a lazy value.
package runtime;

public final class Uninitialized {
    public static final Uninitialized INSTANCE = new Uninitialized();
}
