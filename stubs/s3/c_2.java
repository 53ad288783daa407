// Stand-in for the datatransport ClientHealthMetricsStore interface.
package s3;

public interface c_2 {
}
