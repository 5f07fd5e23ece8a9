package com.elnono.tenants.tenantname.features.start_order.start.main

import android.os.Parcelable
import app.base.BasePresenter
import app.base.BaseView
import app.disposable.Optional
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.PayAtTableSettings
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import kotlinx.parcelize.Parcelize
import results.OrderResult

/** Starting an order at a table (OTT: the table number) or finding a bill to pay (PAT: the table or check number). */
interface StartOrderInputDialogContract {

    @Parcelize
    enum class OrderMode : Parcelable { OTT, PAT }

    interface StartOrderInputView : BaseView {
        fun showError(error: String?, isFatal: Boolean = false)
        fun showSimpleError(error: String?)
        fun confirmOttLocation(locationName: String): Single<Boolean>
        fun showRestError(message: String, menuUrl: String)
        fun showRetryError(message: String?, retry: (() -> Unit)?)
    }

    abstract class StartOrderInputPresenter : BasePresenter<StartOrderInputView>() {
        abstract val orderModeSubject: BehaviorSubject<OrderMode>
        abstract val orderResultSubject: SingleSubject<OrderResult>
        abstract fun setOrderModeAndLocation(orderMode: OrderMode, location: Location)
        /** Starts loading the location's settings (which ways a bill can be found). */
        abstract fun observeLocation()
        abstract fun updateCheckNumber(checkNumber: String)
        abstract fun updateTableNumber(tableNumber: String)
        abstract fun getPayAtTableObservable(): Observable<Optional<PayAtTableSettings.RetrievalMode>>
        abstract fun getCanStartObservable(): Observable<Boolean>
        /** True while a request is in progress. */
        abstract fun getHasItemsObservable(): Observable<Boolean>
        abstract fun startOrder()
        abstract fun ensurePaymentMethod(onReady: (() -> Unit)?)
    }
}
