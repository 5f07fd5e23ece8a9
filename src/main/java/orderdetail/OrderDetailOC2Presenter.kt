/*
 * Drives an order detail screen by keeping the latest order in a BehaviorSubject and deriving the
 * other streams from it: location, item rows, total rows and whether the chosen action may be
 * confirmed. performAction records the action and reloads the order by id, and the loaded order is
 * pushed into orderSubject, which feeds every derived stream. Order and location loads are both
 * composed with the same countSubject, which observeLoading maps to a boolean. cancelItem reads
 * the action id stored by performAction, so it needs performAction to have run first.
 */
package orderdetail

import app.disposable.subscribeOnMainWithCallbacks as subscribeSingleOnMainWithCallbacks
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.orderdetails.OrderDetailsFullItem
import app.orderdetails.OrderDetailsItem
import app.orderdetails.OrderDetailsPaymentItem
import app.orderdetails.OrderDetailsTitleItem
import app.pepper.helper.PepperSdkHelper
import app.preorder.model.itemTotal
import app.rx.errors.ErrorHandler
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper as PreOrderOc2Model
import com.dorvono.peppersdk.model.events.Action
import com.dorvono.peppersdk.model.events.Action.ActionType.TYPE_ORDER_COMPLETED
import com.dorvono.peppersdk.model.events.Action.ActionType.TYPE_ORDER_USER_BILLED
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.subjects.BehaviorSubject
import java.io.IOException
import javax.inject.Inject
import ordering.journey.OrderJourney

