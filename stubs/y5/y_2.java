// Stand-in for ExoPlayer's VideoSize.
package y5;

public class y_2 {
    public y_2(int width, int height) {
    }
}
