/*
 * Declares the checkout screen's MVP pair: a view interface with display and navigation callbacks,
 * and an abstract presenter that subclasses must implement. The presenter is a
 * BaseCheckoutPresenter typed on CheckoutView. It forwards ten collaborators to that base class
 * and leaves location, cart observation, quantity changes, tip, gift-card suggestion, payment
 * method selection and order submission to concrete subclasses.
 */
package app.preorder.checkout

import analytics.AppReviewManager
import analytics.GiftCardSuggestionsManager
import analytics.TipManager
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutPaymentInfo2
import app.checkout2.CheckoutTipManager
import app.disposable.Optional
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.util2.CredentialUtils
import checkout.presenter.BaseCheckoutPresenter
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.order.OrderV4Item
import io.reactivex.Observable
import ordering.journey.OrderJourney

interface CheckoutContract {

    /**
     * Adds this screen's callbacks to the base view contract; the presenter's generic type is
     * bound to this interface, so the base presenter works against these members too.
     */
    interface CheckoutView : BaseCheckoutContract.CheckoutView {

        fun showCartItems(items: List<TimeSlot>, subTotalAmount: Int)

        fun showSuggestion(suggestion: TimeSlot?, totalAmount: Int?)

        fun showItem(item: OrderV4Item)

        fun selectGiftCardSuggestion()

        fun showPaymentMethod(paymentMethod: CheckoutOrderNote)

        fun submitOrder()

        fun showError(errorMessage: CheckoutPaymentInfo2)

        fun finish()
        fun showTipOptions(checkoutTipOptions: CheckoutPaymentInfo2)
    }

    /**
     * Each of the ten constructor parameters is passed unchanged and in the same order to
     * BaseCheckoutPresenter; this class keeps none of them in its own fields.
     */
    abstract class CheckoutPresenter constructor(
        configDataManager: ConfigDataManager,
        tipManager: TipManager,
        googlePayManager: GooglePayManager,
        storageHelper: PepperStorageHelper,
        paymentMethodManager: PaymentMethodManager,
        checkoutHelper: CheckoutTipManager,
        resourceManager: ContextResources,
        credentialUtils: CredentialUtils,
        appReviewManager: AppReviewManager,
        giftCardSuggestionsManager: GiftCardSuggestionsManager,
        ) : BaseCheckoutPresenter<CheckoutView>(
            configDataManager,
            tipManager,
            googlePayManager,
            storageHelper,
            paymentMethodManager,
            checkoutHelper,
            resourceManager,
            credentialUtils,
            appReviewManager,
            giftCardSuggestionsManager,
        ) {
        /**
         * Nullable, so any caller must handle the case where no location is available.
         */
        abstract val selectedLocation: Location?

        abstract val paymentMethodDetails: OrderJourney

        /**
         * RxJava 2 Observables cannot emit null, so absence is carried as an empty Optional
         * instead of a null item.
         */
        abstract fun observeCartItems2(): Observable<Optional<TimeSlot>>

        abstract fun observeQuantity(): Observable<Int>

        abstract val note: String?

        abstract fun updateItemQuantity(item: OrderV4Item, quantity: Int)

        abstract fun refreshCart()

        abstract fun selectTip(tium: CheckoutOrderItem)

        abstract fun selectGiftCardSuggestion(suggestion: TimeSlot)

        /**
         * The payment method and its reference string are supplied together, so an implementation
         * gets both in one call.
         */
        abstract fun selectPaymentMethod(
            paymentMethod: CheckoutOrderNote,
            paymentReference: String
        )

        abstract fun loadTipOptions()

        abstract fun submitOrder()
    }
}
