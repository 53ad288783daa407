// Stand-in for Guava's Futures as the ads SDK outlines them: I2 transform, T2 addCallback, both on an executor.
package com.google.android.gms.internal.ads;

import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;
import java.util.function.Function;

public final class uo0 {
    public static CompletableFuture<Object> I2(CompletableFuture<Object> future, Function<Object, Object> function, Executor executor) {
        return future.thenApplyAsync(function, executor);
    }

    public static void T2(CompletableFuture<Object> future, mo0 callback, Executor executor) {
        future.whenCompleteAsync((value, failure) -> {
            if (failure == null) callback.a(value);
            else callback.b(failure);
        }, executor);
    }
}
