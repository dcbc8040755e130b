/*
 * Base for events queued on TaskDispatcher: each one records its time when built, and run wraps
 * the subclass's dispatchEvent so that an exception from it is caught there.
 */
package app.lifecycle.bridge;

import android.os.RemoteException;
import android.util.Log;

/** A task for the dispatcher's thread; timestamp is when the event happened. */
public abstract class DispatchTask implements Runnable {
  public final TaskDispatcher dispatcher;
  public final long timestamp;
  /** Whether a failure in dispatchEvent is logged. */
  public final boolean logFailure;

  public DispatchTask(TaskDispatcher dispatcher, boolean logFailure) {
    this.dispatcher = dispatcher;
    this.timestamp = System.currentTimeMillis();
    this.logFailure = logFailure;
  }

  public abstract void dispatchEvent() throws RemoteException;

  @Override
  public final void run() {
    // A failure must not end the dispatcher's thread: the tasks after this one still run.
    try {
      dispatchEvent();
    } catch (Exception e) {
      if (logFailure) {
        Log.w("TaskDispatcher", "Dispatch failed", e);
      }
    }
  }
}
