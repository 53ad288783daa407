// Stand-in for Butterknife's Unbinder: what bind returns.
package butterknife;

public interface Unbinder {
    default void unbind() {
    }
}
