/*
 * Gives every PayCallbacks method a body that throws UnsupportedOperationException, so a concrete
 * callback needs to override only the results it expects. Nineteen methods are final and always
 * throw. Six can be overridden: onIntResult, onWalletResult, onCertificateResult, onStatusResult,
 * onPendingIntentResult and onCompleteResult. PayCallbacksStub calls these methods from
 * dispatchTransaction, so a transaction whose method still throws sends the exception out of
 * onTransact instead of returning true.
 */
package app.pay.rpc;

import app.annotation.Nullable2;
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
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callbacks that throw UnsupportedOperationException on every call. Only the non-final
 * callbacks can be overridden.
 */
public class UnimplementedPayCallbacks extends PayCallbacksStub {
    /**
     * Code 21 lands here; because the method is final, no subclass can receive this result, and
     * each such call throws.
     */
    @Override
    public final void onPayCardsResult(final Status status, @Nullable2 final GetTransitCardsResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPaymentMethodResult(final Status status, @Nullable2 final PaymentMethodResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so a code 8 result always throws, whatever the flag value.
     */
    @Override
    public final void onBooleanResult(final Status status, final boolean d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPaymentDetailsResult(final Status status, @Nullable2 final PaymentDetailsResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final; code 15 results throw whether the array is null or not.
     */
    @Override
    public final void onBytesResult(final Status status, @Nullable2 final byte[] d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onOrderResult(final Status status, @Nullable2 final OrderResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; subclasses expecting a code 20 int result replace this body.
     */
    @Override
    public void onIntResult(final Status status, final int d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCardTokenResult(final Status status, @Nullable2 final GetSeFeatureReadinessStatusResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAddressResult(final Status status, @Nullable2 final AddressResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final; code 17 long results always throw.
     */
    @Override
    public final void onLongResult(final Status status, final long d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; this is the only way a subclass can receive a code 10 PayApiError.
     */
    @Override
    public void onWalletResult(final PayApiError status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onCardResult(final Status status, @Nullable2 final IncludedBarBinding d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onReceiptResult(final Status status, @Nullable2 final ProgressDialogHelper d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onSettingsResult(final Status status, @Nullable2 final SettingsResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onLoyaltyResult(final Status status, @Nullable2 final GetWalletStatusResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onPassResult(final Status status, @Nullable2 final GetTransactionsResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final, so code 3 results throw even when the payload was decoded successfully.
     */
    @Override
    public final void onRequestResult(final Status status, final GlobalActionCardsResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final; code 6 carries no Status and always throws here.
     */
    @Override
    public final void onPayResult(final DataChangeResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; receives the code 26 payload, which may be null.
     */
    @Override
    public void onCertificateResult(final Status status, @Nullable2 final TypeCode d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onDeviceResult(final Status status, @Nullable2 final GetSortOrderResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; code 18 results arrive here with a Status only.
     */
    @Override
    public void onStatusResult(final Status status) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; receives the code 4 PendingIntent, which may be null.
     */
    @Override
    public void onPendingIntentResult(final Status status, @Nullable2 final PendingIntent d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Overridable; code 2 delivers only a Status, the same shape as onStatusResult, and the two
     * are told apart solely by the transaction code.
     */
    @Override
    public void onCompleteResult(final Status s) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    @Override
    public final void onAccountResult(final Status status, @Nullable2 final GetAccountResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }

    /**
     * Final; code 24 version results always throw.
     */
    @Override
    public final void onVersionResult(final Status status, @Nullable2 final GetVersionResponse d) throws RemoteException {
        throw new UnsupportedOperationException();
    }
}
