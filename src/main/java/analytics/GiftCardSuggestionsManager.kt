/*
 * Keeps the set of gift card numbers offered as autocomplete suggestions, seeded from storage and
 * exposed as a read-only StateFlow. Adding or removing writes the new set to storage first and
 * then publishes it to the flow. Each does nothing when the number is already present or already
 * absent. updateFromResult decides which of the two applies after a checkout result.
 */
package analytics

import app.checkout2.CheckoutPaymentInfo2
import com.elnono.base.data.source.PepperStorageHelper
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import scopes.PerDialog

@PerDialog
class GiftCardSuggestionsManager @Inject constructor(
    private val storageHelper: PepperStorageHelper,
) {

    private val suggestionsState: MutableStateFlow<Set<String>> = MutableStateFlow(storageHelper.getGiftCardAutocompleteHistory() ?: setOf())
    val suggestions: StateFlow<Set<String>> = suggestionsState.asStateFlow()

    fun removeSuggestion(number: String) {
        val value = suggestionsState.value
        if (value?.contains(number) == true) {
            val update = value.toMutableSet().apply {
                remove(number)
            }
            storageHelper.setGiftCardAutocompleteHistory(update)
            suggestionsState.value = update
        }
    }

    fun addSuggestion(number: String) {
        val value = suggestionsState.value
        if (value?.contains(number) == false) {
            val update = value.toMutableSet().apply {
                add(number)
            }
            storageHelper.setGiftCardAutocompleteHistory(update)
            suggestionsState.value = update
        }
    }

    fun updateFromResult(result: CheckoutPaymentInfo2) {
        val giftCard = result.giftCard ?: return
        val paymentBlocks = result.paymentBlocks ?: return

        val paymentBlock = paymentBlocks.find {
            it.auth?.giftCardCode == giftCard.giftCardNumber
        }

        paymentBlock?.let {
            // The card stays suggested only while money remains after this payment: balance 50
            // with amount 20 leaves 30 and adds it, while balance 20 with amount 20 leaves 0 and
            // removes it.
            if (giftCard.balance - it.amount > 0) {
                addSuggestion(giftCard.giftCardNumber)
            } else {
                removeSuggestion(giftCard.giftCardNumber)
            }
        }
    }
}
