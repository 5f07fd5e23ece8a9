/*
 * The presenter streams basket items, order notes and the basket summary as Observables, and it
 * takes quantity changes, note edits and the submit request. The view receives messages, the
 * empty-basket error and the success state, and it is told to finish with the placed order or its
 * id.
 */
package lanroto

import app.base.BaseView
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.preorder.model.BasketInfo
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Observable

/** The shared-table basket: the items and notes of an order placed to a table, and placing it. */
interface SimpleBasketContract {

    interface View : BaseView {
        fun showMessage(message: String)
        fun showEmptyBasketError()
        fun showOrderSuccess(order: OrderV4)
        fun finishWithOrder(order: OrderV4?)
        fun finishWithOrderId(orderId: String?)
    }

    /**
     * SimpleBasketModule binds SimpleMPOBasketPresenter as this presenter.
     */
    abstract class BasePresenter : app.base.BasePresenter<View>() {
        abstract fun observeBasketItems(): Observable<List<CheckoutOrderItem>>
        abstract fun observeOrderNotes(): Observable<List<CheckoutOrderNote>>
        abstract fun loadBasket()
        abstract fun updateItemQuantity(item: OrderV4Item, quantity: Int)
        abstract fun updateOrderNote(note: CheckoutOrderNote, input: String)
        abstract fun submitOrder()
        abstract fun onEmptyBasketDismissed()
        abstract fun getLocation(): Location?
        abstract fun getBasketSummary(): Observable<BasketInfo>
        abstract fun getPromoCode(): String?
    }
}
