// Stand-in for the datatransport EventStoreConfig: d is the age in ms after which events are cleaned up.
package s3;

public final class a_2 {
    public final long d;

    public a_2(long d) {
        this.d = d;
    }
}
