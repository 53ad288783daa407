// Stand-in for ExoPlayer's DrmInitData.SchemeData: scheme UUID, MIME type and data.
package player.drm;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.UUID;

public class DrmEntry implements Parcelable {
    public static final Parcelable.Creator<DrmEntry> CREATOR = (Parcelable.Creator) new android.support.v4.media.ParcelableCreator(28);
    public UUID uuid;
    public String mimeType;
    public byte[] data;

    public DrmEntry(Parcel in) {
        // Unlike ExoPlayer's SchemeData, no license server URL is parcelled between UUID and MIME
        // type.
        uuid = new UUID(in.readLong(), in.readLong());
        mimeType = in.readString();
        data = in.createByteArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(uuid.getMostSignificantBits());
        dest.writeLong(uuid.getLeastSignificantBits());
        dest.writeString(mimeType);
        dest.writeByteArray(data);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
