// Stand-in for ExoPlayer's VideoRendererEventListener.EventDispatcher: its listener b.
package y5;

public class f_2 {
    public final x_2 b;

    public f_2(x_2 b) {
        this.b = b;
    }
}
