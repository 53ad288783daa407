// Stand-in for the ads SDK's shrunken preload cache key: ad unit and format.
package com.google.android.gms.internal.ads;

import java.util.Objects;

public final class ho0 {
    public final String a;
    public final String b;

    public ho0(String adUnitId, String format) {
        this.a = adUnitId;
        this.b = format;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ho0 && Objects.equals(a, ((ho0) o).a) && Objects.equals(b, ((ho0) o).b);
    }

    @Override
    public int hashCode() {
        return Objects.hash(a, b);
    }
}
