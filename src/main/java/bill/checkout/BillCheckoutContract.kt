/*
 * Defines the MVP contract for paying a bill. The view extends the shared checkout view with an
 * overpayment prompt and a payment result. The abstract presenter extends BaseCheckoutPresenter
 * and passes all ten dependencies to it unchanged. The view forwards three events to the
 * presenter: view destruction, pay taps and the adjustment the user picks.
 */
package bill.checkout

import analytics.AppReviewManager
import analytics.GiftCardSuggestionsManager
import analytics.TipManager
import app.checkout2.CheckoutPaymentInfo2
import app.checkout2.CheckoutTipManager
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.util2.CredentialUtils
import checkout.presenter.BaseCheckoutPresenter
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract.CheckoutView
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase

interface BillCheckoutContract {
    interface BillCheckoutView : CheckoutView {
        /**
         * The fragment answers this with a non-cancelable dialog that offers either a surcharge or
         * a discount.
         */
        fun showOverpaymentError(error: BillUseCase.JourneyError.OverpaymentError)
        fun showPaymentResult(paymentResult: CheckoutPaymentInfo2)
    }

    abstract class BillCheckoutPresenter(
        configDataManager: ConfigDataManager,
        tipManager: TipManager,
        googlePayManager: GooglePayManager,
        storageHelper: PepperStorageHelper,
        paymentMethodManager: PaymentMethodManager,
        checkoutHelper: CheckoutTipManager,
        resourceManager: ContextResources,
        credentialUtils: CredentialUtils,
        appReviewManager: AppReviewManager,
        giftCardSuggestionsManager: GiftCardSuggestionsManager
    ) : BaseCheckoutPresenter<BillCheckoutView>(configDataManager, tipManager, googlePayManager, storageHelper, paymentMethodManager, checkoutHelper, resourceManager, credentialUtils, appReviewManager, giftCardSuggestionsManager) {
        abstract fun onViewDestroyed()
        abstract fun onPayClicked()
        /**
         * The parameter is nullable, but the fragment only ever passes a Surcharge or a Discount
         * built from the overpayment amount.
         */
        abstract fun onBillActionSelected(action: BillUseCase.PaymentAdjustment?)
    }
}
