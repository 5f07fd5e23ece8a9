package obtainerimpl

import app.inject.factory.ConfigDataManager
import app.payment.card.CardObtainer
import io.reactivex.Maybe
import payments.model.CardDetails2

/**
 * The obtainer for a tenant with no card provider: there is no card entry, so no card is obtained.
 */
class DefaultPaymentMethodObtainer : CardObtainer {
    override val paymentMethod: ConfigDataManager.PaymentMethodType = ConfigDataManager.PaymentMethodType.UNDEFINED

    override fun obtainCardDetails(): Maybe<CardDetails2> = Maybe.empty()
}
