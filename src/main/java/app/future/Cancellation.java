package app.future;

/** The value of a cancelled FutureBase. */
public final class Cancellation {
}
