// Stand-in for AndroidX VersionedParcelable's ParcelImpl: the parcelled state as a bundle.
package androidx.versionedparcelable;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public class ParcelImpl implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(24);
    public Bundle state;

    public ParcelImpl(Parcel in) {
        // This stub reads the state as a plain Bundle, unlike AndroidX, which reads a
        // VersionedParcelable.
        state = in.readBundle(ParcelImpl.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(state);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
