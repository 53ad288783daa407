/*
 * A single Parcelable.Creator serves many parcelable types, chosen by an integer tag fixed at
 * construction. createFromParcel and newArray both switch on that same tag, so one instance only
 * ever builds one type and arrays of that type. Most tags hand the parcel to the target's own
 * constructor. The rest read fields inline, and there the read order must match the order the
 * writer used. Any tag outside 0 to 28 falls through to ExtraParcel in both methods.
 */
package android.support.v4.media;

import android.content.Intent;
import android.content.IntentSender;
import android.graphics.Bitmap;
import android.media.MediaDescription;
import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.IntentSenderRequest;
import androidx.fragment.app.BackStackState;
import androidx.fragment.app.FragmentManagerState;
import androidx.fragment.app.FragmentState;
import androidx.fragment.app.o0_2;
import androidx.preference.g_2;
import androidx.preference.j0_2;
import androidx.preference.j_2;
import androidx.preference.k0_2;
import androidx.preference.n_2;
import androidx.preference.v_2;
import androidx.recyclerview.widget.a0_2;
import androidx.recyclerview.widget.r1_2;
import androidx.recyclerview.widget.s1_2;
import androidx.versionedparcelable.ParcelImpl;

import player.drm.DrmData;
import player.drm.DrmEntry;

import com.bumptech.glide.f_2;

import entries.ParcelEntry;
import entries.ParcelItem;

import extras.ExtraParcel;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

import records.ParcelRecord;

import state.IntParcelState;

import widget.FlagSavedState;
import widget.IntSavedState;

public final class ParcelableCreator implements Parcelable.Creator<Object> {

    /**
     * Both switches read this tag and nothing reassigns it, so the object that createFromParcel
     * returns and the array that newArray returns always share a runtime type.
     */
    public final int type;

    public ParcelableCreator(int type) {
        this.type = type;
    }

