// Stand-in for ExoPlayer's ColorInfo.
package video;

import media.BundleStorable;

/**
 * Unlike ExoPlayer's ColorInfo, colorRange and colorTransfer are accepted but dropped.
 */
public final class ColorInfo implements BundleStorable {
    public static final String KEY_COLOR_SPACE = "colorSpace";
    public static final String KEY_COLOR_RANGE = "colorRange";
    public static final String KEY_COLOR_TRANSFER = "colorTransfer";
    public static final String KEY_HDR_INFO = "hdrStaticInfo";

    public final int colorSpace;
    public final byte[] hdrStaticInfo;

    public ColorInfo(int colorSpace, int colorRange, int colorTransfer, byte[] hdrStaticInfo) {
        this.colorSpace = colorSpace;
        this.hdrStaticInfo = hdrStaticInfo;
    }
}
