// Stand-in for the ads SDK's shrunken cache entry: the expiry times of the ads it holds; a() drops the expired ones.
package com.google.android.gms.internal.ads;

import java.util.ArrayDeque;

public class co0 {
    public final ArrayDeque<Long> a = new ArrayDeque<>();

    public void a() {
        long now = System.currentTimeMillis();
        a.removeIf(expiry -> expiry <= now);
    }
}
