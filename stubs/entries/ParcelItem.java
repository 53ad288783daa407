// Stand-in for a library parcelable item: an id and a label.
package entries;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelItem implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(26);
    public int id;
    public String label;

    public ParcelItem(Parcel in) {
        id = in.readInt();
        label = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(id);
        dest.writeString(label);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
