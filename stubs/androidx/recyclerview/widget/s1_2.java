// Stand-in for AndroidX StaggeredGridLayoutManager's SavedState.
package androidx.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.List;

public class s1_2 implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(23);
    public int c;
    public int f;
    public int i;
    public int[] t;
    public int I;
    public int[] J;
    public List K;
    public boolean L;
    public boolean M;
    public boolean N;

    public s1_2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(c);
        dest.writeInt(f);
        dest.writeInt(i);
        if (i > 0) {
            dest.writeIntArray(t);
        }
        dest.writeInt(I);
        if (I > 0) {
            dest.writeIntArray(J);
        }
        dest.writeInt(L ? 1 : 0);
        dest.writeInt(M ? 1 : 0);
        dest.writeInt(N ? 1 : 0);
        dest.writeList(K);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
