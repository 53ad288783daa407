// Stand-in for outlined precondition checks (h checkState, d checkArgument, i checkNotNull) and safe-parcel header writing (N begin, T end).
package com.bumptech.glide;

public final class e_2 {
    public static void h(boolean state) {
        if (!state) {
            throw new IllegalStateException();
        }
    }

    public static void d(boolean argument) {
        if (!argument) {
            throw new IllegalArgumentException();
        }
    }

    public static Object i(Object reference) {
        if (reference == null) {
            throw new NullPointerException();
        }
        return reference;
    }

    /** Starts a safe-parcelable object header for the id; gives where its body starts. */
    public static int N(android.os.Parcel parcel, int id) {
        parcel.writeInt(id | 0xFFFF0000);
        parcel.writeInt(0);
        return parcel.dataPosition();
    }

    /** Ends the header begun at start by writing the body size. */
    public static void T(android.os.Parcel parcel, int start) {
        int end = parcel.dataPosition();
        parcel.setDataPosition(start - 4);
        parcel.writeInt(end - start);
        parcel.setDataPosition(end);
    }
}
