// Stand-in for the datatransport event store's Function: one step run against a database or cursor.
package s3;

public interface j_2 {
    Object apply(Object input);
}
