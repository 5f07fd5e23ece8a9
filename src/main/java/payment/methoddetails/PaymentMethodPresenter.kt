/*
 * Holds the current payment card as a StateFlow that starts from the stored card. It updates that
 * flow from the payment method manager's results, and the fragment redraws whenever the value
 * changes. Removing a card takes two calls: removeCard asks the view to confirm, and deleteCard
 * does the work. Both are blocked while the user has a current tab.
 */
package payment.methoddetails

import app.inject.factory.ContextResources
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.cards.Card
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class PaymentMethodPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val resourceManager: ContextResources,
    private val paymentMethodManager: PaymentMethodManager
) : BasePresenter() {

    override val cardState: MutableStateFlow<Card?> = MutableStateFlow(storageHelper.paymentCard)

    override fun onClear() {}

    /**
     * A successful fetch replaces cardState. A CanceledError is ignored silently, and any other
     * error opens the card-error dialog with its message.
     */
    override fun loadPaymentMethod() {
        addDisposable(
            paymentMethodManager.fetchDefaultCard()
                .subscribe(
                    { cardState.value = it },
                    { if (it !is PaymentMethodManager.CanceledError) runOnView { showErrorDialog(it.message) } }
                )
        )
    }

    override fun removeCard() {
        if (!ensureAvailable()) return

        runOnView { showRemoveCardDialog() }
    }

    override fun deleteCard() {
        if (!ensureAvailable()) return

        addDisposable(
            paymentMethodManager.startProcessing()
                .subscribe({ cardState.value = null }, { e -> e.printStackTrace(); runOnView { showError(e.message) } })
        )
    }

    /**
     * Returns false and shows the open-tab error whenever storage reports a current tab.
     */
    private fun ensureAvailable(): Boolean {
        if (storageHelper.hasCurrentTab()) {
            runOnView { showError(resourceManager.getString(R.string.open_tab_error)) }
            return false
        }

        return true
    }
}
