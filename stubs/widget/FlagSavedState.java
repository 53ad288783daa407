// Stand-in for a view's saved state that adds one flag after its super state.
package widget;

import android.os.Parcel;
import android.os.Parcelable;

public class FlagSavedState extends android.view.AbsSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(8);
    public boolean flag;

    public FlagSavedState(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeByte((byte) (flag ? 1 : 0));
    }
}
