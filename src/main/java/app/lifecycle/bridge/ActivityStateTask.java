/*
 * Turns one activity state event into a parcel and sends it to the service from the dispatcher's
 * thread. The parcel holds the interface token, the activity wrapped as a binder, then either the
 * saved bundle or the BundleResult binder, then the event time. Which of the two transaction codes
 * is sent follows only from whether result is null.
 */
package app.lifecycle.bridge;

import android.app.Activity;
import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;
import wrapper.WrappedObject;

/**
 * Sends activity-created (27: the saved bundle) or, when made with a BundleResult, save-state (31:
 * the receiver through which the service answers with a bundle).
 */
public final class ActivityStateTask extends DispatchTask {
  public final ActivityLifecycleBridge owner;
  public final Activity activity;
  public final Bundle savedState;
  public final BundleResult result;

  public ActivityStateTask(ActivityLifecycleBridge owner, Bundle savedState, Activity activity) {
    // true asks DispatchTask.run to log a failure in dispatchEvent.
    super(owner.dispatcher, true);
    this.owner = owner;
    this.activity = activity;
    this.savedState = savedState;
    this.result = null;
  }

  public ActivityStateTask(ActivityLifecycleBridge owner, Activity activity, BundleResult result) {
    super(owner.dispatcher, true);
    this.owner = owner;
    this.activity = activity;
    this.savedState = null;
    this.result = result;
  }

  @Override
  public final void dispatchEvent() throws RemoteException {
    RemoteService client = owner.dispatcher.service;
    // Fails when no service has been attached yet; DispatchTask.run catches and logs that failure.
    Checks.checkNotNull(client);
    // The cast holds only while the dispatcher's service is a RemoteServiceProxy.
    RemoteServiceProxy proxy = (RemoteServiceProxy) client;
    Parcel obtain = proxy.obtainParcel();
    ParcelWriter.writeInterface(obtain, new WrappedObject(activity));
    if (result == null) {
      obtain.writeBundle(savedState);
    } else {
      ParcelWriter.writeInterface(obtain, result);
    }
    // timestamp was taken when the task was built, not when it runs on the worker.
    obtain.writeLong(timestamp);
    // sendTransaction recycles the parcel, so it must not be used after this call.
    proxy.sendTransaction(obtain, result == null ? 27 : 31);
  }
}