    /**
     * Reads one object of the tagged type from the parcel's current position. Each inline case
     * must read values in the writer's exact order, because one misplaced read shifts every later
     * value.
     */
    @Override
    public Object createFromParcel(Parcel parcel) {

        switch (type) {

            case 0:
                return new MediaBrowserCompat.MediaItem(parcel);

            // Builds the compat description from a platform MediaDescription. A null platform
            // result returns null, not an empty compat object.
            case 1: {
                Object descriptionObj = MediaDescription.CREATOR.createFromParcel(parcel);

                if (descriptionObj == null) {
                    return null;
                } else {
                    MediaDescription description = (MediaDescription) descriptionObj;

                    String mediaId = b_2.g(description);

                    CharSequence title = b_2.i(description);
                    CharSequence subtitle = b_2.h(description);
                    CharSequence description2 = b_2.c(description);

                    Bitmap mediaIcon = b_2.e(description);
                    Uri mediaUri = b_2.f(description);

                    Bundle returnedBundle = b_2.d(description);
                    Uri mediaUri2 = null;
                    // The extras bundle goes through f_2.H only when it is non-null; a null bundle
                    // stays null.
                    Bundle bundle = returnedBundle == null ? null : f_2.H(returnedBundle);

                    // A media URI may be stored inside the extras under this key. The platform URI
                    // from c_2.a is used only when the extras hold none.
                    if (bundle != null) mediaUri2 = (Uri) bundle.getParcelable("android.support.v4.media.description.MEDIA_URI");

                    if (mediaUri2 != null) {
                        // Exactly two keys with the null flag present, such as MEDIA_URI plus
                        // NULL_BUNDLE_FLAG and size 2, means the extras were null before the URI
                        // was added, so null is restored. Otherwise both marker keys are removed
                        // so the caller sees only its own extras.
                        if (bundle.containsKey("android.support.v4.media.description.NULL_BUNDLE_FLAG") && bundle.size() == 2) bundle = null;
                        else {
                            bundle.remove("android.support.v4.media.description.MEDIA_URI");
                            bundle.remove("android.support.v4.media.description.NULL_BUNDLE_FLAG");
                        }
                    }

                    if (mediaUri2 == null) mediaUri2 = c_2.a(description);

                    MediaDescriptionCompat mediaDescriptionCompat = new MediaDescriptionCompat(mediaId, title, subtitle, description2, mediaIcon, mediaUri, bundle, mediaUri2);
                    // Keeps the platform object on field M alongside the compat copy built from
                    // it.
                    mediaDescriptionCompat.M = description;

                    return mediaDescriptionCompat;

                }
            }

            case 2:
                return new MediaMetadataCompat(parcel);

            case 3:
                // Reads an int and then a float, in that order, for the RatingCompat constructor.
                int bitmapResId = parcel.readInt();
                float level = parcel.readFloat();

                return new RatingCompat(bitmapResId, level);

            case 4:
                return new ParcelRecord(parcel);

            case 5:
                return new ActivityResult(parcel);

            case 6:
                // The Kotlin intrinsics throw if the parcel, or the IntentSender read from it, is
                // null. The Intent itself may be null.
                Intrinsics.checkNotNullParameter(parcel, "inParcel");

                Parcelable p = parcel.readParcelable(IntentSender.class.getClassLoader());

                Intrinsics.checkNotNull(p);

                // Java evaluates arguments left to right, so the Intent is read before the two
                // ints, and the ints are read in parameter order.
                return new IntentSenderRequest((IntentSender) p, (Intent) parcel.readParcelable(Intent.class.getClassLoader()), parcel.readInt(), parcel.readInt());

            case 7: {
                IntSavedState inequalityConstraints = new IntSavedState();
                // The whole payload is one int.
                inequalityConstraints.value = parcel.readInt();
                return inequalityConstraints;
            }

            case 8: {
                FlagSavedState numberConstraints = new FlagSavedState(parcel);
                // The constructor reads from the parcel first, then one byte is read, where any
                // non-zero value means true.
                numberConstraints.flag = parcel.readByte() != 0;
                return numberConstraints;
            }

            case 9: {
                IntParcelState psc = new IntParcelState(parcel);
                // The constructor consumes its part of the parcel before value is read, so the int
                // must follow that part.
                psc.value = parcel.readInt();
                return psc;
            }

            case 10:
                return new BackStackState(parcel);

            case 11: {
                o0_2 fragmentState = new o0_2();
                // Reads a string and then an int into fields c and f.
                fragmentState.c = parcel.readString();
                fragmentState.f = parcel.readInt();
                return fragmentState;
            }

            case 12: {
                FragmentManagerState fragmentManagerState = new FragmentManagerState();
                // I, J and K first get defaults and are then overwritten. The reads follow a fixed
                // order: FragmentState list, string list, BackStackState array, int, string,
                // string list, Bundle list, then o0_2 list.
                fragmentManagerState.I = null;
                fragmentManagerState.J = new ArrayList();
                fragmentManagerState.K = new ArrayList();
                fragmentManagerState.c = parcel.createTypedArrayList(FragmentState.CREATOR);
                fragmentManagerState.f = parcel.createStringArrayList();
                fragmentManagerState.i = parcel.createTypedArray(BackStackState.CREATOR);
                fragmentManagerState.t = parcel.readInt();
                fragmentManagerState.I = parcel.readString();
                fragmentManagerState.J = parcel.createStringArrayList();
                fragmentManagerState.K = parcel.createTypedArrayList(Bundle.CREATOR);
                fragmentManagerState.L = parcel.createTypedArrayList(o0_2.CREATOR);
                return fragmentManagerState;
            }

            case 13:
                return new FragmentState(parcel);

            case 14:
                return new androidx.preference.d_2(parcel);

            case 15:
                return new g_2(parcel);

            case 16:
                return new j_2(parcel);

            case 17:
                return new n_2(parcel);

            case 18:
                return new v_2(parcel);

            case 19:
                return new j0_2(parcel);

            case 20:
                return new k0_2(parcel);

            case 21: {
                a0_2 layoutState = new a0_2();
                layoutState.c = parcel.readInt();
                layoutState.f = parcel.readInt();
                // Booleans travel as ints, and only 1 reads as true; 0 or 2 both give false.
                layoutState.i = parcel.readInt() == 1;
                return layoutState;
            }

            case 22: {
                r1_2 staggeredGridLayoutManager$SavedState = new r1_2();
                staggeredGridLayoutManager$SavedState.c = parcel.readInt();
                staggeredGridLayoutManager$SavedState.f = parcel.readInt();
                staggeredGridLayoutManager$SavedState.t = parcel.readInt() == 1;

                // The length comes before the array. A length of zero or less leaves field i unset
                // and reads no array data; for example, 3 allocates int[3] and fills it.
                int i = parcel.readInt();

                if (i > 0) {
                    staggeredGridLayoutManager$SavedState.i = new int[i];
                    parcel.readIntArray(staggeredGridLayoutManager$SavedState.i);
                }

                return staggeredGridLayoutManager$SavedState;
            }

            case 23: {
                s1_2 savedState = new s1_2();

                savedState.c = parcel.readInt();
                savedState.f = parcel.readInt();
                // The first count is kept in i as well as sizing t, so i holds the written count
                // even when no array is read.
                int m = parcel.readInt();
                savedState.i = m;

                if (m > 0) {
                    savedState.t = new int[m];
                    parcel.readIntArray(savedState.t);
                }

                m = parcel.readInt();
                savedState.I = m;

                if (m > 0) {
                    savedState.J = new int[m];
                    parcel.readIntArray(savedState.J);
                }

                // Three int-encoded flags come next, then a list read with r1_2's class loader.
                // Nothing may be read between them.
                savedState.L = parcel.readInt() == 1;
                savedState.M = parcel.readInt() == 1;
                savedState.N = parcel.readInt() == 1;
                savedState.K = parcel.readArrayList(r1_2.class.getClassLoader());

                return savedState;
            }

            case 24:
                return new ParcelImpl(parcel);

            case 25:
                return new ParcelEntry(parcel);

            case 26:
                return new ParcelItem(parcel);

            case 27:
                return new DrmData(parcel);

            case 28:
                return new DrmEntry(parcel);

            default:
                // Any unknown tag, negative ones included, builds ExtraParcel, matching newArray's
                // default.
                return new ExtraParcel(parcel);

        }

    }

