// Stand-in for a saved state holding one int value and no super state.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

public class IntSavedState implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(7);
    public int value;

    public IntSavedState() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(value);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
