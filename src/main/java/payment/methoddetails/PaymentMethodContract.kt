package payment.methoddetails

import app.base.BaseView
import com.dorvono.peppersdk.model.cards.Card
import kotlinx.coroutines.flow.MutableStateFlow
import app.base.BasePresenter as MvpPresenter

/** The saved payment method screen (PaymentMethodDetailsFragment). */
interface HomeView : BaseView {
    fun showError(error: String?)
    fun showErrorDialog(message: String?)
    fun reload()
    fun showRemoveCardDialog()
}

/** Shows the saved card, adds one through the provider's card entry, and removes it while no tab is open. */
abstract class BasePresenter : MvpPresenter<HomeView>() {
    /** The saved card, null when there is none. */
    abstract val cardState: MutableStateFlow<Card?>

    abstract fun onClear()
    abstract fun loadPaymentMethod()
    abstract fun removeCard()
    abstract fun deleteCard()
}
