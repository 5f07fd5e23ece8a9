/*
 * Runs the preorder checkout screen as the view side of a presenter contract. It inflates its
 * binding, sets up the header and the clean-basket button, and turns presenter callbacks into
 * dialogs, pickers and bottom sheets. The buttons of each dialog call back into the presenter, so
 * control passes back and forth between taps here and presenter calls there. For example, button
 * one of a confirmation dialog ends in presenter.submitOrder. Confirmation and prompt dialogs go
 * through DialogUtils.showDialogSafely on the child fragment manager, while the two order-result
 * dialogs go through showOrQueueDialog.
 */
package app.preorder.checkout

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.AnalyticsManager
import dagger.hilt.android.AndroidEntryPoint
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutPaymentInfo2
import app.dialog.injection.EnterFieldBottomSheetDialogFragment
import app.dialog.injection.PreorderOC2BasketQuantityDialog
import app.disposable.setVisible
import app.placeholders.Placeholder
import app.timeslot.picker.TimeSlotPickerFragment
import app.util2.SystemUiHelper as DialogUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentPreorderCheckoutBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlotFormatter
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.dorvono.peppersdk.model.order.OrderV4Item
import dialog.CustomDialog
import dialog.DialogType

/**
 * Hilt injection is enabled through AndroidEntryPoint. The class passes its view, presenter and
 * binding types to BaseBindingFragment and also implements the view interface, which is why
 * getMvpView returns this.
 */
