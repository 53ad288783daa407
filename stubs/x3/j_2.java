// Stand-in for an analytics event carrying an exception (exception b).
package x3;

public class j_2 {
    public final Exception b;

    public j_2(b_2 a, Exception b, int c) {
        this.b = b;
    }
}
