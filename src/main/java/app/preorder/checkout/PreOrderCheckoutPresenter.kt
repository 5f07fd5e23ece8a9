package app.preorder.checkout

import app.checkout.CheckoutTotals
import analytics.AppReviewManager
import managers.CheckoutAnalytics
import analytics.GiftCardSuggestionsManager
import managers.Logger
import analytics.TipManager
import models.CheckoutHelper
import models.CheckoutItem
import models.CheckoutNote
import models.Coupon
import models.OrderResult
import models.SelectedPaymentMethod
import models.SummaryLine
import models.TipOption
import models.toCheckoutOrderItem
import models.toCheckoutOrderNote
import presenters.handleError
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderMainContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.OrderItemFilter
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.Timeslot
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Adjustment
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.users.Tip
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.Function5
import app.inject.factory.ConfigDataManager
import core.ResourceManager
import core.UiLoadingManager
import app.util2.CredentialUtils
import scenario.OrderScenario
import app.disposable.Optional
import util.subscribeSafely
import app.disposable.toOptional
import javax.inject.Inject
import rxutil.RxUtils
import app.preorder.model.OrderNote

class PreOrderCheckoutPresenter @Inject constructor(
	configDataManager: ConfigDataManager,
	private val tipManager: TipManager,
	googlePayManager: GooglePayManager,
	storageHelper: PepperStorageHelper,
	paymentMethodManager: PaymentMethodManager,
	checkoutHelper: CheckoutHelper,
	credentialUtils: CredentialUtils,
	private val resourceManager: ResourceManager,
	private val uiLoadingManager: UiLoadingManager,
	private val preOrderUseCase: PreOrderUseCase,
	private val rxUtils: RxUtils,
	appReviewManager: AppReviewManager,
	private val parentPresenter: PreOrderMainContract.Presenter,
	giftCardSuggestionsManager: GiftCardSuggestionsManager
) : CheckoutContract.Presenter(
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
	
	/**
	 * The enabled flag is read once, when the presenter is built, and does not update later.
	 */
	private val enabled: Observable<Boolean> = Observable.just(preOrderUseCase.isCheckoutEnabled())
	
	/**
	 * Items the filter treats as not visible are dropped, and null items count as an empty basket.
	 */
	private val items: Observable<List<CheckoutItem>> = preOrderUseCase.observeOrder().map { order ->
		OrderItemFilter.filterVisible(order.items ?: emptyList()).map { it.toCheckoutOrderItem() }
	}
	
	private val selectedCoupon: Observable<Optional<Coupon>> =
		preOrderUseCase.observeSelectedCoupon().onErrorReturn { Optional.empty() }
	
	private val coupons: Observable<List<Coupon>> =
		preOrderUseCase.observeAvailableCoupons().onErrorReturn { emptyList() }
	
	private val orderNotes: Observable<List<CheckoutNote>> = preOrderUseCase.observeOrderNotes()
		.map { notes -> notes.map { it.toCheckoutOrderNote() } }.onErrorReturn { emptyList() }
	
	private val subtotal: Observable<Double> =
		preOrderUseCase.observeTotals().map { it.subtotal }.onErrorReturn { 0.0 }
	
	private val tipAmount: Observable<Double> = preOrderUseCase.observeTipAmount()
	
	/**
	 * combineLatest emits only after all five sources have emitted once. The tip value is unused,
	 * but it is combined so that a tip change rebuilds the summary. Any error gives an empty list
	 * and ends the stream.
	 */
	private val summary: Observable<List<SummaryLine>> = Observable.combineLatest(
		preOrderUseCase.observeOrder(),
		preOrderUseCase.observeTotals(),
		observeSelectedTip(),
		observeGiftCards(),
		observeCoupon(),
		Function5 { order: OrderV4, totals: CheckoutTotals, _: Optional<TipOption>, giftCardData: Optional<GiftCardDataResponse>, coupon: Optional<Coupon> ->
			buildSummaryLines(order, totals, giftCardData.value, coupon.value)
		}
	).onErrorReturn { emptyList() }
	
	/**
	 * Checkout data starts loading as soon as the presenter is built. The load is disposed along
	 * with the presenter.
	 */
	init {
		addDisposable(preOrderUseCase.loadCheckout().subscribeSafely())
	}
	
	override fun isEnabled(): Observable<Boolean> {
		return enabled
	}
	
	override fun observeSelectedTip(): Observable<Optional<TipOption>> {
		return preOrderUseCase.observeSelectedTip().map { selected ->
			selected.value?.let { tip -> TipOption(tip.amount, tip.scheme, tipManager.getTipLabel(tip)) }.toOptional()
		}
	}
	
	override fun observeItems(): Observable<List<CheckoutItem>> {
		return items
	}
	
	override fun observeCoupon(): Observable<Optional<Coupon>> {
		return selectedCoupon
	}
	
	override fun selectCoupon(coupon: Coupon?) {
		preOrderUseCase.selectCoupon(coupon)
	}
	
	/**
	 * Lines follow a fixed order: subtotal, charges, discounts, coupon, taxes, tip, gift card,
	 * then the total, flagged as the last line.
	 */
	fun buildSummaryLines(order: OrderV4, totals: CheckoutTotals, giftCardDataResponse: GiftCardDataResponse?, coupon: Coupon?): List<SummaryLine> {
		val lines: MutableList<SummaryLine> = mutableListOf()
		// Hidden adjustments and adjustments already included in prices are left out. Null
		// adjustments add no lines.
		val charges = order.adjustments?.asSequence()?.filter { !it.isHidden && !it.isIncluded && it.type == OrderV4Adjustment.Type.CHARGE }
		val discounts = order.adjustments?.asSequence()?.filter { !it.isHidden && !it.isIncluded && it.type == OrderV4Adjustment.Type.DISCOUNT }
		val subTotalCaption = resourceManager.getString(R.string.checkout_subtotal)
		lines.add(SummaryLine(subTotalCaption, totals.itemsTotal))
		// An adjustment's amount is (unitPrice + modifiersPrice) * quantity, e.g. (2.0 + 0.5) * 3
		// = 7.5.
		charges?.forEach { lines.add(SummaryLine(it.description, (it.unitPrice + it.modifiersPrice) * it.quantity)) }
		discounts?.forEach { lines.add(SummaryLine(it.description, (it.unitPrice + it.modifiersPrice) * it.quantity)) }
		coupon?.let {
			lines.add(SummaryLine(it.title, it.amount))
		}
		totals.taxParts?.forEach { lines.add(SummaryLine(it.name, it.amount)) }
		// A zero tip adds no line.
		if (totals.tipAmount > 0) lines.add(SummaryLine(resourceManager.getString(R.string.checkout_tip), totals.tipAmount))
		// The gift card line is shown negated, and only when gift card data exists and the amount
		// is above zero.
		if (giftCardDataResponse != null && totals.giftCardAmount != null && totals.giftCardAmount!! > 0) lines.add(SummaryLine(resourceManager.getString(R.string.checkout_gift_card), -totals.giftCardAmount!!))
		val totalCaption = resourceManager.getString(R.string.checkout_total)
		lines.add(SummaryLine(totalCaption, totals.total, true))
		return lines
	}
	
	override fun observeQuantity(): Observable<Int> {
		// The emitted basket value is ignored; the count is read from the use case on each change.
		return preOrderUseCase.observeBasketItems().map { preOrderUseCase.getItemCount() }
	}
	
	override fun observeGiftCards(): Observable<Optional<GiftCardDataResponse>> {
		return preOrderUseCase.observeGiftCard()
	}
	
	override fun getSelectedLocation(): Location? {
		return preOrderUseCase.getSelectedLocation()
	}

	override fun getOrderScenario(): OrderScenario {
		return preOrderUseCase.getOrderScenario()
	}
	
	override fun updateOrderNote(
		orderNote: CheckoutNote,
		input: String
	) {
		preOrderUseCase.setOrderNote(OrderNote(orderNote.key, orderNote.title, orderNote.value), input)
	}
	
	override fun observeSummary(): Observable<List<SummaryLine>> {
		return summary
	}
	
	override fun onStart() {
		super.onStart()
		// The first emission is the current basket; only later changes to an empty basket matter.
		addDisposable(observeItems().skip(1)
			.subscribe({ if (it.isEmpty()) runOnView { showEmptyBasket() } }, { it.printStackTrace() }))
		// Loading stays on from subscription until the first order arrives.
		addDisposable(preOrderUseCase.observeOrder().take(1).singleOrError()
			.doOnSubscribe { setLoading(true) }.subscribe({ setLoading(false) }, { }))
	}
	
	override fun selectItem(item: CheckoutItem) {
		if (item.source is OrderV4Item) runOnView { showItemDetails(item.source as OrderV4Item) }
	}
	
	override fun observeTipAmount(): Observable<Double> {
		return tipAmount
	}
	
	override fun observeSubtotal(): Observable<Double> {
		return subtotal
	}
	
	override fun observeOrderNotes(): Observable<List<CheckoutNote>> {
		return orderNotes
	}
	
	override fun getAwards(): Observable<List<Coupon>> {
		return coupons
	}
	
	override fun updateTip(tip: TipOption, informSelectTip: Boolean) {
		preOrderUseCase.setTip(Tip(tip.amount, tip.scheme))
	}
	
	/**
	 * Both subscriptions are set up before the timeslot is selected, so the busy and basket-check
	 * emissions that the selection triggers are not missed.
	 */
	override fun selectTimeslot(newTimeslot: Timeslot) {
		// Waits for the next busy-state emission before checking the basket.
		val loadIsNotBusy = preOrderUseCase.observeBusyState().skip(1).take(1).singleOrError().ignoreElement()
		val pickNewTimeSlot = preOrderUseCase.observeBasketCheckResult()
			.filter {
				it == PreOrderUseCase.BasketCheckResult.RESULT_NO_CHANGES ||
					it == PreOrderUseCase.BasketCheckResult.RESULT_CHANGED ||
					it == PreOrderUseCase.BasketCheckResult.RESULT_ERROR
			}
			.take(1).singleOrError()
			.flatMapCompletable {
				// Only an unchanged basket leads to submitOrder; a changed basket or a check error
				// ends in an error that is printed, and no order is placed.
				if (it == PreOrderUseCase.BasketCheckResult.RESULT_NO_CHANGES) Completable.complete() else Completable.error(IllegalStateException("Either basket changed or another error happened; State $it"))
			}
		val selectNewTimeSlot = loadIsNotBusy.andThen(pickNewTimeSlot)
		val subscribe = selectNewTimeSlot.subscribe({ submitOrder() }, { it.printStackTrace() })
		addDisposable(subscribe)
		// Any journey error disposes the pending submit, so a timeslot change that failed
		// elsewhere never places an order.
		addDisposable(preOrderUseCase.observeJourneyErrors().subscribe({ subscribe.dispose() }, {}))
		
		preOrderUseCase.selectTimeslot(newTimeslot, true)
	}
	
	override fun selectOrderNote(orderNote: CheckoutNote) {
		runOnView { showOrderNoteEditor(orderNote) }
	}
	
	override fun getNote(): String? {
		return preOrderUseCase.getNote()
	}
	
	override fun setCode(code: String?) {
		preOrderUseCase.setCode(code)
	}
	
	override fun cancelPreOrder() {
		preOrderUseCase.clearBasket()
		// After the basket is cleared, the parent presenter re-checks the pre-order state.
		parentPresenter.isPreorderEnabled()
	}
	
	override fun refreshCart() {
		parentPresenter.isPreorderEnabled()
	}
	
	override fun onResult(result: OrderResult) {
		super.onResult(result)
		runOnView {
			// Scenarios other than pre-order and order-to-table show no success screen.
			when (preOrderUseCase.getOrderScenario()) {
				OrderScenario.PREORDER -> showPreOrderSuccess(result)
				OrderScenario.ORDER_TO_TABLE -> showOrderToTableSuccess(result)
				else -> {
				}
			}
		}
	}
	
	/**
	 * A retry cancelled for lack of internet closes the screen, and an unavailable timeslot
	 * reopens the picker. A cancelled Google Pay payment is ignored silently; every other error is
	 * logged and passed on.
	 */
	override fun onError(error: Throwable) {
		if (error is RetryCanceledException && error.cause is NoInternetException) runOnView { finish() }
		else if (error is PreOrderUseCase.JourneyError.TimeSlotNotAvailableError) showTimeSlotPicker()
		else if (error !is GooglePayManager.PaymentCanceledException) {
			Logger.logError("Order Error", error)
			super.onError(error)
		}
	}
	
	override fun updateItemQuantity(item: OrderV4Item, i: Int) {
		preOrderUseCase.updateItemQuantity(item, i)
	}
	
	fun showTimeSlotPicker() {
		addDisposable(preOrderUseCase.observeAvailableTimeslots().take(1).singleOrError().subscribe({
			// With no slots, or with ASAP as the first slot, there is nothing to pick, so the
			// pre-order is cancelled and the basket is cleared.
			if (!it.isNullOrEmpty() && (it.first() != Timeslot.asap())) {
				runOnView { showTimeslotPicker(it, preOrderUseCase.getItemCount()) }
			}
			else cancelPreOrder()
		}, { it.printStackTrace() }))
	}
	
	override fun observeSelectedTimeslot(): Observable<Optional<Timeslot>> {
		return preOrderUseCase.selectedTimeslotSubject()
	}
	
	override fun completeCheckout() {
		addDisposable(completeCheckoutCompletable().subscribe({
			runOnView {
				when (preOrderUseCase.getOrderScenario()) {
					OrderScenario.PREORDER -> showPreOrderConfirmation(
						preOrderUseCase.selectedTimeslotSubject().value?.value,
						preOrderUseCase.getItemCount()
					)
					// Only pre-order and order-to-table scenarios get a confirmation; any other
					// scenario throws.
					OrderScenario.ORDER_TO_TABLE -> showOrderToTableConfirmation()
					else -> throw IllegalArgumentException("Unsupported Order Scenario: ${preOrderUseCase.getOrderScenario()}")
				}
			}
		}, { handleError(it) }))
		// Tracking runs as soon as this is called, without waiting for the checkout to finish.
		CheckoutAnalytics.trackCheckout(preOrderUseCase.getOrderScenario())
	}
	
	override fun submitOrder() {
		// Only the payment method selected at this moment is used.
		addDisposable(observeSelectedPaymentMethod().compose(paymentMethodTransformer()).take(1).singleOrError().flatMap {
			val p = it.value
			when {
				// An expired card fails here, before any order is placed.
				p is SelectedPaymentMethod.Card -> if (!p.isExpired) preOrderUseCase.placeOrderWithCard() else Single.error<OrderResult>(PepperError("Card has expired"))
				p == SelectedPaymentMethod.GooglePay -> preOrderUseCase.placeOrderWithGooglePay()
				p == SelectedPaymentMethod.Cash -> preOrderUseCase.placeOrderWithCash()
				else -> Single.error<OrderResult>(IllegalArgumentException())
			}
		}.compose(rxUtils.applyLoading(uiLoadingManager.showLoading(R.string.placing_order, cancelable = false)))
			.subscribe({ onResult(it) }, { onError(it) }))
	}
}
