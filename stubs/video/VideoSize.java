// Stand-in for ExoPlayer's VideoSize.
package video;

import media.BundleStorable;

/**
 * Unlike ExoPlayer's VideoSize, height and unappliedRotationDegrees are accepted but dropped.
 */
public final class VideoSize implements BundleStorable {
    public static final String KEY_PIXEL_RATIO = "pixelWidthHeightRatio";
    public static final String KEY_WIDTH = "width";
    public static final String KEY_HEIGHT = "height";
    public static final String KEY_ROTATION_DEGREES = "unappliedRotationDegrees";

    public final float pixelWidthHeightRatio;
    public final int width;

    public VideoSize(float pixelWidthHeightRatio, int width, int height, int unappliedRotationDegrees) {
        this.pixelWidthHeightRatio = pixelWidthHeightRatio;
        this.width = width;
    }
}
