/*
 * Drives the bill screen by turning BillUseCase streams and one-shot calls into BillScreen state
 * changes and view commands. The current screen lives in the screenState BehaviorSubject: actions
 * such as placing, splitting, cancelling or submitting push a new value on success, and
 * refreshScreen and handleBack branch on the latest value. Subscriptions are registered through
 * addDisposable, and view work goes through runOnView. All failures pass through one private
 * showError, which picks the message by error type. screenState holds nothing until onResume or an
 * action pushes a value, so anything combined with it waits until then.
 */
package com.elnono.tenants.tenantname.features.bill.main

import analytics.AnalyticsManager
import android.os.Bundle
import androidx.annotation.StringRes
import app.disposable.Optional
import app.disposable.nullIfBlank
import app.disposable.subscribeCompletableIgnoreResult
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.main.BillContract.BillScreen
import com.elnono.tenants.tenantname.features.bill.main.BillContract.BillScreen.CHECKOUT
import com.elnono.tenants.tenantname.features.bill.main.BillContract.BillScreen.MAIN
import com.elnono.tenants.tenantname.features.bill.main.BillContract.BillScreen.SPLIT_BY_ITEM
import com.elnono.tenants.tenantname.features.bill.main.BillContract.BillScreen.UNDEFINED
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function3
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject
import javax.inject.Inject

