// Stand-in for Play services' Feature: a named service feature with its version.
package services;

public final class Feature {
    public final String name;
    public final long version;

    public Feature(String name, long version) {
        this.name = name;
        this.version = version;
    }
}