@AndroidEntryPoint
class PreOrderCheckoutFragment :
    BaseBindingFragment<CheckoutContract.CheckoutView, CheckoutContract.CheckoutPresenter, FragmentPreorderCheckoutBinding>(),
    CheckoutContract.CheckoutView {

    override fun getScreenName(): String = "PreOrderCheckoutNewFragment"
    override fun getActivityTitle(): String? = null

    /**
     * Kept as a property, so getItemSelectedHandler returns the same lambda on every call. A
     * chosen item goes through sendItem to presenter.selectTip.
     */
    private val itemCallback: (CheckoutOrderItem) -> Unit = { item ->
        with(this@PreOrderCheckoutFragment) {
            sendItem(item)
        }
    }

    /**
     * Returns the generated binding's inflate function as a reference of shape (inflater, parent,
     * attachToParent).
     */
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentPreorderCheckoutBinding =
        FragmentPreorderCheckoutBinding::inflate

    override fun getItemSelectedHandler() = itemCallback

    override fun getMvpView() = this

    fun sendItem(item: CheckoutOrderItem) = presenter.selectTip(item)

    /**
     * Retry on the no-items dialog reloads the cart. The View argument is unused here and in the
     * other click handlers.
     */
    private fun onNoItemsRetryClick(v: View) {
        presenter.refreshCart()
    }

    /**
     * Wired only to button two of the clear-basket dialog, and it calls presenter.loadTipOptions.
     */
    private fun onClearBasketConfirm(v: View) {
        presenter.loadTipOptions()
    }

    private fun onOttConfirm(v: View) {
        presenter.submitOrder()
    }

    private fun onOttCancel(v: View) {
        // Nothing to do
    }

    /**
     * The analytics event is logged before the submit call, so a confirm is recorded even if
     * submission later fails.
     */
    private fun onPreorderConfirm(v: View) {
        AnalyticsManager.logEvent("Preorder_Basket_Confirm_Order_D_Confirm")
        presenter.submitOrder()
    }

    /**
     * Cancelling only logs an analytics event and leaves presenter state untouched.
     */
    private fun onPreorderCancel(v: View) {
        AnalyticsManager.logEvent("Preorder_Basket_Confirm_Order_D_Canceled")
    }

    override fun showCartItems(availableSlots: List<TimeSlot>, prepTimePadding: Int) {
        // The picker gets no venue and confirmToSkipNow set to false. A chosen slot is handed to
        // presenter.selectGiftCardSuggestion, while cancel leaves the screen through finish.
        TimeSlotPickerFragment.newInstance(
            venueId = null,
            availableSlots = availableSlots,
            prepTimePadding = prepTimePadding,
            titleText = getString(R.string.timeslot_title),
            confirmText = getString(R.string.timeslot_confirm),
            cancelText = getString(R.string.timeslot_cancel),
            confirmToSkipNow = false,
            onTimeSlotSelected = { selectedSlot -> presenter.selectGiftCardSuggestion(selectedSlot) },
            onCancelClicked = { finish() },
        ).show(childFragmentManager, "TimeSlotPickerFragment")
    }

    override fun showItem(item: OrderV4Item) {
        // The quantity dialog starts at the item's current quantity, and the chosen value goes to
        // presenter.updateItemQuantity for that same item.
        PreorderOC2BasketQuantityDialog.newInstance(item, item.quantity) { quantity ->
            presenter.updateItemQuantity(item, quantity)
        }.show(childFragmentManager, "PreorderOC2BasketQuantityDialog")
    }

    /**
     * Cancelling is turned off, so the retry button, which refreshes the cart, is the intended way
     * out of this dialog.
     */
    override fun selectGiftCardSuggestion() { with(CustomDialog.newInstance(DialogType.DIALOG_ERROR_NO_ITEMS_IN_BASKET)) {
        isCancelable = false
        setButtonOneClickListener { onNoItemsRetryClick(it) }
        DialogUtils.showDialogSafely(this, this@PreOrderCheckoutFragment.childFragmentManager)
    } }

    override fun onViewReady() {
        super.onViewReady()
        (activity as? PreOrderOC2Activity)?.setUpHeader(binding.incPreOrderHeaderContainer)
        binding.incPreOrderHeaderContainer.label.text = resourceManager.getString(R.string.checkout_header_label)
        uiDecorator.decorate(binding.cardView)
        // The clean-basket button is shown explicitly and routed through onCleanBasketClick.
        binding.incOrderCheckoutContent.cleanBasketBtn.apply {
            setVisible(true)
            setOnClickListener { onCleanBasketClick(it) }
        }
    }

    /**
     * The confirmation dialog is shown first and the tap is logged after it. The basket is only
     * acted on once the user confirms in that dialog.
     */
    private fun onCleanBasketClick(view: View) {
        showClearBasketDialog()
        AnalyticsManager.onCheckoutClearItemsTapped()
    }

    override fun getOrderCheckoutContent() = binding.incOrderCheckoutContent

    override fun onPlaceOrder() = presenter.submitOrder()

    /**
     * Does the same as navigateBack: both pop back through navigationCallback with a null
     * argument.
     */
    override fun finish() {
        navigationCallback.navigateBack(null)
    }

    /**
     * Lint format checks are suppressed because the format arguments are passed through
     * resourceManager.getString rather than literal getString calls.
     */
    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun showTipOptions(result: CheckoutPaymentInfo2) {
        val dialog = when (result) {
            is CheckoutPaymentInfo2.BasicCheckoutPaymentInfo -> {
                // A null checkId becomes an empty string before it is placed into the title and
                // message.
                val id = Placeholder.withCheckId(result.order.checkId.orEmpty())
                val title = resourceManager.getString(R.string.preorder_success_title, id)
                val msg = resourceManager.getString(R.string.preorder_success_card_message, id)
                CustomDialog.newInstance(DialogType.DIALOG_PREORDER_SUCCESS_CARD, title, msg)
            }
            is CheckoutPaymentInfo2.GooglePayCheckoutPaymentInfo -> {
                val id = Placeholder.withCheckId(result.order.checkId.orEmpty())
                val title = resourceManager.getString(R.string.preorder_success_title, id)
                val payment = result.payment
                val card = resourceManager.getString(
                    R.string.gpay_card_details,
                    payment.cardNetwork,
                    payment.cardDetails
                )
                val message = resourceManager.getString(
                    R.string.preorder_success_gpay_message,
                    Placeholder.withPayment(card),
                    id
                )
                // Bolds the first occurrence of the card text inside the final message. If card is
                // 9 characters found at index 20, the span covers 20 up to 29 exclusive. If the
                // text is not found verbatim, indexOf gives -1 and no span is added.
                val builder = SpannableStringBuilder(message)
                val start = message.indexOf(card)
                if (start != -1) {
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + card.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                CustomDialog.newInstance(DialogType.DIALOG_PREORDER_SUCCESS_GPAY, title, builder)
            }
        }
        showOrQueueDialog(dialog)
    }

    @SuppressLint("StringFormatMatches")
    override fun showSuggestion(selectedTimeSlot: TimeSlot?, prepTimePadding: Int?) {
        // Empty when there is no selected location or its title is null.
        val location = presenter.selectedLocation?.title.orEmpty()
        // A null or default slot takes the confirm_preorder path, which has location, from and to
        // placeholders. Any other slot takes the ahead path with one formatted slot.
        val dialog = if (
            selectedTimeSlot == null || selectedTimeSlot == TimeSlot.default
        ) {
            val padding = prepTimePadding ?: 0
            val startTime = TimeSlotFormatter.formatSlot(TimeSlot.default, resourceManager, presenter.paymentMethodDetails)
            val endTime = TimeSlotFormatter.formatSlot(TimeSlot.default, resourceManager, presenter.paymentMethodDetails)
            val message = getString(
                R.string.confirm_preorder_message,
                Placeholder.withLocation(location),
                Placeholder.withFrom(startTime),
                Placeholder.withTo(endTime)
            )
            CustomDialog.newInstance(DialogType.DIALOG_CONFIRM_PREORDER, message)
        } else {
            val quantity = presenter.observeQuantity()
                .blockingFirst(0)
            val timeSlotSuggestion = TimeSlotFormatter.formatSlot(
                selectedTimeSlot,
                resourceManager,
                presenter.paymentMethodDetails
            )
            val message = getString(
                R.string.confirm_preorder_ahead_message,
                Placeholder.withLocation(location),
                Placeholder.withTimeslot(timeSlotSuggestion)
            )
            CustomDialog.newInstance(DialogType.DIALOG_CONFIRM_PREORDER_AHEAD, message)
        }
        // Both branches share this wiring: button one confirms and submits, button two only logs.
        dialog.setButtonOneClickListener { onPreorderConfirm(it) }
        dialog.setButtonTwoClickListener { onPreorderCancel(it) }
        DialogUtils.showDialogSafely(dialog, childFragmentManager)
    }

    /**
     * Only button two is wired, and confirming it runs onClearBasketConfirm.
     */
    fun showClearBasketDialog() = with(CustomDialog.newInstance(DialogType.DIALOG_CLEAR_BASKET)) {
        setButtonTwoClickListener { onClearBasketConfirm(it) }
        DialogUtils.showDialogSafely(this, this@PreOrderCheckoutFragment.childFragmentManager)
    }

    /**
     * The click is logged before the sheet opens. The sheet is prefilled with the note's title,
     * description and current content and allows multiple lines.
     */
    override fun showPaymentMethod(orderNote: CheckoutOrderNote) {
        AnalyticsManager.onPreorderOrderNoteClick(orderNote.title)
        EnterFieldBottomSheetDialogFragment.newInstance(
            orderNote.title,
            orderNote.description,
            orderNote.content,
            resourceManager.getString(R.string.order_note_title),
            object : EnterFieldBottomSheetDialogFragment.ConfirmListener {
                // Saving logs first, then passes the note together with the edited text to
                // presenter.selectPaymentMethod.
                override fun onConfirm(content: String) {
                    AnalyticsManager.onPreorderOrderNoteSaved(orderNote.title)
                    presenter.selectPaymentMethod(orderNote, content)
                }

                // Dismissing only logs, so the note's content stays as it was.
                override fun onDismiss() {
                    AnalyticsManager.onPreorderOrderNoteDismissed(orderNote.title)
                }
            },
            null,
            null,
            multiline = true
        ).show(childFragmentManager, "EnterFieldBottomSheetDialogFragment")
    }

    override fun navigateBack() {
        navigationCallback.navigateBack(null)
    }

    override fun submitOrder() {
        val note = presenter.note
        val location = presenter.selectedLocation?.title.orEmpty()
        // With a null or blank note, the shorter string with only the location is used. Otherwise
        // the note is added through Placeholder.withTable.
        val msg = if (note.isNullOrBlank()) {
            resourceManager.getString(R.string.ott_confirm_no_phone, Placeholder.withLocation(location))
        } else {
            resourceManager.getString(
                R.string.ott_confirm_message,
                Placeholder.withLocation(location),
                Placeholder.withTable(note)
            )
        }
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_CONFIRM_OTT, msg)
        // Button one submits the order, and button two runs onOttCancel, which does nothing.
        dialog.setButtonOneClickListener { onOttConfirm(it) }
        dialog.setButtonTwoClickListener { onOttCancel(it) }
        DialogUtils.showDialogSafely(dialog, childFragmentManager)
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun showError(result: CheckoutPaymentInfo2) {
        val dialog = when (result) {
            is CheckoutPaymentInfo2.BasicCheckoutPaymentInfo -> {
                val id = Placeholder.withCheckId(result.order.checkId.orEmpty())
                val title = resourceManager.getString(R.string.ott_success_title, id)
                val msg = resourceManager.getString(R.string.ott_success_card_message, id)
                CustomDialog.newInstance(DialogType.DIALOG_OTT_SUCCESS_CARD, title, msg)
            }
            is CheckoutPaymentInfo2.GooglePayCheckoutPaymentInfo -> {
                val id = Placeholder.withCheckId(result.order.checkId.orEmpty())
                val title = resourceManager.getString(R.string.ott_success_title, id)
                val payment = result.payment
                val card = resourceManager.getString(
                    R.string.gpay_card_details,
                    payment.cardNetwork,
                    payment.cardDetails
                )
                val message = resourceManager.getString(
                    R.string.ott_success_gpay_message,
                    Placeholder.withPayment(card),
                    id
                )
                val builder = SpannableStringBuilder(message)
                // Same bolding rule as in showTipOptions: only the first verbatim match of card is
                // bolded, and none if it is absent.
                val start = message.indexOf(card)
                if (start != -1) {
                    builder.setSpan(
                        StyleSpan(Typeface.BOLD),
                        start,
                        start + card.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE,
                    )
                }
                CustomDialog.newInstance(DialogType.DIALOG_OTT_SUCCESS_GPAY, title, builder)
            }
        }
        showOrQueueDialog(dialog)
    }
}
