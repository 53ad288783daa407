// Stand-in for ExoPlayer's TrackSelectionOverride: a track group and the chosen track indices.
package selection;

import java.util.List;

import media.BundleStorable;
import tracks.FormatGroup;

public final class TrackOverride implements BundleStorable {
    public static final String KEY_GROUP = "mediaTrackGroup";
    public static final String KEY_TRACK_INDICES = "trackIndices";

    public final FormatGroup group;
    public final List trackIndices;

    public TrackOverride(FormatGroup group, List trackIndices) {
        this.group = group;
        this.trackIndices = trackIndices;
    }
}
