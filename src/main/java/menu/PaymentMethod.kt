package menu

/** The payment method a user prefers, stored by its value. */
enum class PaymentMethod(val value: String) {
    CARD("CARD"),
    GOOGLE_PAY("GOOGLE_PAY");

    companion object {
        /** Null for a value no method has. */
        @JvmStatic
        fun fromValue(value: String): PaymentMethod? = values().firstOrNull { it.value == value }
    }
}
