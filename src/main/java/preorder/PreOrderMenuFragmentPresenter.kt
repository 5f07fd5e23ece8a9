/*
 * Presents a pre-order menu as one flat swipeable list in which a recent-orders block comes ahead
 * of the menu categories, each block led by a header entry. The selected category group and a
 * promotion flag go into subjects through apply or onRestoreState. onDetach wires these into two
 * reactive pipelines whose combined result fills the raw-item and category subjects that the view
 * observes. Index lookups read those subjects' latest values, so they reflect the last list
 * pushed. Basket actions for recent orders go through the use case after an availability check
 * done by the view.
 */
package preorder

import android.os.Bundle
import analytics.AnalyticsManager
import androidx.core.os.BundleCompat
import app.disposable.Optional
import app.disposable.toOptional as wrapNullable
import app.inject.factory.ContextResources
import app.menu2.CustomisableProduct
import app.preorder.model.BasketInfo
import app.preorder.model.MenuCategoryGroup
import app.preorder.model.MenuCategoryProducts
import app.preorder.model.MenuCategorySection
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4Item
import filters.AbstractMenuCategory
import filters.SwipeListItems
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney

/**
 * Keeps its own state only in the subjects below; the use case supplies menu groups, recent
 * orders, basket state and filters, and the parent presenter handles menu toggling and resets.
 */
