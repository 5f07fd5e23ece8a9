/*
 * Holds the state of one order's bill in Rx subjects and turns it into the streams a bill screen
 * observes, while its methods load, claim, split and pay that order through the SDK helper. The
 * order, split, tip, award and gift card each live in a BehaviorSubject. Getters and payment steps
 * can therefore read the latest value synchronously, while the derived streams recompute on every
 * change. A payment runs through pay, which snapshots the order and totals, builds PaymentParams
 * and an optional Google Pay request, and then calls createPaymentSource, which turns them into
 * payment blocks, posts them and on success clears the split. Failures come back as errors of the
 * returned Rx types, or, for loads started without a returned type, on journeyErrors.
 */
package com.elnono.tenants.tenantname.features.bill.model

import android.content.Context
import app.checkout.CheckoutTotals
import app.checkout2.CheckoutPaymentInfo
import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.ThreeDSResult
import com.dorvono.peppersdk.model.order.ThreeDSSource
import com.dorvono.peppersdk.model.settings.PayAtTableSettings
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutPaymentInfo2
import app.checkout2.PaymentMethod
import app.pepper.helper.PepperSdkHelper
import app.util2.OrderUtils
import analytics.TipManager
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderUser
import com.dorvono.peppersdk.model.order.ThreeDSData
import com.dorvono.peppersdk.model.users.Tip
import app.nonce.NonceHeaderProvider
import com.elnono.base.data.source.PepperStorageHelper
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.UUID
import menu.PaymentItem
import javax.inject.Inject
import javax.inject.Provider
import javax.inject.Singleton
import ordering.journey.OrderJourney
import payment.api.OrderApi
import kotlin.math.abs
import ui.dialog.PepperProgressDialog

/**
 * The bill of one order: its streams, the chosen split, tip, award and gift card, and the calls
 * that claim, split, pay and leave it.
 */
