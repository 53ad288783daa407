// Stand-in for Kotlin's outlined string builder helper: appends two parts and builds the string.
package coroutines;

public final class StringHelper {
    public static String appendAndBuild(StringBuilder builder, String first, String second) {
        return builder.append(first).append(second).toString();
    }
}
