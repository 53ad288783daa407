// Stand-in for an analytics event carrying an exception (event time a, exception b, kind c).
package x3;

public class j_2 {
    public final b_2 a;
    public final Exception b;
    public final int c;

    public j_2(b_2 a, Exception b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
