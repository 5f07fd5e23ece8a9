/*
 * Builds the menu entries shown to users from configuration flags and localized strings.
 * createMenuItems returns history, an optional payment methods entry, user details, preferences
 * and logout, in that order, each created with true as the third MenuItem2 argument.
 * createSignUpItems returns a single sign-up benefits entry created with false, whose text is
 * filled in with the configured sign-up bonus.
 */
package app.di.provider

import android.annotation.SuppressLint
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.menu2.MenuItem2
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R
import javax.inject.Inject
import javax.inject.Singleton

@Singleton
class NavigationMenu @Inject constructor(
    private val configDataManager: ConfigDataManager,
    private val resourceManager: ContextResources
) {

    fun createMenuItems(): List<MenuItem2> {
        val items = mutableListOf<MenuItem2>()
        items.add(MenuItem2(MenuItem2.Type.HISTORY, resourceManager.getString(R.string.menu_history), true))
        // The payment methods entry needs a payment method type other than UNDEFINED and at least
        // one of card, wallet or cash enabled. For example, a defined type with all three disabled
        // leaves the entry out.
        val hasPayments = configDataManager.getPaymentMethodType() != ConfigDataManager.PaymentMethodType.UNDEFINED
        if (hasPayments && (configDataManager.isCardPaymentEnabled() || configDataManager.isWalletPaymentEnabled() || configDataManager.isCashPaymentEnabled())) {
            items.add(MenuItem2(MenuItem2.Type.PAYMENT_METHODS, resourceManager.getString(R.string.menu_payment_methods), true))
        }
        items.add(MenuItem2(MenuItem2.Type.USER_DETAILS, resourceManager.getString(R.string.menu_user_details), true))
        items.add(MenuItem2(MenuItem2.Type.PREFERENCES, resourceManager.getString(R.string.menu_preferences), true))
        items.add(MenuItem2(MenuItem2.Type.LOGOUT, resourceManager.getString(R.string.menu_logout), true))
        return items
    }

    @SuppressLint("StringFormatInvalid")
    fun createSignUpItems(): List<MenuItem2> {
        // The bonus count goes through Placeholder.withCount before being passed as the format
        // argument of the benefits string.
        return listOf(
            MenuItem2(
                MenuItem2.Type.SIGN_UP_BENEFITS,
                resourceManager.getString(
                    R.string.sign_up_benefits,
                    Placeholder.withCount(configDataManager.getSignUpBonus())
                ),
                false
            )
        )
    }
}
