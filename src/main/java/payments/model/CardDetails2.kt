package payments.model

/**
 * A card obtained from a provider's card entry, in the order the add-card request sends its fields.
 */
data class CardDetails2(
    val cardNumber: String?,
    val expiry: String?,
    val cvc: String?,
    val postcode: String?,
    val paymentSource: PaymentSource,
    val cardholderName: String?,
    val email: String?,
    val phone: String? = null,
    val address: String? = null,
    val token: String? = null
) {
    enum class PaymentSource { JUDO, STRIPE, WORLDPAY, SQUARE, BRAINTREE }
}
