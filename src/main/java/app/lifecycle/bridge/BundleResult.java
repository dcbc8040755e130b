/*
 * Receives one Bundle from the service over binder and lets a waiting thread collect it within a
 * time limit. onTransact runs on a binder thread and stores the bundle before counting the latch
 * down, so once await returns true awaitBundle sees it. A later answer overwrites bundle but wakes
 * nobody again.
 */
package app.lifecycle.bridge;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.concurrent.CountDownLatch;
import java.util.concurrent.TimeUnit;

/** A binder through which the service answers with a Bundle (transaction 1). */
public final class BundleResult extends Binder implements IInterface {
  public static final String DESCRIPTOR = "app.lifecycle.bridge.BundleResult";

  public final CountDownLatch answered = new CountDownLatch(1);
  public volatile Bundle bundle;

  @Override
  public final IBinder asBinder() {
    return this;
  }

  @Override
  protected final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
    // Other codes, such as the descriptor query, go to Binder's default handling.
    if (code != 1) {
      return super.onTransact(code, data, reply, flags);
    }
    // Throws SecurityException when the caller's interface token is not DESCRIPTOR.
    data.enforceInterface(DESCRIPTOR);
    bundle = data.readBundle(BundleResult.class.getClassLoader());
    answered.countDown();
    reply.writeNoException();
    return true;
  }

  /** The service's Bundle, or null when none came within millis. */
  public final Bundle awaitBundle(long millis) {
    try {
      return answered.await(millis, TimeUnit.MILLISECONDS) ? bundle : null;
    } catch (InterruptedException e) {
      // Sets the interrupt flag again so callers further up the stack still see the interrupt.
      Thread.currentThread().interrupt();
      return null;
    }
  }
}
