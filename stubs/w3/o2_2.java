// Stand-in for ExoPlayer's Timeline: q() tells whether it is empty, h() fills the period of a uid.
package w3;

public abstract class o2_2 {
    public abstract boolean q();

    public abstract m2_2 h(Object periodUid, m2_2 period);
}
