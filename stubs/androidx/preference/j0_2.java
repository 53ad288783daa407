// Stand-in for AndroidX SeekBarPreference's saved value, min and max.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class j0_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(19);
    public int value;
    public int min;
    public int max;

    public j0_2(Parcel in) {
        super(in);
        value = in.readInt();
        min = in.readInt();
        max = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
        dest.writeInt(min);
        dest.writeInt(max);
    }
}
