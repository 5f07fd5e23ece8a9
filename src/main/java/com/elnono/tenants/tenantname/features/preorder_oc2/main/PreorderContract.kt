/*
 * Defines the contract between the preorder screen's view and its presenter. It has three parts: a
 * sealed set of screen states, the callbacks the view offers for messages and warnings, and an
 * abstract presenter. The view drives the presenter through commands such as setupOrder,
 * selectCategoryGroup, selectTimeSlot, toggleFilter and bindProduct. It reads results back through
 * the observe methods, itemsSubject and the title and date properties. Screen changes travel as
 * PreorderState values from observeState, and the history of those states comes from
 * observeNavigationStack.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.main

import android.widget.ImageView
import android.widget.TextView
import app.base.BasePresenter
import app.base.BaseView
import app.holder.ResettableHolder
import app.menu2.CustomisableProduct
import app.preorder.model.CategoryFilter
import app.preorder.model.MenuCategoryGroup
import app.preorder.model.ProductListing
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.dorvono.peppersdk.model.locations.Location
import filters.FilterGroup
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.Stack
import menu.FilterType
import menu.MenuFilterGroup
import menu.SelectedFilter
import ordering.journey.OrderJourney

interface PreorderContract {

    /**
     * The interface is sealed, so a `when` over the states can be exhaustive. The object states
     * carry no data, while ProductDetails and Menu carry what their screens need.
     */
    sealed interface PreorderState {

        object SuccessState : PreorderState
        object LoadingState : PreorderState
        object ErrorState : PreorderState

        /** The basket's checkout. */
        object CheckoutState : PreorderState

        /** The menu search. */
        object SearchState : PreorderState

        /** The shared table's basket. */
        object OrderDetails : PreorderState

        object IdleState : PreorderState

        object EmptyPreorderState : PreorderState

        /**
         * Both view holders default to null, and variants are shown unless showVariantsIfAvailable
         * is passed as false.
         */
        data class ProductDetails(
                val product: CustomisableProduct,
                val showVariantsIfAvailable: Boolean = true,
                val productImageView: ResettableHolder<ImageView>? = null,
                val productTextView: ResettableHolder<TextView>? = null
        ) : PreorderState

        /**
         * categoryGroup may be null, but isSingleCategoryGroupInMenu has no default, so every
         * construction must state it.
         */
        data class Menu(
                val categoryGroup: MenuCategoryGroup? = null,
                val isSingleCategoryGroupInMenu: Boolean
        ) : PreorderState
    }

    /**
     * showMessage accepts a null message, while showError requires a non-null one.
     */
    interface PreorderView : BaseView {
        fun showGiftCardNoBalance()
        fun showBasketInvalidated()
        fun showMessage(message: String?)
        fun showFocusedProductUnavailable()
        fun showError(message: String)
        fun showLocationClosedWarning(orderScenario: OrderJourney)
        fun showOrderingDisabled()
    }

    abstract class PreorderPresenter : BasePresenter<PreorderView>() {
        /**
         * Being a BehaviorSubject, it replays its latest list of selected filters to each new
         * subscriber.
         */
        abstract val itemsSubject: BehaviorSubject<List<SelectedFilter>>

        abstract fun selectCategoryGroup(categoryGroup: MenuCategoryGroup)

        abstract fun selectTimeSlot(timeSlot: TimeSlot)

        /**
         * The table, delivery location, order id and category filter are nullable, so
         * implementations must accept null for each.
         */
        abstract fun setupOrder(locationId: String, journey: OrderJourney,
                                tableId: String?,
                                deliveryLocation: String?,
                                orderId: String?,
                                categoryFilter: CategoryFilter?)

        abstract fun toggleMenu()

        /**
         * Takes plain, nullable TextView and ImageView values, whereas the ProductDetails state
         * stores ResettableHolder values.
         */
        abstract fun bindProduct(
                product: CustomisableProduct,
                showVariantIfAvailable: Boolean,
                productTextView: TextView?,
                productImageView: ImageView?
        )

        /**
         * A filter is addressed by three values: its type, the id of its group and its own id.
         */
        abstract fun toggleFilter(filterType: FilterType, groupId: String, filterId: String)

        abstract fun cancelRequests()

        abstract fun reset()

        /**
         * The `out` projection lets an implementation return an Observable of any PreorderState
         * subtype.
         */
        abstract fun observeState(): Observable<out PreorderState>

        abstract val title: String?

        abstract val startDate: OrderJourney
        abstract val endDate: OrderJourney

        abstract fun observeCanCheckout(): Observable<Boolean>

        abstract fun observeSlots(): Observable<ProductListing>

        /**
         * Returns the subject itself rather than an Observable, so callers can read its current
         * value and can also emit into it.
         */
        abstract fun observeLocation(): BehaviorSubject<Location>

        abstract fun observeCategories(): Observable<List<FilterGroup>>

        abstract fun observeRecentOrders(): Observable<List<MenuFilterGroup>>

        abstract fun observeIsLoading(): Observable<Boolean>

        abstract val selectedDateText: String?

        abstract fun navigateBack(): Boolean

        /** Opens the menu search. */
        abstract fun showSearch()

        /** Emits whether there is a screen to go back to (else the close button shows). */
        abstract fun observeNavigation(): Observable<Boolean>

        /**
         * Emits the states as a java.util.Stack, whose top is the last element pushed.
         */
        abstract fun observeNavigationStack(): Observable<Stack<PreorderState>>
    }
}