class OrderDetailOC2Presenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val loadingManager: ProgressDialogHelper,
    private val resourceManager: ContextResources,
    private val configDataManager: ConfigDataManager,
    private val rxUtils: ErrorHandler
) : OrderDetailContract.OrderDetailPresenter() {

    /**
     * Holds the last action passed to performAction; actionAllowed combines it with the order, and
     * cancelItem reads its current value.
     */
    private val actionSubject = BehaviorSubject.create<Action>()

    /**
     * Starts at 0, so observeLoading emits false before any load raises the count.
     */
    private val countSubject = BehaviorSubject.createDefault<Int>(0)

    /**
     * A count of 2 maps to true and 0 maps to false, so loading shows while at least one composed
     * load counts as active.
     */
    private val isLoading = countSubject.map { count -> count > 0 }
    override fun observeLoading() = isLoading

    /**
     * Being a BehaviorSubject, it replays the latest order on subscribe, so rows and location
     * built from it appear at once for late subscribers.
     */
    private val orderSubject: BehaviorSubject<OrderV4> = BehaviorSubject.create()
    override fun observeOrder() = orderSubject

    /**
     * combineLatest emits nothing until both an action and an order have arrived. Because && binds
     * tighter than ||, the result is true when either the billed or the completed type is enabled
     * in config, and the order's scenario is not PAYATPOS. For example, TYPE_ORDER_COMPLETED with
     * that flag enabled but a PAYATPOS scenario gives false.
     */
    private val actionAllowed = Observable.combineLatest(
        actionSubject,
        observeOrder(),
        BiFunction<Action, OrderV4, Boolean> { action, order ->
            (action.type == TYPE_ORDER_USER_BILLED && configDataManager.isOrderUserBilledEnabled() ||
                    action.type == TYPE_ORDER_COMPLETED && configDataManager.isOrderCompletedEnabled()) &&
                    order.scenario != OrderJourney.PAYATPOS
        }
    )

    override fun observeActionAllowed() = actionAllowed

    override fun performAction(id: String, action: Action) {
        // The action is emitted before the load, so actionAllowed and cancelItem see it even when
        // the load fails.
        actionSubject.onNext(action)
        // On success the fresh order goes into orderSubject and updates every derived stream; on
        // failure only the view is shown the error, and the previous order stays.
        addDisposable(
            sdkHelper.loadOrderById(id, null)
                .compose(rxUtils.progressSingleCount(countSubject))
                .subscribeSingleOnMainWithCallbacks(
                    { order ->
                        observeOrder().onNext(order)
                    },
                    { error ->
                        view?.showError(error)
                    }
                )
        )
    }

    /**
     * Location is looked up with the order's location id and reloaded only when that id changes.
     * switchMapSingle drops an in-flight lookup when a new id arrives. replay(1) with refCount
     * shares the last location among subscribers.
     */
    private val locationObservable = observeOrder()
        .map { it.locationId }
        .distinctUntilChanged()
        .switchMapSingle(::loadLocation)
        .hide()
        .replay(1)
        .refCount()

    override fun observeLocation(): Observable<Location> = locationObservable

    /**
     * Composed with the same counter as order loads, so a location lookup also shows as loading.
     */
    private fun loadLocation(id: String): Single<Location> {
        return sdkHelper.loadLocation(id, null)
            .compose(rxUtils.progressSingleCount(countSubject))
    }

    /*OC2 ITEM ROWS*/
    private val itemRows = observeOrder()
        .map { buildItemRows(it) }

    /**
     * Recomputed on each order emission; each subscriber runs its own map over orderSubject.
     */
    private val totalRows = observeOrder()
        .map { buildTotalRows(it) }

    override fun observeAddresses() = itemRows
    override fun observeSavedAddresses() = totalRows

    /**
     * Returns the confirmAction Completable for the stored action id, with a loading dialog. When
     * no action was stored, or its id is null or blank, it returns an IOException error, which
     * reaches the caller when it subscribes.
     */
    override fun cancelItem(userEmail: String): Completable {
        val actionId = actionSubject.value?.id

        actionId?.let {
            if (actionId.isNotBlank()) {
                return sdkHelper.confirmAction(
                    actionId,
                    userEmail,
                    loadingManager.createLoadingDialogFor(R.string.order_details_action_loading)
                )
            }
        }

        return Completable.error(IOException("actionId is null"))
    }

    override fun onDetach() {}

    /**
     * Returns the stored user's email, or null when no user is stored.
     */
    override fun getOrderId(): String? {
        return this.storageHelper.user?.email
    }

    /**
     * Builds a title row, then one full row per item that survives filterItems. A null item list
     * counts as empty and leaves only the title row. The currency falls back to the config default
     * when the order has none.
     */
    private fun buildItemRows(order: OrderV4): List<OrderDetailsItem> =
        mutableListOf<OrderDetailsItem>().apply {
            add(OrderDetailsTitleItem(resourceManager.getString(R.string.order_details_items_title)))
            PreOrderOc2Model.filterItems(order.orderItems ?: emptyList()).forEach {
                this += (OrderDetailsFullItem(
                    id = it.id,
                    count = it.quantity,
                    title = it.productName,
                    modifiers = PreOrderOc2Model.modifierSummary(it),
                    price = it.itemTotal(),
                    currencyCode = order.currencyCode ?: configDataManager.getDefaultCurrencyCode()
                ))
            }
        }

    /**
     * Builds a title row, then optional rows in a fixed order (discounts, charges, tips, exclusive
     * tax), then a total row. A missing totals object makes each amount 0.0.
     */
    private fun buildTotalRows(order: OrderV4): List<OrderDetailsItem> =
        mutableListOf<OrderDetailsItem>().apply {
            add(OrderDetailsTitleItem(title = resourceManager.getString(R.string.order_details_totals_title)))
            //Check for discounts
            val discounts = order.totals?.discounts ?: 0.0
            // Any non-zero discount is shown, including a negative one, while charges, tips and
            // tax below appear only when greater than zero.
            if (discounts != 0.0) {
                this += OrderDetailsPaymentItem(
                    price = discounts,
                    paymentsType = resourceManager.getString(R.string.order_details_discounts),
                    currencyCode = order.currencyCode
                        ?: configDataManager.getDefaultCurrencyCode()
                )
            }
            //Check for charges
            val charges = order.totals?.charges ?: 0.0
            if (charges > 0) {
                this += OrderDetailsPaymentItem(
                    price = charges,
                    paymentsType = resourceManager.getString(R.string.order_details_charges),
                    currencyCode = order.currencyCode
                        ?: configDataManager.getDefaultCurrencyCode()
                )
            }
            //Check for tips
            val tips = order.totals?.tips ?: 0.0
            if (tips > 0) {
                this += OrderDetailsPaymentItem(
                    price = tips,
                    paymentsType = resourceManager.getString(R.string.order_details_tips),
                    currencyCode = order.currencyCode
                        ?: configDataManager.getDefaultCurrencyCode()
                )
            }
            //Check for exclusive tax
            val exclusiveTaxTotal = order.totals?.exclusiveTaxTotal ?: 0.0
            if (exclusiveTaxTotal > 0) {
                this += OrderDetailsPaymentItem(
                    price = exclusiveTaxTotal,
                    paymentsType = resourceManager.getString(R.string.order_details_tax),
                    currencyCode = order.currencyCode
                        ?: configDataManager.getDefaultCurrencyCode()
                )
            }
            //Check payments for order total
            val total = if (order.totals?.payments != null && order.totals?.payments != 0.0) {
                // Payments take precedence over total when present and non-zero. For example,
                // payments 12.5 and total 15.0 give 12.5; payments of null or 0.0 fall back to the
                // total; if both are null the row shows 0.0.
                order.totals?.payments ?: 0.0
            } else {
                order.totals?.total ?: 0.0
            }
            // Always appended, so even an order without totals ends with a total row.
            this += OrderDetailsPaymentItem(
                price = total,
                paymentsType = resourceManager.getString(R.string.order_details_total),
                currencyCode = order.currencyCode
                    ?: configDataManager.getDefaultCurrencyCode()
            )
        }
}
