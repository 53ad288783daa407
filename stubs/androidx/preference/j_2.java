// Stand-in for AndroidX ListPreference's saved value.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class j_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(16);
    public String value;

    public j_2(Parcel in) {
        super(in);
        value = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(value);
    }
}
