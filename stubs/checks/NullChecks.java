// Stand-in for Kotlin's Intrinsics.checkNotNullParameter.
package checks;

public final class NullChecks {
    public static void checkParameterNotNull(Object value, String name) {
        if (value == null) throw new NullPointerException("Parameter specified as non-null is null: parameter " + name);
    }
}
