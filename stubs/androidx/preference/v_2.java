// Stand-in for AndroidX PreferenceGroup's saved expanded-children count.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class v_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(18);
    public int initialExpandedChildrenCount;

    public v_2(Parcel in) {
        super(in);
        initialExpandedChildrenCount = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(initialExpandedChildrenCount);
    }
}
