// Stand-in for the ads touch/click counters reported with the signals.
package com.google.android.gms.internal.ads;

public final class e_2 {
    public long b, c, d, e, f, g, h, i;
}
