/*
 * Defines the checkout screen's MVP contract. The presenter publishes cart, payment, tip, totals
 * and busy state as RxJava streams the view subscribes to, with one coroutine StateFlow for
 * selected codes. The view calls the presenter's commands, and the presenter drives the view
 * through the `CheckoutView` callbacks. The sealed `CheckoutConditionError` types name the
 * checkout conditions as throwable errors.
 */
package com.elnono.tenants.tenantname.commons.journeys.checkout.mvp

import kotlinx.coroutines.flow.StateFlow
import app.base.BasePresenter
import app.base.BaseView
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutIssue
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutPaymentInfo
import app.checkout2.CheckoutPaymentInfo2
import app.checkout2.CheckoutTip
import app.checkout2.PaymentMethod
import app.disposable.Optional
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject

interface BaseCheckoutContract {

    /**
     * The view type parameter lets each concrete presenter bind through `BasePresenter` to its own
     * `CheckoutView` subtype.
     */
    abstract class CheckoutPresenter<PresenterView : CheckoutView>
        : BasePresenter<PresenterView>() {

        abstract fun observeLineItems(): Observable<List<CheckoutOrderItem>>

        abstract fun observeMessage(): Observable<String>

        abstract fun observeTips(): Observable<List<CheckoutOrderNote>>

        abstract fun observeDiscounts(): Observable<List<CheckoutPaymentInfo>>

        /**
         * RxJava 2 streams cannot emit null, so the `Optional` wrapper is how these streams signal
         * that nothing is selected or present.
         */
        abstract fun observeAmountEvents(): Observable<Optional<CheckoutAward>>

        abstract fun observePaymentEvents(): Observable<Optional<PaymentMethod>>

        abstract fun observeStatusEvents(): Observable<Optional<CheckoutTip>>

        abstract fun observeTotal(): Observable<Double>

        abstract fun observeBusy(): Observable<Boolean>

        abstract fun observeLoadingState(): Observable<Boolean>

        abstract fun observeSubtotal(): Observable<Double>

        abstract fun observeTipAmount(): Observable<Double>

        abstract fun observeRequestEvents(): Observable<Boolean>

        abstract fun start()
        abstract fun resetCheckout()
        abstract fun addPaymentCard()

        abstract fun selectCard(newItem: CheckoutAward?)

        abstract fun reportError(err: Throwable)

        abstract fun applyState(state: CheckoutPaymentInfo2)

        abstract fun updateNote(note: CheckoutOrderNote)

        abstract fun refreshTotals()

        abstract fun applyDiscount(card: PaymentMethod)

        abstract fun applyCode(code: String)
        abstract fun removeSuggestion(code: String)

        abstract fun setLoading(isLoading: Boolean)

        abstract fun updateLineItem(item: CheckoutTip, checked: Boolean)

        abstract fun observeSubmitEnabled(): Observable<Boolean>
        abstract fun setStoreTipDefault(enabled: Boolean)
        abstract fun observeValidationError(): Observable<Optional<CheckoutIssue>>
        abstract fun isProcessing(): Boolean
        abstract fun observeInProgress():Observable<Boolean>

        /**
         * Returned as a `Completable`, so callers learn the outcome through its completion or
         * error signal rather than a return value.
         */
        abstract fun completeCheckout():Completable
        abstract fun isValidCode(code: String?):Boolean

        abstract fun setCode(currentValue: String?)
        abstract fun onNoteChanged(currentValue: String)
        abstract fun observeGiftCards(): Observable<Optional<GiftCardDataResponse>>
        abstract fun observeCardList():Observable<List<CheckoutAward>>
        abstract fun observeGiftCardList():Observable<List<PaymentMethod>>
        abstract fun observeCartItems():Observable<List<CheckoutTip>>
        /**
         * A `BehaviorSubject` replays its latest value to each new subscriber, and it also lets
         * any holder push values into it.
         */
        abstract fun observeCheckoutState(): BehaviorSubject<Boolean>
        abstract fun observeLoading(): Observable<Boolean>
        abstract fun observeGiftCardContainerVisible(): Observable<Boolean>

        /**
         * Unlike the Rx streams above, this is a coroutine `StateFlow`: it always holds a current
         * set, and collectors need a coroutine scope.
         */
        abstract fun observeSelectedCodes(): StateFlow<Set<String>>
    }

    interface CheckoutView : BaseView {
        fun showError(message: String?)
        fun showMessage(message:String)
        fun hideLoading()
        fun navigateBack()
        /**
         * Returns a `Single`, so the presenter can wait asynchronously for the view's true or
         * false answer about the given tip.
         */
        fun checkItem(tip: CheckoutTip):Single<Boolean>
        fun scrollToTips()
        fun showTransactionLimitExceeded()
        fun showInsufficientTransactionLimit()
    }

    /**
     * The errors are unchecked and sealed, so they can travel through Rx error channels and a
     * `when` over them can be exhaustive. No subclass has fields, so the type alone carries the
     * meaning.
     */
    sealed class CheckoutConditionError : RuntimeException() {
        class TransactionAmountTooHigh : CheckoutConditionError()
        class TransactionAmountTooLow : CheckoutConditionError()
        class TipUpdateRequested : CheckoutConditionError()
        class ExpiredPaymentCard : CheckoutConditionError()
        class InvalidState : CheckoutConditionError()
    }
}
