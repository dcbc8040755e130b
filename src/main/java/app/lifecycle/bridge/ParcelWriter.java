/*
 * Static helper that puts an IInterface into a Parcel as a strong binder reference.
 */
package app.lifecycle.bridge;

import android.os.IInterface;
import android.os.Parcel;

public final class ParcelWriter {
  /** Writes the interface's binder, or null for a null interface. */
  public static void writeInterface(Parcel parcel, IInterface iface) {
    parcel.writeStrongBinder(iface == null ? null : iface.asBinder());
  }
}
