// Stand-in for the ads SDK's shrunken request queue over a disk cache; d() starts it and makes the cache folder.
package com.google.android.gms.internal.ads;

public class x4_2 {
    public final i5_2 a;

    public x4_2(i5_2 cache, om network) {
        this.a = cache;
    }

    public void d() {
        a.d.a.mkdirs();
    }
}
