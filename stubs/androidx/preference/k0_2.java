// Stand-in for AndroidX TwoStatePreference's saved checked state.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class k0_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(20);
    public boolean checked;

    public k0_2(Parcel in) {
        super(in);
        checked = in.readInt() == 1;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(checked ? 1 : 0);
    }
}
