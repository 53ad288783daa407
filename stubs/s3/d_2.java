// Stand-in for the datatransport EventStore interface.
package s3;

public interface d_2 {
}
