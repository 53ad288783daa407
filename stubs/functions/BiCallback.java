// Stand-in for Kotlin's Function2.
package functions;

public interface BiCallback {
    Object invoke(Object first, Object second);
}
