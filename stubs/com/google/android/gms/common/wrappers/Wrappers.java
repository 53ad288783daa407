// Stand-in for Play services' Wrappers: packageManager wraps the application context.
package com.google.android.gms.common.wrappers;

import android.content.Context;

public final class Wrappers {
    public static PackageManagerWrapper packageManager(Context context) {
        Context app = context.getApplicationContext();
        return new PackageManagerWrapper(app != null ? app : context);
    }
}
