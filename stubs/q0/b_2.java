// Stand-in for a listener event (kind 20: video size changed) carrying its value.
package q0;

public class b_2 {
    public final Object value;

    public b_2(int kind, Object value) {
        this.value = value;
    }
}