    /**
     * Returns an array of the same class that createFromParcel builds for the tag. A negative
     * length throws NegativeArraySizeException.
     */
    @Override
    public Object[] newArray(int length) {

        switch(type) {

            case 0:
                return new MediaBrowserCompat.MediaItem[length];

            case 1:
                return new MediaDescriptionCompat[length];

            case 2:
                return new MediaMetadataCompat[length];

            case 3:
                return new RatingCompat[length];

            case 4:
                return new ParcelRecord[length];

            case 5:
                return new ActivityResult[length];

            case 6:
                return new IntentSenderRequest[length];

            case 7:
                return new IntSavedState[length];

            case 8:
                return new FlagSavedState[length];

            case 9:
                return new IntParcelState[length];

            case 10:
                return new BackStackState[length];

            case 11:
                return new o0_2[length];

            case 12:
                return new FragmentManagerState[length];

            case 13:
                return new FragmentState[length];

            case 14:
                return new androidx.preference.d_2[length];

            case 15:
                return new g_2[length];

            case 16:
                return new j_2[length];

            case 17:
                return new n_2[length];

            case 18:
                return new v_2[length];

            case 19:
                return new j0_2[length];

            case 20:
                return new k0_2[length];

            case 21:
                return new a0_2[length];

            case 22:
                return new r1_2[length];

            case 23:
                return new s1_2[length];

            case 24:
                return new ParcelImpl[length];

            case 25:
                return new ParcelEntry[length];

            case 26:
                return new ParcelItem[length];

            case 27:
                return new DrmData[length];

            case 28:
                return new DrmEntry[length];

            default:
                return new ExtraParcel[length];

        }

    }

}
