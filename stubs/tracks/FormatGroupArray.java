// Stand-in for ExoPlayer's TrackGroupArray.
package tracks;

import media.BundleStorable;

/**
 * Keeps groups as given; no length field.
 */
public final class FormatGroupArray implements BundleStorable {
    public static final String KEY_GROUPS = "groups";

    public final FormatGroup[] groups;

    public FormatGroupArray(FormatGroup... groups) {
        this.groups = groups;
    }
}
