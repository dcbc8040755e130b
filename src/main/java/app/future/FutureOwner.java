/*
 * Cancelling the held future clears tag and future here, but only on the first cancel.
 */
package app.future;

/** Holds a WeakCancelFuture with its tag; cancellationResult completes when it is cancelled. */
public final class FutureOwner {
    public Object tag;
    public WeakCancelFuture future;
    public final ResultSetter cancellationResult = new ResultSetter();
}
