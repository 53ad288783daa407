// Stand-in for ExoPlayer's PlaylistTimeline: the concatenation of its child timelines L.
package w3;

public class e2_2 extends o2_2 {
    public final o2_2[] L;

    public e2_2(o2_2[] L) {
        this.L = L;
    }

    @Override
    public boolean q() {
        for (o2_2 child : L) {
            if (!child.q()) {
                return false;
            }
        }
        return true;
    }

    /** Asks each non-empty child in turn; the first child's answer fills the period. */
    @Override
    public m2_2 h(Object periodUid, m2_2 period) {
        for (o2_2 child : L) {
            if (!child.q()) {
                return child.h(periodUid, period);
            }
        }
        throw new IndexOutOfBoundsException("empty timeline");
    }
}
