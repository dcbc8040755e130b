// Stand-in for the coroutine-to-Guava adapter: hands on to Guava's SettableFuture.
package tasks;

import com.google.common.util.concurrent.ListenableFuture;
import com.google.common.util.concurrent.MoreExecutors;
import com.google.common.util.concurrent.SettableFuture;

import java.util.concurrent.CompletableFuture;

public final class FutureAdapter {
    /** A ListenableFuture with the pending result's value or failure; cancelling it cancels the task. */
    public static ListenableFuture toFuture(CompletableFuture<?> pending) {
        SettableFuture<Object> future = SettableFuture.create();
        pending.whenComplete((value, failure) -> {
            if (failure == null) {
                future.set(value);
            } else {
                future.setException(failure);
            }
        });
        future.addListener(() -> {
            if (future.isCancelled()) {
                pending.cancel(false);
            }
        }, MoreExecutors.directExecutor());
        return future;
    }
}
