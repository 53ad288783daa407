// Stand-in for AndroidX Preference's BaseSavedState: the view's super state.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class d_2 extends android.view.AbsSavedState {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(14);

    public d_2(Parcel in) {
        super(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
    }
}
