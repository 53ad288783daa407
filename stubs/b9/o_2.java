// Stand-in for Firebase's OptionalProvider: handler a waits until provider b is set once (d while unset).
package b9;

public class o_2 {
    public static final w9.c_2 d = () -> null;
    public w9.a_2 a;
    public w9.c_2 b;

    public o_2(w9.a_2 a, w9.c_2 b) {
        this.a = a;
        this.b = b;
    }
}
