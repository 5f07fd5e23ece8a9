package app.preorder.recentorder

import app.menu2.CustomisableProduct
import app.base.BaseView
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import io.reactivex.Observable
import io.reactivex.Single

/** A recent order's items, each picked or not, to order again. */
interface RecentOrderItemsContract {

    interface RecentOrderItemsView : BaseView {
        fun validateProduct(product: CustomisableProduct): Single<Boolean>
        fun close()
        fun showLocationClosedError()
    }

    abstract class BasePresenter : app.base.BasePresenter<RecentOrderItemsView>() {
        /** The order's items, each with whether it is picked. */
        abstract val selectableItems: Observable<List<Pair<RecentOrder.RecentOrderItem, Boolean>>>
        /** The picked items' quantity and total price. */
        abstract val summary: Observable<Pair<Int, Double>>
        /** Whether the items can be bought at once (the tenant's setting). */
        abstract val enabled: Observable<Boolean>
        abstract fun start()
        /** The order of the picked items. */
        abstract fun buildRecentOrder(): RecentOrder
        abstract fun toggleItem(item: RecentOrder.RecentOrderItem)
        abstract fun setRecentOrder(recentOrder: RecentOrder)
    }
}
