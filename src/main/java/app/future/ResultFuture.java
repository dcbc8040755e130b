/*
 * Adds a final link to its WeakCancelFuture; all completion behaviour comes from FutureBase.
 */
package app.future;

/** The future behind a WeakCancelFuture, which it keeps for its owner. */
public final class ResultFuture extends FutureBase {
    public final WeakCancelFuture outer;

    public ResultFuture(WeakCancelFuture outer) {
        this.outer = outer;
    }
}
