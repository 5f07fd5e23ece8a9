/*
 * Declares the result methods a pay service calls back on, one for each kind of result; most take
 * a Status plus a payload that may be null. PayCallbacksStub turns each incoming binder
 * transaction code into a call on exactly one of these methods. UnimplementedPayCallbacks makes
 * every method throw, so a subclass only writes the results it expects.
 */
package app.pay.rpc;

import app.nullness.MaybeNull;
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
import android.os.IInterface;
import android.os.RemoteException;

import com.google.android.gms.common.api.Status;

/**
 * Callbacks through which the pay service delivers call results.
 */
public interface PayCallbacks extends IInterface {

    /**
     * Reached through transaction code 21.
     */
    void onPayCardsResult(Status status, @MaybeNull GetTransitCardsResponse d) throws RemoteException;

    void onPaymentMethodResult(Status status, @MaybeNull PaymentMethodResponse d) throws RemoteException;

    /**
     * Code 8; the flag arrives as an int, and any nonzero value becomes true.
     */
    void onBooleanResult(Status status, boolean d) throws RemoteException;

    void onPaymentDetailsResult(Status status, @MaybeNull PaymentDetailsResponse d) throws RemoteException;

    /**
     * Code 15; the array is null when the sender wrote a null array.
     */
    void onBytesResult(Status status, @MaybeNull byte[] d) throws RemoteException;

    void onOrderResult(Status status, @MaybeNull OrderResponse d) throws RemoteException;

    /**
     * Code 20; the int is passed on exactly as it was read.
     */
    void onIntResult(Status status, int d) throws RemoteException;

    void onCardTokenResult(Status status, @MaybeNull GetSeFeatureReadinessStatusResponse d) throws RemoteException;

    void onAddressResult(Status status, @MaybeNull AddressResponse d) throws RemoteException;

    void onLongResult(Status status, long d) throws RemoteException;

    /**
     * Code 10; carries a PayApiError in place of a Status and a payload.
     */
    void onWalletResult(final PayApiError status) throws RemoteException;

    void onCardResult(Status status, @MaybeNull IncludedBarBinding d) throws RemoteException;

    void onReceiptResult(Status status, @MaybeNull ProgressDialogHelper d) throws RemoteException;

    void onSettingsResult(Status status, @MaybeNull SettingsResponse d) throws RemoteException;

    void onLoyaltyResult(Status status, @MaybeNull GetWalletStatusResponse d) throws RemoteException;

    void onPassResult(Status status, @MaybeNull GetTransactionsResponse d) throws RemoteException;

    void onRequestResult(Status status, GlobalActionCardsResponse d) throws RemoteException;

    /**
     * Code 6; apart from onWalletResult, this is the only callback with no Status.
     */
    void onPayResult(DataChangeResponse d) throws RemoteException;

    void onCertificateResult(Status status, @MaybeNull TypeCode d) throws RemoteException;

    void onDeviceResult(Status status, @MaybeNull GetSortOrderResponse d) throws RemoteException;

    /**
     * Code 18; Status only.
     */
    void onStatusResult(Status status) throws RemoteException;

    void onPendingIntentResult(Status status, @MaybeNull PendingIntent d) throws RemoteException;

    /**
     * Code 2; also Status only, and told apart from onStatusResult solely by its code.
     */
    void onCompleteResult(final Status status) throws RemoteException;

    void onAccountResult(Status status, @MaybeNull GetAccountResponse d) throws RemoteException;

    void onVersionResult(Status status, @MaybeNull GetVersionResponse d) throws RemoteException;
}
