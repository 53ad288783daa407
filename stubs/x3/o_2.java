// Stand-in for an analytics event carrying a name such as a decoder's (event time a, name b, kind c: 1 audio, 0 video).
package x3;

public class o_2 {
    public final b_2 a;
    public final String b;
    public final int c;

    public o_2(b_2 a, String b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
