/*
 * Sends a SavePassesRequest through requestBalance on the third-party pay service, with results
 * delivered to the PayCallbackImpl stored at construction. accept casts its client argument to
 * PayClient and that client's service to ThirdPartyPayServiceProxy.
 */
package app.pay.rpc;

import app.api.RemoteCall;
import app.transit.SavePassesRequest;

import android.os.RemoteException;

/**
 * Remote call that sends a SavePassesRequest to the third-party pay service.
 */
public final class PurchaseRequestCall implements RemoteCall {
    public final SavePassesRequest request;
    public final PayCallbackImpl callback;

    public PurchaseRequestCall(SavePassesRequest request, PayCallbackImpl callback) {
        this.request = request;
        this.callback = callback;
    }

    @Override
    public final void accept(Object client, Object callback) throws RemoteException {
        ((ThirdPartyPayServiceProxy) ((PayClient) client).getService())
                .requestBalance(request, this.callback);
    }
}
