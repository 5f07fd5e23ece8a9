/*
 * Presents a simple basket screen by delegating reads and writes to the preorder use case, and
 * maps basket items and order notes into checkout models for the view. Construction triggers a
 * basket refresh. loadBasket watches the basket and asks the view for an empty-basket error, whose
 * dismissal navigates the parent presenter back. Submitting places a cash order behind a
 * non-cancelable progress dialog and routes failures to onError, which picks a message by error
 * type.
 */
package lanroto

import analytics.AnalyticsManager
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.toCheckoutOrderItem
import app.checkout2.toCheckoutOrderNote
import app.disposable.subscribeCompletableIgnoreResult
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.preorder.model.OrderNote
import app.rx.errors.ErrorHandler
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Observable
import javax.inject.Inject

class SimpleMPOBasketPresenter @Inject constructor(
        private val preOrderUseCase: PreOrderUseCase,
        private val resourceManager: ContextResources,
        private val rxUtils: ErrorHandler,
        private val uiLoadingManager: ProgressDialogHelper,
        private val parentPresenter: PreorderContract.PreorderPresenter) : SimpleBasketContract.BasePresenter() {


    /**
     * Each pair's second value replaces the first note's content before conversion; an error
     * yields one empty list and then completes the stream.
     */
    private val notes = preOrderUseCase.observeOrderNotes()
            .map {
                it.map { note ->
                    note.first.copy(content = note.second).toCheckoutOrderNote()
                }
            }
            .onErrorReturn { emptyList() }

    init {
        // The refresh starts at construction, before the view calls loadBasket, and its result is
        // ignored.
        preOrderUseCase.refreshBasket().subscribeCompletableIgnoreResult().run { addDisposable(this) }
    }

    override fun loadBasket() {
        observeBasketItems()
                .subscribe({
                    // Every emission is checked, so the error shows whenever the basket becomes
                    // empty, not only on first load.
                    if (it.isEmpty()) {
                        runOnView { showEmptyBasketError() }
                    }
                }, { it.printStackTrace() })
                .run { addDisposable(this) }
    }

    override fun updateItemQuantity(item: OrderV4Item, index: Int) {
        preOrderUseCase.updateItemQuantity(item,index)
    }

    /**
     * Each call builds a new mapped stream, unlike notes, which is shared.
     */
    override fun observeBasketItems(): Observable<List<CheckoutOrderItem>> =
            preOrderUseCase.observeBasket()
                    .map {
                        it.map { item ->
                            item.toCheckoutOrderItem()
                        }
                    }

    override fun getLocation() = preOrderUseCase.getSelectedLocation()

    override fun observeOrderNotes(): Observable<List<CheckoutOrderNote>> = notes

    override fun getBasketSummary() = preOrderUseCase.observeBasketInfo()

    override fun getPromoCode() = preOrderUseCase.getPromoCode()

    override fun onEmptyBasketDismissed() {
        parentPresenter.navigateBack()
    }

    override fun updateOrderNote(note: CheckoutOrderNote, input: String) {
        // The note is rebuilt with its current content, and the new text is passed separately as
        // input.
        preOrderUseCase.setOrderNote(OrderNote(note.title, note.description, note.content), input)
    }

    override fun submitOrder() {
        AnalyticsManager.onMpoSubmitBasketTapped()
        preOrderUseCase.placeOrderWithCash().compose(rxUtils.dialogSingleTransformer<OrderV4>(uiLoadingManager.buildDialogFromResIds(R.string.placing_order, cancelable = false)))
                .subscribe({ order ->
                    this.runOnView { showOrderSuccess(order) }
                }, ::onError).run { addDisposable(this) }

    }

    private fun onError(e: Throwable) {
        e.printStackTrace()

        // Only a retry cancellation caused by missing connectivity gets the no-internet message;
        // other cancellations fall to the default.
        if (e is RetryCanceledException && e.cause is NoInternetException) {
            runOnView { showMessage(resourceManager.getString(R.string.noInternetMessage)) }
        } else if (e is PepperError) {
            // A null Pepper message falls back to the default validation text.
            runOnView { showMessage(e.message ?: resourceManager.getString(R.string.VALIDATION_DEFAULT_ERROR)) }
        } else {
            runOnView { showMessage(resourceManager.getString(R.string.VALIDATION_DEFAULT_ERROR)) }
        }
    }
}
