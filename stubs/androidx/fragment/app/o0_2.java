// Stand-in for AndroidX Fragment's saved launched-for-result entry: fragment who c and request code f.
package androidx.fragment.app;

import android.os.Parcel;
import android.os.Parcelable;

public class o0_2 implements Parcelable {
    public static final Parcelable.Creator<o0_2> CREATOR = (Parcelable.Creator) new android.support.v4.media.ParcelableCreator(11);
    public String c;
    public int f;

    public o0_2() {
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(c);
        dest.writeInt(f);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
