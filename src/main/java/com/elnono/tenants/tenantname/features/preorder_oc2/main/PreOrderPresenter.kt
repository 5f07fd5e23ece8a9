/*
 * Drives a pre-order menu screen as a stack of PreorderState screens held in a BehaviorSubject,
 * and derives the visible screen, the back and checkout flags, and the loading flag from that
 * stack. Every writer locks on the subject, changes the stack and emits it again, so pushes, pops
 * and root replacements never interleave. The init block turns category groups from the use case
 * into the root screen and sends journey errors to view calls. Filter groups are combined with
 * menu products and the current selection to build enabled and selected filter items. setupOrder
 * configures the use case and then handles an optional deep link, which publishes a ProductListing
 * that observeSlots hands out once.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main

import analytics.LoggingManager
import android.widget.ImageView
import android.widget.TextView
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract.PreorderPresenter
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract.PreorderState
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.dorvono.peppersdk.model.locations.Location
import app.inject.factory.ConfigDataManager
import filters.FilterGroup
import filters.toFilterItem
import app.holder.ResettableHolder
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.util.Stack
import javax.inject.Inject
import menu.FilterType
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney
import app.preorder.model.CategoryFilter
import app.preorder.model.MenuCategoryGroup
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuOC2Helper
import app.preorder.model.ProductListing
import app.menu2.CustomisableProduct
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.disposable.toOptional as wrapNullable

class PreOrderPresenter @Inject constructor(
    private val preOrderUseCase: PreOrderUseCase,
    private val configDataManager: ConfigDataManager,
) : PreorderPresenter() {

    /**
     * Built on each access through endDate, so every log line carries the order journey the use
     * case reports at that moment.
     */
    private val logTag: String
        get() = "Ordering:$endDate"

    /**
     * The subject is created without an initial value, so nothing derived from it emits until the
     * first push. Most writers change the same Stack instance in place and emit it again, so an
     * earlier emission held by a subscriber changes too.
     */
    private val screenStack = BehaviorSubject.create<Stack<PreorderState>>()

    private val screens = screenStack.map { it.peek() ?: PreorderState.LoadingState }

    override fun observeState(): Observable<PreorderState> = screens

    override fun observeRecentOrders(): Observable<List<MenuFilterGroup>> = filters

    override fun observeCategories(): Observable<List<FilterGroup>> = filterModels

    override fun observeLocation(): BehaviorSubject<Location> = preOrderUseCase.observeLocation()

    override val itemsSubject: BehaviorSubject<List<SelectedFilter>>
        get() = selectedFilters

    /**
     * Declared before filterModels and the init block because Kotlin runs property initializers in
     * textual order, and filterModels reads this and selectedFilters while it is being built.
     */
    private val filters: Observable<List<MenuFilterGroup>> = preOrderUseCase.observeFilters()

    private val selectedFilters: BehaviorSubject<List<SelectedFilter>> = preOrderUseCase.observeSelectedFilters()

    override fun observeNavigationStack(): BehaviorSubject<Stack<PreorderState>> = screenStack

    override val title: String?
        get() = preOrderUseCase.screenTitle()

    override val selectedDateText: String?
        get() = preOrderUseCase.selectedDateText()

    /**
     * startDate and endDate both return the use case's current order journey.
     */
    override val startDate: OrderJourney
        get() = preOrderUseCase.orderJourney()

    override fun selectCategoryGroup(categoryGroup: MenuCategoryGroup) {
        // If a Menu is already on top it is replaced rather than stacked, because
        // pushScreenToStack pops a top entry of the same class first.
        pushScreenToStack(PreorderState.Menu(categoryGroup, false))
    }

    override fun reset() {
        preOrderUseCase.clearTagFilters()
    }

    override fun showSearch() {
        pushScreenToStack(PreorderState.SearchState)
    }

    /**
     * True when at least one screen sits above the root, which is exactly when navigateBack would
     * pop.
     */
    override fun observeNavigation(): Observable<Boolean> = screenStack.map { it.size > 1 }

    override fun selectTimeSlot(slot: TimeSlot) {
        preOrderUseCase.selectTimeSlot(slot)
    }

    override fun setupOrder(
        locationId: String,
        mode: OrderJourney,
        tableId: String?,
        deliveryLocation: String?,
        orderId: String?,
        linkInfo: CategoryFilter?,
    ) {
        preOrderUseCase.setupOrder(locationId, mode, tableId, deliveryLocation, orderId)
        // onDetach has an empty body in this class.
        onDetach()
        // Runs after the use case is set up, so the menu wait it may start begins only once
        // setupOrder has been called.
        handleDeepLink(linkInfo)
    }

    /**
     * combineLatest emits only after all three sources have emitted once, then again whenever any
     * of them changes, and each emission rebuilds every FilterGroup from scratch.
     */
    private val filterModels = Observable.combineLatest(
        preOrderUseCase.observeMenuProducts(),
        filters,
        selectedFilters,
        { menuProducts: List<MenuCategoryProducts>,
          filters: List<MenuFilterGroup>,
          selected: List<SelectedFilter> ->
            filters.map { filterGroup ->
                val groupType = filterGroup.filterType
                val tagGroupId = filterGroup.id
                val items = filterGroup.filters.map { filter ->
                    val isSelected = selected.find {
                        it.type == filterGroup.filterType &&
                                it.filterId == filter.id &&
                                it.groupId == filterGroup.id
                    } != null

                    when (filterGroup.filterType) {
                        FilterType.TAG -> {
                            // An unselected tag is disabled when MenuOC2Helper.isTagUnused
                            // reports true for it. A selected tag always stays enabled so it can
                            // be cleared.
                            val isDisabled =
                                !isSelected && MenuOC2Helper.isTagUnused(menuProducts, filterGroup.id, filter.id)
                            filter.toFilterItem(isSelected, !isDisabled)
                        }
                        FilterType.ALLERGEN -> {
                            // Allergen filters are always enabled, whatever the menu contents.
                            filter.toFilterItem(isSelected, true)
                        }
                    }
                }

                FilterGroup(
                    filterType = groupType,
                    id = tagGroupId,
                    title = filterGroup.title,
                    filters = items
                )
            }
        }
    ).subscribeOn(Schedulers.io())

    override fun observeIsLoading(): Observable<Boolean> = screenStack.map {
        val top = it.peek()
        // Reports true when the top screen is EmptyPreorderState or Menu, and false for every
        // other screen.
        top is PreorderState.EmptyPreorderState || top is PreorderState.Menu
    }

    override val endDate: OrderJourney
        get() = preOrderUseCase.orderJourney()

    override fun observeCanCheckout(): Observable<Boolean> {
        // True only when the stack holds just its root screen, so checkout is offered only from
        // the root.
        return screenStack.map { !it.isEmpty() && it.size == 1 }
    }

    override fun navigateBack(): Boolean {
        LoggingManager.logWithTag(logTag, "navigateBack() called")
        synchronized(screenStack) {
            // Returns false without changing anything when no stack has been emitted yet or only
            // the root remains, so the root is never popped.
            val stack = screenStack.value ?: return false
            if (stack.size > 1) {
                stack.pop()
                screenStack.onNext(stack)
                return true
            }
            return false
        }
    }

    override fun onDetach() {
    }

    override fun toggleMenu() {
        LoggingManager.logWithTag(logTag, "onCheckoutRequested() called")

        // A screen of the same class already on top is replaced, so calling this repeatedly does
        // not build up duplicate checkout or idle entries.
        if (preOrderUseCase.canCheckout()) {
            // A multi-part order at a table: the basket is a part of the table's shared order, paid at the table.
            val sharedTable = preOrderUseCase.mode == OrderJourney.ORDER_TO_TABLE && preOrderUseCase.isMultiPartOrder
            pushScreenToStack(if (sharedTable) PreorderState.OrderDetails else PreorderState.CheckoutState)
        } else {
            pushScreenToStack(PreorderState.IdleState)
        }
    }

    override fun cancelRequests() {
        preOrderUseCase.cancelRequests()
    }

    override fun bindProduct(
        product: CustomisableProduct,
        allowMultipleSelection: Boolean,
        productName: TextView?,
        productImage: ImageView?,
    ) {
        LoggingManager.logWithTag(logTag, "onProductDetailsRequested(${product.productId}) called")

        // Each view is wrapped only when present. The ProductDetails state carries these holders,
        // or null, rather than the views themselves.
        val imageHolder = productImage?.let { ResettableHolder(it) }
        val textHolder = productName?.let { ResettableHolder(it) }
        pushScreenToStack(
            PreorderState.ProductDetails(
                product = product,
                showVariantsIfAvailable = allowMultipleSelection,
                productImageView = imageHolder,
                productTextView = textHolder
            )
        )
    }

    private val productState = BehaviorSubject.create<ProductListing>()

    override fun observeSlots(): Observable<ProductListing> {
        // Each listing not yet marked visible is passed on once, after a copy marked visible is
        // emitted on the same subject. That copy is filtered out here, and it becomes the
        // subject's latest value, so a later subscriber does not receive the listing again.
        return productState.filter { !(it.isVisible) }
            .doOnNext { productState.onNext(it.copy(isVisible = true)) }
            .map { it }
    }

    override fun toggleFilter(type: FilterType, groupId: String, filterId: String) {
        LoggingManager.logWithTag(logTag, "handleFilterClicked($type, $groupId, $filterId}) called")
        preOrderUseCase.toggleFilter(type, groupId, filterId)
    }

    override fun clear() {
        // The use case is cleared before the base class runs its own clear.
        preOrderUseCase.clear()
        super.clear()
    }

    init {
        addDisposable(
            preOrderUseCase.observeJourneyErrors().subscribeObservableOnMainWithError(
                { handleJourneyError(it) },
                { it.printStackTrace() }
            )
        )

        addDisposable(
            preOrderUseCase.observeCategoryGroups()
                .map {
                    // Picks the root screen. With preordering disabled it is a Menu with no group.
                    // With exactly one category group it is that group's Menu marked single. With
                    // zero or several groups, for example three, it is EmptyPreorderState.
                    if (!configDataManager.isPreorderEnabled()) {
                        PreorderState.Menu(
                            categoryGroup = null,
                            isSingleCategoryGroupInMenu = false
                        )
                    } else if (it.size == 1) {
                        PreorderState.Menu(
                            categoryGroup = it.values.single().categoryGroup,
                            isSingleCategoryGroupInMenu = true
                        )
                    } else {
                        PreorderState.EmptyPreorderState
                    }
                }
                .subscribe(
                    {
                        // This runs on whatever thread the category groups emit on, and
                        // replaceNavStackRoot locks the stack itself.
                        replaceNavStackRoot(it)
                    },
                    {
                        LoggingManager.logErrorWithTag(logTag, "Failed to change nav stack root", it)
                    }
                )
        )
    }

    private fun awaitMenuAndShowProduct(productId: String, sku: String) {
        awaitMenuAndShowProductDetails(false,
            { mcp ->
                mcp.firstOrNull { it.matchesNameAndGroup(productId, sku) || it.subProducts?.any { it.matchesNameAndGroup(productId, sku) } == true }
                    // a match found through a sub-product is shown under the requested id
                    ?.let { if (it.productId == sku) it else it.copy(productId = sku) }
            }
        )
    }

    private fun awaitAndShowProductGroup(itemId: String, itemName: String) {
        awaitMenuAndShowProductDetails(
            true,
            { mcp -> mcp.firstOrNull { it.matchesSkuAndGroup(itemId, itemName) } }
        )
    }

    /**
     * Waits for the first screen emission, then takes the first menu. It flattens menu parts into
     * one product list and lets f pick the target.
     */
    private fun awaitMenuAndShowProductDetails(isProductGroup: Boolean, f: (List<CustomisableProduct>) -> CustomisableProduct?) {
        addDisposable(
            screens
                .take(1)
                .ignoreElements()
                .andThen(
                    preOrderUseCase.observeMenu()
                        .take(1)
                        .firstOrError()
                        .map {
                            val p = it.flatMap { it.menuParts }.flatMap { it.products }
                            f(p).wrapNullable()
                        }
                )
                .observeOn(Schedulers.io())
                .subscribe(
                    {
                        // When f found nothing, the user sees the focused-product-unavailable
                        // message instead. When it found a product, the listing goes to
                        // productState, which is emitted from the io scheduler.
                        it.valueOrNull()?.let { productListing ->
                            productState.onNext(ProductListing(productListing, isProductGroup))
                        } ?: kotlin.run {
                            handleJourneyError(PreOrderUseCase.JourneyError.FocusedProductNotAvailableError())
                        }
                    },
                    { LoggingManager.logError("Fatal fail during finding product to show", it) }
                )
        )
    }

    /**
     * Matches the id against categoryId and groupName against groupId, and only for products that
     * are available.
     */
    private fun CustomisableProduct.matchesSkuAndGroup(id: String, groupName: String) =
        id == categoryId && groupName == groupId && isAvailable

    private fun CustomisableProduct.matchesNameAndGroup(productId: String, sku: String) =
        productId == categoryId && sku == this.productId && this.isAvailable

    private fun handleDeepLink(linkInfo: CategoryFilter?) {
        if (linkInfo != null) {
            // A PRODUCT link needs a non-blank categoryId and productId, and a PRODUCT_GROUP link
            // needs a non-blank categoryId and productGroupId. Anything else, including a null
            // link, is ignored.
            if (linkInfo.type == CategoryFilter.FocusTargetType.PRODUCT) {
                val id = linkInfo.ids?.categoryId
                val sku = linkInfo.ids?.productId
                if (id.isNullOrBlank() || sku.isNullOrBlank()) {
                    return
                }
                awaitMenuAndShowProduct(id, sku)
            } else if (linkInfo.type == CategoryFilter.FocusTargetType.PRODUCT_GROUP) {
                val id = linkInfo.ids?.categoryId
                val groupName = linkInfo.ids?.productGroupId
                if (!id.isNullOrBlank() && !groupName.isNullOrBlank()) {
                    awaitAndShowProductGroup(id, groupName)
                }
            }
        }
    }

    private fun replaceNavStackRoot(screen: PreorderState) {
        LoggingManager.logWithTag(logTag, "replaceNavStackRoot() called with: screen = $screen")
        synchronized(screenStack) {
            val current = screenStack.value
            val root = current?.getOrNull(0)

            // An emitted but empty stack has no root either, so the screen is simply pushed.
            if (current == null || root == null) {
                pushScreenToStack(screen)
            } else {
                // When an empty-categories result arrives over a category-group root, it
                // replaces the old root at index 0. A different
                // category group replaces the root, and an equal one changes nothing.
                if (root is PreorderState.Menu) {
                    if (screen is PreorderState.EmptyPreorderState) {
                        current[0] = screen
                        screenStack.onNext(current)
                    } else if (screen is PreorderState.Menu && screen != root) {
                        current.removeAt(0)
                        current.add(0, screen)
                        screenStack.onNext(current)
                    }
                } else if (root !is PreorderState.EmptyPreorderState) {
                    LoggingManager.logException(
                        IllegalStateException("Tried to replace nav stack root with `$screen`, but got `$root` as a current root")
                    )
                }
            }
        }
    }

    private fun navigateToRoot() {
        LoggingManager.logWithTag(logTag, "navigateToRoot() called")
        synchronized(screenStack) {
            val current = screenStack.value ?: return
            // Taking the first element picks the root screen at the bottom. It becomes the
            // single entry of a fresh stack, or HomeState if the stack was empty.
            val screen = current.firstOrNull() ?: PreorderState.LoadingState
            // Emits a fresh Stack rather than clearing the current one, unlike the other writers.
            val stack = Stack<PreorderState>()
            stack.push(screen)
            screenStack.onNext(stack)
        }
    }

    private fun handleBasketError(error: PreOrderUseCase.JourneyError.BasketCalculationError) {
        // A critical fatal error shows an error and leaves the stack alone. A critical non-fatal
        // one shows a message and drops back to the root. A non-critical one only shows a message.
        if (error.isCritical) {
            if (error.isFatal) {
                runOnView {
                    showError(error.message)
                }
            } else {
                runOnView {
                    showMessage(error.message)
                }
                navigateToRoot()
            }
        } else {
            runOnView {
                showMessage(error.message)
            }
        }
    }

    private fun pushScreenToStack(screen: PreorderState, cleanStack: Boolean = false) {
        LoggingManager.logWithTag(
            logTag,
            "pushScreenToNavigationStack() called with: screen = $screen, clear = $cleanStack"
        )
        synchronized(screenStack) {
            // The lock is reentrant, so replaceNavStackRoot can call this while already holding
            // it.
            val stack = screenStack.value ?: Stack()

            if (cleanStack) {
                stack.clear()
            } else {
                val topScreen = if (stack.isEmpty()) null else stack.peek()
                // Only the classes are compared, not the contents. For example, pushing
                // ProductDetails(B) onto [Menu, ProductDetails(A)] gives [Menu,
                // ProductDetails(B)].
                if (topScreen != null && topScreen::class.java == screen::class.java) {
                    stack.pop()
                }
            }

            stack.push(screen)
            screenStack.onNext(stack)
        }
    }

    private fun handleJourneyError(error: PreOrderUseCase.JourneyError) {
        LoggingManager.logErrorWithTag(logTag, "handleJourneyError() called with", error)
        // TimeSlotNotAvailableError is logged above but leads to no view call.
        when (error) {
            is PreOrderUseCase.JourneyError.FatalError -> {
                runOnView { showError(error.message) }
            }

            is PreOrderUseCase.JourneyError.BasketInvalidatedError -> {
                runOnView { showBasketInvalidated() }
            }

            is PreOrderUseCase.JourneyError.TimeSlotNotAvailableError -> {
            }

            is PreOrderUseCase.JourneyError.GeneralError -> {
                runOnView { showMessage(error.message) }
            }

            is PreOrderUseCase.JourneyError.BasketCalculationError -> {
                handleBasketError(error)
            }

            is PreOrderUseCase.JourneyError.PreOrderNoTimeSlotsError,
            is PreOrderUseCase.JourneyError.OTTLocationClosedError -> {
                // Both the no-time-slots error and the closed-location error show the same warning
                // for the current order journey.
                runOnView { showLocationClosedWarning(preOrderUseCase.orderJourney()) }
            }

            is PreOrderUseCase.JourneyError.OrderingDisabledError -> {
                runOnView { showOrderingDisabled() }
            }

            is PreOrderUseCase.JourneyError.FocusedProductNotAvailableError -> {
                runOnView { showFocusedProductUnavailable() }
            }

            is PreOrderUseCase.JourneyError.GiftCardZeroBalanceError -> {
                runOnView { showGiftCardNoBalance() }
            }
        }
    }

}
