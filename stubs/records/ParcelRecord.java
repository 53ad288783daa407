// Stand-in for a library parcelable record: an id and a title.
package records;

import android.os.Parcel;
import android.os.Parcelable;

public class ParcelRecord implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(4);
    public long id;
    public String title;

    public ParcelRecord(Parcel in) {
        id = in.readLong();
        title = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeLong(id);
        dest.writeString(title);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
