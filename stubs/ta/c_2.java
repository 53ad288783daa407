// Stand-in for a subscription offer's pricing phase: formatted price a, price in micros b.
package ta;

public class c_2 {
    public final String a;
    public final long b;

    public c_2(String a, long b) {
        this.a = a;
        this.b = b;
    }
}
