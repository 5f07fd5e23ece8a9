/*
 * Client-side base for sending calls. createRequestParcel starts a parcel with the interface
 * token, callers append their arguments, and transactAndRead sends the parcel and then rethrows
 * any exception written into the reply.
 */
package app.pay.rpc;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class PayRemoteProxy implements IInterface {
    public final IBinder binder;
    public final String descriptor;

    public PayRemoteProxy(IBinder binder, String descriptor) {
        this.binder = binder;
        this.descriptor = descriptor;
    }

    @Override
    public final IBinder asBinder() {
        return this.binder;
    }

    public final Parcel createRequestParcel() {
        Parcel data = Parcel.obtain();
        data.writeInterfaceToken(this.descriptor);
        return data;
    }

    /**
     * Takes ownership of data and recycles it even when transact throws, so callers must not touch
     * it afterwards. Flags 0 make the call wait for the reply.
     */
    public final void transactAndRead(final int code, Parcel data) throws RemoteException {
        Parcel reply = Parcel.obtain();

        try {
            this.binder.transact(code, data, reply, 0);
            // Only the exception header is read back; any other reply content is ignored.
            reply.readException();
        } finally {
            data.recycle();
            reply.recycle();
        }

    }
}
