/*
 * Shows the items of a recent order passed in the fragment arguments, lets the user select them,
 * and reports the built order to a listener. onCreate hands the order to the presenter, and
 * initViews subscribes to the presenter's selectable-items, summary and enabled streams, which
 * feed the adapter, the button labels and the buy-now visibility. Row taps go to
 * presenter.toggleItem, and the resulting lists and totals arrive back through those streams.
 * Either button asks the presenter to build the order, notifies the listener with a purchase flag
 * (false for the primary button, true for buy-now) and dismisses.
 */
package app.preorder.recentorder

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.setVisible
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import app.menu2.CustomisableProduct
import app.placeholders.Placeholder
import app.preorder.model.firstSelectedOption
import app.preorder.recentorder.RecentOrderItemsContract.BasePresenter
import app.preorder.recentorder.RecentOrderItemsContract.RecentOrderItemsView
import app.rx.errors.CurrencyFormatter
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentRecentOrderItemsBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreorderAvailabilityChecker
import app.preorder.recentorder.RecentOrderItemsHiltFragment as PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder
import dialog.CustomDialog
import app.util2.SystemUiHelper
import dialog.DialogType
import io.reactivex.Single

@AndroidEntryPoint
internal class RecentOrderItemsFragment :
    PreOrderOC2Helper<RecentOrderItemsView, BasePresenter, FragmentRecentOrderItemsBinding>(), RecentOrderItemsView {

    override val screenTitle: String = "RecentOrderItemsFragment"
    override val mvpView: RecentOrderItemsFragment = this
    /**
     * Only newInstance sets this field, and it is not stored in the arguments. A fragment
     * recreated from saved state therefore has a null listener, and its buttons just close it.
     */
    private var listener: RecentOrderSelectionListener? = null

    /**
     * Lazy, so the injected uiDecorator and configDataManager are first read when initViews
     * attaches the adapter.
     */
    private val adapter by lazy {
        RecentOrderItemsAdapter(uiDecorator, configDataManager) { recentOrderItem ->
            presenter.toggleItem(recentOrderItem)
        }
    }

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentRecentOrderItemsBinding
        get() = FragmentRecentOrderItemsBinding::inflate

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // If the arguments hold no order, the fragment dismisses right away and the presenter
        // never receives an order.
        val recentOrder = BundleCompat.getParcelable(requireArguments(), ARG_RECENT_ORDER, RecentOrder::class.java)
        if (recentOrder == null) {
            close()
        } else {
            presenter.setRecentOrder(recentOrder)
        }
    }

    override fun initViews() {
        uiDecorator.styleSubtitle(binding.subtitleText)
        uiDecorator.styleText(binding.nutritionNoteTv)
        uiDecorator.styleButton(binding.primaryButton)
        uiDecorator.styleButton(binding.buyNowBtn)

        binding.list.adapter = adapter
        binding.primaryButton.setOnClickListener { onRemoveClick(it) }
        binding.buyNowBtn.setOnClickListener { onBuyNowClick(it) }

        // The nutrition note shows when at least one item's product has a first selected option,
        // and the same list is then diffed into the adapter.
        addDisposable(presenter.selectableItems.subscribeObservableOnMainWithError(
                { items ->
                    binding.nutritionNoteTv.setVisible(
                            items.any { (item, _) -> item.product.firstSelectedOption() != null }
                    )
                    adapter.submitList(items)
                },
                PurchaseErrorLogger::logError
        ))
        // Each summary value splits into the selected quantity and the total price used for both
        // button labels.
        addDisposable(presenter.summary.subscribeObservableOnMainWithError(
                { (quantity, price) -> showQuantityAndPrice(quantity, price) },
                ItemsErrorLogger::logError
        ))
        // The enabled stream controls only whether the buy-now button is visible; its enabled
        // state is set from the quantity in showQuantityAndPrice.
        addDisposable(presenter.enabled.subscribeObservableOnMainWithError(
                { binding.buyNowBtn.setVisible(it) },
                BuyNowErrorLogger::logError
        ))
    }

    /**
     * Availability is delegated to PreorderAvailabilityChecker, which receives the resources,
     * config and child fragment manager and answers with a Single of Boolean.
     */
    override fun validateProduct(product: CustomisableProduct): Single<Boolean> {
        return PreorderAvailabilityChecker.check(product, resourceManager, configDataManager, childFragmentManager)
    }

    /**
     * Allows state loss, so closing still works when it is called after the state has been saved,
     * for example straight from onCreate.
     */
    override fun close() {
        dismissAllowingStateLoss()
    }

    private fun onRemoveClick(view: View) {
        binding.primaryButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        notifySelection(false)
    }

    private fun onBuyNowClick(view: View) {
        binding.buyNowBtn.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
        notifySelection(true)
    }

    /**
     * The order is built from the presenter's current selection, and the fragment closes whether
     * or not a listener is set.
     */
    private fun notifySelection(purchase: Boolean) {
        listener?.onOrderSelected(presenter.buildRecentOrder(), purchase)
        close()
    }

    @SuppressLint("StringFormatInvalid")
    private fun showQuantityAndPrice(quantity: Int, price: Double) {
        val priceText = CurrencyFormatter.formatAmountForConfig(configDataManager, price)
        binding.primaryButton.text =
            resourceManager.getQuantityString(
                R.plurals.selected_items, quantity, Placeholder.withQuantity(quantity), Placeholder.withPrice(priceText)
            )
        binding.buyNowBtn.text = resourceManager.getString(R.string.price_label, Placeholder.withAmount(priceText))
        // With nothing selected, both buttons are disabled.
        binding.primaryButton.isEnabled = quantity > 0
        binding.buyNowBtn.isEnabled = quantity > 0
    }

    override fun showLocationClosedError() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_PREORDER_LOCATION_CLOSED_ERROR)
        SystemUiHelper.showDialogSafely(dialog, childFragmentManager)
    }

    /**
     * Each of these three loggers only prints the stack trace of errors from one subscription.
     */
    private object ItemsErrorLogger {
        fun logError(error: Throwable) {
            error.printStackTrace()
        }
    }

    private object BuyNowErrorLogger {
        fun logError(error: Throwable) {
            error.printStackTrace()
        }
    }

    private object PurchaseErrorLogger {
        fun logError(error: Throwable) {
            error.printStackTrace()
        }
    }

    interface RecentOrderSelectionListener {
        fun onOrderSelected(recentOrder: RecentOrder, buyNow: Boolean)
    }

    companion object {

        const val ARG_RECENT_ORDER = "recent_order"

        /**
         * The recent order travels in the arguments bundle, so it is restored with the fragment,
         * while the listener lives only on this instance.
         */
        @JvmStatic
        fun newInstance(
            recentOrder: RecentOrder,
            listener: RecentOrderSelectionListener?
        ): RecentOrderItemsFragment {
            return RecentOrderItemsFragment().apply {
                arguments = bundleOf(ARG_RECENT_ORDER to recentOrder)
                this.listener = listener
            }
        }
    }
}
