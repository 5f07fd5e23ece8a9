/*
 * Flattens the two Optional wrappers from the balance and error subjects into a nullable pair,
 * where an empty Optional becomes null.
 */
package app.loyalty.ui

import app.disposable.Optional
import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse

internal object LoyaltyResultZipper : (Optional<LoyaltyBalanceResponse>, Optional<Throwable>) -> Pair<LoyaltyBalanceResponse?, Throwable?> {
    override fun invoke(response: Optional<LoyaltyBalanceResponse>, error: Optional<Throwable>): Pair<LoyaltyBalanceResponse?, Throwable?> {
        return response.valueOrNull() to error.valueOrNull()
    }
}
