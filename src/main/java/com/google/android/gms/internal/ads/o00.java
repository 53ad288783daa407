/*
 * Declares three methods, each taking an Android Context and returning nothing.
 */
package com.google.android.gms.internal.ads;

import android.content.Context;

public interface o00 {
    void b(Context context);

    void d(Context context);

    void h(Context context);
}
