// Stand-in for AndroidX LinearLayoutManager's SavedState: anchor position c, offset f, from-end i.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class a0_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(21);
    public int c;
    public int f;
    public boolean i;

    public a0_2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(f);
        dest.writeInt(i ? 1 : 0);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
