// Stand-in for support-media's MediaBrowserCompat: its MediaItem, flags and a description.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class MediaBrowserCompat {
    public static final class MediaItem implements Parcelable {
        public static final Parcelable.Creator<Object> CREATOR = new ParcelableCreator(0);
        public final int flags;
        public final MediaDescriptionCompat description;

        /**
         * Built only from a Parcel; support-media's MediaItem also takes a description and flags.
         */
        public MediaItem(Parcel in) {
            flags = in.readInt();
            description = (MediaDescriptionCompat) MediaDescriptionCompat.CREATOR.createFromParcel(in);
        }

        @Override
        public void writeToParcel(Parcel dest, int f) {
            dest.writeInt(flags);
            description.writeToParcel(dest, f);
        }

        @Override
        public int describeContents() {
            return 0;
        }
    }
}
