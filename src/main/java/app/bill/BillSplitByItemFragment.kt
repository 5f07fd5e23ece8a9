/*
 * Shows a bill split by item, with one list of unpaid items that can be tapped and one read-only
 * list of paid items. Tapping an unpaid item passes it to the presenter's selectItem. Item, price,
 * loading and visibility streams come from the presenter, are reshaped off the main thread, and
 * are then rendered into the two adapters and the two buttons. All streams are wired in
 * onViewReady, and each subscription is registered with addDisposable.
 */
package app.bill

import android.annotation.SuppressLint
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.checkout.SplittableOrderItem
import app.disposable.groupConsecutive
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils
import app.ui.binding.ListScreenBinding
import com.elnono.tenants.tenantname.R
import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers
import kotlin.jvm.JvmStatic
import splitorder.SplitOrderAdapter

@AndroidEntryPoint
class BillSplitByItemFragment : HiltBaseFragment<BillContract.View, BillContract.Presenter, ListScreenBinding>(),
    BillContract.View {
    override fun getScreenName() = "BillSplitByItemFragment"
    override fun getActivityTitle() = resourceManager.getString(R.string.billSplitByItemTitle)
    override fun getMvpView() = this

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> ListScreenBinding
        = ListScreenBinding::inflate

    /**
     * The user id is compared with each item's claimedBy?.userId to decide which unpaid items
     * count as the user's own claims.
     */
    private val userName by lazy { storageHelper.userId }
    /**
     * Only this adapter forwards taps, so only unpaid items can be claimed.
     */
    private val itemsAdapter by lazy {
        SplitOrderAdapter(
            uiDecorator,
            userName,
            configDataManager,
            onItemClick = ::onItemSelected,
            animateFade = true,
        )
    }
    private val paidItemsAdapter by lazy {
        SplitOrderAdapter(
            uiDecorator,
            userName,
            configDataManager,
            onItemClick = null,
            animateFade = false,
        )
    }

    /**
     * The primary button is enabled only when at least one unpaid item exists and nothing is in
     * progress. Its icon is cleared while in progress; otherwise it shows the claimed icon if any
     * unpaid item has a claimer.
     */
    private fun renderItems(items: List<SplittableOrderItem>, inProgress: Boolean) {
        binding.primaryButton.isEnabled = items.isNotEmpty() && !inProgress
        binding.progressBar.setVisible(inProgress)

        when {
            inProgress -> binding.primaryButton.icon = null
            items.any { it.claimedBy != null } -> binding.primaryButton.setIconResource(
                R.drawable.icItemsClaimed
            )
            else -> binding.primaryButton.setIconResource(R.drawable.icNoItemsClaimed)
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun renderTotal(total: Double, canSubmit: Boolean) {
        if (canSubmit) {
            binding.secondaryButton.isEnabled = true
            uiDecorator.stylePrimaryButton(binding.secondaryButton)
            binding.secondaryButton.text = resourceManager.getString(
                R.string.billSplitByItemPayAmount,
                Placeholder.withPrice(CurrencyFormatter.formatAmountForConfig(configDataManager, total))
            )

        } else {
            binding.secondaryButton.isEnabled = false
            uiDecorator.styleSecondaryButton(binding.secondaryButton)
            binding.secondaryButton.text =
                resourceManager.getString(R.string.billSplitByItemPayDisabled)
        }
    }

    private fun onItemSelected(item: SplittableOrderItem) {
        presenter.selectItem(item)
    }

    override fun onViewReady() {
        WidgetUtils.apply {
            binding.scrollView.applyBottomInsets(consume = false)
            binding.container.applyBottomInsets(consume = false)
        }

        uiDecorator.styleCard(binding.itemsCard)
        uiDecorator.styleCard(binding.historyCard)

        uiDecorator.styleTitle(binding.titleText)

        uiDecorator.styleSecondaryButton(binding.secondaryButton)
        uiDecorator.stylePrimaryButton(binding.primaryButton)
        // The button stays disabled until the first price and loading pair reaches renderTotal.
        binding.secondaryButton.isEnabled = false

        binding.itemsList.adapter = itemsAdapter
        binding.historyList.adapter = paidItemsAdapter

        // The secondary button dismisses, while the primary button reloads the bill.
        binding.secondaryButton.setOnClickListener { presenter.dismiss() }
        binding.primaryButton.setOnClickListener { presenter.loadBill() }

        // Unpaid items: own claims first, then unclaimed. Paid items: identical
        // consecutive entries merged into one "Nx title" row, ordered by claimer.
        val itemsSplitObservable = presenter.observeItems()
            .observeOn(Schedulers.computation())
            .map { list ->
                list.filter { !it.isPaid }
                    .sortedWith(fun(
                        first: SplittableOrderItem,
                        second: SplittableOrderItem
                    ): Int {
                        // The comparator orders the user's own claims first, then unclaimed items,
                        // then items claimed by others. For example, an own claim against an
                        // unclaimed item returns -1. Two items claimed by others return 0, and
                        // because sortedWith is stable they keep their incoming order.
                        val isFirstClaimedByMe = first.claimedBy?.userId == userName
                        val isSecondClaimedByMe = second.claimedBy?.userId == userName
                        return when {
                            isFirstClaimedByMe && !isSecondClaimedByMe -> -1
                            !isFirstClaimedByMe && isSecondClaimedByMe -> 1
                            first.claimedBy == null && second.claimedBy != null -> -1
                            first.claimedBy != null && second.claimedBy == null -> 1
                            else -> 0
                        }
                    }) to list
                    .filter { it.isPaid }
                    .groupConsecutive { item1, item2 ->
                        item1.matchesItem(item2)
                    }
                    .mapNotNull {
                        // A run of three matching consecutive paid items becomes one copy of the
                        // first item titled "3x Title". A single item passes through unchanged.
                        if (it.size > 1) {
                            val first = it.getOrNull(0)
                            first?.copy(title = "${it.size}x ${first.title}")
                        } else {
                            it.getOrNull(0)
                        }
                    }
                    .sortedBy { it.claimedBy?.userId }
            }

        // The pair is destructured into the unpaid list and the paid list. The history card is
        // hidden when no paid items remain.
        addDisposable(itemsSplitObservable.subscribeObservableOnMainNext { (itemsNotPaid, itemsPaid) ->
            itemsAdapter.submitList(itemsNotPaid)
            paidItemsAdapter.submitList(itemsPaid)

            binding.historyCard.setVisible(itemsPaid.isNotEmpty())
        })

        // combineLatest emits nothing until both the price and the loading streams have produced a
        // value, and after that it emits on each change of either.
        addDisposable(
            Observable.combineLatest(
                presenter.observePrice(),
                presenter.observeLoading()
            ) { total, hasItems -> total to hasItems }.subscribeObservableOnMainNext { (price, hasItems) ->
                renderTotal(price, hasItems)
            })

        // observeItems is subscribed to a second time here and filtered to unpaid items on its
        // own. distinctUntilChanged skips repeated identical visibility values, so an unchanged
        // progress state does not trigger a re-render by itself.
        addDisposable(
            Observable.combineLatest(
                presenter.observeItems()
                    .map { list -> list.filter { !it.isPaid } },
                presenter.observeVisibility().distinctUntilChanged()
            ) { items, inProgress -> items to inProgress }
                .subscribeOn(Schedulers.computation())
                .subscribeObservableOnMainNext { (items, isSubmitting) ->
                    renderItems(items, isSubmitting)
                })
    }

    companion object {

        /**
         * The fragment is created with no arguments, so all of its data comes from the presenter
         * streams.
         */
        @JvmStatic
        fun newInstance() =
            BillSplitByItemFragment()
    }
}
