// Stand-in for Butterknife's Unbinder: what bind returns; unbind clears the bindings.
package butterknife;

public interface Unbinder {
    void unbind();
}
