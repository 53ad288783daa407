// Stand-in for Kotlin's Unit.
package runtime;

public final class NoResult {
    public static final NoResult INSTANCE = new NoResult();

    @Override
    public String toString() {
        return "kotlin.Unit";
    }
}
