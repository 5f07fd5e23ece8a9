package app.pay.rpc;

import app.transit.EmoneyReadinessRequest;
import app.transit.NotifyEmoneyCardStatusUpdateRequest;
import app.transit.PayApiAvailabilityRequest;
import app.transit.RefundRequest;
import app.transit.SavePassesRequest;
import app.transit.TokenPayload;
import app.transit.WearWalletIntentRequest;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

/**
 * Client for ThirdPartyPayService.
 */
public final class ThirdPartyPayServiceProxy extends PayRemoteProxy implements IInterface {
    /**
     * Constructs the client.
     *
     * @param binder Remote binder of the service
     */
    public ThirdPartyPayServiceProxy(IBinder binder) {
        super(binder, "com.google.android.gms.pay.internal.IThirdPartyPayService");
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestCheckout(PayApiAvailabilityRequest request, PayCallbacks callback)
            throws RemoteException {
        // Every request here has the same layout: interface token, then the request parcelable,
        // then the callback binder. The service reads them in that order.
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        // PayCallbacks is not itself an IBinder. The cast succeeds only for callbacks that are
        // Binders, such as PayCallbacksStub subclasses; any other implementation throws
        // ClassCastException.
        data.writeStrongBinder((IBinder) callback);
        // The result comes back later through callback. The reply parcel is only checked for a
        // remote exception.
        transactAndRead(2, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestPurchase(WearWalletIntentRequest request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        // Codes must match the service's numbering. Across these methods they run 2, 5, 7, 10, 9,
        // 3, 8, which is not method order, and none may repeat.
        transactAndRead(5, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestVerification(TokenPayload request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        transactAndRead(7, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestTokenization(NotifyEmoneyCardStatusUpdateRequest request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        transactAndRead(10, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestRefund(RefundRequest request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        transactAndRead(9, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestBalance(SavePassesRequest request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        transactAndRead(3, data);
    }

    /**
     * @param request Request.
     * @param callback Callback to deliver result.
     */
    public final void requestCancellation(EmoneyReadinessRequest request, PayCallbacks callback)
            throws RemoteException {
        Parcel data = createRequestParcel();
        ParcelUtil.writeParcelable(data, request);
        data.writeStrongBinder((IBinder) callback);
        transactAndRead(8, data);
    }
}
