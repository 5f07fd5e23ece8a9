/*
 * Implements the product-recommendation view contract as a base fragment, turning presenter
 * requests into dialogs and navigation. Recommendation and availability checks are delegated to
 * helpers that use the child fragment manager and return Rx Maybe or Single results to the
 * presenter. Closed-location and ordering-disabled states show custom dialogs, and quantity
 * selections flow back through bindItem.
 */
package app.base2

import app.base.BaseFragment
import app.menu2.CustomisableProduct
import app.productrecommendation.ProductRecommendationDialog
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreorderAvailabilityChecker
import com.dorvono.peppersdk.model.menu.ProductRecommendation
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Maybe
import io.reactivex.Single
import androidx.annotation.CallSuper
import ordering.journey.OrderJourney
import androidx.viewbinding.ViewBinding

abstract class RecommendationBaseFragment<
        View : ProductRecommendationContract.View2,
        Presenter : ProductRecommendationContract.Presenter<View>,
        VB : ViewBinding> : BaseFragment<View, Presenter, VB>(), ProductRecommendationContract.View2 {

    /**
     * The call passes the initial quantity before the related product, an order that differs from
     * this signature, and the Maybe carries the dialog's Int result.
     */
    override fun loadRecommendations(
        triggerProduct: CustomisableProduct,
        recommendation: ProductRecommendation,
        relatedProduct: CustomisableProduct?,
        initialQuantity: Int
    ): Maybe<Int> =
        ProductRecommendationDialog.showForResult(triggerProduct, recommendation, initialQuantity, relatedProduct, childFragmentManager)

    override fun isAvailable(product: CustomisableProduct): Single<Boolean> =
        PreorderAvailabilityChecker.check(product, resourceManager, configDataManager, childFragmentManager)

    /**
     * Subclasses that override this must call super, so the presenter call below runs every time
     * the view is ready.
     */
    @CallSuper
    override fun onViewReady() {
        presenter.onDetach()
    }

    override fun showCart(scenario: OrderJourney) {
        // Pick the closed-location warning for this journey
        val dialog = when (scenario) {
            // Any journey other than these two yields null, so the method returns without showing
            // a dialog.
            OrderJourney.PREORDER -> CustomDialog.newInstance(DialogType.DIALOG_PREORDER_LOCATION_CLOSED_WARNING)
            OrderJourney.ORDER_TO_TABLE -> CustomDialog.newInstance(DialogType.DIALOG_OTT_LOCATION_CLOSED_WARNING)
            else -> null
        } ?: return

        // Configure and show
        dialog.setButtonOneText(resourceManager.getString(R.string.location_closed_warning_button))
        dialog.hideButtonTwo(true)
        navigationCallback.showCustomDialog(dialog)
    }

    override fun showEmpty() {
        showOrQueueDialog(CustomDialog.newInstance(DialogType.DIALOG_ORDERING_DISABLED))
    }

    override fun showProduct(product: CustomisableProduct) {
        // The presenter gets the product passed back by the callback rather than the argument,
        // with the quantity and confirmed flag.
        navigationCallback.selectQuantity(product) { receivedProduct, quantity, confirmed ->
            presenter.bindItem(receivedProduct, quantity, confirmed)
        }
    }
}
