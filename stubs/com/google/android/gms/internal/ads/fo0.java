// Stand-in for the ads SDK's shrunken cache settings: I, the most ads one key may hold.
package com.google.android.gms.internal.ads;

public class fo0 {
    public final int I;

    public fo0(int maxEntries) {
        this.I = maxEntries;
    }
}
