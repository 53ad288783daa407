// Stand-in for the ads SDK's shrunken preload task: its request e and b, the future of its load.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class so0 {
    public final CompletableFuture<Object> b = new CompletableFuture<>();
    public final am0 e;

    public so0(hu registry, bh0 scheduler, am0 request) {
        this.e = request;
    }
}
