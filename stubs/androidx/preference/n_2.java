// Stand-in for AndroidX MultiSelectListPreference's saved values.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class n_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(17);
    public String[] values;

    public n_2(Parcel in) {
        super(in);
        values = in.createStringArray();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        // AndroidX writes the set size before this array.
        dest.writeStringArray(values);
    }
}
