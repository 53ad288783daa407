// Stand-in for the datatransport client-metrics holder whose static e is read before loading metrics.
package p3;

public final class a_2 {
    public static int e;
}
