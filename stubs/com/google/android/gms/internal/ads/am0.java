// Stand-in for the ads SDK's shrunken preload request: its cache key g and the executor e its work runs on.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Executor;

public class am0 {
    public final ho0 g;
    public final Executor e;

    public am0(ho0 key, Executor executor) {
        this.g = key;
        this.e = executor;
    }
}
