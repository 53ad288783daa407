// Stand-in for AndroidX Fragment's saved back-stack record: its ops, name and index.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only ops, name and index; AndroidX also parcels breadcrumbs and more.
 */
public class BackStackState implements Parcelable {
    public static final Parcelable.Creator<BackStackState> CREATOR = (Parcelable.Creator) new android.support.v4.media.ParcelableCreator(10);
    public int[] ops;
    public String name;
    public int index;

    public BackStackState(Parcel in) {
        ops = in.createIntArray();
        name = in.readString();
        index = in.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeIntArray(ops);
        dest.writeString(name);
        dest.writeInt(index);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
