// Stand-in for AndroidX Activity's ActivityResult: result code and optional data Intent.
package androidx.activity.result;

import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

public class ActivityResult implements Parcelable {
    public static final Parcelable.Creator<Object> CREATOR = new android.support.v4.media.ParcelableCreator(5);
    /**
     * Public, settable fields here; AndroidX keeps them final behind getResultCode and getData.
     */
    public int resultCode;
    public Intent data;

    public ActivityResult(Parcel in) {
        resultCode = in.readInt();
        data = in.readInt() == 0 ? null : Intent.CREATOR.createFromParcel(in);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(resultCode);
        dest.writeInt(data == null ? 0 : 1);
        if (data != null) {
            data.writeToParcel(dest, flags);
        }
    }

    @Override
    public int describeContents() {
        return 0;
    }
}
