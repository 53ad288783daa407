// Stand-in for Firebase's Deferred.DeferredHandler: told once the provider becomes available.
package w9;

public interface a_2 {
    void c(c_2 provider);
}
