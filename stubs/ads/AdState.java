// Stand-in for ExoPlayer's AdPlaybackState.
package ads;

import media.BundleStorable;

/**
 * Ignores adsId and adResumePositionUs, which ExoPlayer's AdPlaybackState keeps as fields.
 */
public final class AdState implements BundleStorable {
    public static final String KEY_GROUPS = "adGroups";
    public static final String KEY_RESUME_POSITION_US = "adResumePositionUs";
    public static final String KEY_CONTENT_DURATION_US = "contentDurationUs";
    public static final String KEY_REMOVED_GROUP_COUNT = "removedAdGroupCount";

    public final AdGroup[] adGroups;
    public final long contentDurationUs;
    public final int removedAdGroupCount;

    public AdState(Object adsId, AdGroup[] adGroups, long adResumePositionUs, long contentDurationUs, int removedAdGroupCount) {
        this.adGroups = adGroups;
        this.contentDurationUs = contentDurationUs;
        this.removedAdGroupCount = removedAdGroupCount;
    }
}
