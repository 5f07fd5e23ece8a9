/*
 * Keeps the order currently on screen in a BehaviorSubject and derives two streams from it:
 * display rows for the order's items, and the order's Location. The Location is loaded through the
 * SDK helper only when the location id changes, and one shared load is replayed to every
 * subscriber. updateOrder, showOrderDetails and showOrderSummary push orders into the subject; the
 * last two first compare the incoming order with the current one and may close the view instead.
 * refreshOrder reads the latest Location and either starts table ordering or opens the location
 * menu, handing each subscription to addDisposable.
 */
package activeorder

import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject
import ordering.journey.OrderJourney
import app.inject.factory.ConfigDataManager
import app.inject.factory.ProgressDialogHelper
import app.injection.activity.Navigator
import app.orderdetails.OrderDetailsFullItem
import results.OrderResult as LocationResult
import app.preorder.model.itemTotal
import app.pepper.helper.PepperSdkHelper

class ActiveOrderPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper,
    private val navigationCallback: Navigator,
    private val configDataManager: ConfigDataManager,
) : ActiveOrderContract.ActiveOrderPresenter() {

    /**
     * Holds the latest order and is the single source for every stream here; refreshOrder and the
     * show methods read its value synchronously, which is null until the first onNext.
     */
    private val orderSubject = BehaviorSubject.create<OrderV4>()

    override fun getOrderStream(): BehaviorSubject<OrderV4> = orderSubject

    override fun getItemsStream(): Observable<List<OrderDetailsFullItem>> = items

    /**
     * Rebuilds the full item list on every emitted order and delivers it on the Android main
     * thread.
     */
    private val items = orderSubject
        .map(::orderToItems)
        .subscribeOn(Schedulers.computation())
        .observeOn(AndroidSchedulers.mainThread())

    override fun getLocationStream(): Observable<Location> = location

    /**
     * Order of operators matters: distinctUntilChanged skips reloads when successive orders share
     * a location id, and switchMapSingle drops an in-flight load once the id changes. With ids A,
     * A, B, the location loads for A once, then for B. replay(1).refCount() shares one upstream
     * subscription and gives late subscribers the last Location while anyone is subscribed.
     */
    private val location: Observable<Location> = orderSubject
        .map(LocationIdMapper)
        .distinctUntilChanged()
        .switchMapSingle(::requestLocation)
        .hide()
        .replay(1)
        .refCount()

    /**
     * Each load is paired with a loading dialog tied to the loadingLocation text.
     */
    private fun requestLocation(id: String) =
        sdkHelper.loadLocation(
            id,
            loadingManager.createLoadingDialogFor(
                R.string.loadingLocation
            )
        )

    /**
     * Table flows are ORDER_TO_TABLE and TABLE; every other scenario is false.
     */
    private fun isTableOrder(order: OrderV4): Boolean = when (order.scenario) {
        OrderJourney.ORDER_TO_TABLE, OrderJourney.TABLE -> true
        else                                            -> false
    }

    /**
     * PREORDER and TAB count as preorders, so an order is never both a table order and a preorder.
     */
    private fun isPreorder(order: OrderV4): Boolean = when (order.scenario) {
        OrderJourney.PREORDER, OrderJourney.TAB -> true
        else                                    -> false
    }

    /**
     * A null item list yields no rows, and a missing order currency falls back to the configured
     * default for every row.
     */
    private fun orderToItems(order: OrderV4): List<OrderDetailsFullItem> {
        val items = PreOrderOC2Helper.filterItems(order.orderItems ?: emptyList())

        return items.map {
            OrderDetailsFullItem(
                title = it.productName,
                id = it.id,
                count = it.quantity,
                price = it.itemTotal(),
                modifiers = PreOrderOC2Helper.modifierSummary(it),
                currencyCode = order.currencyCode ?: configDataManager.getDefaultCurrencyCode(),
            )
        }
    }

    override fun onDetach() {
        // Nothing to release on detach
    }

    /**
     * Does nothing before the first order arrives. If nothing else is subscribed to location,
     * firstOrError triggers a fresh load; orders that are neither table orders nor preorders load
     * the location but take no action.
     */
    override fun refreshOrder() {
        orderSubject.value?.let { order ->
            location
                .firstOrError()
                .subscribe(
                    {
                        when {
                            isTableOrder(order) -> submitLocation(it)
                            isPreorder(order) -> navigationCallback.openLocationMenu(it.id)
                        }
                    },
                    LocationErrorLogger
                )
                .let(::addDisposable)
        }
    }

    /**
     * startTableOrder yields result objects, and failures from that stream go to OrderErrorLogger.
     */
    private fun submitLocation(location: Location) {
        navigationCallback.startTableOrder(
            location = location,
        )
            .subscribe(
                {
                    // Only an Ordered result navigates; any other result is ignored.
                    when (it) {
                        is LocationResult.Ordered -> {
                            // The flags come from whether the result carries a table and a menu,
                            // not from the order's scenario.
                            navigationCallback.openLocation(
                                locationId = it.location.id,
                                hasTable = it.table != null,
                                hasPreorder = it.menu != null,
                            )
                        }
                        else -> Unit
                    }
                },
                OrderErrorLogger
            )
            .let(::addDisposable)
    }

    override fun updateOrder(order: OrderV4) {
        orderSubject.onNext(order)
    }

    /**
     * The first branch compares against false, so a null lastOrder gives null, skips it, and
     * reaches the close branch. For example, a current PREORDER returns silently; a current TABLE
     * order with id 5 and a new order with id 6 closes the view.
     */
    override fun showOrderDetails(order: OrderV4?) {
        val lastOrder = orderSubject.value

        when {
            // Don't do anything if the active order isn't a table order
            lastOrder?.let(::isTableOrder) == false -> return

            // If the last order is null, send close signal to view
            lastOrder == null -> runOnView(CloseWhenNoActiveOrder)

            // No new order, send close signal back
            order == null -> runOnView(CloseWhenOrderCleared)

            // A new order was initiated, send close signal back
            lastOrder.id != order.id -> runOnView(CloseWhenOrderChanged)

            // Else, send the details back
            else -> orderSubject.onNext(order)
        }
    }

    /**
     * Mirrors showOrderDetails, gated on preorder scenarios instead of table scenarios.
     */
    override fun showOrderSummary(order: OrderV4?) {
        val lastOrder = orderSubject.value

        when {
            // Don't do anything if the active order isn't a preorder
            lastOrder?.let(::isPreorder) == false -> return

            // If the last order is null, send close signal to view
            lastOrder == null -> runOnView(CloseWhenNoPreorder)

            // No new order, send close signal back
            order == null -> runOnView(CloseWhenPreorderCleared)

            // A new order was initiated, send close signal back
            lastOrder.id != order.id -> runOnView(CloseWhenPreorderChanged)

            // Else, send the details back
            else -> orderSubject.onNext(order)
        }
    }

    /**
     * Each close object is passed to runOnView and only calls view.close(); the six objects behave
     * identically.
     */
    private object CloseWhenNoActiveOrder : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    // TODO: How is this different than CloseWhenNoActiveOrder???
    private object CloseWhenOrderCleared : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    private object CloseWhenOrderChanged : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    private object CloseWhenNoPreorder : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    // TODO: How is this different than CloseWhenNoPreorder???
    private object CloseWhenPreorderCleared : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    private object CloseWhenPreorderChanged : (ActiveOrderContract.ActiveOrderView) -> Unit {
        override fun invoke(view: ActiveOrderContract.ActiveOrderView) {
            view.close()
        }
    }

    /**
     * Supplies the key that distinctUntilChanged compares in the location stream.
     */
    private object LocationIdMapper : (OrderV4) -> String {
        override fun invoke(order: OrderV4): String = order.locationId
    }

    /**
     * Location errors are only printed; refreshOrder does not retry, and the action for that
     * refresh is skipped.
     */
    private object LocationErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) = throwable.printStackTrace()
    }

    private object OrderErrorLogger : (Throwable) -> Unit {
        override fun invoke(throwable: Throwable) = throwable.printStackTrace()
    }
}
