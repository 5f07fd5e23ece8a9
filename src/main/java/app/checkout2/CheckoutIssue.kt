package app.checkout2

/**
 * The first thing that stops a checkout from being paid: no payment method, an expired card, or a
 * message about the phone number.
 */
sealed class CheckoutIssue {

    object NoPaymentMethod : CheckoutIssue()

    object ExpiredCard : CheckoutIssue()

    class Message(val message: String) : CheckoutIssue()
}
