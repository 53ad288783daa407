// Stand-in for the ads device-id default: no id, status unknown (1), not opted out.
package com.google.android.gms.internal.ads;

public final class rr0 implements tr0 {
    @Override
    public m6_2 a() {
        return new m6_2("", 1, false, "");
    }
}
