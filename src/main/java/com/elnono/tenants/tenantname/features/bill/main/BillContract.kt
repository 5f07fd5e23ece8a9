/*
 * Splits the bill screen into display operations (BillView) and a presenter whose state streams
 * and actions are abstract. The screens call a second set of names, which are thin forwards onto
 * those abstract members. A subclass therefore implements each action once, and every caller name
 * that forwards to it reaches the same code. screenState and loading are BehaviorSubjects, so the
 * screen gets the current value as soon as it subscribes. The presenter's screen changes reach the
 * bill screen through observeScreen.
 */
package com.elnono.tenants.tenantname.features.bill.main

import android.os.Bundle
import app.base.BasePresenter
import app.base.BaseView
import app.disposable.Optional
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.OrderV4
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.CompletableSubject

/**
 * The bill screen (BillMainActivity) and its presenter, the parent of the view-bill, split and
 * checkout screens shown inside it.
 */
interface BillContract {

    /**
     * The values pushed into screenState and delivered unchanged to observeScreen subscribers.
     */
    enum class BillScreen { MAIN, CHECKOUT, SPLIT_BY_ITEM, UNDEFINED }

    interface BillView : BaseView {
        fun showSplitModePicker()
        fun showSplitCustomPicker()
        fun showSplitByPercent()
        fun navigateToOrder(locationId: String, orderId: String, tableId: String?)
        fun showOttStartDialog(locationTitle: String): Single<Boolean>
        fun showGiftCardNoBalanceDialog()
        fun showErrorDialog(message: String)
        fun showRestError(message: String)
        fun onBillUpdated()

        /**
         * Each default below only forwards to the abstract method it calls, so behaviour comes
         * from that target's implementation. Overriding a forwarding name changes only calls made
         * through that name.
         */
        fun requestAgeConfirmation(locationTitle: String): Single<Boolean> = showOttStartDialog(locationTitle)
        fun showLocationOrder(locationId: String, orderId: String, tableId: String?) = navigateToOrder(locationId, orderId, tableId)
        fun showSplitOrder() = showSplitModePicker()
        fun showSplitItems() = showSplitByPercent()
        fun showMain() = showSplitCustomPicker()
        fun showError(message: String) = showRestError(message)
        fun showFatalError(message: String) = showErrorDialog(message)
        fun showGiftCardZeroBalance() = showGiftCardNoBalanceDialog()
    }

    /**
     * The presenter's own members are abstract; the ones the screens call are joined to them here.
     */
    abstract class BillMainPresenter : BasePresenter<BillView>() {
        /**
         * As a BehaviorSubject it hands its latest screen to each new subscriber; onPayCompleted
         * writes MAIN into it directly.
         */
        abstract val screenState: BehaviorSubject<BillScreen>
        abstract val canOrderMore: Observable<Boolean>
        abstract val locationTitle: Observable<String>
        abstract val supportStream: Observable<Optional<String>>
        abstract val walletStream: Observable<Optional<String>>
        abstract val orderUsersStream: Observable<Optional<String>>
        abstract val orderUsers: Observable<List<OrderUser>>
        /**
         * A CompletableSubject keeps its completion, so observeTabClosed subscribers that arrive
         * after the tab closed still complete at once.
         */
        abstract val closeSignal: CompletableSubject
        /**
         * Read afresh on every access of amountDue, which stores nothing of its own.
         */
        abstract val totalAmount: Double

        abstract fun observeLocationTitle(): Observable<Boolean>
        abstract fun observeOrderId(): Observable<Optional<String>>
        abstract fun loadOrderForLocation()
        abstract fun checkoutOrder()
        abstract fun showPrivacyScreen()
        abstract fun showCheckoutScreen()
        abstract fun changeMode(mode: Class<out BillUseCase.PaymentSplit>)
        abstract fun refreshScreen()
        abstract fun onOrderChanged(order: OrderV4)
        abstract fun onOrderIdChanged(orderId: String)
        abstract fun canConfirmOrder(): Boolean
        abstract fun canCheckOut(): Boolean
        abstract fun closeOrder()
        abstract fun handleBack(): Boolean
        abstract fun markActive()
        abstract fun checkIdleTimeout()
        abstract fun onResume()
        abstract fun onStart()
        abstract fun saveState(outState: Bundle)
        abstract fun submitPayment()

        /**
         * By default only calls clear from BasePresenter; subclasses may override it to add their
         * own teardown.
         */
        open fun onCleared() = clear()

        // The bill screen's calls.
        fun observeScreen(): Observable<BillScreen> = screenState
        fun observeLocationName(): Observable<String> = locationTitle
        fun observeTableNumber(): Observable<Optional<String>> = observeOrderId()
        fun observeCheckNumber(): Observable<Optional<String>> = supportStream
        fun observeInvitePin(): Observable<Optional<String>> = walletStream
        fun observePassphrase(): Observable<Optional<String>> = orderUsersStream
        fun observeOrderUsers(): Observable<List<OrderUser>> = orderUsers
        /**
         * Typed as Observable, so the screen can only watch loading; values are pushed by
         * subclasses through the protected subject.
         */
        fun observeLoading(): Observable<Boolean> = loading
        fun observeTabClosed(): Completable = closeSignal
        fun observeOrderMoreVisible(): Observable<Boolean> = observeLocationTitle()
        fun onRefresh() = refreshScreen()
        fun onOrderAddItemsTapped() = loadOrderForLocation()
        fun onSplitModeSelected(mode: Class<out BillUseCase.PaymentSplit>) = changeMode(mode)
        fun loadOrder(order: OrderV4) = onOrderChanged(order)
        fun loadLocationOrder(orderId: String) = onOrderIdChanged(orderId)
        /**
         * A pause is reported as markActive; what a pause does is up to the presenter's
         * implementation of that method.
         */
        fun onPause() {
            markActive()
        }
        /** True when back is taken by the bill's inner screens. */
        val isOpen: Boolean get() = handleBack()
        val isOrderEmpty: Boolean get() = canConfirmOrder()
        val isTabOrder: Boolean get() = canCheckOut()
        val amountDue: Double get() = totalAmount
        /**
         * Choosing close submits payment. Choosing keep, like the add-items tap, goes through
         * loadOrderForLocation.
         */
        fun onCloseTabPromptCloseChosen() = submitPayment()
        fun onCloseEmptyTabPromptKeepChosen() = loadOrderForLocation()
        fun onUserCheckedOut() = closeOrder()

        // The inner screens' calls.
        fun loadBills() = loadOrderForLocation()
        /**
         * refreshBills runs checkoutOrder; the reload through loadOrderForLocation is loadBills.
         */
        fun refreshBills() = checkoutOrder()
        fun payBill() = showPrivacyScreen()
        /**
         * Split confirmation, payment completion and split completion all end in the same
         * showCheckoutScreen call.
         */
        fun onSplitConfirmed() = showCheckoutScreen()
        fun onPaymentComplete() = showCheckoutScreen()
        fun onBillSplitCompleted() = showCheckoutScreen()
        /**
         * Skips the abstract actions and sets the screen straight to MAIN, which every
         * observeScreen subscriber then receives.
         */
        fun onPayCompleted() = screenState.onNext(BillScreen.MAIN)
        /**
         * Deferred through runWhenViewReady from BasePresenter, so the error reaches the view only
         * once that method lets it run.
         */
        fun onNoInternetError() = runWhenViewReady { it.showRestError("") }

        /** True while the bill waits for its order. */
        protected val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    }
}
