// Stand-in for the ads Play-services broker: SDK version a, Play services available b, its version c.
package com.google.android.gms.internal.ads;

public final class nr0 {
    public final String a;
    public final boolean b;
    public final int c;

    public nr0(String a, boolean b, int c) {
        this.a = a;
        this.b = b;
        this.c = c;
    }
}
