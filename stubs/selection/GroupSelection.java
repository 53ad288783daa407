// Stand-in for ExoPlayer's DefaultTrackSelector.SelectionOverride.
package selection;

import media.BundleStorable;

public final class GroupSelection implements BundleStorable {
    public static final String KEY_GROUP_INDEX = "groupIndex";
    public static final String KEY_TRACKS = "tracks";
    public static final String KEY_TYPE = "type";

    public final int groupIndex;
    public final int[] tracks;

    /**
     * The type argument is dropped, unlike SelectionOverride, which keeps it as a field.
     */
    public GroupSelection(int groupIndex, int type, int[] tracks) {
        this.groupIndex = groupIndex;
        this.tracks = tracks;
    }
}
