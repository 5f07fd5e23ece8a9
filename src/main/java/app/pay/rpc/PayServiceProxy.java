package app.pay.rpc;

import android.os.IBinder;
import android.os.IInterface;

/**
 * Client proxy for the pay service.
 */
public final class PayServiceProxy extends PayRemoteProxy implements IInterface {
    /**
     * Constructs the client.
     *
     * @param binder Remote binder of the service
     */
    public PayServiceProxy(IBinder binder) {
        // This descriptor is written as the interface token at the head of every request this
        // proxy sends.
        super(binder, "com.google.android.gms.pay.internal.IPayService");
    }
}
