// Stand-in for Play services' Feature (a named service feature with its version).
package services;

public final class Feature {
    public Feature(String name, long version) {
    }
}
