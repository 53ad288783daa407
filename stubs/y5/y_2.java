// Stand-in for ExoPlayer's VideoSize.
package y5;

public class y_2 {
    public final int width;
    public final int height;

    public y_2(int width, int height) {
        this.width = width;
        this.height = height;
    }
}
