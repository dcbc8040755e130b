/*
 * Turns each Application activity lifecycle callback into a task on one dispatcher, so the
 * callback itself only builds and enqueues work. Start, resume, pause, stop and destroy become
 * ActivityEventTask with kinds 0 to 4. Create and save-state use ActivityStateTask. Save-state is
 * the only callback that waits for its task: it blocks for a bundle and merges it into outState.
 */
package app.lifecycle.bridge;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

/**
 * Bridge from {@link Application.ActivityLifecycleCallbacks} to a {@link TaskDispatcher}.
 */
public final class ActivityLifecycleBridge implements Application.ActivityLifecycleCallbacks {
  public final TaskDispatcher dispatcher;

  /**
   * Constructs an {@code ActivityLifecycleBridge} backed by the specified dispatcher.
   */
  public ActivityLifecycleBridge(TaskDispatcher dispatcher) {
    this.dispatcher = dispatcher;
  }

  @Override
  public final void onActivityCreated(Activity activity, Bundle savedInstanceState) {
    // This overload takes the saved bundle before the activity. Save-state uses a different
    // overload that takes a result holder instead.
    DispatchTask localTask = new ActivityStateTask(this, savedInstanceState, activity);
    dispatcher.enqueue(localTask);
  }

  @Override
  public final void onActivityStarted(Activity activity) {
    DispatchTask localTask = new ActivityEventTask(this, activity, 0);
    dispatcher.enqueue(localTask);
  }

  @Override
  public final void onActivityResumed(Activity activity) {
    DispatchTask localTask = new ActivityEventTask(this, activity, 1);
    dispatcher.enqueue(localTask);
  }

  @Override
  public final void onActivityPaused(Activity activity) {
    DispatchTask localTask = new ActivityEventTask(this, activity, 2);
    dispatcher.enqueue(localTask);
  }

  @Override
  public final void onActivityStopped(Activity activity) {
    DispatchTask localTask = new ActivityEventTask(this, activity, 3);
    dispatcher.enqueue(localTask);
  }

  @Override
  public final void onActivitySaveInstanceState(Activity activity, Bundle outState) {
    BundleResult wrapper = new BundleResult();
    DispatchTask localTask = new ActivityStateTask(this, activity, wrapper);
    dispatcher.enqueue(localTask);
    // Blocks the calling thread for up to 50, in whatever unit awaitBundle uses. A null result
    // leaves outState untouched, so a late or missing answer saves nothing extra.
    Bundle retrieved = wrapper.awaitBundle(50);
    if (retrieved != null) {
      outState.putAll(retrieved);
    }
  }

  @Override
  public final void onActivityDestroyed(Activity activity) {
    // Kind 4 has no case of its own in ActivityEventTask and is sent through its default branch.
    DispatchTask localTask = new ActivityEventTask(this, activity, 4);
    dispatcher.enqueue(localTask);
  }
}
