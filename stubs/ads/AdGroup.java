// Stand-in for ExoPlayer's AdPlaybackState.AdGroup.
package ads;

import android.net.Uri;

import media.BundleCreator;
import media.BundleStorable;

public final class AdGroup implements BundleStorable {
    public static final String KEY_TIME_US = "timeUs";
    public static final String KEY_COUNT = "count";
    public static final String KEY_ORIGINAL_COUNT = "originalCount";
    public static final String KEY_URIS = "uris";
    public static final String KEY_STATES = "states";
    public static final String KEY_DURATIONS_US = "durationsUs";
    public static final String KEY_RESUME_OFFSET_US = "contentResumeOffsetUs";
    public static final String KEY_SERVER_SIDE = "isServerSideInserted";
    public static final BundleCreator CREATOR = new player.drm.ExtractorFactory(12);

    public final long timeUs;
    public final int count;
    public final int[] states;
    public final Uri[] uris;
    public final long[] durationsUs;
    public final boolean isServerSideInserted;

    /**
     * originalCount and contentResumeOffsetUs are dropped here, whereas ExoPlayer's AdGroup keeps
     * both as fields.
     */
    public AdGroup(long timeUs, int count, int originalCount, int[] states, Uri[] uris, long[] durationsUs,
            long contentResumeOffsetUs, boolean isServerSideInserted) {
        this.timeUs = timeUs;
        this.count = count;
        this.states = states;
        this.uris = uris;
        this.durationsUs = durationsUs;
        this.isServerSideInserted = isServerSideInserted;
    }
}
