// Stand-in for the event store's metadata pair (key, value) of one event.
package s3;

import java.util.Objects;

public final class k_2 {
    public final String a;
    public final String b;

    public k_2(String a, String b) {
        this.a = a;
        this.b = b;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof k_2 && Objects.equals(a, ((k_2) o).a) && Objects.equals(b, ((k_2) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
