// Stand-in for support-media's MediaMetadataCompat: its metadata bundle.
package android.support.v4.media;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaMetadataCompat implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new ParcelableCreator(2);
    public final Bundle bundle;

    public MediaMetadataCompat(Parcel in) {
        bundle = in.readBundle(MediaMetadataCompat.class.getClassLoader());
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeBundle(bundle);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
