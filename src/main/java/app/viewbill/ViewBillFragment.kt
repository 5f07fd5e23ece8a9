/*
 * Shows a bill screen as four card-wrapped lists, a pay-amount button, a status line and
 * placeholders, all driven by streams from the presenter. The presenter is started in onCreate,
 * while the stream subscriptions and click listeners are set up in onViewReady once the binding
 * exists. Each list stream feeds one adapter and hides its card when the list is empty. Two flag
 * streams together choose between the content and one of two placeholders. The buttons only
 * forward taps to presenter calls.
 */
package app.viewbill

import android.annotation.SuppressLint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.bill.items.BillItemAdapter
import app.disposable.colorStateListOf
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentViewBillBinding
import io.reactivex.Observable
import menu.PaymentItem

@AndroidEntryPoint
class ViewBillFragment : BaseHiltFragment<BillMainContract.View, BillMainContract.Presenter, FragmentViewBillBinding>(),
    BillMainContract.View {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentViewBillBinding
        = { inflater, parent, attach ->
            FragmentViewBillBinding.inflate(inflater, parent, attach)
        }

    override fun getActivityTitle(): String = getString(R.string.view_bill_title)
    override fun getMvpView(): ViewBillFragment = this

    /**
     * The lazy delegates keep uiDecorator and configDataManager from being read at construction;
     * onViewReady is the first to touch them. Only this adapter gets true as its first argument;
     * the other three get false.
     */
    private val itemsAdapter: BillItemAdapter by lazy { BillItemAdapter(true, uiDecorator, configDataManager) }
    private val adjustmentsAdapter: BillItemAdapter by lazy { BillItemAdapter(false, uiDecorator, configDataManager) }
    private val paymentsAdapter: BillItemAdapter by lazy { BillItemAdapter(false, uiDecorator, configDataManager) }
    private val tipsAdapter: BillItemAdapter by lazy { BillItemAdapter(false, uiDecorator, configDataManager) }

    override fun getScreenName(): String = TAG

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    // The bill is shown again under its own title when a screen laid over it (BillRouter) goes.
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        if (!hidden) updateActivityTitle()
    }

    /**
     * Each stream result is registered with addDisposable and delivered through
     * subscribeOnMainNext, so the handlers below can touch views.
     */
    override fun onViewReady() {
        with(WidgetUtils) {
            binding.contentContainer.applyBottomInsets(consume = false)
            binding.paymentControlsContainer.applyBottomInsets(consume = false)
        }
        uiDecorator.styleCard(binding.itemsRvContainer)
        uiDecorator.styleCard(binding.adjustmentsRvContainer)
        uiDecorator.styleCard(binding.paymentsRvContainer)
        uiDecorator.styleCard(binding.tipsRvContainer)
        uiDecorator.styleTitle(binding.primaryTitle)
        uiDecorator.styleTitle(binding.quaternaryTitle)
        uiDecorator.styleTitle(binding.panelTitle)
        uiDecorator.styleBodyText(binding.summaryTitle)
        uiDecorator.styleButton(binding.primaryButton)
        uiDecorator.styleButton(binding.secondaryButton)
        uiDecorator.styleControlCard(binding.paymentsControlCard)
        uiDecorator.styleBodyText(binding.subtitleText)
        uiDecorator.styleBodyText(binding.secondaryTitle)
        uiDecorator.styleActionButton(binding.fabAction)

        binding.avatarImage.imageTintList = colorStateListOf(uiDecorator.palette().accentColor())

        // The list views and adapters do not pair up by name, for example secondaryList shows
        // itemsAdapter. Any change must keep the same pairs here and in the show functions.
        binding.secondaryList.adapter = itemsAdapter
        binding.primaryList.adapter = adjustmentsAdapter
        binding.tertiaryList.adapter = paymentsAdapter
        binding.listPanel.adapter = tipsAdapter

        // The wiring is by position: observeOverdue feeds the items list, observeBills the
        // adjustments, observeHistory the payments and observePayments the tips.
        addDisposable(presenter.observeOverdue().subscribeObservableOnMainNext { showItems(it) })
        addDisposable(presenter.observeBills().subscribeObservableOnMainNext { showAdjustments(it) })
        addDisposable(presenter.observeHistory().subscribeObservableOnMainNext { showPayments(it) })
        addDisposable(presenter.observePayments().subscribeObservableOnMainNext { showTips(it) })
        addDisposable(presenter.observeBalance().subscribeObservableOnMainNext { showPrice(it) })
        // combineLatest emits only after both sources have emitted once, so no placeholder is
        // decided until both flags are known. After that, a change to either flag emits the new
        // pair.
        val emptyStateFlags = Observable.combineLatest(
            presenter.observeBillsLoading(),
            presenter.observeCanPay()
        ) { isEmpty, canAddMoreItems -> isEmpty to canAddMoreItems }
        addDisposable(emptyStateFlags.subscribeObservableOnMainNext { (isEmpty, canAddMoreItems) ->
            setEmptyState(isEmpty, canAddMoreItems)
        })
        // The status line switches between the submitting and summary strings with each emitted
        // flag.
        addDisposable(presenter.observeSubmitting().subscribeObservableOnMainNext { isSubmitting ->
            binding.summaryTitle.text = if (isSubmitting) {
                resourceManager.getString(R.string.view_bill_submitting)
            } else {
                resourceManager.getString(R.string.view_bill_summary)
            }
        })

        // primaryButton carries the pay amount set by showPrice, yet a tap on it calls
        // refreshBills. The payBill call is wired to secondaryButton.
        binding.primaryButton.setOnClickListener {
            presenter.refreshBills()
        }

        binding.secondaryButton.setOnClickListener {
            presenter.payBill()
        }

        binding.fabAction.setOnClickListener {
            presenter.loadBills()
        }
    }

    // Which placeholder is shown depends on whether more items can still be added.
    private fun setEmptyState(isEmpty: Boolean, canAddMoreItems: Boolean) {
        binding.contentContainer.setVisible(!isEmpty)
        binding.paymentsControlCard.setVisible(!isEmpty)
        binding.placeholderContainer.setVisible(isEmpty && !canAddMoreItems)
        binding.mpoPlaceholderContainer.setVisible(isEmpty && canAddMoreItems)
    }

    /**
     * The amount is formatted with the currency settings from configDataManager, then passed
     * through Placeholder.withPrice as the argument of view_bill_pay_amount. The lint check on
     * that format string is suppressed.
     */
    @SuppressLint("StringFormatInvalid")
    private fun showPrice(newPrice: Double) {
        binding.primaryButton.text = resourceManager.getString(
            R.string.view_bill_pay_amount,
            Placeholder.withPrice(CurrencyFormatter.formatAmountForConfig(configDataManager, newPrice))
        )
    }

    /**
     * The card is hidden for an empty list, but the empty list is still submitted, so the adapter
     * is cleared and not left holding stale rows.
     */
    private fun showAdjustments(items: List<PaymentItem>) {
        binding.adjustmentsRvContainer.setVisible(items.isNotEmpty())
        adjustmentsAdapter.submitList(items)
    }

    private fun showItems(items: List<PaymentItem>) {
        binding.itemsRvContainer.setVisible(items.isNotEmpty())
        itemsAdapter.submitList(items)
    }



    private fun showPayments(items: List<PaymentItem>) {
        binding.paymentsRvContainer.setVisible(items.isNotEmpty())
        paymentsAdapter.submitList(items)
    }

    private fun showTips(items: List<PaymentItem>) {
        binding.tipsRvContainer.setVisible(items.isNotEmpty())
        tipsAdapter.submitList(items)
    }

    companion object {
        /**
         * getScreenName returns TAG, so renaming it changes the reported screen name.
         */
        const val TAG = "ViewBillFragment"
        @JvmStatic
        fun newInstance(): ViewBillFragment = ViewBillFragment()
    }
}
