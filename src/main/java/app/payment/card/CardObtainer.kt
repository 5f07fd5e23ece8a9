package app.payment.card

import app.inject.factory.ConfigDataManager
import io.reactivex.Maybe
import payments.model.CardDetails2

/**
 * Obtains a card from the user through the payment provider's card entry. Completes empty when the
 * user cancels.
 */
interface CardObtainer {
    val paymentMethod: ConfigDataManager.PaymentMethodType

    fun obtainCardDetails(): Maybe<CardDetails2>
}
