// Stand-in for AndroidX Fragment's saved fragment: class, who, id and arguments.
package androidx.fragment.app;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

/**
 * Parcels only class, who, id and arguments; AndroidX also parcels tag, flags and saved state.
 */
public class FragmentState implements Parcelable {
    public static final Parcelable.Creator<FragmentState> CREATOR = (Parcelable.Creator) new android.support.v4.media.ParcelableCreator(13);
    public String className;
    public String who;
    public int id;
    public Bundle arguments;

    public FragmentState(Parcel in) {
        className = in.readString();
        who = in.readString();
        id = in.readInt();
        arguments = in.readBundle(FragmentState.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(className);
        dest.writeString(who);
        dest.writeInt(id);
        dest.writeBundle(arguments);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
