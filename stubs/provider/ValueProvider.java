// Stand-in for Guava's Supplier of a media source factory.
package provider;

public interface ValueProvider {
    Object get();
}
