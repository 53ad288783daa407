// Stand-in for the ads SDK's shrunken preload registry: entries f by cache key and its settings i.
package com.google.android.gms.internal.ads;

import java.util.concurrent.ConcurrentHashMap;

public class hu {
    public final ConcurrentHashMap<ho0, co0> f = new ConcurrentHashMap<>();
    public final Object i;

    public hu(fo0 settings) {
        this.i = settings;
    }
}
