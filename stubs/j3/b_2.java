// Stand-in for datatransport's Encoding: the name of a payload encoding.
package j3;

public final class b_2 {
    public b_2(String a) {
    }
}
