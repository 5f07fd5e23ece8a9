/*
 * Bundles the Square payment SDK entry points, exposing GooglePay only through the read-only gPay
 * property.
 */
package app.di.factories

import sqip.BuyerVerification
import sqip.CardEntry
import sqip.GooglePay
import sqip.InAppPaymentsSdk

class PaymentComponents(
    val initializer: InAppPaymentsSdk,
    val cardManager: CardEntry,
    private val gPayManager: GooglePay,
    val verifier: BuyerVerification
) {
    val gPay: GooglePay
        get() = gPayManager
}
