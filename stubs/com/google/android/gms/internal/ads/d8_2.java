// Stand-in for the ads view timing: start a, end b, set d, and the frame value c read once.
package com.google.android.gms.internal.ads;

public final class d8_2 {
    public boolean d;
    public long a;
    public long b;
    public long c = -1L;
}
