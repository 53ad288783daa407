// Stand-in for a subscription offer: its pricing phases a.
package ta;

import java.util.List;

public class d_2 {
    public final List<c_2> a;

    public d_2(List<c_2> a) {
        this.a = a;
    }
}
