/*
 * Implements a one-shot ListenableFuture whose whole state is the volatile value field, set at
 * most once by a compare-and-set from null. Whoever wins that race (cancel here, or a subclass)
 * then calls complete, which wakes threads blocked in get on this object's monitor and hands the
 * queued listeners to their executors. addListener and complete share the listeners list under
 * that same lock, so a listener added after complete has taken the list runs at once instead of
 * being lost. result turns the stored value back into what get returns.
 */
package app.future;

import com.google.common.util.concurrent.ListenableFuture;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.CancellationException;
import java.util.concurrent.Executor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;
import java.util.concurrent.atomic.AtomicReferenceFieldUpdater;

/**
 * A future that is resolved once, by a compare-and-set of value from null. value stays null while
 * pending; nullValue stands for a null result and a Cancellation for a cancel.
 */
public abstract class FutureBase implements ListenableFuture {
    /**
     * Sentinel stored in value for a null result, because a null value already means pending.
     */
    public static final Object nullValue = new Object();
    /**
     * One shared instance serves every future; its updater finds the field by the name "value", so
     * renaming or retyping that field makes class initialisation fail.
     */
    public static final AtomicHelper atomicHelper = new AtomicHelper();

    public volatile Object value;
    /** Listeners waiting for completion; null once complete has run them. */
    public List<Runnable> listeners = new ArrayList<>();

    public static final class AtomicHelper {
        /**
         * The updater only works on a volatile field whose declared type matches Object.
         */
        public final AtomicReferenceFieldUpdater<FutureBase, Object> updater =
                AtomicReferenceFieldUpdater.newUpdater(FutureBase.class, Object.class, "value");

        /**
         * Only the caller whose expected value still matches succeeds; with expect null, exactly
         * one of several racing completers gets true.
         */
        public final boolean compareAndSetValue(FutureBase future, Object expect, Object update) {
            return updater.compareAndSet(future, expect, update);
        }
    }

    /** Wakes the waiters and runs the listeners, once. */
    public static void complete(FutureBase future) {
        List<Runnable> pending;
        // notifyAll needs the monitor, and setting listeners to null in the same block means an
        // addListener that locks after this point sees null and runs its own task.
        synchronized (future) {
            future.notifyAll();
            pending = future.listeners;
            future.listeners = null;
        }
        // A second complete finds null here and runs nothing again; listeners run after the lock
        // is released, so their code never runs while this future's monitor is held.
        if (pending != null) {
            for (Runnable listener : pending) {
                listener.run();
            }
        }
    }

    @Override
    public final void addListener(Runnable listener, Executor executor) {
        // The wrapper reaches the executor only when it runs, either from complete or on the line
        // below.
        Runnable task = () -> executor.execute(listener);
        synchronized (this) {
            if (listeners != null) {
                listeners.add(task);
                return;
            }
        }
        // Reached only after complete has taken the list, so the listener is handed to its
        // executor right away and outside the lock.
        task.run();
    }

    @Override
    public final boolean cancel(boolean mayInterruptIfRunning) {
        // mayInterruptIfRunning is not used; a cancel that loses the race, or comes after
        // completion, returns false and leaves value as it was.
        if (atomicHelper.compareAndSetValue(this, null, new Cancellation())) {
            complete(this);
            return true;
        }
        return false;
    }

    @Override
    public final boolean isCancelled() {
        return value instanceof Cancellation;
    }

    @Override
    public final boolean isDone() {
        return value != null;
    }

    @Override
    public final Object get() throws InterruptedException {
        synchronized (this) {
            // The loop covers spurious wakeups; complete sets value before its notifyAll, so a
            // woken waiter sees the value.
            while (value == null) {
                wait();
            }
        }
        return result();
    }

    @Override
    public final Object get(long timeout, TimeUnit timeUnit) throws InterruptedException, TimeoutException {
        // Example: timeout 2 with SECONDS gives a deadline 2,000,000,000 ns ahead, and each wakeup
        // recomputes what is left, so spurious wakeups never extend the total wait.
        long deadline = System.nanoTime() + timeUnit.toNanos(timeout);
        synchronized (this) {
            while (value == null) {
                long left = deadline - System.nanoTime();
                if (left <= 0) {
                    throw new TimeoutException();
                }
                // Like wait, timedWait releases the monitor while it sleeps.
                TimeUnit.NANOSECONDS.timedWait(this, left);
            }
        }
        return result();
    }

    public final Object result() {
        Object result = value;
        if (result instanceof Cancellation) {
            // A Cancellation becomes CancellationException, nullValue becomes null, and any other
            // value is returned as it is.
            throw new CancellationException("Task was cancelled.");
        }
        return result == nullValue ? null : result;
    }

    @Override
    public String toString() {
        Object result = value;
        // value is read once; because it is set only once, the result() call on a non-null value
        // sees that same value.
        String state = result == null ? "PENDING" : result instanceof Cancellation ? "CANCELLED" : "SUCCESS, result=[" + result() + "]";
        return super.toString() + "[status=" + state + "]";
    }
}
