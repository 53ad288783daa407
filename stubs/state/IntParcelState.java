// Stand-in for a view's saved state that adds one int value after its super state.
package state;

import android.os.Parcel;
import android.os.Parcelable;

public class IntParcelState extends android.view.AbsSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(9);
    public int value;

    public IntParcelState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(value);
    }
}
