// Stand-in for ExoPlayer's MimeTypes.isText: text/* and the subtitle application types.
package util;

import java.util.Arrays;
import java.util.List;

public final class MimeTypes {
    private static final List<String> TEXT_APPLICATION_TYPES = Arrays.asList(
            "application/cea-608", "application/cea-708", "application/x-mp4-cea-608", "application/x-subrip",
            "application/ttml+xml", "application/x-quicktime-tx3g", "application/x-mp4-vtt", "application/x-rawcc",
            "application/vobsub", "application/pgs", "application/dvbsubs");

    public static boolean isText(String mimeType) {
        return mimeType != null && (mimeType.startsWith("text/") || TEXT_APPLICATION_TYPES.contains(mimeType));
    }
}
