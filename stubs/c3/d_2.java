// Stand-in for ExoPlayer's AudioRendererEventListener.EventDispatcher: its listener i.
package c3;

public class d_2 {
    public final Object i;

    public d_2(Object i) {
        this.i = i;
    }
}
