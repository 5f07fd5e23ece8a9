/*
 * Runs the basket screen for a preorder. The presenter streams basket items and order notes into
 * two list adapters, and the presenter gets every user action: quantity edits, note edits and
 * submit. The presenter then calls back into the View methods here to show a snackbar, an error or
 * success dialog, or to finish the host activity with the resulting order. presenter.loadBasket()
 * is called in onCreate, before the view exists. Its results only reach the screen through the
 * streams subscribed in onViewReady, and those subscriptions are handed to addDisposable.
 */
package lanroto

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderItemAdapter
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutOrderNoteAdapter
import app.dialog.injection.EnterFieldBottomSheetDialogFragment
import app.dialog.injection.PreorderOC2BasketQuantityDialog
import app.disposable.setVisible
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.rx.errors.WidgetUtils
import com.elnono.tenants.tenantname.databinding.FragmentSimpleMpoBasketBinding
import com.google.android.material.snackbar.Snackbar
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.dorvono.peppersdk.model.order.OrderV4
import com.dorvono.peppersdk.model.order.OrderV4Item
import dialog.CustomDialog
import dialog.DialogType

@AndroidEntryPoint
class SimpleBasketFragment :
    BaseFragment<SimpleBasketContract.View, SimpleBasketContract.BasePresenter, FragmentSimpleMpoBasketBinding>(),
    SimpleBasketContract.View {
    override fun getMvpView(): SimpleBasketContract.View = this

    override fun getScreenName(): String = "SimpleBasketFragment"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSimpleMpoBasketBinding =
        FragmentSimpleMpoBasketBinding::inflate

    override fun getActivityTitle(): String? = null

    /**
     * Built lazily, on first use in onViewReady. Row clicks go to handleItemClick, which decides
     * whether an item can be edited.
     */
    private val itemAdapter: CheckoutOrderItemAdapter by lazy {
        CheckoutOrderItemAdapter(uiDecorator, configDataManager) { item -> handleItemClick(item) }
    }

    /**
     * Stable ids are turned on for the note list before the adapter is attached. A tap on a note
     * opens the text-entry sheet for that note.
     */
    private val noteAdapter: CheckoutOrderNoteAdapter by lazy {
        CheckoutOrderNoteAdapter(uiDecorator) { note ->
            showOrderNoteDialog(note)
        }.apply { setHasStableIds(true) }
    }

    /**
     * The header takes the top inset. The scroll view and the submit button both read the bottom
     * inset with consume = false, and the button passes usePadding = false.
     */
    override fun onViewReady() = binding.run {
        with(WidgetUtils) {
            incPreOrderHeaderContainer.root.applyTopInsets()
            scrollView.applyBottomInsets(consume = false)
            submitBtn.applyBottomInsets(usePadding = false, consume = false)
        }

        (activity as? PreOrderOC2Activity)?.setUpHeader(incPreOrderHeaderContainer)
        incPreOrderHeaderContainer.label.text = resourceManager.getString(R.string.basket_title)
        uiDecorator.styleContainer(card, false)
        uiDecorator.styleCard(summaryCard)
        uiDecorator.styleCard(orderNotesContainer)
        uiDecorator.decorateLabel(title)
        uiDecorator.styleButton(submitBtn)
        list.adapter = itemAdapter
        historyList.adapter = noteAdapter

        // Each emission replaces the whole item list through submitList.
        addDisposable(presenter.observeBasketItems().subscribeObservableOnMainNext { items ->
            itemAdapter.submitList(items)
        })

        // The notes card is shown only while the stream holds at least one note. An empty list
        // hides it.
        addDisposable(presenter.observeOrderNotes().subscribeObservableOnMainNext { notes ->
            noteAdapter.submitList(notes)
            orderNotesContainer.setVisible(notes.isNotEmpty())
        })

        submitBtn.setOnClickListener {
            presenter.submitOrder()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The load starts here, not in onViewReady. Its data still appears, because it flows
        // through the streams subscribed once the view is ready.
        presenter.loadBasket()
    }

    override fun showMessage(message: String) {
        Snackbar.make(binding.root, message, Snackbar.LENGTH_LONG).show()
    }

    override fun showEmptyBasketError() {
        // The dialog cannot be cancelled, so its single button is the only way out. The presenter
        // decides what happens after that.
        CustomDialog.newInstance(DialogType.DIALOG_ERROR_NO_ITEMS_IN_BASKET).apply {
            isCancelable = false
            setButtonOneClickListener {
                presenter.onEmptyBasketDismissed()
            }
        }.also {
            SystemUiHelper.showDialogSafely(it, childFragmentManager)
        }
    }

    /**
     * The host activity is finished first, and then the callback gets the order id. With a null
     * order the screen just closes.
     */
    override fun finishWithOrder(order: OrderV4?) {
        activity?.finish()
        order?.also { navigationCallback.onOrderObtained(it.id) }
    }

    /**
     * Same as finishWithOrder, but the id is already known. A null id only finishes the activity.
     */
    override fun finishWithOrderId(orderId: String?) {
        activity?.finish()
        orderId?.also { navigationCallback.onOrderObtained(it) }
    }

    private fun handleItemClick(item: CheckoutOrderItem) {
        // Only items whose extra is an OrderV4Item open the quantity dialog. Any other extra type,
        // or a null one, leaves the click with no effect.
        when (val extra = item.extra) {
            is OrderV4Item -> {
                showQuantityDialog(extra)
            }
        }
    }

    /**
     * The dialog opens at the item's current quantity. The chosen value goes to the presenter
     * together with the original item.
     */
    private fun showQuantityDialog(item: OrderV4Item) {
        PreorderOC2BasketQuantityDialog.newInstance(
            item = item,
            initialValue = item.quantity,
            callback = { newQuantity ->
                presenter.updateItemQuantity(item, newQuantity)
            },
        ).show(childFragmentManager, "PreorderOC2BasketQuantityDialog")
    }

    private fun showOrderNoteDialog(note: CheckoutOrderNote) {
        // Click, save and dismiss are each logged as a separate analytics event, keyed by the note
        // title.
        AnalyticsManager.onPreorderOrderNoteClick(note.title)
        // Title, description and the note's current content are passed positionally, followed by
        // the save-button label. On confirm, the entered text replaces the note through the
        // presenter.
        EnterFieldBottomSheetDialogFragment.newInstance(note.title,
                                                        note.description,
                                                        note.content,
                                                        resourceManager.getString(R.string.save_order_note),
                                                        object : EnterFieldBottomSheetDialogFragment.ConfirmListener {
                                                            override fun onConfirm(inputText: String) {
                                                                AnalyticsManager.onPreorderOrderNoteSaved(note.title)
                                                                presenter.updateOrderNote(
                                                                    note, inputText
                                                                )
                                                            }

                                                            override fun onDismiss() {
                                                                AnalyticsManager.onPreorderOrderNoteDismissed(note.title)
                                                            }
                                                        },
                                                        null,
                                                        null,
                                                        true
        ).show(childFragmentManager, "EnterOrderNoteDialog")
    }

    /**
     * Confirming the success dialog runs finishWithOrder, which closes the activity and reports
     * the new order id. The dialog goes through showOrQueueDialog, not a direct show.
     */
    override fun showOrderSuccess(order: OrderV4) {
        CustomDialog.newInstance(DialogType.DIALOG_MPO_SUCCESS).apply {
            isCancelable = false
            setButtonOneClickListener {
                finishWithOrder(order)
            }
        }.also { showOrQueueDialog(it) }
    }
}
