// Stand-in for the ads integrity-token default: an empty token.
package com.google.android.gms.internal.ads;

public final class sr0 implements tr0 {
    @Override
    public m6_2 a() {
        return new m6_2("", 1, false, "");
    }
}
