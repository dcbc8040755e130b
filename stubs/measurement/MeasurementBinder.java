// Stand-in for the device's measurement service: a local binder that reads each lifecycle
// transaction (code, wrapped activity, bundle or receiver, timestamp) and keeps them in order.
// Save-state (31) is answered by sending `answer`, when set, to the receiver.
package measurement;

import android.os.Binder;
import android.os.Bundle;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

import wrapper.WrappedObject;

public final class MeasurementBinder extends Binder {
    public static final String DESCRIPTOR = "app.lifecycle.bridge.RemoteService";
    public static final String RECEIVER_DESCRIPTOR = "app.lifecycle.bridge.BundleResult";

    public static final class Transaction {
        public final int code;
        public final Object activity;
        public final Bundle bundle;
        public final long timestamp;

        public Transaction(int code, Object activity, Bundle bundle, long timestamp) {
            this.code = code;
            this.activity = activity;
            this.bundle = bundle;
            this.timestamp = timestamp;
        }
    }

    public final List<Transaction> transactions = new CopyOnWriteArrayList<>();
    public volatile Bundle answer;

    @Override
    protected boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        data.enforceInterface(DESCRIPTOR);
        Object activity = ((WrappedObject) data.readStrongBinder()).wrapped;
        Bundle bundle = null;
        IBinder receiver = null;
        if (code == 27) {
            bundle = data.readBundle(getClass().getClassLoader());
        } else if (code == 31) {
            receiver = data.readStrongBinder();
        }
        transactions.add(new Transaction(code, activity, bundle, data.readLong()));
        if (receiver != null && answer != null) {
            Parcel out = Parcel.obtain();
            Parcel in = Parcel.obtain();
            try {
                out.writeInterfaceToken(RECEIVER_DESCRIPTOR);
                out.writeBundle(answer);
                receiver.transact(1, out, in, 0);
                in.readException();
            } finally {
                out.recycle();
                in.recycle();
            }
        }
        reply.writeNoException();
        return true;
    }
}
