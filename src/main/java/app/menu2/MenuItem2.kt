package app.menu2

/** An entry of the account page's menu (NavigationMenu builds them): its kind, its title and whether a tap opens it. */
data class MenuItem2(val type: Type, val title: String, val isClickable: Boolean) {
    enum class Type { HISTORY, PAYMENT_METHODS, USER_DETAILS, PREFERENCES, SIGN_UP_BENEFITS, LOGOUT }
}
