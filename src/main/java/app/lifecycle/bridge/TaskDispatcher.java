/*
 * A single daemon thread runs the queued tasks in the order they were queued. service is a plain
 * field read from that thread, and while it is null every task fails inside its run.
 */
package app.lifecycle.bridge;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/** Runs dispatch tasks in order on one background thread, against the measurement service. */
public final class TaskDispatcher {
  public RemoteService service;
  public final ExecutorService worker = Executors.newSingleThreadExecutor(runnable -> {
    Thread thread = new Thread(runnable, "TaskDispatcher");
    // As a daemon thread, the worker does not keep the process alive.
    thread.setDaemon(true);
    return thread;
  });

  public final void enqueue(DispatchTask task) {
    worker.execute(task);
  }
}
