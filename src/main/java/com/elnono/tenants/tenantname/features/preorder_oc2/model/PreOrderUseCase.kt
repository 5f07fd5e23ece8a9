/*
 * Holds one activity-scoped ordering session as a set of Rx subjects that screens observe and that
 * the setter methods feed. setupOrder must run first: it records the journey, table, delivery
 * location and existing order id, then loads the location, then either time slots (pre-order) or
 * the menu, then recent orders and location settings, and it makes later basket changes reprice
 * the basket through calculateBasket. Each menu published to menuSubject feeds the derived
 * streams: built products, products after the selected filters, and category groups. Checkout
 * state (tip, gift card, award, notes) lives in separate subjects that are combined into totals.
 * placeOrder takes a snapshot through preOrderContext, builds payment blocks and submits them, and
 * publishes the server's order back into orderSubject, while refusals are published on
 * journeyErrorSubject as JourneyError subclasses.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import analytics.TipManager
import app.checkout.CheckoutTotals
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutPaymentInfo2
import app.disposable.Optional
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.menu2.CustomisableProduct
import app.pepper.helper.PepperSdkHelper
import app.preorder.model.BasketInfo
import app.preorder.model.BasketManager
import app.preorder.model.MenuCategoryGroup
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuCategorySection
import app.preorder.model.MenuOC2Helper
import app.preorder.model.OrderNote
import app.util2.LocationUtils
import app.rx.errors.ErrorHandler
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.menu.MenuV4
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import com.dorvono.peppersdk.model.order.GiftCardDataResponse
import com.dorvono.peppersdk.model.order.OrderPaymentBlock
import com.dorvono.peppersdk.model.order.OrderRequestAdjustment
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import com.dorvono.peppersdk.model.users.Tip
import app.nonce.NonceHeaderProvider
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.tenants.tenantname.R
import dagger.Lazy
import dagger.hilt.android.scopes.ActivityScoped
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import java.util.Calendar
import java.util.Date
import java.util.UUID
import menu.FilterType
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney
import payment.api.OrderApi

/**
 * One ordering session (order ahead or order to table) at one location: its menu and filters, the
 * basket priced by the server, the pickup slot, tip, gift card and notes, and placing the order.
 * Activity-scoped; every screen of the session reads the same instance.
 */
