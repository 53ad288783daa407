// Stand-in for ExoPlayer's audio focus listener, bound to its focus manager.
package audio;

public class FocusListener {
    public final FocusController controller;

    public FocusListener(FocusController controller) {
        this.controller = controller;
    }
}
