// Stand-in for ExoPlayer's Format (carried as data: sample MIME type P and video size).
package w3;

public class n0_2 {
    public String P;
    public int width;
    public int height;
}
