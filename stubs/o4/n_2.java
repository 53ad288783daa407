// Stand-in for ExoPlayer's MediaCodecInfo: MIME type b, largest supported video size.
package o4;

import w3.n0_2;

public class n_2 {
    public final String b;
    public final int maxWidth;
    public final int maxHeight;

    public n_2(String a, String b, int maxWidth, int maxHeight) {
        this.b = b;
        this.maxWidth = maxWidth;
        this.maxHeight = maxHeight;
    }

    /** Whether the codec can decode the format: its size must fit. */
    public boolean c(n0_2 format, boolean checkPerformance) {
        return format.width <= maxWidth && format.height <= maxHeight;
    }
}
