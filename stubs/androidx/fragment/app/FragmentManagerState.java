// Stand-in for AndroidX Fragment's FragmentManagerState.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;
import java.util.ArrayList;

public class FragmentManagerState implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(12);
    public ArrayList c;
    public ArrayList f;
    public BackStackState[] i;
    public int t;
    public String I;
    public ArrayList J;
    public ArrayList K;
    public ArrayList L;

    public FragmentManagerState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeTypedList(c);
        dest.writeStringList(f);
        dest.writeTypedArray(i, flags);
        dest.writeInt(t);
        dest.writeString(I);
        dest.writeStringList(J);
        dest.writeTypedList(K);
        dest.writeTypedList(L);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
