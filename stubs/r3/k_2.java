// Stand-in for datatransport's WorkInitializer: the event store b and the work scheduler c.
package r3;

public final class k_2 {
    public final Object b;
    public final Object c;

    public k_2(Object b, Object c) {
        this.b = b;
        this.c = c;
    }
}
