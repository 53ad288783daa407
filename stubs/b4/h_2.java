// Stand-in for ExoPlayer's DRM session pre-acquire reference: manager t, released i, session f, event dispatcher c.
package b4;

public class h_2 {
    public final i_2 t;
    public boolean i;
    public Object f;
    public final Object c;

    public h_2(i_2 t, Object c) {
        this.t = t;
        this.c = c;
    }
}
