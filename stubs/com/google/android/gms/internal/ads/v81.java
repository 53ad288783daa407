// Stand-in for an outlined string helper of the ads SDK: concatenation and a warning log with a number.
package com.google.android.gms.internal.ads;

import android.util.Log;

public final class v81 {
    public static String j(String first, String second, String third) {
        return first + second + third;
    }

    public static void r(String message, int value, String tag) {
        Log.w(tag, message + value);
    }
}
