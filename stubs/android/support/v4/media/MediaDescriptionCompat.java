// Stand-in for support-media's MediaDescriptionCompat; M keeps the platform description it came from.
package android.support.v4.media;

import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public final class MediaDescriptionCompat implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new ParcelableCreator(1);
    public final String mediaId;
    public final CharSequence title, subtitle, description;
    public final Bitmap iconBitmap;
    public final Uri iconUri, mediaUri;
    public final Bundle extras;
    public Object M;

    public MediaDescriptionCompat(String mediaId, CharSequence title, CharSequence subtitle, CharSequence description, Bitmap iconBitmap, Uri iconUri, Bundle extras, Uri mediaUri) {
        this.mediaId = mediaId;
        this.title = title;
        this.subtitle = subtitle;
        this.description = description;
        this.iconBitmap = iconBitmap;
        this.iconUri = iconUri;
        this.extras = extras;
        this.mediaUri = mediaUri;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        MediaDescription platform = (MediaDescription) M;
        // A missing platform description is built afresh on each write and not kept in M, whereas
        // support-media caches the one it builds.
        if (platform == null) {
            platform = new MediaDescription.Builder().setMediaId(mediaId).setTitle(title).setSubtitle(subtitle)
                    .setDescription(description).setIconBitmap(iconBitmap).setIconUri(iconUri).setExtras(extras)
                    .setMediaUri(mediaUri).build();
        }
        platform.writeToParcel(dest, flags);
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
