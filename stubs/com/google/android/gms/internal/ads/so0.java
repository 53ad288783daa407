// Stand-in for the ads SDK's shrunken preload task: registry, scheduler, request and b, the future of its load.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;

public class so0 {
    public final hu a;
    public final CompletableFuture<Object> b = new CompletableFuture<>();
    public final bh0 c;
    public final am0 e;

    public so0(hu registry, bh0 scheduler, am0 request) {
        this.a = registry;
        this.c = scheduler;
        this.e = request;
    }
}
