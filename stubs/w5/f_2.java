// Stand-in for the consent SDK's FormError.
package w5;

public class f_2 {
    public final int a;
    public final String b;

    public f_2(int code, String message) {
        a = code;
        b = message;
    }
}
