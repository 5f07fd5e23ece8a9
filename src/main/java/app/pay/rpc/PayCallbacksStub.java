/*
 * Turns binder transactions sent under the callbacks descriptor into PayCallbacks calls.
 * PayRemoteStub.onTransact checks the interface token and then calls dispatchTransaction. That
 * method picks the callback from the transaction code and reads the arguments in the exact order
 * the sender wrote them. It runs checkNoDataAvail and then invokes the callback. Known codes
 * return true and unknown codes return false. The reply parcel is never written, so callers
 * receive only what PayRemoteProxy.transactAndRead reads back as an exception, and results travel
 * solely through the callback methods that subclasses supply.
 */
package app.pay.rpc;

import app.transit.AddressResponse;
import app.transit.DataChangeResponse;
import app.transit.GetAccountResponse;
import app.transit.GetSeFeatureReadinessStatusResponse;
import app.transit.GetSortOrderResponse;
import app.transit.GetTransactionsResponse;
import app.transit.GetTransitCardsResponse;
import app.transit.GetVersionResponse;
import app.transit.GetWalletStatusResponse;
import app.transit.GlobalActionCardsResponse;
import app.transit.IncludedBarBinding;
import app.inject.factory.ProgressDialogHelper;
import app.transit.OrderResponse;
import app.transit.PaymentDetailsResponse;
import app.transit.PaymentMethodResponse;
import app.transit.PayApiError;
import app.transit.SettingsResponse;
import app.transit.TypeCode;

import android.app.PendingIntent;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Binder stub that reads incoming transactions and dispatches them to the PayCallbacks methods.
 */
public abstract class PayCallbacksStub extends PayRemoteStub implements PayCallbacks {
    /**
     * Constructs the implementation.
     */
    public PayCallbacksStub() {
        // This descriptor is attached through attachInterface in PayRemoteStub and enforced on
        // every call whose code is within the user range, so the sending side must write exactly
        // this token first.
        super("com.google.android.gms.pay.internal.IPayServiceCallbacks");
    }