@dagger.hilt.android.scopes.ActivityScoped
class BillUseCase @Inject constructor(
    private val context: Context,
    private val orderApi: Provider<OrderApi>,
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val orderUtils: OrderUtils,
    private val tipManager: TipManager,
    private val googlePayManager: Provider<GooglePayManager>
) {

    /**
     * How the user's share is paid. ItemSplit ids are strings here, but createPaymentSource parses
     * them as Long and drops any id that is not a number. SeatSplit sends seatCount when it is
     * chosen and seatNumber with the payment. AmountSplit adds nothing to the payment blocks in
     * this file and only reaches orderUtils.
     */
    sealed class PaymentSplit {
        data class ItemSplit(val itemIds: List<String>) : PaymentSplit()
        data class SeatSplit(val seatNumber: Int, val seatCount: Int) : PaymentSplit()
        data class AmountSplit(val amount: Double) : PaymentSplit()
    }

    /**
     * A change to the share that pay applies. A Discount is subtracted from the subtotal. A
     * Surcharge leaves the subtotal as it is and is sent as a tip adjustment. For a subtotal of
     * 40.0, Discount(5.0) pays 35.0 plus tip, and Surcharge(3.0) pays 40.0 plus tip with a 3.0
     * adjustment.
     */
    sealed class PaymentAdjustment(val amount: Double) {
        class Surcharge(amount: Double) : PaymentAdjustment(amount)
        class Discount(amount: Double) : PaymentAdjustment(amount)
    }

    /**
     * Errors pushed to journeyErrors or returned from payment calls. OverpaymentError carries the
     * numbers that ErrorFallback reads from the server response, so the screen can offer the
     * corrected amount.
     */
    sealed class JourneyError(override val message: String) : RuntimeException(message) {
        class GeneralError(message: String) : JourneyError(message)
        class FatalError(message: String) : JourneyError(message)
        class GiftCardZeroBalanceError : JourneyError("Gift card has no balance")
        class OverpaymentError(
            message: String,
            val overpaymentAmount: Double,
            val balanceBefore: Double,
            val correctPaymentAmount: Double
        ) : JourneyError(message)
    }

    /**
     * Carries the parameters of a payment together with the Google Pay result and 3DS source that
     * pay feeds into createPaymentSource. Either may be null. A non-null Google Pay result makes
     * createPaymentSource build a Google Pay block instead of a card-on-file one.
     */
    data class PaymentRequest(
        val params: PaymentParams,
        val paymentResult: GooglePayManager.GooglePayPaymentResult?,
        val threeDsSource: ThreeDSSource?
    )

    /**
     * Has no initial value, so every stream built on it, including the combined totals, stays
     * silent until the first order arrives.
     */
    private val orderSubject = BehaviorSubject.create<OrderV4>()
    /**
     * Each selection starts as an empty Optional rather than null, so the combineLatest streams
     * below emit as soon as an order exists.
     */
    private val paymentChoiceSubject = BehaviorSubject.createDefault(Optional.empty<PaymentSplit>())
    private val tipSubject = BehaviorSubject.createDefault(Optional.empty<Tip>())
    private val awardSubject = BehaviorSubject.createDefault(Optional.empty<CheckoutAward>())
    private val giftCardSubject = BehaviorSubject.createDefault(Optional.empty<GiftCardDataResponse>())
    /**
     * Publish subjects deliver only to current subscribers, so an error or signal pushed while
     * nothing listens is lost, unlike the behavior subjects above.
     */
    private val journeyErrorSubject = PublishSubject.create<Throwable>()
    private val payCompletedSubject = PublishSubject.create<Unit>()
    /**
     * Holds the loads started by setOrderId and loadGiftCardBalance. clearDisposables disposes
     * them, but the container stays usable for later calls.
     */
    private val disposables = CompositeDisposable()

    val order: Observable<OrderV4> = orderSubject
    val orderStream: Observable<OrderV4> = orderSubject
    /**
     * Reloads the location only when the order's locationId changes. switchMapSingle drops a load
     * still running for an older id. replay(1).autoConnect shares one load among all subscribers
     * and hands late ones the last location. Once connected, it stays subscribed to orderSubject
     * for the life of this object.
     */
    val location: Observable<Location> = orderSubject.map { it.locationId }.distinctUntilChanged()
        .switchMapSingle { sdkHelper.loadLocation(it, null) }.replay(1).autoConnect()
    val orderUsers: Observable<List<OrderUser>> = orderSubject.map(ActiveOrderUsers)
    val amountDue: Observable<Double> = orderSubject.map(OrderTotalAmount)
    /** True while the order is an open tab that more can be ordered onto and paid. */
    val canPayStream: Observable<Boolean> = orderSubject.map { it.isOpen && it.scenario == OrderJourney.TAB }
    val canPay: Observable<Boolean> = canPayStream
    val splitItems: Observable<List<PaymentItem>> = orderSubject.map { orderUtils.getDisplayItems(it) }
    val checkoutItems: Observable<List<PaymentItem>> = splitItems
    /** The table the order is served at. */
    val overpaymentWarning: Observable<Optional<String>> = orderSubject.map { it.deliveryLocation.wrapNullable() }
    /** The check number of the order. */
    val displayMessageStream: Observable<Optional<String>> = orderSubject.map { it.checkId.wrapNullable() }
    /** The invite PIN of a tab. */
    val errorMessage: Observable<Optional<String>> = orderSubject.map(TabOrderIdMapper)
    /** The passphrase of a tab. */
    val displayMessage: Observable<Optional<String>> = orderSubject.map(TabOrderReference)
    val journeyErrors: Observable<Throwable> = journeyErrorSubject
    /** Emits when a loaded order is already closed. */
    val loadedSignal: Observable<OrderV4> = orderSubject.filter { !it.isOpen }
    val payCompletedSignal: Observable<Unit> = payCompletedSubject
    val paymentChoice: Observable<Optional<PaymentSplit>> = paymentChoiceSubject
    val tipStream: Observable<Optional<Tip>> = tipSubject
    val selectedPaymentMethod: Observable<Optional<CheckoutAward>> = awardSubject
    val giftCardDataStream: Observable<Optional<GiftCardDataResponse>> = giftCardSubject
    /**
     * Recomputes the adjustment summaries whenever the order or the split changes; an empty split
     * is passed on as null.
     */
    val checkoutPaymentItems: Observable<List<CheckoutAward>> = Observable.combineLatest(orderSubject, paymentChoiceSubject) { order, split ->
        orderUtils.getAdjustmentSummaries(order, split.valueOrNull())
    }
    /**
     * Recomputes the bill totals on any change of order, split, tip, gift card or award, passing
     * each empty selection as null. pay reads the latest value of this stream.
     */
    val orderTotals: Observable<CheckoutTotals> = Observable.combineLatest(orderSubject, paymentChoiceSubject, tipSubject, giftCardSubject, awardSubject) { order, split, tip, giftCard, award ->
        orderUtils.computeBillTotals(order, split.valueOrNull(), tip.valueOrNull(), giftCard.valueOrNull(), award.valueOrNull(), tipManager)
    }
    val totalToPay: Observable<Double> = orderTotals.map(ToPayValueSelector)

    private val currentOrder: OrderV4? get() = orderSubject.value
    /**
     * With no order loaded, the order counts as empty and isTabOrder is false. isOrderClosed is
     * also false, because a null isOpen is not equal to false.
     */
    val isOrderEmpty: Boolean get() = currentOrder?.let { orderUtils.getDisplayItems(it).isEmpty() } ?: true
    val isTabOrder: Boolean get() = currentOrder?.scenario == OrderJourney.TAB
    val isOrderClosed: Boolean get() = currentOrder?.isOpen == false

    /** Shows the given order; false when it is the one already shown. */
    fun updateOrder(order: OrderV4): Boolean {
        // Compared with equals, so an equal order arriving again does not re-emit and retrigger
        // every derived stream.
        if (currentOrder == order) return false
        orderSubject.onNext(order)
        return true
    }

    /** Loads the order of the given id; false when that order is already shown. */
    fun setOrderId(orderId: String): Boolean {
        if (currentOrder?.id == orderId) return false
        // Returns true as soon as the load starts. The loaded order, or its error on
        // journeyErrors, arrives later.
        disposables.add(sdkHelper.loadOrderById(orderId, null).subscribe({ orderSubject.onNext(it) }, { journeyErrorSubject.onNext(it) }))
        return true
    }

    /**
     * Same load as placeOrder with the order dropped, for callers that only need completion.
     */
    fun refreshOrder(): Completable = placeOrder().ignoreElement()

    /** Loads the current order again from the server. */
    fun placeOrder(): Single<OrderV4> {
        // Fails at once when no order has been shown, since there is no id to reload.
        val orderId = currentOrder?.id ?: return Single.error(IllegalStateException("No order"))
        return sdkHelper.loadOrderById(orderId, null).doOnSuccess { orderSubject.onNext(it) }
    }

    fun submitClaims(itemIds: List<String>, observer: io.reactivex.Observer<OrderV4>): Completable {
        val orderId = currentOrder?.id ?: return Completable.error(IllegalStateException("No order"))
        // The observer only receives onNext with the updated order. Completion and errors reach
        // only the subscriber of the returned Completable.
        return sdkHelper.loadOrdersByIds(orderId, itemIds, null)
            .doOnSuccess { orderSubject.onNext(it); observer.onNext(it) }
            .ignoreElement()
    }

    /** Releases the user's claims when an item split was left unpaid. */
    fun clearClaimsIfRequired(): Completable {
        // Without an order or a stored user id there is nothing to release, so it completes at
        // once.
        val order = currentOrder ?: return Completable.complete()
        val userId = storageHelper.userId ?: return Completable.complete()
        if (paymentChoiceSubject.value?.valueOrNull() is PaymentSplit.ItemSplit || order.orderItems.orEmpty().none { it.claimedBy.contains(userId) }) {
            return Completable.complete()
        }
        return sdkHelper.loadOrdersByIds(order.id, emptyList(), null).doOnSuccess { orderSubject.onNext(it) }.ignoreElement()
    }

    /** Chooses how the user's share is split; a seat split records the number of splits on the order. */
    fun selectPaymentChoice(split: PaymentSplit): Completable {
        val order = currentOrder ?: return Completable.error(IllegalStateException("No order"))
        // Only a seat split touches the server, sending the seat count. The choice is published
        // after that call completes, so a failed call leaves the previous choice in place. Nothing
        // happens until the Completable is subscribed.
        val update = if (split is PaymentSplit.SeatSplit) {
            sdkHelper.loadOrderWithPayment(order.id, split.seatCount, null).doOnSuccess { orderSubject.onNext(it) }.ignoreElement()
        } else {
            Completable.complete()
        }
        return update.doOnComplete { paymentChoiceSubject.onNext(Optional.of(split)) }
    }

    fun setTip(award: CheckoutAward?) = awardSubject.onNext(Optional.of(award))

    fun updateTip(tip: Tip) = tipSubject.onNext(Optional.of(tip))

    /** Looks the gift card up at the order's location; a card with no balance is a journey error. */
    fun loadGiftCardBalance(code: String?) {
        val order = currentOrder
        // A blank or null code, or no order, clears any card chosen before instead of looking one
        // up.
        if (code.isNullOrBlank() || order == null) {
            giftCardSubject.onNext(Optional.empty())
            return
        }
        disposables.add(sdkHelper.loadGiftCardData(code, GIFT_CARD_PROVIDER, order.locationId, null).subscribe({
            // A balance of zero or less keeps the previously chosen card and reports
            // GiftCardZeroBalanceError.
            if (it.balance > 0) giftCardSubject.onNext(Optional.of(it)) else journeyErrorSubject.onNext(JourneyError.GiftCardZeroBalanceError())
        }, { journeyErrorSubject.onNext(it) }))
    }

    fun resetPaymentSelections() {
        // Each onNext makes orderTotals recompute, so subscribers see four successive totals
        // during one reset.
        paymentChoiceSubject.onNext(Optional.empty())
        tipSubject.onNext(Optional.empty())
        awardSubject.onNext(Optional.empty())
        giftCardSubject.onNext(Optional.empty())
    }

    /** Leaves the tab. */
    fun cancelOrderPayment(message: String): Completable {
        // With no order there is nothing to leave, so it completes. Errors from the cancel call
        // pass through IgnoreMissingOrderError.
        val orderId = currentOrder?.id ?: return Completable.complete()
        return sdkHelper.cancelOrderById(orderId, null).onErrorResumeNext(IgnoreMissingOrderError)
    }

    /** Closes the tab, so its balance is settled with the saved card. */
    fun submitOrderPayment(message: String): Completable {
        val orderId = currentOrder?.id ?: return Completable.complete()
        // Passes true to cancelOrder, unlike cancelOrderPayment's cancelOrderById. With no order
        // it completes at once.
        return sdkHelper.cancelOrder(orderId, true, null).onErrorResumeNext(IgnoreMissingOrderError)
    }

    fun clearDisposables() = disposables.clear()

    /** Pays the chosen share with the given method, adjusting it when asked after an overpayment. */
    fun pay(method: PaymentMethod, adjustment: PaymentAdjustment?, progressDialog: PepperProgressDialog): Single<CheckoutPaymentInfo2> {
        // take(1) snapshots the latest order and totals at subscription. combineLatest waits until
        // both have emitted, so with no order yet the Single waits for the first one.
        return Observable.combineLatest(orderSubject, orderTotals, BiFunction<OrderV4, CheckoutTotals, Pair<OrderV4, CheckoutTotals>> { order, totals -> order to totals })
            .take(1).singleOrError()
            .flatMap { (order, totals) ->
                // The share before the tip (totals.toPay holds the tip already): the tip is paid on top of it.
                val toPay = when (adjustment) {
                    is PaymentAdjustment.Discount -> totals.subTotal - adjustment.amount
                    else -> totals.subTotal
                }
                val adjustments = if (adjustment is PaymentAdjustment.Surcharge) listOf(OrderRequestAdjustment.createTip(adjustment.amount)) else null
                // totalWithTip of these params is the amount asked of Google Pay and of the order
                // API. For example, toPay 35.0 plus tip 4.5 gives 39.5.
                val params = PaymentParams(
                    toPay = toPay,
                    tip = totals.tip,
                    cardId = storageHelper.paymentCard?.id.orEmpty(),
                    locationId = order.locationId,
                    cvv = null,
                    adjustments = adjustments,
                    giftCard = giftCardSubject.value?.valueOrNull()
                )
                // Free skips any charge request and goes straight to createPaymentSource. Every
                // method other than Free and Google Pay first creates an order through the order
                // API for the full amount.
                val request = when (method) {
                    is PaymentMethod.Free -> Single.just(PaymentRequestFromParams(params))
                    // Google Pay's card is verified by the buyer before the order is paid with it.
                    is PaymentMethod.GPay -> googlePayManager.get().requestPaymentAmount(params.totalWithTip).map(PairWithInputMapper(params))
                        .flatMap { (input, result) -> orderApi.get().createGooglePayOrder(input.totalWithTip, result).map(TripleWithInputMapper(input, result)) }
                        .map(TripleToResult)
                    else -> orderApi.get().createOrder(params.totalWithTip).map(ResultFromInputMapper(params))
                }
                // Passes null as the 3DS result, which is the condition that ErrorFallback's
                // E-ORD-0354 branch requires.
                request
                    .flatMap { createPaymentSource(it.params, it.paymentResult, null, it.threeDsSource, progressDialog) }
                    .doOnSubscribe(LoadingLogger(params))
                    // A payment that ends before the order is paid (a closed sheet, a declined buyer) leaves no progress showing.
                    .doOnError { progressDialog.dismiss() }
            }
    }

    /** Pays the order with the saved card (or the Google Pay result), the gift card and the 3DS data. */
    fun createPaymentSource(
        params: PaymentParams,
        paymentResult: GooglePayManager.GooglePayPaymentResult?,
        threeDsResult: ThreeDSResult?,
        threeDsSource: ThreeDSSource?,
        progressDialog: PepperProgressDialog
    ): Single<CheckoutPaymentInfo2> {
        val order = currentOrder ?: return Single.error(IllegalStateException("No order"))
        val split = paymentChoiceSubject.value?.valueOrNull()
        // Item ids that do not parse as Long are dropped; for any other split kind, itemIds is
        // null.
        val itemIds = (split as? PaymentSplit.ItemSplit)?.itemIds?.mapNotNull { it.toLongOrNull() }
        // A seat split sends its seatNumber here, not the seatCount sent when it was chosen.
        val splitCount = (split as? PaymentSplit.SeatSplit)?.seatNumber
        // 3DS data is attached only when a result or a source exists.
        val threeDsData = if (threeDsResult != null || threeDsSource != null) ThreeDSData(threeDsResult, threeDsSource) else null
        val blocks = mutableListOf<OrderPaymentBlock>()
        params.giftCard?.let { card ->
            val giftCardAmount = minOf(card.balance, params.totalWithTip)
            if (giftCardAmount > 0) blocks += OrderPaymentBlock.giftCard(giftCardAmount, GIFT_CARD_PROVIDER, card.giftCardNumber)
        }
        val rest = params.totalWithTip - blocks.sumOf { it.amount }
        // A card or Google Pay block is added for any remainder. One is also added when there is
        // no gift card block, so a zero total still sends a block. A bill paid fully by gift card
        // sends only the gift card block.
        if (rest > 0 || blocks.isEmpty()) {
            blocks += if (paymentResult != null) {
                OrderPaymentBlock.googlePayWithSplits(rest, itemIds, splitCount, paymentResult.data.token, paymentResult.data.wallet, threeDsData)
            } else {
                OrderPaymentBlock.cardOnFileWithSplits(rest, itemIds, splitCount, params.nonce, threeDsData)
            }
        }
        // Each call gets a nonce provider that yields a fresh random UUID. On success,
        // payCompletedSignal fires before the paid order is published and the split is cleared.
        // ErrorFallback comes after these steps, so its result does not pass through them, but it
        // still reaches SuccessLogger and ErrorLogger.
        return sdkHelper.payOrder(order.id, null, params.tip, params.adjustments, blocks, NonceHeaderProvider { UUID.randomUUID().toString() }, progressDialog)
            .doOnSuccess { payCompletedSubject.onNext(Unit); orderSubject.onNext(it); paymentChoiceSubject.onNext(Optional.empty()) }
            .map(PaymentResultFactory(paymentResult, blocks, params))
            .onErrorResumeNext(ErrorFallback(threeDsResult, this, params, paymentResult, threeDsSource, progressDialog))
            .doOnSuccess(SuccessLogger)
            .doOnError(ErrorLogger)
    }

    /**
     * Inputs of one payment. toPay excludes the tip, which totalWithTip adds back.
     */
    data class PaymentParams(
        val toPay: Double,
        val tip: Double,
        val cardId: String,
        val locationId: String,
        val cvv: String?,
        val apiVersion: String? = null,
        val saveCard: Boolean? = null,
        val threeDsSource: ThreeDSSource? = null,
        val adjustments: List<OrderRequestAdjustment>? = null,
        val paymentBlocks: List<OrderPaymentBlock>? = null,
        val nonce: String? = null,
        val giftCard: GiftCardDataResponse? = null
    ) {
        val totalWithTip: Double get() = toPay + tip
    }

    /**
     * Gives deliveryLocation for a TABLE order when bills are retrieved by TABLE or BOTH. For
     * example, a TABLE order in CHECK mode, or an order in any other scenario, yields empty.
     */
    internal object OrderBillSelector : Function2<OrderV4, PayAtTableSettings.RetrievalMode, Optional<String>> {
        override fun invoke(order: OrderV4, billRetrievalBy: PayAtTableSettings.RetrievalMode): Optional<String> {
            return if (order.scenario == OrderJourney.TABLE)
                if (billRetrievalBy == PayAtTableSettings.RetrievalMode.TABLE || billRetrievalBy == PayAtTableSettings.RetrievalMode.BOTH)
                    order.deliveryLocation.wrapNullable()
                else
                    Optional.empty()
            else
                Optional.empty()
        }
    }

    /**
     * Counterpart of OrderBillSelector that yields checkId for a TABLE order in CHECK or BOTH
     * mode.
     */
    internal object PaymentBillSelector : Function2<OrderV4, PayAtTableSettings.RetrievalMode, Optional<String>> {
        override fun invoke(order: OrderV4, billRetrievalBy: PayAtTableSettings.RetrievalMode): Optional<String> {
            return if (order.scenario == OrderJourney.TABLE)
                if (billRetrievalBy == PayAtTableSettings.RetrievalMode.CHECK || billRetrievalBy == PayAtTableSettings.RetrievalMode.BOTH)
                    order.checkId.wrapNullable()
                else
                    Optional.empty()
            else
                Optional.empty()
        }
    }

    internal object LocationIdSelector : Function1<Location, String> {
        override fun invoke(location: Location): String {
            return location.id
        }
    }

    /**
     * Maps a payment error into a second step or a more specific error. It keeps everything
     * createPaymentSource was called with, so the fallback acts on the same payment.
     */
    class ErrorFallback(
        private val threeDsResult: ThreeDSResult?,
        private val useCase: BillUseCase,
        private val params: PaymentParams,
        private val paymentResult: GooglePayManager.GooglePayPaymentResult?,
        private val threeDsSource: ThreeDSSource?,
        private val progressDialog: PepperProgressDialog
    ) : Function1<Throwable, SingleSource<out CheckoutPaymentInfo2>> {
        override fun invoke(error: Throwable): SingleSource<out CheckoutPaymentInfo2> {
            // For E-ORD-0354 with no 3DS result yet, it submits the error's additionalData (an
            // empty map if absent) through the order API. The response then goes to
            // FallbackPaymentSource along with the original error.
            return if (error is RestError && error.errorCode == "E-ORD-0354" && threeDsResult == null) {
                useCase.orderApi
                    .get()
                    .submitOrder(
                        error.additionalData
                            ?: emptyMap<String, Any?>(),
                    )
                    .flatMap(
                        FallbackPaymentSource(useCase, params, paymentResult, threeDsSource, progressDialog, error),
                    )
            } else if (error is RestError && error.errorCode == "E-ORD-0298" &&
                (params.adjustments?.isEmpty() != false && params.paymentBlocks?.isEmpty() != false)
            ) run {
                val paymentError = error.additionalData?.get("paymentError")
                    .toString()
                    .toDoubleOrNull()
                val balanceBefore = error.additionalData?.get("balanceBefore")
                    .toString()
                    .toDoubleOrNull()

                // Both numbers are needed; otherwise the raw error goes on. The shortfall is taken
                // as a positive amount: toPay 30.0 with paymentError -5.0 gives overpaymentAmount
                // 5.0 and correctPaymentAmount 25.0.
                if (paymentError != null && balanceBefore != null) {
                    // A RestError without a message falls back to the R.string.v6 resource.
                    val message = error.message ?: useCase.context.getString(R.string.v6)
                    Single.error<CheckoutPaymentInfo2>(
                        JourneyError.OverpaymentError(
                            message,
                            abs(paymentError),
                            balanceBefore,
                            params.toPay - abs(paymentError)
                        )
                    )
                } else
                    Single.error<CheckoutPaymentInfo2>(error)
            } else {
                Single.error<CheckoutPaymentInfo2>(error)
            }
        }
    }

    companion object {
        /**
         * Provider name for both the gift card lookup and the gift card payment block.
         */
        const val GIFT_CARD_PROVIDER = "GIFTCARD"
    }

    /**
     * Selects toPay for totalToPay, whereas pay works from subTotal and tip.
     */
    internal object ToPayValueSelector : Function1<CheckoutTotals, Double> {
        override fun invoke(totals: CheckoutTotals): Double {
            return totals.toPay
        }
    }
}
