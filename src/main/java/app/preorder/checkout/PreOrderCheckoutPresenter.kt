/*
 * Adapts a pre-order use case to a shared checkout presenter contract, turning its order, totals,
 * tip, coupon, gift card and note streams into the observables the checkout view reads, and
 * forwarding view actions back to it. Most streams fall back to an empty or zero value on error,
 * so the view sees a finished stream rather than an error. Starting a checkout load at
 * construction, building summary lines, re-checking the basket after a new time slot, and routing
 * order placement by payment method are the main flows. Payment results, errors and navigation are
 * sent to the view or the parent presenter depending on the order journey.
 */
package app.preorder.checkout

import app.checkout.CheckoutTotals
import analytics.AppReviewManager
import analytics.AnalyticsManager as CheckoutAnalytics
import analytics.GiftCardSuggestionsManager
import analytics.LoggingManager as Logger
import analytics.TipManager
import app.checkout2.CheckoutTipManager as CheckoutHelper
import app.checkout2.CheckoutOrderItem as CheckoutItem
import app.checkout2.CheckoutOrderNote as CheckoutNote
import app.checkout2.CheckoutAward as Coupon
import app.checkout2.CheckoutPaymentInfo2 as OrderResult
import app.checkout2.PaymentMethod as SelectedPaymentMethod
import app.checkout2.CheckoutPaymentInfo as SummaryLine
import app.checkout2.CheckoutTip as TipOption
import app.checkout2.toCheckoutOrderItem
import app.checkout2.toCheckoutOrderNote
import com.elnono.base.data.errors.NoInternetException
import com.elnono.base.data.errors.RetryCanceledException
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot as Timeslot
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
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function5
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources as ResourceManager
import app.inject.factory.ProgressDialogHelper as UiLoadingManager
import app.util2.CredentialUtils
import ordering.journey.OrderJourney as OrderScenario
import app.disposable.Optional
import app.disposable.subscribeCompletableIgnoreResult as subscribeSafely
import app.disposable.toOptional
import javax.inject.Inject
import app.preorder.model.OrderNote