    /**
     * By the time this runs, onTransact has already consumed the interface token, so data is
     * positioned at the first argument; flags are not consulted.
     */
    @Override
    public final boolean dispatchTransaction(int code, Parcel data, Parcel reply, int flags) throws RemoteException {
        // Codes 2 through 26 each map to one callback, 25 in all; code 1 has no case and goes to
        // default like any other unknown code.
        switch (code) {
            case 2: {
                // In every case that has a Status, the Status is read first; reading the fields in
                // any other order would decode the wrong bytes.
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // Runs after all reads and before the callback in every case, so whatever it
                // enforces about the remaining data happens before any result is delivered.
                ParcelUtil.checkNoDataAvail(data);
                this.onCompleteResult(status);
                // If the callback throws, the exception leaves dispatchTransaction before this
                // true is returned.
                return true;
            }
            case 3: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // The payload is read with the same helper as Status, and the CREATOR passed in
                // decides how its bytes are decoded.
                GlobalActionCardsResponse response = ParcelUtil.readParcelable(data, GlobalActionCardsResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onRequestResult(status, response);
                return true;
            }
            case 4: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // PendingIntent uses the platform's own CREATOR, so the sender must write it in
                // the standard parcelable form.
                PendingIntent intent = ParcelUtil.readParcelable(data, PendingIntent.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPendingIntentResult(status, intent);
                return true;
            }
            case 5: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                OrderResponse response = ParcelUtil.readParcelable(data, OrderResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onOrderResult(status, response);
                return true;
            }
            case 6: {
                // Besides code 10, this is the only case without a leading Status, so the parcel
                // starts directly with the response.
                DataChangeResponse response = ParcelUtil.readParcelable(data, DataChangeResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPayResult(response);
                return true;
            }
            case 7: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetSortOrderResponse response = ParcelUtil.readParcelable(data, GetSortOrderResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onDeviceResult(status, response);
                return true;
            }
            case 8: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // The boolean travels as an int: 0 gives false, while 1 or any other value gives
                // true.
                boolean value = data.readInt() != 0;
                ParcelUtil.checkNoDataAvail(data);
                this.onBooleanResult(status, value);
                return true;
            }
            case 9: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetTransactionsResponse response = ParcelUtil.readParcelable(data, GetTransactionsResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPassResult(status, response);
                return true;
            }
            case 10: {
                // A PayApiError takes the place of the Status here and is the only value read.
                PayApiError error = ParcelUtil.readParcelable(data, PayApiError.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onWalletResult(error);
                return true;
            }
            case 11: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                PaymentDetailsResponse response = ParcelUtil.readParcelable(data, PaymentDetailsResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPaymentDetailsResult(status, response);
                return true;
            }
            case 12: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                AddressResponse response = ParcelUtil.readParcelable(data, AddressResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onAddressResult(status, response);
                return true;
            }
            case 13: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                ProgressDialogHelper response = ParcelUtil.readParcelable(data, ProgressDialogHelper.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onReceiptResult(status, response);
                return true;
            }
            case 14: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                IncludedBarBinding response = ParcelUtil.readParcelable(data, IncludedBarBinding.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onCardResult(status, response);
                return true;
            }
            case 15: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // createByteArray reads a length and then that many bytes; a negative length gives
                // null, which matches the nullable array in onBytesResult.
                byte[] bytes = data.createByteArray();
                ParcelUtil.checkNoDataAvail(data);
                this.onBytesResult(status, bytes);
                return true;
            }
            case 16: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                SettingsResponse response = ParcelUtil.readParcelable(data, SettingsResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onSettingsResult(status, response);
                return true;
            }
            case 17: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // The long is read without regard to the status, so it is passed on even when the
                // status reports failure.
                long value = data.readLong();
                ParcelUtil.checkNoDataAvail(data);
                this.onLongResult(status, value);
                return true;
            }
            case 18: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // With no payload, the leftover check follows the Status directly.
                ParcelUtil.checkNoDataAvail(data);
                this.onStatusResult(status);
                return true;
            }
            case 19: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetAccountResponse response = ParcelUtil.readParcelable(data, GetAccountResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onAccountResult(status, response);
                return true;
            }
            case 20: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // The int is handed over as read, with no range check.
                int value = data.readInt();
                ParcelUtil.checkNoDataAvail(data);
                this.onIntResult(status, value);
                return true;
            }
            case 21: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetTransitCardsResponse response = ParcelUtil.readParcelable(data, GetTransitCardsResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPayCardsResult(status, response);
                return true;
            }
            case 22: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetWalletStatusResponse response = ParcelUtil.readParcelable(data, GetWalletStatusResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onLoyaltyResult(status, response);
                return true;
            }
            case 23: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                // The payload type differs from the callback's name, so the decoding here must
                // match what code 23 senders write.
                GetSeFeatureReadinessStatusResponse response = ParcelUtil.readParcelable(data, GetSeFeatureReadinessStatusResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onCardTokenResult(status, response);
                return true;
            }
            case 24: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                GetVersionResponse response = ParcelUtil.readParcelable(data, GetVersionResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onVersionResult(status, response);
                return true;
            }
            case 25: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                PaymentMethodResponse response = ParcelUtil.readParcelable(data, PaymentMethodResponse.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onPaymentMethodResult(status, response);
                return true;
            }
            case 26: {
                Status status = ParcelUtil.readParcelable(data, Status.CREATOR);
                TypeCode response = ParcelUtil.readParcelable(data, TypeCode.CREATOR);
                ParcelUtil.checkNoDataAvail(data);
                this.onCertificateResult(status, response);
                return true;
            }
            // Any other code returns false, and onTransact hands that result back to Binder
            // unchanged.
            default:
                return false;
        }
    }
}
