// Stand-in for the billing connector's purchase info: c is the bought product id.
package ta;

public class b_2 {
    public final String c;

    public b_2(String c) {
        this.c = c;
    }
}
