// Stand-in for a listener event picked by kind (20: video size changed) with its value.
package q0;

public class b_2 {
    public final int kind;
    public final Object value;

    public b_2(int kind, Object value) {
        this.kind = kind;
        this.value = value;
    }
}
