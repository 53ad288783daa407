// Stand-in for a subscription offer's pricing phase: price in micros b.
package ta;

public class c_2 {
    public final long b;

    public c_2(String a, long b) {
        this.b = b;
    }
}
