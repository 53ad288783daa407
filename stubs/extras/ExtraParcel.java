// Stand-in for a library parcelable of extras: a name and a bundle.
package extras;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ExtraParcel implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(-1);
    public String name;
    public Bundle extras;

    public ExtraParcel(Parcel in) {
        name = in.readString();
        extras = in.readBundle(ExtraParcel.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(name);
        dest.writeBundle(extras);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
