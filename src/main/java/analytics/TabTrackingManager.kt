/*
 * Shows one active-order notification per open order and removes it once the order is missing or
 * paid. Orders arrive from stored state through loadActiveOrder and, while the process is in the
 * foreground, as cancelled-order events on the global EventBus; both end in handleOrder. The
 * notified flag limits the notification to one until clearNotified resets it. Registration and
 * pending subscriptions follow the process lifecycle, which is observed from construction on.
 */
package analytics

import android.annotation.SuppressLint
import android.app.PendingIntent
import android.content.Context
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ProcessLifecycleOwner
import app.disposable.subscribeSingleIgnoreResult
import app.disposable.toOptional as wrapNullable
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import app.placeholders.Placeholder
import app.util2.OrderUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Consumer
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import java.util.concurrent.atomic.AtomicBoolean
import pepper.results.PepperResults

/**
 * Tracks the current tab and shows or clears the active order notification.
 * */
class TabTrackingManager(private val context: Context,
                         private val resourceManager: ContextResources,
                         private val storageHelper: PepperStorageHelper,
                         private val notificationsManager: DataStore,
                         private val globalEventBus: EventBus,
                         private val orderUtils: OrderUtils,
                         private val configDataManager: ConfigDataManager,
                         private val sdkHelper: PepperSdkHelper) {
    /**
     * Set when the notification is shown and cleared by clearNotified, so repeated open orders do
     * not post it again.
     */
    private val notified = AtomicBoolean(false)
    private val disposables = CompositeDisposable()
    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onStart(owner: LifecycleOwner) {
            globalEventBus.register(this@TabTrackingManager)
        }

        override fun onStop(owner: LifecycleOwner) {
            globalEventBus.unregister(this@TabTrackingManager)
            // clear, not dispose, so later subscriptions can still be added after the app returns
            // to the foreground.
            disposables.clear()
        }
    }

    init {
        // Registering in init means events are received from the first foreground start onward.
        ProcessLifecycleOwner.get().lifecycle.apply { addObserver(lifecycleObserver) }
    }

    fun clearNotified() {
        notified.set(false)
        notificationsManager.cancelNotification(NOTIFICATION_ID)
    }

    /**Loads the current tab from storage and handles it*/
    fun loadActiveOrder() {
        // Storage is read on the io scheduler and wrapped because an RxJava 2 Single cannot emit
        // null; the result is handled on the main thread.
        disposables += Single.fromCallable { storageHelper.currentTab.wrapNullable() }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(Consumer {
                handleOrder(it.valueOrNull())
            })
    }

    fun checkActiveOrder() {
        if (!storageHelper.isLoggedIn) return
        // Only starts a load of the current order; this method does not use the result.
        disposables += sdkHelper.loadCurrentOrder(null).subscribeSingleIgnoreResult()
    }

    /**Listen for updates to the current tab*/
    @Subscribe
    fun onUserTabChangedEvent(event: PepperResults.CancelledOrderResult) = handleOrder(event.cancelledOrder)

    fun handleOrder(order: OrderV4?) {
        // A missing or paid order clears the notification and resets the flag, so a later open
        // order can notify again.
        if (order == null || orderUtils.isOrderPaid(order)) {
            clearNotified()
            return
        }
        showActiveOrderNotification(order)
    }

    @SuppressLint("StringFormatInvalid")
    private fun showActiveOrderNotification(order: OrderV4) {
        // compareAndSet lets only the first caller post, even if several open orders with
        // different ids arrive before a reset.
        if (notified.compareAndSet(false, true)) {
            val title = resourceManager.getString(R.string.active_order_notification_title,
                Placeholder.withApplicationName(configDataManager.getAppName()))
            val msg = resourceManager.getString(R.string.active_order_notification_message)
            val intent = BillMainActivity.createIntent(context, order.id)
            // The request code matches the notification id, and FLAG_UPDATE_CURRENT replaces the
            // extras of an existing matching PendingIntent, so it opens the latest order's bill.
            val pending = PendingIntent.getActivity(
                context, NOTIFICATION_ID, intent,
                PendingIntent.FLAG_IMMUTABLE or PendingIntent.FLAG_UPDATE_CURRENT
            )
            notificationsManager.showNotification(NOTIFICATION_ID, title, msg, pending, false,
                DataStore.NotificationType.ACTIVE_ORDER_UPDATE)
        }
    }

    companion object {
        private const val TAG = "TabTrackingManager"
        /**
         * Used both to show and to cancel, so clearNotified removes exactly this notification.
         */
        private const val NOTIFICATION_ID = 1004
    }
}
