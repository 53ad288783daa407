// Stand-in for Kotlin's Unit.
package runtime;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();
}
