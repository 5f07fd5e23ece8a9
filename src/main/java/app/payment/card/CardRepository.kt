/*
 * Wraps the payment SDK helper's card operations and attaches a loading dialog with an
 * operation-specific message to each call. Deleting acts on the card currently held by the storage
 * helper. Adding converts the app's card details into the SDK's AddCardRequest and sends it
 * through submitCardRequest. Results are returned as Rx Completable or Single values.
 */
package app.payment.card

import app.inject.factory.ProgressDialogHelper as LoadingManager
import app.pepper.helper.PepperSdkHelper
import com.elnono.tenants.tenantname.R
import payments.model.CardDetails2
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.cards.AddCardRequest
import com.dorvono.peppersdk.model.cards.Card
import io.reactivex.Completable
import io.reactivex.Single

class CardRepository(
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val uiLoadingManager: LoadingManager
) {
    /**
     * If no payment card is stored, the result is a Completable that fails with
     * IllegalArgumentException, and neither an SDK call nor a loading dialog is created. Otherwise
     * the stored card's id is passed to the SDK helper for deletion.
     */
    fun deleteCard(): Completable {
        return storageHelper.paymentCard?.let { type ->
            sdkHelper.deleteCard(type.id, uiLoadingManager.createLoadingDialogFor(
                R.string.payment_card_deleting
            ))
        } ?: Completable.error(
            IllegalArgumentException(
                "Missing payment method"
            )
        )
    }

    /**
     * This method is public so that a prebuilt AddCardRequest can be sent with the same "adding"
     * loading dialog that addCard uses.
     */
    fun submitCardRequest(request: AddCardRequest): Single<Card> {
        return sdkHelper.addCard(
            request,
            uiLoadingManager.createLoadingDialogFor(R.string.payment_card_adding)
        )
    }

    /**
     * The constructor arguments are positional, so their order must match AddCardRequest's
     * parameters. The when is used as an expression, so it must cover every PaymentSource, and a
     * new source will not compile until it is mapped here.
     */
    fun addCard(card: CardDetails2): Single<Card> {
        return submitCardRequest(
            AddCardRequest(
                card.cardNumber,
                card.expiry,
                card.cvc,
                card.postcode,
                when (card.paymentSource) {
                    CardDetails2.PaymentSource.JUDO -> AddCardRequest.PaymentGateway.JUDO
                    CardDetails2.PaymentSource.STRIPE -> AddCardRequest.PaymentGateway.STRIPE
                    CardDetails2.PaymentSource.WORLDPAY -> AddCardRequest.PaymentGateway.WORLDPAY
                    CardDetails2.PaymentSource.SQUARE -> AddCardRequest.PaymentGateway.SQUARE
                    CardDetails2.PaymentSource.BRAINTREE -> AddCardRequest.PaymentGateway.BRAINTREE
                },
                card.cardholderName,
                card.email,
                card.phone,
                card.address,
                card.token
            )
        )
    }
}
