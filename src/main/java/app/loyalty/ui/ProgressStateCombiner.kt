/*
 * Packs the progress flag and the balance/error pair into one Triple, which LoyaltyBalanceView
 * unpacks into renderState's three arguments.
 */
package app.loyalty.ui

import com.dorvono.peppersdk.model.api.LoyaltyBalanceResponse

internal object ProgressStateCombiner : (Boolean, Pair<LoyaltyBalanceResponse?, Throwable?>) -> Triple<Boolean, LoyaltyBalanceResponse?, Throwable?> {
    override fun invoke(progress: Boolean, data: Pair<LoyaltyBalanceResponse?, Throwable?>): Triple<Boolean, LoyaltyBalanceResponse?, Throwable?> {
        val (response, error) = data
        return Triple(progress, response, error)
    }
}
