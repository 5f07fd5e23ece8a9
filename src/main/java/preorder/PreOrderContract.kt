/*
 * Sets out the contract for the pre-order screen. The view adds one thing to View2: showing a
 * recent order's detail. The abstract presenter, built on BaseMenuScreenPresenter, must expose the
 * menu, categories, filters, loading state and basket as RxJava Observables. It must also accept
 * commands for clearing filters, toggling items, adding recent orders to the basket and applying a
 * category.
 */
package preorder

import app.base2.ProductRecommendationContract.View2
import app.base2.BaseMenuScreenPresenter
import app.inject.factory.ContextResources
import app.preorder.model.BasketInfo
import app.preorder.model.MenuCategoryGroup
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreorderContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import com.dorvono.peppersdk.model.locations.Location
import filters.AbstractMenuCategory
import filters.SwipeListItems
import io.reactivex.Observable
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney

interface PreOrderContract {
    interface PreOrderView : View2 {
        fun showItemDetail(item: RecentOrder)
    }

    /**
     * Every constructor argument goes unchanged to BaseMenuScreenPresenter, and this class
     * declares no fields of its own.
     */
    abstract class PreOrderPresenter(preOrderUseCase: PreOrderUseCase, resourceManager: ContextResources, parentPresenter: PreorderContract.PreorderPresenter) : BaseMenuScreenPresenter<PreOrderView>(preOrderUseCase, resourceManager, parentPresenter) {
        abstract fun clearFilters()

        abstract fun getDisposables2(): OrderJourney

        /**
         * The result is nullable, so callers must handle an index that yields no category.
         */
        abstract fun getItemAt(index: Int): AbstractMenuCategory?

        abstract fun getLocation(): Location?

        abstract fun getSelectedCategoryName(): String?

        abstract fun indexOf(item: AbstractMenuCategory): Int

        abstract fun observeCategoryOptions(): Observable<List<SwipeListItems>>

        abstract fun observeFilterOptions(): Observable<List<MenuFilterGroup>>

        /**
         * These SelectedFilter lists have the shape that CountItems and CombineMenuState take.
         */
        abstract fun observeFilters(): Observable<List<SelectedFilter>>

        /**
         * This Boolean stream matches the third argument of CombineMenuState.
         */
        abstract fun observeLoading(): Observable<Boolean>

        /**
         * Category lists of this type are what IsNotEmptyCheck, HasMultipleItems and
         * SameItemsCheck accept.
         */
        abstract fun observeMenu(): Observable<List<AbstractMenuCategory>>

        /**
         * Emits BasketInfo values, the input that CategoryCardBinder uses to refresh the summary
         * panel.
         */
        abstract fun observeState(): Observable<BasketInfo>

        abstract fun toggleItem(item: RecentOrder)

        abstract fun handleRecentOrderAddToBasketClick(item: RecentOrder, hasFocus: Boolean, requestFocus: Boolean)

        abstract fun apply(category: MenuCategoryGroup?, isPromotion: Boolean)
    }
}
