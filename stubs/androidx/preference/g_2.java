// Stand-in for AndroidX EditTextPreference's saved text.
package androidx.preference;

import android.os.Parcel;
import android.os.Parcelable;

public class g_2 extends d_2 {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(15);
    public String text;

    public g_2(Parcel in) {
        super(in);
        text = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(text);
    }
}
