/*
 * Watches the stored ott order and pre-order and republishes them as EventBus results, re-checking
 * them on a 30-second timer while the process is started. After register, process onStart and each
 * OrderResult or PendingOrderResult event call refreshOrders. That method fills any order not
 * given from storage on the io scheduler, then starts a timer on the main thread if an order
 * exists and none is running. When the timer fires, the apply methods may clear storage and then
 * post results. Because this object receives its own results, a posted order starts the next
 * timer, and a null result leads to cancelIfNoOrders.
 */
package analytics

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.disposable.toOptional as wrapNullable
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.dorvono.peppersdk.model.order.OrderV4
import app.inject.factory.ConfigDataManager
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.functions.Consumer
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import javax.inject.Singleton
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import pepper.results.PepperResults

@Singleton
class OrderTrackingManager @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val eventBus: EventBus,
    private val configDataManager: ConfigDataManager,
) {

    /**
     * Holds the load and refresh subscriptions until the process reaches onDestroy; the timer is
     * kept apart so it can be cancelled alone.
     */
    private val disposables = CompositeDisposable()
    /**
     * Non-null while a timer is pending; refreshOrders treats it as a running flag, and the
     * timer's callback resets it before re-applying orders.
     */
    private var timeoutDisposable: Disposable? = null

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            refreshOrders()
        }

        override fun onStop(owner: LifecycleOwner) {
            disposeTimeout()
        }

        override fun onDestroy(owner: LifecycleOwner) {
            disposables.clear()
        }
    }

    fun register() {
        ProcessLifecycleOwner.get().lifecycle.addObserver(lifecycleObserver)
        eventBus.register(this@OrderTrackingManager)
    }

    @Subscribe
    fun onCurrentOTTChanged(event: PepperResults.OrderResult) {
        // A posted order refreshes using it instead of the stored copy; a null result stops the
        // timer only when storage holds neither order.
        event.order?.let {
            refreshOrders(ottOrder = it)
        } ?: cancelIfNoOrders()
    }

    @Subscribe
    fun onCurrentOrderChanged(event: PepperResults.PendingOrderResult) {
        event.pendingOrder?.let {
            refreshOrders(preOrder = it)
        } ?: cancelIfNoOrders()
    }

    /**
     * Reads one stored order on the io scheduler and applies it on the main thread; wrapping it
     * lets a missing order pass through the Single, which cannot emit null.
     */
    fun loadOtt() {
        Single.fromCallable { storageHelper.ottOrder.wrapNullable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    applyCurrentOtt(it.valueOrNull())
                },
            ).addTo(disposables)
    }

    fun loadOrder() {
        Single.fromCallable { storageHelper.preOrder.wrapNullable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    applyCurrentOrder(it.valueOrNull())
                },
            ).addTo(disposables)
    }

    private fun applyCurrentOtt(order: OrderV4?) {
        // An ott order that is not a pre-order is removed from storage and posted as null; a
        // missing order or a pre-order is posted as is.
        if (order != null && !PreOrderOC2Helper.isPreOrder(order, configDataManager)) {
            storageHelper.removeOttOrder()
            eventBus.post(PepperResults.OrderResult(null))
        } else {
            eventBus.post(PepperResults.OrderResult(order))
        }
    }

    private fun applyCurrentOrder(order: OrderV4?) {
        // Kept only when it is a pre-order; otherwise, including when order is null, storage is
        // cleared and null is posted.
        if (order != null && PreOrderOC2Helper.isPreOrder(order, configDataManager)) {
            eventBus.post(PepperResults.PendingOrderResult(order))
        } else {
            storageHelper.removePreOrder()
            eventBus.post(PepperResults.PendingOrderResult(null))
        }
    }

    private fun disposeTimeout() {
        timeoutDisposable?.dispose()
        timeoutDisposable = null
    }

    fun cancelIfNoOrders() {
        if (storageHelper.hasOttOrder().not() && storageHelper.hasPreOrder().not()) {
            disposeTimeout()
        }
    }

    private fun refreshOrders(preOrder: OrderV4? = null, ottOrder: OrderV4? = null) {
        Single.fromCallable {
            (preOrder ?: storageHelper.preOrder) to (ottOrder ?: storageHelper.ottOrder)
        }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(
                Consumer {
                    val preOrder = it.first
                    val ottOrder = it.second
                    if (preOrder == null && ottOrder == null) {
                        disposeTimeout()
                    } else {
                        // Only the first refresh starts a timer; later refreshes while it runs
                        // leave it alone, so the orders captured at its start are the ones
                        // re-applied.
                        if (timeoutDisposable == null) {
                            timeoutDisposable?.dispose()

                            // Re-apply both orders after 30 seconds unless a timer is already running
                            timeoutDisposable =
                                Observable.timer(30, TimeUnit.SECONDS)
                                    .map {
                                        preOrder to ottOrder
                                    }
                                    .observeOn(AndroidSchedulers.mainThread())
                                    .subscribe(
                                        {
                                            // Cleared before applying, because applying posts
                                            // results that call refreshOrders, which starts the
                                            // next timer only when it sees none.
                                            timeoutDisposable = null
                                            it.first?.let { preOrder ->
                                                applyCurrentOrder(preOrder)
                                            }
                                            it.second?.let { ottOrder ->
                                                applyCurrentOtt(ottOrder)
                                            }
                                        },
                                        Functions.emptyConsumer(),
                                    )
                        }
                    }
                },
            )
            .addTo(disposables)
    }
}