class PreOrderCheckoutPresenter @Inject constructor(
	private val configDataManager: ConfigDataManager,
	private val tipManager: TipManager,
	googlePayManager: GooglePayManager,
	storageHelper: PepperStorageHelper,
	paymentMethodManager: PaymentMethodManager,
	checkoutHelper: CheckoutHelper,
	credentialUtils: CredentialUtils,
	private val resourceManager: ResourceManager,
	private val uiLoadingManager: UiLoadingManager,
	private val preOrderUseCase: PreOrderUseCase,
	appReviewManager: AppReviewManager,
	private val parentPresenter: PreorderContract.PreorderPresenter,
	giftCardSuggestionsManager: GiftCardSuggestionsManager
) : CheckoutContract.CheckoutPresenter(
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
	 * Read once, when the presenter is built, so later changes to the use case's checkout state
	 * are not reflected here.
	 */
	private val enabled: Observable<Boolean> = Observable.just(preOrderUseCase.canCheckout())
	
	/**
	 * Null order items count as an empty list before filtering, so an order with no items emits an
	 * empty list.
	 */
	private val items: Observable<List<CheckoutItem>> = preOrderUseCase.observeOrder().map { order ->
		PreOrderOC2Helper.filterItems(order.orderItems ?: emptyList()).map { it.toCheckoutOrderItem() }
	}
	
	private val selectedCoupon: Observable<Optional<Coupon>> =
		preOrderUseCase.observeSelectedAward().onErrorReturn { Optional.empty() }
	
	private val coupons: Observable<List<Coupon>> =
		preOrderUseCase.observeAwards().onErrorReturn { emptyList() }
	
	/**
	 * Each pair holds a note and its content; the content is copied into the note before it is
	 * converted.
	 */
	private val orderNotes: Observable<List<CheckoutNote>> = preOrderUseCase.observeOrderNotes()
		.map { notes -> notes.map { it.first.copy(content = it.second).toCheckoutOrderNote() } }.onErrorReturn { emptyList() }
	
	private val subtotal: Observable<Double> =
		preOrderUseCase.observeTotals().map { it.subTotal }.onErrorReturn { 0.0 }
	
	private val tipAmount: Observable<Double> = preOrderUseCase.observeTipAmount()
	
	/**
	 * combineLatest emits only after all five sources have emitted at least once. The tip value is
	 * discarded, but a tip change still forces the lines to be rebuilt.
	 */
	private val summary: Observable<List<SummaryLine>> = Observable.combineLatest(
		preOrderUseCase.observeOrder(),
		preOrderUseCase.observeTotals(),
		observeStatusEvents(),
		observeGiftCards(),
		observeAmountEvents(),
		Function5 { order: OrderV4, totals: CheckoutTotals, _: Optional<TipOption>, giftCardData: Optional<GiftCardDataResponse>, coupon: Optional<Coupon> ->
			buildSummaryLines(order, totals, giftCardData.valueOrNull(), coupon.valueOrNull())
		}
	).onErrorReturn { emptyList() }
	
	init {
		// Subscribed at construction, so loading starts before start() is called.
		addDisposable(preOrderUseCase.loadCheckout().subscribeSafely())
	}
	
	/** An order ahead asks for the phone number when the tenant wants it. */
	override fun observeLoading(): Observable<Boolean> = Observable.fromCallable {
		// Checked on each subscription; true only for the PREORDER journey with phone capture
		// switched on.
		preOrderUseCase.orderJourney() == OrderScenario.PREORDER && configDataManager.isCapturePhoneNumberOnPreOrderEnabled()
	}

	fun isEnabled(): Observable<Boolean> {
		return enabled
	}
	
	override fun observeStatusEvents(): Observable<Optional<TipOption>> {
		// Wraps the use case's selected tip together with its formatted label; an empty selection
		// stays empty.
		return preOrderUseCase.observeSelectedTip().map { selected ->
			selected.valueOrNull()?.let { tip -> TipOption(tip.amount, tip.type, tipManager.formatTipOf(tip)) }.toOptional()
		}
	}
	
	override fun observeLineItems(): Observable<List<CheckoutItem>> {
		return items
	}
	
	override fun observeAmountEvents(): Observable<Optional<Coupon>> {
		return selectedCoupon
	}
	
	override fun selectCard(coupon: Coupon?) {
		preOrderUseCase.selectAward(coupon)
	}
	
	/**
	 * Lines are added in a fixed order: subtotal, charges, discounts, coupon, taxes, tip, gift
	 * card, then the total last and flagged. Deleted adjustments are skipped, and each adjustment
	 * shows value times quantity, so a charge of 1.5 with quantity 2 shows 3.0.
	 */
	fun buildSummaryLines(order: OrderV4, totals: CheckoutTotals, giftCardDataResponse: GiftCardDataResponse?, coupon: Coupon?): List<SummaryLine> {
		val lines: MutableList<SummaryLine> = mutableListOf()
		val charges = order.adjustments?.asSequence()?.filter { !it.isDeleted && it.adjustmentType == OrderV4Adjustment.AdjustmentType.CHARGE }
		val discounts = order.adjustments?.asSequence()?.filter { !it.isDeleted && it.adjustmentType == OrderV4Adjustment.AdjustmentType.DISCOUNT }
		val subTotalCaption = resourceManager.getString(R.string.checkout_subtotal)
		lines.add(SummaryLine(subTotalCaption, totals.cost))
		charges?.forEach { lines.add(SummaryLine(it.description, it.value * it.quantity)) }
		discounts?.forEach { lines.add(SummaryLine(it.description, it.value * it.quantity)) }
		coupon?.let {
			// Negated so the coupon reads as a deduction; a totalValue of 5.0 shows as -5.0.
			lines.add(SummaryLine(it.description, -it.totalValue))
		}
		totals.taxToAdd?.forEach { lines.add(SummaryLine(it.name, it.amount)) }
		// A zero tip adds no line.
		if (totals.tip > 0) lines.add(SummaryLine(resourceManager.getString(R.string.checkout_tip), totals.tip))
		// Needs both gift card data and a positive gift card payment; the payment is negated like
		// the coupon.
		if (giftCardDataResponse != null && totals.giftCardPayment != null && totals.giftCardPayment!! > 0) lines.add(SummaryLine(resourceManager.getString(R.string.checkout_gift_card), -totals.giftCardPayment!!))
		val totalCaption = resourceManager.getString(R.string.checkout_total)
		lines.add(SummaryLine(totalCaption, totals.toPay, true))
		return lines
	}
	
	override fun observeQuantity(): Observable<Int> {
		// Ignores the emitted basket and reads the current count each time, so every basket change
		// re-emits the count.
		return preOrderUseCase.observeBasket().map { preOrderUseCase.getItemCount() }
	}
	
	override fun observeGiftCards(): Observable<Optional<GiftCardDataResponse>> {
		return preOrderUseCase.observeGiftCard()
	}
	
	override val selectedLocation: Location?
		get() = preOrderUseCase.getSelectedLocation()

	override val paymentMethodDetails: OrderScenario
		get() = preOrderUseCase.orderJourney()
	
	override fun selectPaymentMethod(
		orderNote: CheckoutNote,
		input: String
	) {
		preOrderUseCase.setOrderNote(OrderNote(orderNote.title, orderNote.description, orderNote.content), input)
	}
	
	override fun observeDiscounts(): Observable<List<SummaryLine>> {
		return summary
	}
	
	override fun start() {
		super.start()
		// The first emission is the current basket; only later changes to an empty basket matter.
		addDisposable(observeLineItems().skip(1)
			.subscribe({ if (it.isEmpty()) runOnView { selectGiftCardSuggestion() } }, { it.printStackTrace() }))
		// Shows loading until the first order arrives or the stream fails.
		addDisposable(preOrderUseCase.observeOrder().take(1).singleOrError()
			.doOnSubscribe { setLoading(true) }.subscribe({ setLoading(false) }, { setLoading(false); it.printStackTrace() }))
	}
	
	override fun selectTip(item: CheckoutItem) {
		// Only items whose extra is an order item open the item view; other items are ignored.
		if (item.extra is OrderV4Item) runOnView { showItem(item.extra as OrderV4Item) }
	}
	
	override fun observeTipAmount(): Observable<Double> {
		return preOrderUseCase.observeTotals().map { it.toPay }
	}
	
	override fun observeSubtotal(): Observable<Double> {
		return subtotal
	}
	
	override fun observeTips(): Observable<List<CheckoutNote>> {
		return orderNotes
	}
	
	override fun observeCardList(): Observable<List<Coupon>> {
		return coupons
	}
	
	override fun updateLineItem(tip: TipOption, informSelectTip: Boolean) {
		preOrderUseCase.setTip(Tip(tip.scheme, tip.value))
	}
	
	override fun selectGiftCardSuggestion(newTimeslot: Timeslot) {
		// Waits for the next busy-state emission before checking the basket.
		val loadIsNotBusy = preOrderUseCase.observeBusyState().skip(1).take(1).singleOrError().ignoreElement()
		val pickNewTimeSlot = preOrderUseCase.observeBasketCheckResult()
			.filter {
				// Other results are filtered out, so the chain waits for one of these three.
				it == PreOrderUseCase.BasketCheckResult.RESULT_NO_CHANGES ||
					it == PreOrderUseCase.BasketCheckResult.RESULT_CHANGED ||
					it == PreOrderUseCase.BasketCheckResult.RESULT_ERROR
			}
			.take(1).singleOrError()
			.flatMapCompletable {
				// Only an unchanged basket leads on to submitOrder; a changed basket or an error
				// ends in the error branch, which just prints the stack trace.
				if (it == PreOrderUseCase.BasketCheckResult.RESULT_NO_CHANGES) Completable.complete() else Completable.error(IllegalStateException("Either basket changed or another error happened; State $it"))
			}
		val selectNewTimeSlot = loadIsNotBusy.andThen(pickNewTimeSlot)
		val journeyErrorWatch = CompositeDisposable()
		// doFinally runs on success, error or disposal, so the journey-error watch never outlives
		// this chain.
		val subscribe = selectNewTimeSlot.doFinally { journeyErrorWatch.dispose() }.subscribe({ submitOrder() }, { it.printStackTrace() })
		addDisposable(subscribe)
		// Any journey error cancels the pending submit. The watch is set up before the time slot
		// is selected.
		journeyErrorWatch.add(preOrderUseCase.observeJourneyErrors().subscribe({ subscribe.dispose() }, {}))
		addDisposable(journeyErrorWatch)
		
		// Called last so every subscription above already exists when selecting the slot triggers
		// busy-state and basket-check emissions.
		preOrderUseCase.selectTimeSlot(newTimeslot)
	}
	
	override fun updateNote(orderNote: CheckoutNote) {
		runOnView { showPaymentMethod(orderNote) }
	}
	
	override val note: String?
		get() = preOrderUseCase.getNote()
	
	override fun setCode(code: String?) {
		// A null code removes the gift card; otherwise the card is applied and failures go through
		// reportError.
		if (code == null) preOrderUseCase.removeGiftCard()
		else addDisposable(preOrderUseCase.applyGiftCard(code, PreOrderUseCase.GIFT_CARD_PROVIDER).subscribe({ }, { reportError(it) }))
	}
	
	override fun loadTipOptions() {
		// The basket is cleared before navigating back.
		preOrderUseCase.clearBasket()
		// After the basket is cleared, the parent presenter goes back from the checkout.
		parentPresenter.navigateBack()
	}
	
	override fun refreshCart() {
		parentPresenter.navigateBack()
	}
	
	override fun applyState(result: OrderResult) {
		super.applyState(result)
		runOnView {
			// Journeys other than PREORDER and ORDER_TO_TABLE get only the base class handling.
			when (preOrderUseCase.orderJourney()) {
				OrderScenario.PREORDER -> showTipOptions(result)
				OrderScenario.ORDER_TO_TABLE -> showError(result)
				else -> {
				}
			}
		}
	}
	
	override fun reportError(error: Throwable) {
		// A retry cancelled by a missing connection closes the view; an unavailable time slot
		// opens the picker; a cancelled Google Pay payment is dropped silently; anything else is
		// logged and passed to the base class.
		if (error is RetryCanceledException && error.cause is NoInternetException) runOnView { finish() }
		else if (error is PreOrderUseCase.JourneyError.TimeSlotNotAvailableError) showTimeSlotPicker()
		else if (error !is GooglePayManager.PaymentCanceledException) {
			Logger.logError("Order Error", error)
			super.reportError(error)
		}
	}
	
	override fun updateItemQuantity(item: OrderV4Item, i: Int) {
		preOrderUseCase.updateItemQuantity(item, i)
	}
	
	fun showTimeSlotPicker() {
		// Uses only the first list of slots. An empty list, or one that starts with the default
		// slot, clears the basket and navigates back instead of showing the picker.
		addDisposable(preOrderUseCase.observeAvailableTimeslots().take(1).singleOrError().subscribe({
			if (!it.isNullOrEmpty() && (it.first() != Timeslot.default)) {
				runOnView { showCartItems(it, preOrderUseCase.getItemCount()) }
			}
			else loadTipOptions()
		}, { it.printStackTrace() }))
	}
	
	override fun observeCartItems2(): Observable<Optional<Timeslot>> {
		return preOrderUseCase.selectedSlot
	}
	
	override fun refreshTotals() {
		// After checkout completes, PREORDER shows the selected slot and item count, and
		// ORDER_TO_TABLE places the order at once. Any other journey throws inside the view
		// callback.
		addDisposable(completeCheckout().subscribe({
			runOnView {
				when (preOrderUseCase.orderJourney()) {
					OrderScenario.PREORDER -> showSuggestion(
						preOrderUseCase.selectedSlot.value?.valueOrNull(),
						preOrderUseCase.getItemCount()
					)
					OrderScenario.ORDER_TO_TABLE -> submitOrder()
					else -> throw IllegalArgumentException("Unsupported Order Scenario: ${preOrderUseCase.orderJourney()}")
				}
			}
		}, { handleCommonError(it) }))
		// Logged when the call is made, not when checkout completes, so it fires even if
		// completeCheckout fails.
		CheckoutAnalytics.onOrderCheckoutPayTapped(preOrderUseCase.orderJourney())
	}
	
	override fun submitOrder() {
		// Only the first payment event is used. An expired card or an unrecognised method ends as
		// an error that reportError handles, and Free is placed as a cash order.
		addDisposable(observePaymentEvents().take(1).singleOrError().flatMap {
			val p = it.valueOrNull()
			when {
				p is SelectedPaymentMethod.Card2 -> if (!p.isExpired) preOrderUseCase.placeOrderWithCard() else Single.error<OrderV4>(PepperError("Card has expired"))
				p == SelectedPaymentMethod.GPay -> preOrderUseCase.placeOrderWithGooglePay()
				p == SelectedPaymentMethod.Free -> preOrderUseCase.placeOrderWithCash()
				else -> Single.error<OrderV4>(IllegalArgumentException())
			}
		}.map { preOrderUseCase.paymentInfo(it, emptyList()) }.doOnSubscribe { setLoading(true) }.doFinally { setLoading(false) }
			.subscribe({ applyState(it) }, { reportError(it) }))
	}
}
