// Stand-in for ExoPlayer's VideoRendererEventListener.
package y5;

public interface x_2 {
}
