// Stand-in for the billing connector's product info: id c, type d ("inapp" or "subs"), title e, price f, offers g.
package ta;

import java.util.List;

public class a_2 {
    public final String c;
    public final String d;
    public final String e;
    public final String f;
    public final List<d_2> g;

    public a_2(String c, String d, String e, String f, List<d_2> g) {
        this.c = c;
        this.d = d;
        this.e = e;
        this.f = f;
        this.g = g;
    }
}
