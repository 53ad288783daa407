// Stand-in for Glide's entry point: e(context) is Glide.with, c(context) is getRetriever; both give the request builder l_2.
package com.bumptech.glide;

import android.content.Context;

public final class b_2 {
    public static l_2 e(Context context) {
        return new l_2();
    }

    public static l_2 c(Context context) {
        return new l_2();
    }
}
