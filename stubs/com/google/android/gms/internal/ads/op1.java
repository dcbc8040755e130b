// Stand-in for the coroutine builder that starts a task in a scope and gives its pending result.
package com.google.android.gms.internal.ads;

import java.util.concurrent.Callable;
import java.util.concurrent.CompletableFuture;
import java.util.concurrent.Executor;

public final class op1 {
    public static CompletableFuture<Object> b(Executor scope, Callable<?> task) {
        CompletableFuture<Object> pending = new CompletableFuture<>();
        scope.execute(() -> {
            if (pending.isCancelled()) {
                return;
            }
            try {
                pending.complete(task.call());
            } catch (Throwable failure) {
                pending.completeExceptionally(failure);
            }
        });
        return pending;
    }
}
