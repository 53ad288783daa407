// Stand-in for datatransport's Uploader: i is its client-metrics store.
package r3;

public final class j_2 {
    public final Object i;

    public j_2(Object i) {
        this.i = i;
    }
}
