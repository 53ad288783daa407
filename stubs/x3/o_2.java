// Stand-in for an analytics event carrying a name such as a decoder's (name b).
package x3;

public class o_2 {
    public final String b;

    public o_2(b_2 a, String b, int c) {
        this.b = b;
    }
}
