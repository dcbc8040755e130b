/*
 * Sends one activity lifecycle event to a remote service as a parcel transaction. The bridge
 * builds the task with a kind and queues it on the dispatcher. When it runs, dispatchEvent reads
 * the dispatcher's current service and writes the wrapped activity, then the inherited timestamp.
 * It then sends the parcel with a transaction code chosen by kind. Every branch differs only in
 * that code.
 */
package app.lifecycle.bridge;

import android.app.Activity;
import android.os.Parcel;
import android.os.RemoteException;

import checks.Checks;
import wrapper.WrappedObject;

/** Task that dispatches an activity lifecycle event. */
public final class ActivityEventTask extends DispatchTask {
  /**
   * Picks the transaction code: 0 sends 25, 1 sends 30, 2 sends 29, 3 sends 26, and any other
   * value, including the 4 passed for destroy, sends 28.
   */
  public final int kind;
  public final Activity activity;
  public final ActivityLifecycleBridge owner;

  public ActivityEventTask(ActivityLifecycleBridge owner, Activity activity, int kind) {
    super(owner.dispatcher, true);
    this.owner = owner;
    this.activity = activity;
    this.kind = kind;
  }

  @Override
  public final void dispatchEvent() throws RemoteException {
    RemoteService client;

    // The service is read here, when the task runs, not at construction, so it must be set on the
    // dispatcher by dispatch time.
    switch (kind) {
      case 0:
        client = owner.dispatcher.service;
        Checks.checkNotNull(client);
        // The cast assumes every service held by the dispatcher is a RemoteServiceProxy.
        RemoteServiceProxy proxy3 = ((RemoteServiceProxy) client);
        Parcel obtain = proxy3.obtainParcel();
        ParcelWriter.writeInterface(obtain, new WrappedObject(activity));
        // The timestamp field comes from DispatchTask and is written after the activity, so the
        // receiver must read them in that order.
        obtain.writeLong(timestamp);
        proxy3.sendTransaction(obtain, 25);
        break;
      case 1:
        client = owner.dispatcher.service;
        Checks.checkNotNull(client);
        RemoteServiceProxy proxy4 = ((RemoteServiceProxy) client);
        Parcel obtain2 = proxy4.obtainParcel();
        ParcelWriter.writeInterface(obtain2, new WrappedObject(activity));
        obtain2.writeLong(timestamp);
        proxy4.sendTransaction(obtain2, 30);
        break;
      case 2:
        client = owner.dispatcher.service;
        Checks.checkNotNull(client);
        RemoteServiceProxy proxy5 = ((RemoteServiceProxy) client);
        Parcel obtain3 = proxy5.obtainParcel();
        ParcelWriter.writeInterface(obtain3, new WrappedObject(activity));
        obtain3.writeLong(timestamp);
        proxy5.sendTransaction(obtain3, 29);
        break;
      case 3:
        client = owner.dispatcher.service;
        Checks.checkNotNull(client);
        RemoteServiceProxy proxy6 = ((RemoteServiceProxy) client);
        Parcel obtain4 = proxy6.obtainParcel();
        ParcelWriter.writeInterface(obtain4, new WrappedObject(activity));
        obtain4.writeLong(timestamp);
        proxy6.sendTransaction(obtain4, 26);
        break;
      // Reached by kind 4 from onActivityDestroyed and by any unexpected kind.
      default:
        client = owner.dispatcher.service;
        Checks.checkNotNull(client);
        RemoteServiceProxy proxy8 = ((RemoteServiceProxy) client);
        Parcel obtain6 = proxy8.obtainParcel();
        ParcelWriter.writeInterface(obtain6, new WrappedObject(activity));
        obtain6.writeLong(timestamp);
        proxy8.sendTransaction(obtain6, 28);
        break;
    }
  }
}