class PreOrderMenuFragmentPresenter @Inject constructor(
    private val preOrderUseCase: PreOrderUseCase,
    private val resourceManager: ContextResources,
    private val parentPresenter: PreorderContract.PreorderPresenter
) : PreOrderContract.PreOrderPresenter(preOrderUseCase, resourceManager, parentPresenter) {

    /**
     * Full flat list of headers and entries in display order; it stays empty until the pipeline
     * built in onDetach first emits.
     */
    private val menuRawItemsBehaviourSubject: BehaviorSubject<List<SwipeListItems>> =
        BehaviorSubject.createDefault(emptyList())

    /**
     * Only the header categories of the flat list, in the same order, so their positions differ
     * from raw-list indices.
     */
    private val menuCategoriesBehaviourSubject: BehaviorSubject<List<AbstractMenuCategory>> =
        BehaviorSubject.createDefault(emptyList())
    private val recentItemsBehaviourSubject: Observable<List<MenuFilterGroup>> =
        preOrderUseCase.observeFilterOptions()
    private val selectedFiltersBehaviourSubject: BehaviorSubject<List<SelectedFilter>> =
        preOrderUseCase.observeSelectedFilters()
    /**
     * True from subscription of the combined pipeline until its first result or an error.
     */
    private val loadingBehaviourSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.createDefault(false)
    /**
     * Selected category group, where an empty Optional means the whole menu. It starts with no
     * value, so the combined pipeline emits nothing until apply or onRestoreState supplies one.
     */
    private val menuStateBehaviourSubject: BehaviorSubject<Optional<MenuCategoryGroup>> =
        BehaviorSubject.create()
    /**
     * Read only when a regular, non-recent group is selected; it has no initial value, so that
     * branch waits for apply.
     */
    private val promoBehaviourSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create()

    private fun logError(it: Throwable) {
        it.printStackTrace()
    }


    override fun observeMenu(): BehaviorSubject<List<AbstractMenuCategory>> {
        return menuCategoriesBehaviourSubject
    }

    override fun observeCategoryOptions(): BehaviorSubject<List<SwipeListItems>> {
        return menuRawItemsBehaviourSubject
    }

    override fun observeFilters(): BehaviorSubject<List<SelectedFilter>> {
        return selectedFiltersBehaviourSubject
    }

    override fun observeLoading(): BehaviorSubject<Boolean> {
        return loadingBehaviourSubject
    }

    override fun observeState(): Observable<BasketInfo> {
        return preOrderUseCase.observeBasketInfo()
    }

    /**
     * Maps a raw-list position to its category: a header gives its own category, a product entry
     * gives the category whose id equals the product's categoryId, and a recent-order entry gives
     * the category with a null id, which is the recent-orders header. An out-of-range index yields
     * null through getOrNull.
     */
    override fun getItemAt(index: Int): AbstractMenuCategory? {
        val list = menuRawItemsBehaviourSubject.value ?: return null
        val categories = menuCategoriesBehaviourSubject.value ?: return null
        return when (val item = list.getOrNull(index)) {
            is SwipeListItems.CategoryHeader -> item.category
            is SwipeListItems.SwipeItemEntry -> {
                val categoryId = item.product.categoryId
                categories.firstOrNull { it.id == categoryId }
            }
            is SwipeListItems.RecentOrderEntry -> categories.firstOrNull { it.id == null }
            else -> null
        }
    }

    override fun observeFilterOptions(): Observable<List<MenuFilterGroup>> {
        return recentItemsBehaviourSubject
    }

    /**
     * Returns the position of the first header or product entry for the category, which is the
     * header because each header is added before its products. For example, in [recent header,
     * order, header A, A1, header B], category B gives 4. A null or blank id stands for the
     * recent-orders block and gives 0, where that header sits when present; no match gives -1.
     */
    override fun indexOf(category: AbstractMenuCategory): Int {
        if (category.id.isNullOrBlank()) return 0

        val items = menuRawItemsBehaviourSubject.value ?: return 0

        var index = 0
        items.forEach {
            val matches = when (it) {
                is SwipeListItems.CategoryHeader -> it.category.id == category.id
                is SwipeListItems.RecentOrderEntry -> false
                is SwipeListItems.SwipeItemEntry -> it.product.categoryId == category.id
                else -> false
            }
            if (matches) return index
            index += 1
        }
        return -1
    }

    override fun getLocation(): Location? {
        return preOrderUseCase.getPickupLocation()
    }

    override fun getDisposables2(): OrderJourney {
        return preOrderUseCase.getOrderJourney()
    }

    override fun getSelectedCategoryName(): String? {
        return preOrderUseCase.selectedCategoryName()
    }

    /**
     * Pushes the saved group only when one was stored, so with no saved state the menu state stays
     * without a value.
     */
    override fun onRestoreState(bundle: Bundle?) {
        val group = bundle?.let { BundleCompat.getParcelable(it, KEY_STATE_CAT_GROUP, MenuCategoryGroup::class.java) }
        if (group != null) {
            menuStateBehaviourSubject.onNext(group.wrapNullable())
        }
    }

    /**
     * The add-to-basket event is logged only when b and toggle are both false. Nothing else
     * happens when the order has no products or the cart is not ready.
     */
    override fun handleRecentOrderAddToBasketClick(order: RecentOrder, b: Boolean, toggle: Boolean) {
        if (!b && !toggle) {
            AnalyticsManager.onPreorderRecentOrderAddToBasket()
        }
        if (order.products.isNotEmpty() && isCartReady()) {
            // The availability check uses only the product with the highest sort, and only when at
            // least one product is orderable; with none orderable the check is skipped and treated
            // as passed.
            var maxItem: CustomisableProduct? = null
            if (order.products.any { preOrderUseCase.isOrderable(it.product) }) {
                maxItem = order.products
                    .maxByOrNull { it.product.sort }
                    ?.product
            }
            // If the view is absent or not a PreOrderView, the check yields false and nothing is
            // added.
            val singleOrderAvailable: Single<Boolean> = if (maxItem != null) {
                (view as? PreOrderContract.PreOrderView)?.isAvailable(maxItem) ?: Single.just(false)
            } else {
                Single.just(true)
            }

            addDisposable(
                singleOrderAvailable.subscribe(
                    {
                        // Promotion state is read before any items are added, so the analytics
                        // event reports the state from before this order reached the basket.
                        val hasPromo = preOrderUseCase.isPromotionApplied()
                        if (!it) return@subscribe

                        // Each available product is added separately with its own quantity;
                        // unavailable ones are skipped without notice.
                        order.products.forEach { items ->
                            if (items.product.isAvailable) {
                                preOrderUseCase.addToBasket(PreOrderOC2Helper.createOrderItem(items.product, items.quantity))
                            }
                        }
                        // Buy-now path: after adding, it logs with the earlier promo flag and has
                        // the parent toggle the menu.
                        if (toggle) {
                            AnalyticsManager.onPreorderRecentOrderBuyNowTapped(hasPromo)
                            parentPresenter.toggleMenu()
                        }
                    },
                    ::logError
                )
            )
        }
    }

    /**
     * The click is logged even when the cart is not ready; the detail screen opens only when it
     * is.
     */
    override fun toggleItem(order: RecentOrder) {
        AnalyticsManager.onPreorderRecentOrderClick()
        if (isCartReady()) {
            runOnView {
                showItemDetail(order)
            }
        }
    }

    override fun clearFilters() {
        parentPresenter.reset()
    }

    /**
     * Saves the group only when the subject holds a present value; an empty Optional meaning the
     * whole menu is not saved, so a later restore leaves the state unset.
     */
    override fun onSaveState(outState: Bundle) {
        (menuStateBehaviourSubject.value)?.valueOrNull()?.let {
            outState.putParcelable(KEY_STATE_CAT_GROUP, it)
        }
    }

    /**
     * Group is pushed before promo. For a regular group, the recent-orders pipeline switches into
     * the promo subject, receives its previous value replayed, then the new one. Because the group
     * stream uses distinctUntilChanged, applying the same group again changes only the
     * promo-dependent branch.
     */
    override fun apply(group: MenuCategoryGroup?, promo: Boolean) {
        menuStateBehaviourSubject.onNext(group.wrapNullable())
        promoBehaviourSubject.onNext(promo)
    }

    /**
     * After the base detach, builds the menu and recent-orders pipelines and registers the
     * combined subscription with addDisposable.
     */
    override fun onDetach() {
        super.onDetach()

        // Null selection loads every menu group flattened; the recent-orders group gives an empty
        // menu; any other group keeps only groups whose categoryGroup id matches and flattens
        // their parts.
        val viewDataForMenu = menuStateBehaviourSubject.distinctUntilChanged()
            .switchMap { optional: Optional<MenuCategoryGroup> ->
                when (optional.valueOrNull()) {
                    null ->
                        preOrderUseCase.observeMenuGroups()
                            .map(FlattenMenuEntries::invoke)
                    else ->
                        if ((optional.valueOrNull() as MenuCategoryGroup).isRecentOrders) Observable.just(
                            emptyList<MenuCategoryProducts>()
                        )
                        else preOrderUseCase.observeMenuGroups()
                            .map { menuGroups ->
                                menuGroups
                                    .filter { menuGroup -> menuGroup.categoryGroup.id == optional.valueOrNull()!!.id }
                                    .flatMap { it.menuParts }
                            }
                }
            }
            .observeOn(Schedulers.computation())
            .switchMap { menu: List<MenuCategoryProducts> ->
                preOrderUseCase.observeOrderItems().map { items ->
                    menu to items
                }
            }
            .map { pair: Pair<List<MenuCategoryProducts>, List<OrderV4Item>> ->
                val menu = pair.first

                // Rebuilt on each emission of the basket's order items as well as on menu changes,
                // because the switchMap above pairs every menu with the latest items. Categories A
                // with two products and B with one give [header A, A1, A2, header B, B1].
                val items: MutableList<SwipeListItems> = ArrayList()

                for (entry in menu) {
                    val category = entry.category
                    val products = entry.products

                    items.add(
                        SwipeListItems.CategoryHeader(
                            AbstractMenuCategory(category.id, category.displayTitle)
                        )
                    )

                    for (product in products) {
                        items.add(
                            SwipeListItems.SwipeItemEntry(
                                product,
                                preOrderUseCase.sortIndex(product)
                            )
                        )
                    }
                }

                return@map items
            } as Observable<MutableList<SwipeListItems>>

        // Shows all recent orders for the whole menu and at most 10 for the recent-orders group.
        // For any other group it shows all orders only while the latest promo flag is true,
        // otherwise none.
        val viewDataForRecentOrders = menuStateBehaviourSubject.distinctUntilChanged()
            .switchMap { optional ->
                when (optional.valueOrNull()) {
                    null -> preOrderUseCase.observeRecentOrdersAll()
                    else -> if (optional.valueOrNull()!!.isRecentOrders) preOrderUseCase.observeRecentOrdersLimited(
                        10
                    )
                    else promoBehaviourSubject.switchMap { promotionApplied: Boolean ->
                        if (promotionApplied) preOrderUseCase.observeRecentOrdersAll()
                        else Observable.just(emptyList<RecentOrder>())
                    }
                }
            }
            .observeOn(Schedulers.computation())
            .map { orders: List<RecentOrder> ->
                if (orders.isNotEmpty()) {
                    // Capacity covers the header plus one entry per order. The header's null id
                    // marks this block for getItemAt and indexOf.
                    val itemsWithPrev: MutableList<SwipeListItems> = ArrayList(orders.size + 1)
                    itemsWithPrev.add(
                        SwipeListItems.CategoryHeader(
                            AbstractMenuCategory(
                                null,
                                resourceManager.getString(R.string.recent_orders_header)
                            )
                        )
                    )
                    for (order in orders) {
                        itemsWithPrev.add(
                            SwipeListItems.RecentOrderEntry(order)
                        )
                    }
                    return@map itemsWithPrev
                } else {
                    // No orders means no header either, so the block drops out of the list.
                    return@map emptyList<SwipeListItems>()
                }
            }

        // combineLatest waits until both pipelines have emitted once, then rebuilds on each change
        // of either, with recent entries always ahead of menu entries.
        val categories = Observable.combineLatest(viewDataForRecentOrders, viewDataForMenu, MergeMenuLists::invoke)
            .subscribeOn(Schedulers.computation())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSubscribe { loadingBehaviourSubject.onNext(true) } // start loading indicator
            .doOnNext { loadingBehaviourSubject.onNext(false) } //hide loading
            .doOnError { loadingBehaviourSubject.onNext(false) } //hide loading
            .subscribe(
                { items ->
                    menuCategoriesBehaviourSubject.onNext(
                        items.filterIsInstance<SwipeListItems.CategoryHeader>()
                            .map { it.category }
                    )
                    // Categories are pushed before the raw list, so observers of the raw list can
                    // already resolve categories through getItemAt.
                    menuRawItemsBehaviourSubject.onNext(items)
                },
                { StackTraceLogger(it) }
            )

        addDisposable(categories)
    }

    /**
     * Concatenates the menuParts of each section in input order; empty input gives an empty list.
     */
    object FlattenMenuEntries : Function1<List<MenuCategorySection>,List<MenuCategoryProducts>> {
        override fun invoke(p1: List<MenuCategorySection>): List<MenuCategoryProducts> {
            val items: MutableList<MenuCategoryProducts> = ArrayList()
            for (p in p1) items.addAll(p.menuParts)
            return items
        }
    }

    /**
     * Puts t1 before t2; here t1 is the recent-orders list, so that block leads.
     */
    object MergeMenuLists : Function2<List<SwipeListItems>,List<SwipeListItems>,List<SwipeListItems>> {
        override fun invoke(t1: List<SwipeListItems>, t2: List<SwipeListItems>): List<SwipeListItems> {
            val items = ArrayList<SwipeListItems>(t1.size + t2.size)
            items.addAll(t1)
            items.addAll(t2)
            return items
        }
    }

    /**
     * Error handler for the combined pipeline; it only prints the stack trace.
     */
    object StackTraceLogger : Function1<Throwable,Unit> {
        override fun invoke(p1: Throwable) {
            p1.printStackTrace()
        }
    }

    companion object {
        /**
         * Bundle key written by onSaveState and read by onRestoreState, so both must use the same
         * key.
         */
        const val KEY_STATE_CAT_GROUP = "state_cat_group"
    }
}
