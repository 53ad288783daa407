// Stand-in for ExoPlayer's DrmInitData: scheme type and its scheme entries.
package player.drm;

import android.os.Parcel;
import android.os.Parcelable;

public class DrmData implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(27);
    public String schemeType;
    public DrmEntry[] entries;

    public DrmData(Parcel in) {
        schemeType = in.readString();
        entries = in.createTypedArray(DrmEntry.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(schemeType);
        dest.writeTypedArray(entries, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
