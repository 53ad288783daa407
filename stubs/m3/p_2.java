// Stand-in for datatransport's TransportImpl: its transport context a.
package m3;

public class p_2 {
    public final i_2 a;

    public p_2(i_2 a) {
        this.a = a;
    }
}
