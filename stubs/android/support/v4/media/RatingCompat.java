// Stand-in for support-media's RatingCompat: rating style and value.
package android.support.v4.media;

import android.os.Parcel;
import android.os.Parcelable;

public final class RatingCompat implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new ParcelableCreator(3);
    public final int style;
    public final float value;

    public RatingCompat(int style, float value) {
        this.style = style;
        this.value = value;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(style);
        dest.writeFloat(value);
    }

    @Override
    public int describeContents() {
        // Always 0 here; support-media's RatingCompat returns the rating style.
        return 0;
    }
}
