// Stand-in for AndroidX StaggeredGridLayoutManager's FullSpanItem: position c, gap direction f, unwanted gap t, gaps per span i.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

public class r1_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(22);
    public int c;
    public int f;
    public int[] i;
    public boolean t;

    public r1_2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(f);
        dest.writeInt(t ? 1 : 0);
        if (i != null && i.length > 0) {
            dest.writeInt(i.length);
            dest.writeIntArray(i);
        } else {
            dest.writeInt(0);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
