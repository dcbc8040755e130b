/*
 * DESCRIPTOR is written as the interface token at the head of every request parcel.
 */
package app.lifecycle.bridge;

import android.os.IInterface;

/** The measurement service, as the dispatcher reaches it. */
public interface RemoteService extends IInterface {
  String DESCRIPTOR = "app.lifecycle.bridge.RemoteService";
}
