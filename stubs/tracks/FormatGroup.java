// Stand-in for ExoPlayer's TrackGroup: an id and its formats.
package tracks;

import media.BundleCreator;
import media.BundleStorable;
import com.google.android.exoplayer2.Format;

/**
 * Unlike ExoPlayer's TrackGroup, an empty formats array is not refused.
 */
public final class FormatGroup implements BundleStorable {
    public static final String KEY_FORMATS = "formats";
    public static final String KEY_ID = "id";
    public static final BundleCreator CREATOR = new player.drm.ExtractorFactory(9);

    public final String id;
    public final Format[] formats;

    public FormatGroup(String id, Format[] formats) {
        this.id = id;
        this.formats = formats;
    }
}
