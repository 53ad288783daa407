// Stand-in for an Analytics feature flag: sessionization on its client side (on in this version).
package com.google.android.gms.internal.measurement;

public final class o9_2 {
    public static final boolean ENABLED = true;

    public boolean a() {
        return ENABLED;
    }

    public static boolean c() {
        return ENABLED;
    }
}
