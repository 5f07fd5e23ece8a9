/*
 * Sets the Square application id from ConfigDataManager, with a literal fallback when it is null,
 * then wraps the SDK objects in PaymentComponents.
 */
package app.di.factories

import app.inject.factory.ConfigDataManager
import javax.inject.Inject
import sqip.BuyerVerification
import sqip.CardEntry
import sqip.GooglePay
import sqip.InAppPaymentsSdk

class PaymentComponentsFactory @Inject constructor(
    private val configDataManager: ConfigDataManager
) {

    fun create(): PaymentComponents {
        // Initialize Square SDK with the configured application id
        InAppPaymentsSdk.setSquareApplicationId(configDataManager.getSquareApplicationId() ?: "undefined")

        // Each call re-sets the application id and returns a new wrapper around the same SDK
        // objects.
        return PaymentComponents(
            initializer = InAppPaymentsSdk,
            cardManager = CardEntry,
            gPayManager = GooglePay,
            verifier = BuyerVerification
        )
    }
}
