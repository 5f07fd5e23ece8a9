/*
 * Turns the bill use case's streams into what the checkout view shows, and starts bill payments
 * from it. Line items are filtered to ITEM entries, and tips are wrapped with their formatted
 * text. A combineLatest builds the list of totals lines from seven sources. Payment runs through
 * onBillActionSelected: it completes the checkout, takes the first payment-method event, checks
 * it, then calls billUseCase.pay. The result goes to applyState and any failure goes to
 * reportError, and each subscription is registered with addDisposable.
 */
package bill.checkout

import analytics.AnalyticsManager
import analytics.AppReviewManager
import analytics.GiftCardSuggestionsManager
import analytics.LoggingManager
import analytics.TipManager
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutPaymentInfo
import app.checkout2.CheckoutPaymentInfo2
import app.checkout2.CheckoutTip
import app.checkout2.CheckoutTipManager
import app.checkout2.PaymentMethod
import app.checkout2.fromOrderItemModel
import app.disposable.Optional
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.util2.CredentialUtils
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.main.BillContract
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.users.Tip
import javax.inject.Inject
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import io.reactivex.schedulers.Schedulers
import kotlin.math.absoluteValue
import menu.BillItemType

/**
 * Checkout presenter for a bill; the base contract class holds the shared checkout behaviour, and
 * this class supplies the bill's streams and payment flow.
 */
class BillCheckoutPresenter @Inject
/**
 * Only configDataManager, billUseCase, parentPresenter and uiLoadingManager are kept as fields;
 * the other injected managers are only passed to the base constructor, and tipManager is also
 * captured by the tip mapper.
 */
