/*
 * Sealed set of checkout tip states: idle, hidden, or failure carrying a reason.
 */
package app.checkout2

sealed class CheckoutTipState {

    object Idle : CheckoutTipState()

    object Hidden : CheckoutTipState()

    class Failure(val reason: String) : CheckoutTipState()
}
