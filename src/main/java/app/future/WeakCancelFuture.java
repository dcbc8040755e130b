/*
 * Adapts a ResultFuture to ListenableFuture for an owner held only through a WeakReference, so
 * this future does not keep the owner reachable. Listeners, both get calls, isDone and toString
 * forward to the delegate, while isCancelled checks whether the delegate's stored value is a
 * Cancellation. A cancel that succeeds also clears the owner's tag and future and completes its
 * cancellationResult.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.lang.ref.WeakReference;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

public final class WeakCancelFuture implements ListenableFuture {
    public final WeakReference owner;
    public final ResultFuture delegate;

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        this.delegate.addListener(listener, executor);
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        WeakReference weakReference = this.owner;
        // If the owner was collected, get returns null and only the delegate is cancelled.
        FutureOwner futureOwner = (FutureOwner) weakReference.get();
        boolean cancelled = this.delegate.cancel(mayInterruptIfRunning);
        // A false cancel, for example on a delegate that is already done, leaves the owner
        // untouched.
        if (cancelled && futureOwner != null) {
            futureOwner.tag = null;
            futureOwner.future = null;
            futureOwner.cancellationResult.setResult(null);
        }
        return cancelled;
    }

    @Override
    public final Object get() throws InterruptedException {
        return this.delegate.get();
    }

    @Override
    public final boolean isCancelled() {
        return this.delegate.value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return this.delegate.isDone();
    }

    @Override
    public final String toString() {
        return this.delegate.toString();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        return this.delegate.get(timeout, timeUnit);
    }

    public WeakCancelFuture(FutureOwner owner) {
        ResultFuture future = new ResultFuture(this);
        this.delegate = future;
        this.owner = new WeakReference(owner);
    }
}
