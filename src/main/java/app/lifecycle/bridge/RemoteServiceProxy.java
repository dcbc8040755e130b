/*
 * Client side of RemoteService. obtainParcel starts a request with the interface token;
 * sendTransaction sends it, waits for the reply and recycles both parcels.
 */
package app.lifecycle.bridge;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

/** RemoteService over a binder: each call is one transaction. */
public final class RemoteServiceProxy implements RemoteService {
  public final IBinder remote;

  public RemoteServiceProxy(IBinder remote) {
    this.remote = remote;
  }

  @Override
  public final IBinder asBinder() {
    return remote;
  }

  public final Parcel obtainParcel() {
    Parcel data = Parcel.obtain();
    data.writeInterfaceToken(DESCRIPTOR);
    return data;
  }

  public final void sendTransaction(Parcel data, int code) throws RemoteException {
    Parcel reply = Parcel.obtain();
    try {
      // Flags 0 make a two-way call that blocks until the service replies.
      remote.transact(code, data, reply, 0);
      // Throws again here any exception the service wrote into the reply.
      reply.readException();
    } finally {
      // The caller's parcel is recycled too, so callers must not touch it after sending.
      data.recycle();
      reply.recycle();
    }
  }
}