class BillPresenter @Inject constructor(
        private val billUseCase: BillUseCase,
        private val loadingManager: ProgressDialogHelper,
        private val resourceManager: ContextResources
) : BillContract.BillMainPresenter() {
    /**
     * Stores the result of the age prompt. A refusal leaves it false, so the next
     * loadOrderForLocation call prompts again.
     */
    private var ageConfirmed = false
    /**
     * Stays null until markActive runs; while it is null, checkIdleTimeout does nothing.
     */
    private var lastActiveTime: Long? = null

    /**
     * Created with no initial value, so handleBack returns false and refreshScreen does nothing
     * until a state is pushed.
     */
    override val screenState: BehaviorSubject<BillScreen> = BehaviorSubject.create()

    override val canOrderMore = billUseCase.canPay

    override val locationTitle: Observable<String> = billUseCase.location.map { it.title }

    private val orderIdStream: Observable<Optional<String>> = billUseCase.overpaymentWarning

    override val supportStream: Observable<Optional<String>> = billUseCase.displayMessageStream

    override val walletStream: Observable<Optional<String>> = billUseCase.errorMessage

    override val orderUsersStream: Observable<Optional<String>> = billUseCase.displayMessage

    override val orderUsers: Observable<List<OrderUser>> = billUseCase.orderUsers

    override val closeSignal = CompletableSubject.create()

    /**
     * Blocks the caller until amountDue emits, and gives 0.0 if that stream completes without
     * emitting.
     */
    override val totalAmount: Double
        get() = billUseCase.amountDue.blockingFirst(0.0)

    /**
     * combineLatest waits until all three sources have emitted. It is true only when paying is
     * allowed, the screen is MAIN and the split items list is not empty; for example, switching to
     * CHECKOUT emits false.
     */
    private val checkoutAllowed: Observable<Boolean> = Observable.combineLatest(billUseCase.canPayStream, screenState, billUseCase.splitItems, Function3 { canOrderMore, screen, items ->
        canOrderMore && screen == BillScreen.MAIN && items.isNotEmpty()
    })

    init {
        addDisposable(billUseCase.journeyErrors.subscribe { this@BillPresenter.showError(it) })
        // The subscription is kept in a local so that the payCompletedSignal handler below can
        // dispose it. After payment completes, later loaded signals no longer complete
        // closeSignal.
        val orderClosedDisposable = billUseCase.loadedSignal.subscribe { this@BillPresenter.closeSignal.onComplete() }
        addDisposable(orderClosedDisposable)
        addDisposable(billUseCase.payCompletedSignal.subscribe { orderClosedDisposable.dispose() })
    }

    /**
     * Returns the combined checkoutAllowed flag rather than a title stream.
     */
    override fun observeLocationTitle(): Observable<Boolean> {
        return checkoutAllowed
    }

    override fun observeOrderId(): Observable<Optional<String>> {
        return orderIdStream
    }

    override fun loadOrderForLocation() {
        //analytics
        AnalyticsManager.onOrderAddItemsTapped(billUseCase.isOrderEmpty)

        ((
                if (!ageConfirmed) {
                    // take(1).firstOrError fails if location completes without emitting. That
                    // failure, or a missing view, becomes false, so the chain below errors instead
                    // of showing the order.
                    billUseCase.location.take(1).firstOrError().flatMap<Boolean> { location -> view?.requestAgeConfirmation(location.title) ?: Single.just<Boolean>(false) }
                            .onErrorReturn { false }
                            .doOnSuccess { this@BillPresenter.ageConfirmed = it }
                } else {
                    Single.just(true)
                }).flatMap<Triple<String, String, Optional<String>>> { confirmed ->
            if (confirmed) {
                // Takes the first combined emission of location, order id and overpaymentWarning.
                // The warning is later turned into null when it is empty or blank.
                Observable.combineLatest<Location, String, Optional<String>, Triple<String, String, Optional<String>>>(billUseCase.location,
                        billUseCase.order.map { it.id },
                        billUseCase.overpaymentWarning, Function3 { location, orderId, orderIdWarningMessage -> Triple(location.id, orderId, orderIdWarningMessage) }).take(1).firstOrError()
            } else {
                // The error handler on this chain only prints the stack trace, so a refusal shows
                // nothing on the view.
                Single.error<Triple<String, String, Optional<String>>>(IllegalStateException("User should confirm their age"))
            }
        })
        .subscribe({ triple -> runOnView { showLocationOrder(triple.first, triple.second, triple.third.valueOrNull().nullIfBlank()) } }, { it.printStackTrace() }).also { addDisposable(it) }
    }

    /**
     * Success moves to CHECKOUT; failure shows the default bill error.
     */
    override fun checkoutOrder() {
        billUseCase.placeOrder().subscribe(
                { screenState.onNext(CHECKOUT) },
                { this@BillPresenter.showError(it) }).also { addDisposable(it) }
    }

    override fun showPrivacyScreen() {
        runOnView { showSplitOrder() }
    }

    override fun showCheckoutScreen() {
        screenState.onNext(CHECKOUT)
    }

    override fun changeMode(mode: Class<out BillUseCase.PaymentSplit>) {
        // The item split only refreshes the order, while the seat and amount modes place the order
        // and drop its result.
        val completableStream = if (mode == BillUseCase.PaymentSplit.ItemSplit::class.java) {
            billUseCase.refreshOrder()
        } else {
            billUseCase.placeOrder().ignoreElement()
        }
        completableStream.subscribe({
            // Matches on the exact class, so any other PaymentSplit subclass does nothing after
            // success. Failures use the split-mode message.
            when (mode) {
                BillUseCase.PaymentSplit.ItemSplit::class.java -> screenState.onNext(SPLIT_BY_ITEM)
                BillUseCase.PaymentSplit.SeatSplit::class.java -> runOnView { showSplitItems() }
                BillUseCase.PaymentSplit.AmountSplit::class.java -> runOnView { showMain() }
            }
        }, { this@BillPresenter.showError(it, R.string.bill_error_split_mode) }).also { addDisposable(it) }
    }

    override fun refreshScreen() {
        // MAIN and SPLIT_BY_ITEM refresh with results ignored, and CHECKOUT places the order
        // again. UNDEFINED and an empty state do nothing.
        when (screenState.value) {
            MAIN -> {
                addDisposable(billUseCase.refreshOrder().subscribeCompletableIgnoreResult())
                AnalyticsManager.onOrderSummaryPtr()
            }
            SPLIT_BY_ITEM -> {
                addDisposable(billUseCase.refreshOrder().subscribeCompletableIgnoreResult())
                AnalyticsManager.onOrderItemSplitPtr()
            }
            CHECKOUT -> {
                addDisposable(billUseCase.placeOrder().subscribe({ }, { this@BillPresenter.showError(it) }))
            }
            else -> {
            }
        }
    }

    override fun onOrderChanged(order: OrderV4) {
        // Returns to MAIN only when the use case reports that the order was accepted.
        if (billUseCase.updateOrder(order)) {
            screenState.onNext(BillScreen.MAIN)
        }
    }

    override fun onOrderIdChanged(orderId: String) {
        if (billUseCase.setOrderId(orderId)) {
            screenState.onNext(BillScreen.MAIN)
        }
    }

    override fun canConfirmOrder(): Boolean {
        return billUseCase.isOrderEmpty
    }

    override fun canCheckOut() : Boolean {
        return billUseCase.isTabOrder
    }

    override fun closeOrder() {
        billUseCase.cancelOrderPayment(resourceManager.getString(R.string.bill_closing))
                .subscribe(
                        { screenState.onNext(BillScreen.UNDEFINED) },
                        { showError(it) }
                ).also { addDisposable(it) }
    }

    override fun handleBack(): Boolean {
        // Returns true when the back press is consumed here. An empty state returns false at once.
        return when (screenState.value ?: return false) {
            MAIN -> false.also {
                AnalyticsManager.onOrderSummaryBackTapped()
            }
            SPLIT_BY_ITEM -> true.also {
                // Claims are cleared as a fire-and-forget step before going back to MAIN.
                addDisposable(billUseCase.clearClaimsIfRequired().subscribeCompletableIgnoreResult())
                AnalyticsManager.onOrderItemSplittingBackTapped()
                screenState.onNext(MAIN)
            }
            CHECKOUT -> true.also {
                AnalyticsManager.onOrderCheckoutBackTapped()
                screenState.onNext(MAIN)
            }
            UNDEFINED -> false
        }
    }

    override fun markActive() {
        lastActiveTime = System.currentTimeMillis()
    }

    override fun checkIdleTimeout() {
        // Example: with lastActive at 1000 and the current time at 122001, the gap is 121001,
        // which is over 120000. The order refreshes only if the screen is MAIN and the first
        // canPay value is false. blockingFirst blocks until canPay emits.
        val lastActive = lastActiveTime ?: return

        // refresh the order after two minutes of inactivity on the main screen
        if (screenState.value == BillScreen.MAIN && !billUseCase.canPay.blockingFirst(false) && System.currentTimeMillis() - lastActive > 120000L) {
            addDisposable(billUseCase.refreshOrder().subscribeCompletableIgnoreResult())
        }
    }

    override fun onResume() {
        // A closed order goes to UNDEFINED, and any other order to MAIN. This is what first fills
        // screenState when entering the screen.
        if (billUseCase.isOrderClosed) {
            screenState.onNext(BillScreen.UNDEFINED)
        } else {
            screenState.onNext(BillScreen.MAIN)
        }
    }

    override fun onStart() {

    }

    override fun onCleared() {
        // Clears this presenter's disposables and then the use case's own disposables.
        super.onCleared()
        billUseCase.clearDisposables()
    }

    override fun saveState(outState: Bundle) {
        // Blocks until order emits. If the stream completes empty, "order_id" is saved as null.
        val order = billUseCase.order.blockingFirst(null)
        outState.putString("order_id", order?.id)
    }

    override fun submitPayment() {
        // Success moves to UNDEFINED; failure goes to showError with the default message.
        billUseCase.submitOrderPayment(resourceManager.getString(R.string.bill_submitting_payment))
                .subscribe(
                        { screenState.onNext(BillScreen.UNDEFINED) },
                        { showError(it) }).also { addDisposable(it) }
    }

    /**
     * Logs the error, then picks the view call by type. A RestError without a message falls back
     * to resId. Any unlisted type shows the generic error and ignores resId.
     */
    private fun showError(e: Throwable, @StringRes resId: Int = R.string.bill_error_default) {
        e.printStackTrace()
        when (e) {
            is RestError -> runOnView { showError(e.message ?: resourceManager.getString(resId)) }
            is BillUseCase.JourneyError.GeneralError -> runOnView { showError(e.message) }
            is BillUseCase.JourneyError.FatalError -> runOnView { showFatalError(e.message) }
            is BillUseCase.JourneyError.GiftCardZeroBalanceError -> runOnView { showGiftCardZeroBalance() }
            else -> runOnView { showError(resourceManager.getString(R.string.error_generic)) }
        }
    }
}
