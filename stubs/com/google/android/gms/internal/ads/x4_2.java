// Stand-in for the ads SDK's shrunken request queue: a disk cache and a network; d() starts it and makes the cache folder.
package com.google.android.gms.internal.ads;

public class x4_2 {
    public final i5_2 a;
    public final om b;
    public boolean c;

    public x4_2(i5_2 cache, om network) {
        this.a = cache;
        this.b = network;
    }

    public void d() {
        a.d.a.mkdirs();
        c = true;
    }
}
