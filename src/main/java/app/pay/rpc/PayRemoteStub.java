/*
 * Server-side base that registers itself under a descriptor and routes incoming transactions to
 * dispatchTransaction, which subclasses override to decode the arguments. For ordinary codes, the
 * interface token is checked first.
 */
package app.pay.rpc;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class PayRemoteStub extends Binder implements IInterface {
    public PayRemoteStub(String descriptor) {
        this.attachInterface(this, descriptor);
    }

    @Override
    public final IBinder asBinder() {
        return this;
    }

    public boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        throw null;
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes above LAST_CALL_TRANSACTION are offered to Binder first.
        if (code > 16777215) {
            // When Binder's own handling returns false, the same code still reaches
            // dispatchTransaction, and on this path no interface token is enforced.
            return super.onTransact(code, data, reply, flags) ? true : this.dispatchTransaction(code, data, reply, flags);
        } else {
            // enforceInterface reads the token the proxy wrote first and throws SecurityException
            // when it does not match, which leaves data at the first argument.
            data.enforceInterface(this.getInterfaceDescriptor());
            return this.dispatchTransaction(code, data, reply, flags);
        }
    }
}
