// Stand-in for a Consumer-shaped callback.
package callbacks;

public interface ValueCallback {
    void accept(Object value);
}
