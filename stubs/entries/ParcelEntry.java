// Stand-in for a library parcelable key/value entry.
package entries;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelEntry implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(25);
    public String key;
    public String value;

    public ParcelEntry(Parcel in) {
        key = in.readString();
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(key);
        dest.writeString(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