internal constructor(
        private val configDataManager: ConfigDataManager,
        tipManager: TipManager,
        googlePayManager: GooglePayManager,
        storageHelper: PepperStorageHelper,
        paymentMethodManager: PaymentMethodManager,
        resourceManager: ContextResources,
        credentialUtils: CredentialUtils,
        checkoutHelper: CheckoutTipManager,
        private val billUseCase: BillUseCase,
        private val parentPresenter: BillContract.BillMainPresenter,
        private val uiLoadingManager: ProgressDialogHelper,
        appReviewManager: AppReviewManager,
        giftCardSuggestionsManager: GiftCardSuggestionsManager
) : BillCheckoutContract.BillCheckoutPresenter(
        configDataManager,
        tipManager,
        googlePayManager,
        storageHelper,
        paymentMethodManager,
        checkoutHelper,
        resourceManager,
        credentialUtils,
        appReviewManager,
        giftCardSuggestionsManager
) {
    // Fixed one-shot stream: it emits a single empty list and completes.
    private val emptyItems: Observable<List<CheckoutOrderNote>> = Observable.just(emptyList())
    // Emits false once, so the view built from this presenter never sees a busy state.
    private val loadingState: Observable<Boolean> = Observable.just(false)
    // Keeps only entries of type ITEM and converts each one, so payment records and other bill
    // entries never appear as line items; the mapping runs on the computation scheduler.
    private val itemsStream: Observable<List<CheckoutOrderItem>> = billUseCase.checkoutItems
            .map { orderItems ->
                orderItems.filter { it.itemType == BillItemType.ITEM }
                        .map { it.fromOrderItemModel() }
            }
            .subscribeOn(Schedulers.computation())
    // Keeps the Optional wrapper: an empty tip stays empty, and a present Tip becomes a
    // CheckoutTip carrying its amount, its type and the tipManager's formatted text.
    private val tipStream: Observable<Optional<CheckoutTip>> = billUseCase.tipStream
            .map { tip ->
                val mapper: (Tip) -> CheckoutTip = {
                    CheckoutTip(it.amount, it.type, tipManager.formatTipOf(it))
                }
                tip.map(mapper)
            }
    private val paymentMethodsStream2 = billUseCase.selectedPaymentMethod
    private val checkoutAwardsStream: Observable<List<CheckoutAward>> = billUseCase.checkoutPaymentItems
    private val giftCardStream: Observable<Optional<GiftCardDataResponse>> = billUseCase.giftCardDataStream
    private val toPayStream: Observable<Double> = billUseCase.totalToPay
    // combineLatest emits only after all seven sources have emitted at least once, then rebuilds
    // the whole list on any change; the selected payment method is ignored but still triggers a
    // rebuild. It must be declared after tipStream, because observeStatusEvents() reads tipStream
    // during construction and would get null if that field were not yet set.
    private val totalsLinesStream: Observable<List<CheckoutPaymentInfo>> = Observable
            .combineLatest(billUseCase.checkoutItems,
                    billUseCase.orderTotals,
                    billUseCase.paymentChoice,
                    billUseCase.selectedPaymentMethod,
                    observeStatusEvents(),
                    billUseCase.giftCardDataStream,
                    billUseCase.totalToPay,
                    { paymentItems, totals, split, _: Optional<CheckoutAward>, tip, giftCard, toPay ->
                        val paymentSplit: BillUseCase.PaymentSplit? = split.value
                        // Tip source is observeStatusEvents(), which is tipStream.
                        val tipValue: CheckoutTip? = tip.value
                        val giftCardResponse: GiftCardDataResponse? = giftCard.value
                        // With no tip selected, the tip line is left out even if totals.tip
                        // is nonzero.
                        val tipAmount: Double = if (tipValue == null) {
                            0.0
                        } else {
                            totals.tip
                        }
                        val costLine = mutableListOf<CheckoutPaymentInfo>()
                        // Seat and amount splits share one label, item splits have their own, and
                        // a bill with no split uses the default label. All of them show
                        // totals.cost.
                        val firstLine: CheckoutPaymentInfo = when (paymentSplit) {
                            is BillUseCase.PaymentSplit.SeatSplit -> CheckoutPaymentInfo(resourceManager.getString(R.string.splitAmountLabel), totals.cost)
                            is BillUseCase.PaymentSplit.AmountSplit -> CheckoutPaymentInfo(resourceManager.getString(R.string.splitAmountLabel), totals.cost)
                            is BillUseCase.PaymentSplit.ItemSplit -> CheckoutPaymentInfo(resourceManager.getString(R.string.splitItemLabel), totals.cost)
                            else -> CheckoutPaymentInfo(resourceManager.getString(R.string.defaultLabel), totals.cost)
                        }
                        // Line order: cost, discount, payment records, charges, taxes, tip, gift
                        // card, to pay, remaining balance.
                        costLine.add(firstLine)
                        // Discounts are added with their stored sign; a null or exactly zero value
                        // adds no line.
                        if (totals.discounts != null && totals.discounts != 0.0) {
                            costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.discountLabel), totals.discounts))
                        }
                        // Payment records are listed only when the bill is not split.
                        if (paymentSplit == null) {
                            // Sums price times count over the payment records and takes the
                            // absolute value; for example, records of -10.0×1 and -5.0×2 give
                            // |-20.0| = 20.0, shown as -20.0.
                            val paymentRecordTotal = paymentItems.filter { it.itemType == BillItemType.PAYMENT_RECORD }.map { it.price * it.count }.sum().absoluteValue
                            if (paymentRecordTotal > 0.0) {
                                costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.paymentRecordLabel), -paymentRecordTotal))
                            }
                        }
                        if (totals.charges != null && totals.charges != 0.0) {
                            costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.chargeLabel), totals.charges))
                        }
                        // Each tax entry gets its own line with its own name; a null list adds
                        // nothing.
                        totals.taxToAdd?.forEach {
                            costLine.add(CheckoutPaymentInfo(it.name, it.amount))
                        }
                        if (tipAmount > 0) {
                            costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.tipLabel), tipAmount))
                        }
                        // A gift card line needs both a loaded gift card response and a positive
                        // giftCardPayment, and it is shown as a negative amount.
                        if (giftCardResponse != null && totals.giftCardPayment != null && totals.giftCardPayment > 0.0) {
                            costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.giftCardLabel), -totals.giftCardPayment))
                        }
                        // The to-pay line is always present; the remaining balance follows it only
                        // when it is positive.
                        costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.toPayLabel), toPay, true))
                        if (totals.remainingBalance != null && totals.remainingBalance > 0.0) {
                            costLine.add(CheckoutPaymentInfo(resourceManager.getString(R.string.remainingBalanceLabel), totals.remainingBalance, true))
                        }
                        costLine.toList()
                    })
            .subscribeOn(Schedulers.computation())

    override fun observeLineItems(): Observable<List<CheckoutOrderItem>> {
        return itemsStream
    }
    override fun observeTips(): Observable<List<CheckoutOrderNote>> {
        return emptyItems
    }
    override fun observeDiscounts(): Observable<List<CheckoutPaymentInfo>> {
        return totalsLinesStream
    }
    // Emits the selected payment method from the use case.
    override fun observeAmountEvents(): Observable<Optional<CheckoutAward>> {
        return paymentMethodsStream2
    }
    override fun observeStatusEvents(): Observable<Optional<CheckoutTip>> {
        return tipStream
    }
    override fun observeBusy(): Observable<Boolean> {
        return loadingState
    }

    // Maps each order totals emission to its subTotal.
    override fun observeSubtotal(): Observable<Double> {
        return billUseCase.orderTotals.map { it.subTotal }
    }

    // Emits the use case's total to pay.
    override fun observeTipAmount(): Observable<Double> {
        return toPayStream
    }

    override fun selectCard(award: CheckoutAward?) {
        if (award == null) {
            billUseCase.setTip(null)
        } else {
            billUseCase.setTip(award)
        }
    }

    // Checks run in order. A retry cancelled by a missing connection goes to the parent presenter.
    // An overpayment is logged and shown in the view. A Google Pay cancellation is dropped with no
    // log or message. Everything else is logged and then handled by the base class.
    override fun reportError(error: Throwable) {
        if (error is RetryCanceledException && error.cause is NoInternetException) {
            parentPresenter.onNoInternetError()
        } else if (error is BillUseCase.JourneyError.OverpaymentError) {
            LoggingManager.logError("Overpayment Error", error)
            runOnView {
                showOverpaymentError(error)
            }
        } else if (error !is GooglePayManager.PaymentCanceledException) {
            LoggingManager.logError("Bill Payment Error", error)
            super.reportError(error)
        }
    }

    // The base class handles the result first, then the view shows it.
    override fun applyState(result: CheckoutPaymentInfo2) {
        super.applyState(result)
        runOnView {
            showPaymentResult(result)
        }
    }

    // Sends an analytics event with the scenario of the first order emission. If the order stream
    // ends empty, the error goes to the empty consumer and nothing is reported. Payment then
    // starts with no adjustment, whether or not the analytics call has finished.
    override fun refreshTotals() {
        addDisposable(billUseCase.order
                .take(1)
                .firstOrError()
                .subscribe({
                    AnalyticsManager.onOrderCheckoutPayTapped(it.scenario)
                }, Functions.emptyConsumer()))

        onBillActionSelected(null)
    }

    // Only the tip's scheme and value reach the use case; the reset flag is not read.
    override fun updateLineItem(tip: CheckoutTip, reset: Boolean) {
        billUseCase.updateTip(Tip(tip.scheme, tip.value))
    }

    // Clears the payment selections in the use case when the view goes away.
    override fun onViewDestroyed() {
        billUseCase.resetPaymentSelections()
    }

    // The payment method is read only after completeCheckout finishes, and only its first event is
    // used. A missing method fails with IllegalArgumentException and an expired Card2 fails with
    // PepperError, so billUseCase.pay is never called in those cases. Payment shows a loading
    // dialog with the processing message that the user cannot cancel.
    override fun onBillActionSelected(adjustment: BillUseCase.PaymentAdjustment?) {
        addDisposable(completeCheckout()
                .andThen(observePaymentEvents())
                .take(1)
                .firstOrError()
                .flatMap {
                    val method = it.valueOrNull()
                    when {
                        // This error reaches reportError, which logs it and passes it to the base
                        // class.
                        method == null -> Single.error(IllegalArgumentException())
                        method is PaymentMethod.Card2 && method.isExpired
                        -> Single.error(PepperError("Card has expired"))
                        else -> billUseCase.pay(method, adjustment, uiLoadingManager.createLoadingDialog(R.string.processingMessage, cancelable = false))
                    }
                }
                .subscribe({
                    applyState(it)
                }, {
                    reportError(it)
                }))
    }

    // Passes completion to the parent bill presenter.
    override fun onPayClicked() {
        parentPresenter.onPayCompleted()
    }

    // Passes the code, which may be null, to the use case to load a gift card balance; the result
    // arrives through giftCardStream.
    override fun setCode(code: String?) {
        billUseCase.loadGiftCardBalance(code)
    }

    override fun observeGiftCards(): Observable<Optional<GiftCardDataResponse>> {
        return giftCardStream
    }

    // Emits the use case's checkout payment items.
    override fun observeCardList(): Observable<List<CheckoutAward>> {
        return checkoutAwardsStream
    }
}
