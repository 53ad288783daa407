// Stand-in for ExoPlayer's MediaPeriodId: period uid a and ad group b (-1 when not an ad); equal by value.
package z4;

import java.util.Objects;

public class w_2 {
    public final Object a;
    public final int b;

    public w_2(Object a, int b) {
        this.a = a;
        this.b = b;
    }

    public boolean a() {
        return b != -1;
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof w_2 && Objects.equals(a, ((w_2) other).a) && b == ((w_2) other).b;
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
