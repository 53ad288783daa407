// Stand-in for ExoPlayer's MediaCodecUtil: profile pattern a and the alternative codec MIME type b.
package o4;

import java.util.regex.Pattern;
import w3.n0_2;

public final class x_2 {
    public static final Pattern a = Pattern.compile("^\\D?(\\d+)$");

    public static String b(n0_2 format) {
        if ("audio/eac3-joc".equals(format.P)) {
            return "audio/eac3";
        }
        if ("video/dolby-vision".equals(format.P)) {
            return "video/hevc";
        }
        return null;
    }
}
