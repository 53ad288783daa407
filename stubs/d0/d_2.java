// Stand-in for the billing connector's error response: error type i, message t, response code f.
package d0;

public class d_2 {
    public final Object i;
    public final Object t;
    public final int f;

    public d_2(Object i, Object t, int f, int kind) {
        this.i = i;
        this.t = t;
        this.f = f;
    }
}