@ActivityScoped
class PreOrderUseCase @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: com.elnono.base.data.source.PepperStorageHelper,
    private val progressDialogHelper: ProgressDialogHelper,
    val context: ContextResources,
    private val configDataManager: ConfigDataManager,
    private val tipManager: Lazy<TipManager>,
    private val googlePayManager: Lazy<GooglePayManager>,
    private val errorHandler: ErrorHandler,
    val orderApi: Lazy<OrderApi>
) {
    /** What the server or the session refused; the presenters decide how each is shown. */
    sealed class JourneyError(override val message: String, cause: Throwable? = null) : Exception(message, cause) {
        /**
         * FatalError is published when the location itself fails to load, while GeneralError is
         * thrown by preOrderContext and applyGiftCard when the location is missing or the basket
         * is empty.
         */
        class FatalError(message: String) : JourneyError(message)
        class GeneralError(message: String) : JourneyError(message)
        /**
         * Published by calculateBasket when retainMenuItems reports that basket lines were dropped
         * because they are no longer on the menu.
         */
        class BasketInvalidatedError : JourneyError("Basket invalidated")
        /**
         * Keeps the underlying error as its cause and reuses that error's message when it has one.
         * It is raised when slot loading fails, when selectTimeSlot gets a slot outside
         * availableSlots, when a pre-order has no slot, and when submit gets a RestError with
         * TIME_SLOT_ERROR.
         */
        class TimeSlotNotAvailableError(error: Throwable) : JourneyError(error.message ?: "Time slot not available", error)
        class PreOrderNoTimeSlotsError : JourneyError("No time slots")
        class OTTLocationClosedError : JourneyError("Location closed")
        class OrderingDisabledError : JourneyError("Ordering disabled")
        class FocusedProductNotAvailableError : JourneyError("Product not available")
        class GiftCardZeroBalanceError : JourneyError("Gift card has no balance")
        class BasketCalculationError(
            message: String,
            val canBeIgnored: Boolean,
            val canRetry: Boolean,
            val throwable: Throwable
        ) : JourneyError(message, throwable) {
            /**
             * Both are the inverses of the constructor flags: an error that cannot be ignored is
             * critical, and one that cannot be retried is fatal.
             */
            val isCritical: Boolean get() = !canBeIgnored
            val isFatal: Boolean get() = !canRetry
        }
    }

    /**
     * calculateBasket emits RESULT_NO_CHANGES after a successful pricing, RESULT_CHANGED when
     * menu-less lines were dropped, and RESULT_ERROR when pricing fails. These go out on a
     * PublishSubject, so a subscriber only sees results emitted after it subscribed.
     */
    enum class BasketCheckResult { RESULT_NO_CHANGES, RESULT_CHANGED, RESULT_ERROR }

    /**
     * markRecommendationHandled copies the current value with isSkipped set to true rather than
     * clearing it, so the BehaviorSubject keeps replaying the last selection to new subscribers.
     */
    data class RecommendationSelection(
        val currentProduct: CustomisableProduct,
        val pendingRecommendation: ProductRecommendation,
        val selectedProduct: CustomisableProduct?,
        val isSkipped: Boolean
    )

    /** A snapshot of what an order is placed with. */
    data class PreOrderContext(
        val location: Location,
        val journey: OrderJourney,
        val items: List<OrderV4Item>,
        val timeSlot: TimeSlot?,
        val tip: Tip?,
        val note: String?,
        val tableId: String?,
        val giftCardData: GiftCardDataResponse?
    )

    /**
     * CASH adds no payment block of its own, GOOGLE_PAY asks GooglePayManager for a token for the
     * remainder, and CARD adds a card-on-file block for the remainder.
     */
    enum class PaymentType { CARD, GOOGLE_PAY, CASH }

    /**
     * Holds every subscription the session starts. Both cancelRequests and clear call
     * CompositeDisposable.clear, which disposes them but still accepts new additions afterwards.
     */
    private val disposables = CompositeDisposable()
    /**
     * Local basket lines. From setupOrder on, their later changes trigger server pricing.
     */
    private val basket = BasketManager()

    /**
     * Read by loadMenu, loadRecentOrders, calculateBasket, canCheckout and the placing path; only
     * setupOrder assigns it.
     */
    var mode: OrderJourney = OrderJourney.PREORDER
        private set
    var tableId: String? = null
        private set
    var deliveryLocation: String? = null
        private set
    /**
     * When set, placeOrder adds the basket to this order instead of building payment blocks, and
     * submit also passes it to createOrder.
     */
    private var orderId: String? = null
    /**
     * Either null or a non-blank code, as set by setCode; it is sent with each pricing request.
     */
    private var promoCode: String? = null
    /** The location's settings (over the tenant's) take an order at its tables in parts: the table's shared basket. */
    var isMultiPartOrder = false
        private set

    /**
     * A BehaviorSubject, so its value can be read synchronously. It stays null until setupOrder's
     * location load succeeds; until then calculateBasket and selectTimeSlot do nothing, and
     * preOrderContext and applyGiftCard fail.
     */
    private val locationSubject = BehaviorSubject.create<Location>()
    val menuSubject: BehaviorSubject<MenuV4> = BehaviorSubject.create()
    val recentOrdersSubject: BehaviorSubject<List<OrderV4>> = BehaviorSubject.create()
    /**
     * A PublishSubject, so errors published before a screen subscribes are not replayed to it.
     */
    val journeyErrorSubject: PublishSubject<JourneyError> = PublishSubject.create()
    val recommendationSubject: BehaviorSubject<RecommendationSelection> = BehaviorSubject.create()
    private val selectedFilters = BehaviorSubject.createDefault(emptyList<SelectedFilter>())
    val availableSlots: BehaviorSubject<List<TimeSlot>> = BehaviorSubject.create()
    /**
     * Empty until selectTimeSlot runs. TimeSlot.default is accepted even when it is not in
     * availableSlots; the menu load then gets no date, and pricing and submit get no start or end.
     */
    val selectedSlot: BehaviorSubject<Optional<TimeSlot>> = BehaviorSubject.createDefault(Optional.empty())
    private val orderSubject = BehaviorSubject.create<OrderV4>()
    /**
     * True while a pricing request is in flight; doFinally sets it back to false on success, error
     * or disposal.
     */
    private val busySubject = BehaviorSubject.createDefault(false)
    private val basketCheckSubject = PublishSubject.create<BasketCheckResult>()
    private val tipSubject = BehaviorSubject.createDefault(Optional.empty<Tip>())
    private val giftCardSubject = BehaviorSubject.createDefault(Optional.empty<GiftCardDataResponse>())
    /**
     * Each note paired with the user's text; setOrderNote matches entries by the note's title.
     */
    private val notesSubject = BehaviorSubject.createDefault(emptyList<Pair<OrderNote, String>>())

    /** The available categories of the menu, built with their products. */
    private val menuProducts: Observable<List<MenuCategoryProducts>> = menuSubject
        .map { AvailableProductsFilter(MenuOC2Helper.buildMenu(it, configDataManager)) }
        .replay(1).autoConnect()

    /**
     * Recomputed whenever the built menu or the filter selection changes. Because selectedFilters
     * has a default, the first menu alone is enough to emit. menuProducts uses
     * replay(1).autoConnect, so it builds each menu once, shares the result with all subscribers,
     * and stays connected once the first one arrives.
     */
    private val filteredProducts: Observable<List<MenuCategoryProducts>> =
        Observable.combineLatest(menuProducts, selectedFilters, MenuFilterApplier)

    /** Category groups by id; a menu without groups shows as one group holding every category. */
    private val categoryGroups: Observable<Map<String, MenuCategorySection>> =
        Observable.combineLatest(filteredProducts, menuSubject) { products, menu ->
            val groups = menu.categoryGroups.orEmpty().map { (id, group) ->
                id to MenuCategoryGroup(id, group.title, group.categoryIds.orEmpty(), group.sort, group.imageUrl, false)
            }.toMap().ifEmpty {
                // Fallback when the menu has no groups: a single group with an empty id and no
                // title holding every filtered category, sort 0. For example, filtered categories
                // A and B produce one group listing [A, B].
                mapOf("" to MenuCategoryGroup("", null, products.map { it.category.id }, 0, null, false))
            }
            // Keyed by the section's group id; if two sections share an id, associateBy keeps the
            // later one.
            GroupedProductsBuilder(groups, products).associateBy { it.categoryGroup.id }
        }

    // region session

    fun setupOrder(locationId: String, journey: OrderJourney, tableId: String?, deliveryLocation: String?, orderId: String?) {
        // The fields are set before loading starts so the loaders read the new journey. Each call
        // adds fresh subscriptions to disposables, including another basket listener;
        // cancelRequests or clear removes the earlier ones.
        mode = journey
        this.tableId = tableId
        this.deliveryLocation = deliveryLocation
        this.orderId = orderId
        disposables.add(
            sdkHelper.loadLocation(locationId, null).subscribe({ location ->
                locationSubject.onNext(location)
                // The notes the location asks for at this journey, each still without its text.
                notesSubject.onNext(LocationUtils.getNotes(location, journey).map { (title, description) -> OrderNote(title, description) to "" })
                // A disabled location only publishes an error; loading continues, so the menu is
                // still fetched and shown.
                if (!location.isOrderingEnabled(journey)) {
                    journeyErrorSubject.onNext(
                        if (journey == OrderJourney.ORDER_TO_TABLE) JourneyError.OTTLocationClosedError()
                        else JourneyError.OrderingDisabledError()
                    )
                }
                // A pre-order loads slots first and gets its menu through the first slot's
                // selection, or an empty MenuV4 when there are no slots. Other journeys load the
                // menu at once with no date.
                if (journey == OrderJourney.PREORDER) loadTimeSlots(location) else loadMenu(location, null)
                loadRecentOrders(location)
            }, { journeyErrorSubject.onNext(JourneyError.FatalError(it.message ?: context.getString(R.string.preorder_load_error))) })
        )
        // isMultiPartOrder stays false until the settings arrive, and stays false if they fail to
        // load.
        disposables.add(sdkHelper.loadLocationSettings(configDataManager.getTenantId(), locationId)
            .subscribe({ isMultiPartOrder = it.orderToTableSettings?.isMultiPartEnabled == true }, PrintErrorHandler))
        // skip(1) drops the first emission, so only later basket changes start calculateBasket.
        disposables.add(basket.itemsObservable.skip(1).subscribe({ calculateBasket() }, PrintErrorHandler))
    }

    /**
     * Only the pre-order journey consults the location's isPreOrderEnabled; every other journey
     * counts as enabled here.
     */
    private fun Location.isOrderingEnabled(journey: OrderJourney): Boolean =
        journey != OrderJourney.PREORDER || isPreOrderEnabled

    private fun loadTimeSlots(location: Location) {
        // Only available slots are kept, numbered from 1 in server order. For example, three slots
        // with the second one unavailable become slots 1 and 2.
        disposables.add(
            sdkHelper.loadTimeSlots(configDataManager.getTenantId(), location.id, Date(), null)
                .map { slots ->
                    slots.filter { it.isAvailable }.mapIndexed { i, slot ->
                        TimeSlot(calendarOf(slot.start), calendarOf(slot.end), i + 1)
                    }
                }
                .subscribe({ slots ->
                    availableSlots.onNext(slots)
                    // With no slots the session publishes an error plus an empty MenuV4, so the
                    // menu-derived streams emit an empty menu instead of waiting.
                    if (slots.isEmpty()) {
                        journeyErrorSubject.onNext(JourneyError.PreOrderNoTimeSlotsError())
                        menuSubject.onNext(MenuV4())
                    } else {
                        // Selecting the first slot loads the menu for that slot's start time.
                        selectTimeSlot(slots.first())
                    }
                }, { error ->
                    availableSlots.onNext(emptyList())
                    // On failure an empty list is still published so slot observers get a value;
                    // no menu is loaded in this case.
                    journeyErrorSubject.onNext(JourneyError.TimeSlotNotAvailableError(error))
                })
        )
    }

    /**
     * Calendar.getInstance uses the device's default time zone and locale.
     */
    private fun calendarOf(date: Date): Calendar = Calendar.getInstance().apply { time = date }

    /**
     * date is null for every journey except a pre-order with a specific slot.
     */
    private fun loadMenu(location: Location, date: Date?) {
        disposables.add(
            sdkHelper.loadMenu(configDataManager.getTenantId(), location.id, mode, date, null, null)
                .subscribe(MenuPublisher(this), EmptyMenuFallback(this))
        )
    }

    /**
     * Requests the last RECENT_ORDERS_LOADED orders of the current journey and keeps only those
     * passed by OrdersByLocationFilter for this location.
     */
    private fun loadRecentOrders(location: Location) {
        disposables.add(
            sdkHelper.loadOrders(false, arrayOf(mode), null, RECENT_ORDERS_LOADED, null)
                .map(OrdersByLocationFilter(location))
                .subscribe(RecentOrdersPublisher(this), EmptyOrdersFallback(this))
        )
    }

    fun observeLocation(): BehaviorSubject<Location> = locationSubject

    fun getSelectedLocation(): Location? = locationSubject.value

    fun orderJourney(): OrderJourney = mode

    fun screenTitle(): String? = locationSubject.value?.title

    /**
     * Returns null both before any slot is chosen and while the Optional is empty.
     */
    fun selectedDateText(): String? = selectedSlot.value?.valueOrNull()?.let {
        TimeSlotFormatter.formatSlot(it, context, mode)
    }

    fun observeJourneyErrors(): Observable<JourneyError> = journeyErrorSubject

    /**
     * Stops in-flight loads and pricing but keeps the basket, whereas clear below also empties it.
     */
    fun cancelRequests() = disposables.clear()

    fun clear() {
        disposables.clear()
        basket.clear()
    }

    // endregion

    // region menu and filters

    fun observeMenu(): Observable<List<MenuCategorySection>> = categoryGroups.map { it.values.toList() }

    fun observeCategoryGroups(): Observable<Map<String, MenuCategorySection>> = categoryGroups

    fun observeMenuProducts(): Observable<List<MenuCategoryProducts>> = menuProducts

    fun observeFilters(): Observable<List<MenuFilterGroup>> = menuSubject.map(MenuFiltersExtractor)

    fun observeSelectedFilters(): BehaviorSubject<List<SelectedFilter>> = selectedFilters

    /** Selects the filter, or clears it when it is selected already. */
    fun toggleFilter(type: FilterType, groupId: String, filterId: String) {
        // For example, with [X] selected, toggling X gives [] and toggling Y gives [X, Y];
        // matching uses type, group and filter id.
        val current = selectedFilters.value.orEmpty()
        val matcher = SelectedFilterMatcher(type, groupId, filterId)
        selectedFilters.onNext(
            if (current.any(matcher)) current.filterNot(matcher) else current + SelectedFilter(type, groupId, filterId)
        )
    }

    /**
     * Keeps every selected filter that TagFilterMatcher does not match.
     */
    fun clearTagFilters() = selectedFilters.onNext(selectedFilters.value.orEmpty().filterNot(TagFilterMatcher))

    /** The latest orders at this location that can be ordered again from the visible menu. */
    fun observeRecentOrders(count: Int): Observable<List<RecentOrder>> =
        Observable.combineLatest(observeMenu(), recentOrdersSubject, MenuOrdersMerger(count))

    // endregion

    // region basket

    fun observeOrderItems(): Observable<List<OrderV4Item>> = basket.itemsObservable

    /**
     * The same stream as observeOrderItems.
     */
    fun observeBasket(): Observable<List<OrderV4Item>> = basket.itemsObservable

    fun observeBasketInfo(): Observable<BasketInfo> = basket.summaryObservable

    fun getItemCount(): Int = basket.getItemCount()

    fun hasItems(): Boolean = !basket.isEmpty()

    fun getProductCount(product: CustomisableProduct): Int = basket.quantityFor(product)

    /**
     * For example, a pre-order with items but no slot cannot check out, while an order to table
     * with items can.
     */
    fun canCheckout(): Boolean = hasItems() && (mode != OrderJourney.PREORDER || selectedSlot.value?.isPresent() == true)

    fun addItem(item: OrderV4Item) = basket.addItem(item)

    fun updateItemQuantity(item: OrderV4Item, quantity: Int) = basket.updateQuantity(item, quantity)

    fun toggleProduct(product: CustomisableProduct) {
        // removeProduct reports whether it removed anything. Only when it did not is one line of
        // quantity 1 added.
        if (!basket.removeProduct(product)) basket.addItem(PreOrderOC2Helper.createOrderItem(product, 1))
    }

    fun clearBasket() = basket.clear()

    /** A product with modifiers to choose, or sub-products, is opened before it is added. */
    fun requiresCanAddCheck(product: CustomisableProduct): Boolean =
        !product.modifiers.isNullOrEmpty() || !product.subProducts.isNullOrEmpty()

    /** Offers the product's recommendation once it is in the basket. */
    fun addRecommendedProduct(product: CustomisableProduct, recommendation: ProductRecommendation) {
        // take(1) reads the built menu once, waiting for the first menu if none has arrived yet,
        // and then completes so later menu changes do not repeat the offer.
        disposables.add(
            menuProducts.take(1).map(RecommendationMapper(recommendation))
                .subscribe(RecommendationPublisher(recommendation, this, product), PrintErrorHandler)
        )
    }

    fun observeRecommendations(): Observable<RecommendationSelection> =
        recommendationSubject.filter(NegatedRecommendationFilter)

    /**
     * Does nothing when no selection has been published yet.
     */
    fun markRecommendationHandled() {
        recommendationSubject.value?.let { recommendationSubject.onNext(it.copy(isSkipped = true)) }
    }

    /**
     * Prices the basket on the server (menu prices, modifiers, tax, tip, awards). Lines no longer on
     * the menu are dropped first and reported as an invalidated basket.
     */
    private fun calculateBasket(retry: Boolean = true) {
        // Without a loaded location no pricing happens and nothing is published.
        val location = locationSubject.value ?: return
        menuSubject.value?.let { menu ->
            val products = MenuOC2Helper.buildMenu(menu, configDataManager).flatMap { it.products }
            // When lines were dropped the method reports the change and returns without calling
            // the server.
            if (basket.retainMenuItems(products)) {
                journeyErrorSubject.onNext(JourneyError.BasketInvalidatedError())
                basketCheckSubject.onNext(BasketCheckResult.RESULT_CHANGED)
                return
            }
        }
        val items = basket.items
        if (items.isEmpty()) {
            // An empty basket publishes a local order without items instead of calling the server,
            // so the totals follow the emptied basket.
            orderSubject.onNext(OrderV4.createWithItems(mode, items, null, location.id))
            return
        }
        // The default slot is sent as no time window at all.
        val slot = selectedSlot.value?.valueOrNull()?.takeIf { it != TimeSlot.default }
        busySubject.onNext(true)
        disposables.add(
            sdkHelper.createTenantOrder(configDataManager.getTenantId(), location.id, items, mode, null, null,
                promoCode, slot?.start?.time, slot?.end?.time, null)
                .doFinally { busySubject.onNext(false) }
                .subscribe({ order ->
                    orderSubject.onNext(order)
                    basketCheckSubject.onNext(BasketCheckResult.RESULT_NO_CHANGES)
                }, { error ->
                    basketCheckSubject.onNext(BasketCheckResult.RESULT_ERROR)
                    // The handler is given the retry flag, which is true unless the caller passes
                    // false.
                    BasketErrorHandler(true, this, retry)(error)
                })
        )
    }

    /**
     * fromAction runs the pricing only once subscribed. The priced order arrives through
     * observeOrder, not through this Completable.
     */
    fun refreshBasket(): Completable = Completable.fromAction { calculateBasket() }

    fun observeOrder(): Observable<OrderV4> = orderSubject

    fun observeBusyState(): Observable<Boolean> = busySubject

    fun observeBasketCheckResult(): Observable<BasketCheckResult> = basketCheckSubject

    // endregion

    // region time slots

    fun observeAvailableTimeslots(): Observable<List<TimeSlot>> = availableSlots

    /** Picks the slot and reloads the menu offered for it; the basket is priced again. */
    fun selectTimeSlot(slot: TimeSlot) {
        // availableSlots has no value before slots load and for journeys that never load them; any
        // slot is then accepted.
        val slots = availableSlots.value
        if (slots != null && slot != TimeSlot.default && slot !in slots) {
            journeyErrorSubject.onNext(JourneyError.TimeSlotNotAvailableError(IllegalArgumentException("Unknown time slot")))
            return
        }
        selectedSlot.onNext(Optional.of(slot))
        // Passing a null date loads the menu without a time.
        locationSubject.value?.let { loadMenu(it, if (slot == TimeSlot.default) null else slot.start.time) }
        // Only a non-empty basket is repriced here.
        if (hasItems()) calculateBasket()
    }

    // endregion

    // region checkout

    fun observeTotals(): Observable<CheckoutTotals> =
        Observable.combineLatest(orderSubject, tipSubject, giftCardSubject, selectedAwardSubject) { order, tip, giftCard, award ->
            PreOrderOC2Helper.totalsOf(order, tip.valueOrNull(), giftCard.valueOrNull(), appliedAward(order, award.valueOrNull()))
        }

    fun observeSelectedTip(): Observable<Optional<Tip>> = tipSubject

    fun observeTipAmount(): Observable<Double> = observeTotals().map { it.tip }

    fun setTip(tip: Tip?) = tipSubject.onNext(Optional.of(tip))

    fun observeAwards(): Observable<List<CheckoutAward>> = orderSubject.map(OrderItemsExtractor)

    fun setCode(code: String?) {
        // A blank code becomes null, so "  " clears the promotion; the basket is then repriced
        // with the new value.
        promoCode = code?.takeIf { it.isNotBlank() }
        calculateBasket()
    }

    fun getPromoCode(): String? = promoCode

    fun observeGiftCard(): Observable<Optional<GiftCardDataResponse>> = giftCardSubject

    /** Looks the gift card up; one without balance is refused as a journey error, which the session's screen shows (once). */
    fun applyGiftCard(number: String, provider: String): Completable {
        val location = locationSubject.value ?: return Completable.error(JourneyError.GeneralError("No location"))
        return sdkHelper.loadGiftCardData(number, provider, location.id, null)
            .flatMapCompletable { card ->
                if (card.balance <= 0.0) {
                    journeyErrorSubject.onNext(JourneyError.GiftCardZeroBalanceError())
                    Completable.complete()
                } else Completable.fromAction { giftCardSubject.onNext(Optional.of(card)) }
            }
    }

    fun removeGiftCard() = giftCardSubject.onNext(Optional.empty())

    fun observeOrderNotes(): Observable<List<Pair<OrderNote, String>>> = notesSubject

    fun setOrderNote(note: OrderNote, input: String) {
        // Replaces the text of each note with a matching title; an unknown title leaves the list
        // unchanged.
        notesSubject.onNext(notesSubject.value.orEmpty().map { if (it.first.title == note.title) it.first to input else it })
    }

    /**
     * Only notes with non-blank text are kept, each formatted with its text as content and joined
     * by newlines; null when none are filled. For example, two notes with one filled give a single
     * line.
     */
    fun getNote(): String? = notesSubject.value.orEmpty()
        .filter { it.second.isNotBlank() }
        .joinToString("\n") { NameValueFormatter(it.first.copy(content = it.second)) }
        .ifBlank { null }

    /** The order about to be placed; fails with a journey error when something is missing. */
    fun preOrderContext(): PreOrderContext {
        // The checks run in order: location, then a non-empty basket, then a slot for pre-orders.
        // The first one to fail decides the error.
        val location = locationSubject.value ?: throw JourneyError.GeneralError(context.getString(R.string.preorder_load_error))
        if (basket.isEmpty()) throw JourneyError.GeneralError(context.getString(R.string.preorder_basket_empty))
        val slot = selectedSlot.value?.valueOrNull()
        if (mode == OrderJourney.PREORDER && slot == null) {
            throw JourneyError.TimeSlotNotAvailableError(IllegalStateException("No time slot selected"))
        }
        return PreOrderContext(location, mode, basket.items, slot, tipSubject.value?.valueOrNull(), getNote(),
            tableId, giftCardSubject.value?.valueOrNull())
    }

    fun loadCheckout(): Completable = Completable.fromAction { calculateBasket() }

    /**
     * Places the order: the gift card pays first, the card on file, Google Pay or cash (paid at the
     * counter, no block) pays the rest. The server's order replaces the basket's priced order; the basket
     * stays until the session closes (the screens take an emptied basket as the user's doing).
     */
    fun placeOrder(payment: PaymentType): Single<OrderV4> = Single.defer {
        // Inside Single.defer, an exception from preOrderContext becomes the Single's error. With
        // an orderId the items go onto that order with no payment blocks, tip or award.
        val context = preOrderContext()
        // With an order given (more onto a tab), the basket is added to that order, which is paid at its bill.
        orderId?.let { id ->
            return@defer sdkHelper.addItemsToOrder(id, null, context.items, NonceHeaderProvider { UUID.randomUUID().toString() }, null)
                .doOnSuccess { orderSubject.onNext(it) }
        }
        // Totals come from the last priced order. Before any pricing, toPay is 0, so no card or
        // Google Pay block is added.
        val order = orderSubject.value
        val award = appliedAward(order, selectedAwardSubject.value?.valueOrNull())
        val totals = order?.let { PreOrderOC2Helper.totalsOf(it, context.tip, context.giftCardData, award) }
        val toPay = totals?.toPay ?: 0.0
        val blocks = mutableListOf<OrderPaymentBlock>()
        context.giftCardData?.let { card ->
            if (card.balance <= 0.0) return@defer Single.error(JourneyError.GiftCardZeroBalanceError())
            // The gift card block takes the giftCardPayment share of the totals, or 0 when there
            // are no totals yet.
            blocks.add(OrderPaymentBlock.giftCard(totals?.giftCardPayment ?: 0.0, GIFT_CARD_PROVIDER, card.giftCardNumber))
        }
        val paid: Single<List<OrderPaymentBlock>> = when {
            // For example, a gift card covering the whole total leaves toPay at 0, so only the
            // gift card block is sent; cash likewise sends only that block, if any.
            toPay <= 0.0 || payment == PaymentType.CASH -> Single.just(blocks)
            payment == PaymentType.GOOGLE_PAY -> googlePayManager.get().requestPaymentAmount(toPay)
                .map { blocks + OrderPaymentBlock.googlePay(toPay, it.data.token, it.data.wallet, null) }
            else -> Single.just(blocks + OrderPaymentBlock.cardOnFile(toPay, null, null))
        }
        // The tip amount sent is the computed totals' tip, not the Tip object itself.
        paid.flatMap { paymentBlocks -> submit(context, paymentBlocks, totals?.tip ?: 0.0, award) }
    }

    /** The chosen award goes with the order as a discount, the server takes it off the order's total. */
    private fun submit(context: PreOrderContext, paymentBlocks: List<OrderPaymentBlock>, tip: Double, award: CheckoutAward?): Single<OrderV4> {
        // Only the default slot is sent as no window; any other slot sends its start and end.
        val slot = context.timeSlot?.takeIf { it != TimeSlot.default }
        return sdkHelper.createOrder(context.journey, context.location.id, context.items,
            award?.let { listOf(OrderRequestAdjustment.createDiscount(it.awardId, it.quantity)) }, tip, context.tableId,
            NonceHeaderProvider { UUID.randomUUID().toString() }, context.note, orderId, slot?.start?.time, slot?.end?.time,
            paymentBlocks.ifEmpty { null }, null)
            .onErrorResumeNext { error: Throwable ->
                Single.error(if (isTimeSlotError(error)) JourneyError.TimeSlotNotAvailableError(error) else error)
            }
            .doOnSuccess { placed ->
                // The placed order carries the award it took.
                selectedAwardSubject.onNext(Optional.empty())
                // The award choice is cleared before the placed order replaces the priced one in
                // orderSubject.
                orderSubject.onNext(placed)
            }
    }

    /** The chosen award as the priced basket offers it now; none once the basket no longer offers it. */
    private fun appliedAward(order: OrderV4?, chosen: CheckoutAward?): CheckoutAward? =
        chosen?.let { order?.let(PreOrderOC2Helper::extractAwards)?.firstOrNull { it.id == chosen.id } }

    /**
     * Only a RestError carrying TIME_SLOT_ERROR counts; any other error reaches the caller
     * unchanged.
     */
    private fun isTimeSlotError(error: Throwable): Boolean =
        (error as? com.dorvono.peppersdk.model.error.RestError)?.errorCode == TIME_SLOT_ERROR

    /**
     * The three wrappers differ only in the PaymentType they pass to placeOrder.
     */
    fun placeOrderWithCard() = placeOrder(PaymentType.CARD)

    fun placeOrderWithGooglePay() = placeOrder(PaymentType.GOOGLE_PAY)

    fun placeOrderWithCash() = placeOrder(PaymentType.CASH)

    /** The order as the checkout shows it, with the payment it was placed with. */
    fun paymentInfo(order: OrderV4, blocks: List<OrderPaymentBlock>): CheckoutPaymentInfo2 =
        CheckoutPaymentInfo2.BasicCheckoutPaymentInfo(order, blocks, giftCardSubject.value?.valueOrNull())

    // endregion

    // region the menu screens' calls (menu, categories, search, recent orders)

    fun observeMenuFilterGroups(): Observable<List<MenuFilterGroup>> = observeFilters()

    fun observeFilterOptions(): Observable<List<MenuFilterGroup>> = observeFilters()

    fun currentOrderJourney(): OrderJourney = mode

    fun getOrderJourney(): OrderJourney = mode

    fun getPickupLocation(): Location? = getSelectedLocation()

    fun selectedCategoryName(): String? = screenTitle()

    /**
     * Drops the products and keeps only each section's group, under the same ids.
     */
    fun observeCategoryGroupMap(): Observable<Map<String, MenuCategoryGroup>> =
        categoryGroups.map { groups -> groups.mapValues { it.value.categoryGroup } }

    fun observeMenuSections(): Observable<List<MenuCategorySection>> = observeMenu()

    fun observeMenuGroups(): Observable<List<MenuCategorySection>> = observeMenu()

    /**
     * Both unlimited variants use the same count that loadRecentOrders requests.
     */
    fun observePreviousOrders(): Observable<List<RecentOrder>> = observeRecentOrders(RECENT_ORDERS_LOADED)

    fun observeRecentOrdersAll(): Observable<List<RecentOrder>> = observeRecentOrders(RECENT_ORDERS_LOADED)

    fun observeRecentOrdersLimited(count: Int): Observable<List<RecentOrder>> = observeRecentOrders(count)

    /** How many of the product the basket holds (a menu row's quantity). */
    fun sortIndex(product: CustomisableProduct): Int = getProductCount(product)

    /**
     * Reads only the product's own flag; location state is not considered.
     */
    fun isOrderable(product: CustomisableProduct): Boolean = product.isAvailable

    fun isPromotionApplied(): Boolean = promoCode != null

    fun addToBasket(item: OrderV4Item) = addItem(item)

    /** The pending recommendation of the product last added, handed to the menu screen that offers it: it is offered once. */
    fun observeState(): Observable<RecommendationSelection> = observeRecommendations().doOnNext { markRecommendationHandled() }

    /** True while the location takes orders for this journey, so products can be added. */
    fun isLocked(): Boolean = locationSubject.value?.isOrderingEnabled(mode) == true

    /** The journey whose closed-location prompt shows when products can't be added. */
    fun getLockPrompt(): OrderJourney = mode

    /**
     * Depends only on the journey, not on whether the location takes orders.
     */
    fun isPreorderOpen(): Boolean = mode == OrderJourney.PREORDER

    /** An unavailable product is checked with the user before it is added. */
    fun requiresConfirmation(product: CustomisableProduct): Boolean = !product.isAvailable

    // endregion

    // region checkout screen (ordering-checkout)
    private val selectedAwardSubject = BehaviorSubject.createDefault(Optional.empty<CheckoutAward>())

    /**
     * This subject is declared after methods that read it. Initializers run in declaration order,
     * but those reads happen only at call time, after construction.
     */
    fun observeSelectedAward(): Observable<Optional<CheckoutAward>> = selectedAwardSubject

    /** The award the customer picks at checkout among the order's; null picks none. */
    fun selectAward(award: CheckoutAward?) = selectedAwardSubject.onNext(Optional.of(award))

    // endregion

    companion object {
        // How many recent orders are requested; also the count the unlimited recent-order streams
        // use.
        const val RECENT_ORDERS_LOADED = 20
        // The provider name sent with the gift card payment block.
        const val GIFT_CARD_PROVIDER = "GIFTCARD"
        // The server error code that submit turns into TimeSlotNotAvailableError.
        const val TIME_SLOT_ERROR = "E-ORD-0145"
    }
}
