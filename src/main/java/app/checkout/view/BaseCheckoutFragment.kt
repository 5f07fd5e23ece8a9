/*
 * Builds the shared checkout screen by binding each section (line items, awards, phone number,
 * notes, tips, payment method, gift card, payment options) to presenter streams, and by sending
 * user actions back as presenter calls. onViewReady styles the pay button, wires its listeners and
 * calls each bind or setUp method once per view, and every Rx subscription goes through
 * addDisposable. Scroll and layout listeners drive updateBottomViewVisibility, which fades the
 * scroll-to-bottom control in or out; onDestroyView removes them. Dialogs go through
 * showOrQueueDialog, and subclasses supply the line item click handler and onPlaceOrder.
 */
package app.checkout.view

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Typeface.BOLD
import android.os.Bundle
import android.text.SpannableStringBuilder
import android.text.Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
import android.text.TextUtils
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.ImageButton
import android.widget.LinearLayout
import android.widget.ListPopupWindow
import android.widget.TextView
import androidx.annotation.IdRes
import androidx.annotation.LayoutRes
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.viewbinding.ViewBinding
import app.base.BaseFragment
import app.checkout2.AwardAdapter
import app.checkout2.CheckoutAward
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutOrderItemAdapter
import app.checkout2.CheckoutOrderNote
import app.checkout2.CheckoutOrderNoteAdapter
import app.checkout2.CheckoutPaymentInfosRVAdapter
import app.checkout2.CheckoutTip
import app.checkout2.CheckoutTipManager
import app.checkout2.CheckoutTipsAdapter
import app.checkout2.CheckoutIssue as CheckoutValidationError
import app.checkout2.PaymentMethod
import com.google.android.flexbox.FlexDirection
import com.google.android.flexbox.FlexWrap
import com.google.android.flexbox.FlexboxLayoutManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract
import com.dorvono.peppersdk.model.users.Tip
import com.elnono.tenants.tenantname.databinding.FragmentOrderCheckoutBinding
import dialog.CustomDialog
import dialog.DialogType
import app.disposable.Optional
import app.disposable.addDebouncedTextListener
import app.disposable.addTextChangedCallback
import app.disposable.fadeInView
import app.disposable.hideKeyboard
import app.disposable.isKeyboardVisible
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.disposable.subscribeOnMain as subscribeCompletableOnMain
import app.disposable.subscribeOnMainNext as subscribeObservableOnMainNext
import app.disposable.subscribeOnMainNext as subscribeSingleOnMainNext
import app.placeholders.Placeholder
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers.mainThread
import io.reactivex.functions.BiFunction
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import app.dialog.injection.PaymentMethodPickerDialog
import app.injection.customtip.EnterCustomTipDialog
import app.rx.errors.CurrencyFormatter
import app.rx.errors.WidgetUtils
import java.util.concurrent.TimeUnit
import javax.inject.Inject

/**
 * The type parameters tie the presenter to the view contract it drives, while the checkout views
 * always come from getOrderCheckoutContent. By default that method casts binding to
 * FragmentOrderCheckoutBinding, so a subclass with a different binding must override it, or the
 * cast throws ClassCastException.
 */
abstract class BaseCheckoutFragment<
        PresenterView : BaseCheckoutContract.CheckoutView,
        Presenter : BaseCheckoutContract.CheckoutPresenter<PresenterView>,
        CustomViewBinding : ViewBinding,
    > : BaseFragment<PresenterView, Presenter, CustomViewBinding>(), BaseCheckoutContract.CheckoutView {

    /**
     * Derives the label and icon for a payment method. It must be injected before the payment
     * method stream emits, because reading an unset lateinit throws.
     */
    @Inject
    lateinit var checkoutHelper: CheckoutTipManager

    /**
     * Set while a fade-out is running and cleared in its end action, so updateBottomViewVisibility
     * does not start a second hide animation.
     */
    private var bottomViewHiding = false
    /**
     * Set while a fade-in is running and cleared in onBottomViewShowEnded, so repeated scroll
     * events start only one show animation.
     */
    private var bottomViewShowing = false

    /** The checkout's own views; a screen that holds the checkout inside its layout hands them on. */
    open fun getOrderCheckoutContent(): FragmentOrderCheckoutBinding = binding as FragmentOrderCheckoutBinding

    /**
     * Re-evaluated on every access, so an override of getOrderCheckoutContent takes effect, but it
     * is valid only while the view exists.
     */
    private val checkoutContent: FragmentOrderCheckoutBinding get() = getOrderCheckoutContent()

    /**
     * ViewBindingInflater always inflates FragmentOrderCheckoutBinding. Treating it as the
     * CustomViewBinding inflater only holds when a subclass's binding type matches that result.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getBindingInflater() =
        ViewBindingInflater as (LayoutInflater, ViewGroup?, Boolean) -> CustomViewBinding

    // region Adapters

    private val itemsAdapter by lazy {
        // Created on first use inside bindItems, so uiDecorator and configDataManager are read
        // then; the same instance is kept if the view is created again.
        CheckoutOrderItemAdapter(uiDecorator,
            configDataManager, getItemSelectedHandler()
        )
    }

    /**
     * Award taps reach presenter.selectCard through AwardSelectedListener, and the checked state
     * comes back through setUpAwardsBlock.
     */
    private val awardsAdapter by lazy {
        AwardAdapter(uiDecorator,
            configDataManager, AwardSelectedListener(this)
        )
    }

    /**
     * Tip chip taps call updateLineItem with true, while the custom tip dialog passes false for
     * the same call.
     */
    private val tipsAdapter by lazy {
        CheckoutTipsAdapter(uiDecorator,
            TipSelectedListener(this)
        )
    }

    private val orderNotesAdapter by lazy {
        CheckoutOrderNoteAdapter(uiDecorator,
            OrderNoteSelectedListener(this)
        ).apply {
        // Stable ids must be set before the adapter is attached to a RecyclerView, which is why
        // this runs inside the lazy initialiser before bindOrderNotes assigns it.
        setHasStableIds(true)
    } }

    /**
     * Options list for bindOptions, also using stable ids and set before attachment.
     */
    private val optionsAdapter by lazy {
        CheckoutPaymentInfosRVAdapter(uiDecorator, configDataManager).apply {
            setHasStableIds(true)
        }
    }

    /**
     * May return null; the result is passed straight to the item adapter.
     */
    abstract fun getItemSelectedHandler(): ((CheckoutOrderItem) -> Unit)?

    // endregion

    // region Listeners

    private class TipSelectedListener(
        private val fragment: BaseCheckoutFragment<*, *,  *>
    ) : (CheckoutTip) -> Unit {

        // Each listener is a small class holding the fragment and reads presenter at tap time, so
        // it always uses the current presenter reference.
        override fun invoke(tip: CheckoutTip) {
            fragment.presenter.updateLineItem(tip, true)
        }
    }

    /**
     * Forwards the tapped note unchanged to presenter.updateNote.
     */
    private class OrderNoteSelectedListener(
        private val fragment: BaseCheckoutFragment<*, *, *>
    ) : (CheckoutOrderNote) -> Unit {

        override fun invoke(note: CheckoutOrderNote) {
            fragment.presenter.updateNote(note)
        }

    }

    /**
     * Selecting an award sends it to presenter.selectCard.
     */
    private class AwardSelectedListener(
        private val fragment: BaseCheckoutFragment<*, *, *>
    ) : (CheckoutAward) -> Unit {

        override fun invoke(reward: CheckoutAward) {
            fragment.presenter.selectCard(reward)
        }

    }

    // endregion

    // region Binders

    fun setUpPaymentMethodBlock() {

        // Lays out the payment method block, shows the current selection or the select button,
        // decides whether the change button is offered, and routes both buttons to the picker.
        uiDecorator.applyBottomInsets(
            checkoutContent.paymentMethodContainer
        )

        uiDecorator.addTopInsets(checkoutContent.paymentMethodTitleTv)
        uiDecorator.styleBodyText(checkoutContent.selectedPaymentMethodTv)
        uiDecorator.styleLinkButton(checkoutContent.changePaymentMethodBtn)
        uiDecorator.styleLinkButton(checkoutContent.selectPaymentMethodBtn)

        // An empty Optional means no method is chosen. The text and icon are then cleared so a
        // previous card is not left behind the hidden container.
        addDisposable(presenter.observePaymentEvents().subscribeObservableOnMainNext { selection ->
            val payment = selection.valueOrNull()
            if (payment != null) {
                checkoutContent.selectedPaymentMethodContainer.setVisible(true)
                checkoutContent.selectPaymentMethodBtn.setVisible(false)

                checkoutContent.selectedPaymentMethodTv.text = getPaymentMethodLabel(payment)
                // The warning shows only for an expired Card2, as decided by isPaymentMethodCard.
                checkoutContent.expiredCardWarning.root
                    .setVisible(isPaymentMethodCard(payment))

                checkoutContent.selectedPaymentMethodIv.setImageDrawable(
                    resourceManager.getDrawable(getPaymentMethodIconRes(payment))
                )
            } else {
                checkoutContent.selectedPaymentMethodContainer.setVisible(false)
                checkoutContent.selectPaymentMethodBtn.setVisible(true)

                checkoutContent.selectedPaymentMethodTv.text = null
                checkoutContent.expiredCardWarning.root.setVisible(false)
                checkoutContent.selectedPaymentMethodIv.setImageBitmap(null)
            }
        })

        // Example: with a single valid Card2 all three terms are false and the button is hidden.
        // With a single expired Card2, two or more methods, or no Card2 at all, the button is
        // shown.
        addDisposable(presenter.observeGiftCardList().subscribeObservableOnMainNext { payments ->

            val card = payments.filterIsInstance<PaymentMethod.Card2>().firstOrNull()
            val hasCard = card != null

            val isExpiredCard = payments.size == 1 && card != null && card.isExpired

            checkoutContent.changePaymentMethodBtn.setVisible(
                payments.size > 1 || !hasCard || isExpiredCard
            )
        })

        // Both buttons open the same picker, built from the first list emitted by
        // observeGiftCardList.
        checkoutContent.selectPaymentMethodBtn.setOnClickListener {
            onSelectPaymentMethodClicked()
        }

        checkoutContent.changePaymentMethodBtn.setOnClickListener {
            onChangePaymentMethodClicked()
        }

    }

    /**
     * The icon resource is resolved by checkoutHelper together with the stored payment card.
     */
    private fun getPaymentMethodIconRes(payment: PaymentMethod): Int {
        return checkoutHelper.getPaymentMethodLabelId(payment, storageHelper.paymentCard)
    }

    private fun getPaymentMethodLabel(payment: PaymentMethod): String? {
        return checkoutHelper.getPaymentMethodLabel(payment, resources, storageHelper.paymentCard)
    }

    fun bindItems() {

        // Binds the line items list; its container is visible only while the list is non-empty.
        uiDecorator.applyBottomInsets(
            checkoutContent.itemsRvContainer
        )
        uiDecorator.styleLinkButton(checkoutContent.itemsEditBtn)

        checkoutContent.itemsRv.adapter = itemsAdapter

        // An error becomes one empty list and then ends the stream, so the section is hidden and
        // receives no further updates.
        addDisposable(presenter.observeLineItems()
            .onErrorReturn { emptyList() }
            .subscribeObservableOnMainNext  {
                checkoutContent.itemsRvContainer.setVisible(it.isNotEmpty())
                itemsAdapter.submitList(it)
            })
    }

    /**
     * Two subscriptions to observeGiftCards drive the gift card block: one sets the field, button
     * text and click action, the other sets the balance line. Typed text feeds both the apply
     * button state and a suggestion popup.
     */
    @SuppressLint("StringFormatInvalid")
    fun setUpGiftCardCodeBlock() {
        uiDecorator.applyBottomInsets(checkoutContent.giftCardContainer)
        uiDecorator.styleTextInputLayout(checkoutContent.giftCardTil)
        uiDecorator.applyTopInsets(checkoutContent.giftCardEt)
        uiDecorator.addBottomInsets(checkoutContent.giftCardApplyBtn)
        uiDecorator.styleBodyText(checkoutContent.giftCardRemainingBalanceTv)

        addDisposable(presenter.observeGiftCardContainerVisible().subscribeObservableOnMainNext { visible ->
            checkoutContent.giftCardContainer.setVisible(visible)
        })

        // startWith(Optional.empty()) runs the no-card state at once, so the field is enabled and
        // the button reads apply before the presenter emits.
        addDisposable(presenter.observeGiftCards().startWith(Optional.empty()).subscribeObservableOnMainNext { code->

            val card = code.valueOrNull()

            val cardNumber = card?.getGiftCardNumber()

            val hasCard = cardNumber.isNullOrBlank().not()

            // While a card is applied the field is locked, so its number can only be removed
            // through the button.
            checkoutContent.giftCardTil.isEnabled = hasCard.not()

            checkoutContent.giftCardApplyBtn.text = if (hasCard) resourceManager.getString(R.string.gift_card_remove)
            else resourceManager.getString(R.string.gift_card_apply)

            // Swapping listeners per emission makes one button act as remove, setting the code to
            // null, or as apply, validating and setting the typed code.
            val listener = if (hasCard) View.OnClickListener { onGiftCardClicked() }
            else View.OnClickListener { onGiftCardSubmitted() }

            checkoutContent.giftCardApplyBtn.setOnClickListener(listener)

            // setText fires text watchers and moves the cursor, so it runs only when the shown
            // text differs. Otherwise each emission would push the same code back into
            // suggestionsFlow and the debounced listener.
            if (checkoutContent.giftCardEt.text?.toString() != cardNumber) {
                checkoutContent.giftCardEt.setText(cardNumber)
            }

        })

        // A missing card gives a null label, and a blank label hides the balance line.
        addDisposable(presenter.observeGiftCards().subscribeObservableOnMainNext { balance ->

            val card = balance.valueOrNull()

            val label = if (card == null) null
            else getString(
                R.string.gift_card_balance,
                Placeholder.withBalance(CurrencyFormatter.formatAmountForConfig(configDataManager, card.getBalance()))
            )

            checkoutContent.giftCardRemainingBalanceTv.text = label

            val hasBalance = label.isNullOrBlank().not()

            checkoutContent.giftCardRemainingBalanceTv.setVisible(hasBalance)
        })

        // The callback hands the current text to clearGiftCardInput, which may submit it through
        // the apply button and then drops focus.
        checkoutContent.giftCardEt.addDebouncedTextListener { clearGiftCardInput() }

        // Starts blank so the first combine pass offers every stored code; a StateFlow also skips
        // a value equal to the current one.
        val suggestionsFlow = MutableStateFlow("")

        // Every edit updates the apply button and the filter input, including the setText calls
        // made by the subscription above.
        checkoutContent.giftCardEt.addTextChangedCallback { code ->

            val hasCode = !code.isBlank()

            checkoutContent.giftCardApplyBtn.isEnabled = hasCode

            suggestionsFlow.value = code
        }

        // The popup drops down under the gift card field and is shown or dismissed only through
        // refreshGiftCardPopup.
        val dialog = ListPopupWindow(requireContext()).apply {
            anchorView = checkoutContent.giftCardEt
            setBackgroundDrawable(uiDecorator.getDropdownBackground())
        }

        // ArrayAdapter keeps this list object, so clearing and refilling it followed by
        // notifyDataSetChanged updates the popup without a new adapter.
        val suggestions = mutableListOf<String>()
        val adapter = GiftCardSuggestionAdapter(suggestions, this, requireContext(), R.layout.item_gift_card, R.id.gift_card_text)

        dialog.setAdapter(adapter)

        // Filtering runs on Default and collection is active only while RESUMED; repeatOnLifecycle
        // cancels on pause and restarts on resume with the latest codes and input.
        viewLifecycleOwner.lifecycleScope.launch(Dispatchers.Default) {

            repeatOnLifecycle(Lifecycle.State.RESUMED) {

                // Offers the stored codes that extend what has been typed so far
                combine(presenter.observeSelectedCodes(), suggestionsFlow) { codes, input ->
                    if (input.isBlank()) codes
                    else codes.filter { it.startsWith(input) && it != input }
                }.collect { matches ->
                    withContext(Dispatchers.Main.immediate) {
                        // Example: with codes 1234, 1299 and 5678, input 12 yields 1234 and 1299,
                        // while input 1234 yields nothing because an exact match is excluded;
                        // blank input yields all three.
                        suggestions.clear()
                        suggestions.addAll(matches)
                        adapter.notifyDataSetChanged()
                        refreshGiftCardPopup(dialog, suggestions)
                    }
                }

            }

        }

        // Gaining focus can open the popup and losing it dismisses it; the same check runs on a
        // tap of an already focused field.
        checkoutContent.giftCardEt.onFocusChangeListener = View.OnFocusChangeListener { _, _ ->
            refreshGiftCardPopup(dialog, suggestions)
        }

        checkoutContent.giftCardEt.setOnClickListener {
            refreshGiftCardPopup(dialog, suggestions)
        }

    }

    /**
     * Keeps the popup shown only when the fragment is resumed, the list is non-empty and the field
     * has focus; when not resumed it leaves the popup as it is.
     */
    private fun refreshGiftCardPopup(dialog: ListPopupWindow, suggestions: List<String>) {
        if (!isResumed) return

        if (dialog.isShowing) {
            if (suggestions.isEmpty() || !checkoutContent.giftCardEt.isFocused) {
                dialog.dismiss()
            }
        } else {
            if (suggestions.isNotEmpty() && checkoutContent.giftCardEt.isFocused) {
                dialog.show()
            }
        }

    }

    /**
     * Called by the text listener and after a suggestion is chosen; a click on the apply button
     * runs whichever listener the card subscription installed last.
     */
    private fun clearGiftCardInput() {

        // The apply button is enabled only for non-blank input, so blank text is never submitted
        // from here. While a card is applied the field is disabled and the button removes it, so
        // nothing is clicked then.
        if (checkoutContent.giftCardApplyBtn.isEnabled && checkoutContent.giftCardTil.isEnabled) {
            checkoutContent.giftCardApplyBtn.performClick()
        }

        // Clearing focus triggers the focus listener, which dismisses the suggestion popup.
        checkoutContent.giftCardEt.also { editText ->
            editText.hideKeyboard()
            editText.clearFocus()
        }

    }

    /**
     * Reads the current validation error synchronously, defaulting to empty, and returns without
     * scrolling when there is none.
     */
    fun scrollToInvalidField() {
        val error = presenter.observeValidationError().blockingFirst(Optional.empty()).valueOrNull() ?: return

        // Used as an expression, this when must cover every CheckoutIssue subtype, so a new
        // subtype needs its own branch here.
        val container = when (error) {
            is CheckoutValidationError.NoPaymentMethod,
            is CheckoutValidationError.ExpiredCard -> checkoutContent.paymentMethodContainer
            is CheckoutValidationError.Message -> checkoutContent.phoneNumberContainer
        }

        // A view's top is measured from its parent, so the scroll target matches the container's
        // place in the scrolled content.
        checkoutContent.scrollingContainer.smoothScrollTo(0, container.top, 250)

        // The 250 ms timer matches the scroll duration, so the highlight fades in after the scroll
        // ends.
        addDisposable(Completable.timer(250L, TimeUnit.MILLISECONDS).subscribeCompletableOnMain {
            container.fadeInView()
        })

        // The message is shown as the phone field error; bindPhoneNumber turns the error off again
        // on the next edit.
        if (error is CheckoutValidationError.Message) {
            checkoutContent.phoneNumberTil.error = error.message
        }
    }

    fun bindOptions() {

        // Binds the payment options list to observeDiscounts.
        uiDecorator.applyBottomInsets(
            checkoutContent.paymentInfosContainer
        )

        uiDecorator.addTopInsets(checkoutContent.paymentInfosTitleTv)
        uiDecorator.styleBodyText(checkoutContent.paymentInfosDescriptionTv)

        checkoutContent.paymentInfosRv.adapter = optionsAdapter

        // Without an item animator, resubmitted lists take effect without item change animations.
        checkoutContent.paymentInfosRv.itemAnimator = null

        addDisposable(presenter.observeDiscounts().subscribeObservableOnMainNext {
            optionsAdapter.submitList(it)
        })
    }

    fun bindOrderNotes() {

        // Fills the notes list from observeTips and hides the section when that list is empty.
        uiDecorator.applyBottomInsets(
            checkoutContent.orderNotesContainer
        )
        uiDecorator.addTopInsets(checkoutContent.orderNotesTitleTv)

        checkoutContent.orderNotesRv.adapter = orderNotesAdapter

        addDisposable(presenter.observeTips().subscribeObservableOnMainNext {
            orderNotesAdapter.submitList(it)
            checkoutContent.orderNotesContainer.setVisible(it.isNotEmpty())
        })
    }

    fun bindPhoneNumber() {

        // Binds the phone number section; its text travels to the presenter through onNoteChanged
        // and comes back through observeMessage.
        uiDecorator.applyBottomInsets(
            checkoutContent.phoneNumberContainer
        )
        uiDecorator.addTopInsets(checkoutContent.phoneNumberTitleTv)
        uiDecorator.styleBodyText(checkoutContent.phoneNumberDescriptionTv)

        uiDecorator.styleTextInputLayout(
            checkoutContent.phoneNumberTil
        )

        uiDecorator.applyTopInsets(checkoutContent.phoneNumberEt)

        // The section's visibility follows observeLoading.
        addDisposable(presenter.observeLoading().subscribeObservableOnMainNext { visible ->
            checkoutContent.phoneNumberContainer.setVisible(visible)
        })

        // When the presenter echoes what was just typed, the strings are equal and setText is
        // skipped, so the cursor stays put and the text watcher does not fire again.
        addDisposable(presenter.observeMessage().subscribeObservableOnMainNext {
            if (checkoutContent.phoneNumberEt.text.toString() != it) {
                checkoutContent.phoneNumberEt.setText(it)
            }
        })

        // Every edit is sent to the presenter and clears any error set by scrollToInvalidField.
        checkoutContent.phoneNumberEt.addTextChangedCallback {
            presenter.onNoteChanged(it)
            checkoutContent.phoneNumberTil.isErrorEnabled = false
        }
    }

    fun bindTips() {

        // Sets up the tips section, but only when isProcessing returns true at bind time.
        uiDecorator.applyBottomInsets(
            checkoutContent.tipsContainer
        )
        uiDecorator.addTopInsets(checkoutContent.tipsTitleTv)
        uiDecorator.styleBodyText(checkoutContent.tipsDescriptionTv)
        uiDecorator.styleBodyText(checkoutContent.tipsNoteTv)

        uiDecorator.styleTextInputLayout(
            checkoutContent.customTipTil
        )
        uiDecorator.applyTopInsets(checkoutContent.customTipEt)

        uiDecorator.styleCheckBox(checkoutContent.storeTipAsDefaultCb)

        // Read once; if false, the container is hidden and no tip subscriptions or click listeners
        // are set up for this view.
        val shouldShow = presenter.isProcessing()

        checkoutContent.tipsContainer.setVisible(shouldShow)

        if (shouldShow) {
        // Tips are laid out in a single row that does not wrap.
        checkoutContent.tipsRv.layoutManager = FlexboxLayoutManager(requireContext(), FlexDirection.ROW, FlexWrap.NOWRAP)
        checkoutContent.tipsRv.adapter = tipsAdapter

        checkoutContent.tipsRv.itemAnimator = null

            // The store-as-default checkbox is shown only when there are tip options.
            addDisposable(presenter.observeCartItems().subscribeObservableOnMainNext {
                tipsAdapter.submitList(it)
            checkoutContent.storeTipAsDefaultCb.setVisible(it.isNotEmpty())
            })

            // An empty Optional leaves the adapter's current selection unchanged.
            addDisposable(presenter.observeStatusEvents().subscribeObservableOnMainNext { tip ->
                tip.valueOrNull()?.also { tipsAdapter.updateSelection(it)
                }
            })

            // The custom tip field shows the formatted total and is rewritten on every emission.
            addDisposable(presenter.observeTotal().subscribeObservableOnMainNext { amount ->
                checkoutContent.customTipEt.setText(CurrencyFormatter.formatAmountForConfig(configDataManager, amount))
            })

            // Tapping the layout or the field both open the custom tip dialog.
            checkoutContent.customTipTil.setOnClickListener {
            onTipsPlusClicked()
        }

            checkoutContent.customTipEt.setOnClickListener {
            onCustomTipClicked()
        }

            // CompoundButton toggles before the click listener runs, so onStoreTipDefaultChanged
            // reads the new checked state.
            checkoutContent.storeTipAsDefaultCb.setOnClickListener {
               onStoreTipDefaultChanged()
            }

            // observeInProgress enables the checkbox and observeSubmitEnabled sets whether it is
            // checked.
            addDisposable(presenter.observeInProgress().subscribeObservableOnMainNext { tipsEnabled ->
                checkoutContent.storeTipAsDefaultCb.isEnabled = tipsEnabled
            })

            addDisposable(presenter.observeSubmitEnabled().subscribeObservableOnMainNext { enabled ->
            checkoutContent.storeTipAsDefaultCb.isChecked = enabled
            })

        }
    }

    fun setUpAwardsBlock() {

        // Binds the awards list and marks which award is selected.
        uiDecorator.applyBottomInsets(checkoutContent.awardsContainer)
        uiDecorator.addTopInsets(checkoutContent.awardsTitleTv)

        checkoutContent.awardsRv.adapter = awardsAdapter

        // combineLatest waits until both streams have emitted. Example: list A with id 1 and B
        // with id 2, with B selected, gives A false and B true, matched by id; an empty selection
        // marks every award false.
        addDisposable(Observable.combineLatest(
            presenter.observeCardList(),
            presenter.observeAmountEvents(),
            BiFunction<List<CheckoutAward>, Optional<CheckoutAward>, List<Pair<CheckoutAward, Boolean>>> { list, selected ->
                val checked = selected.valueOrNull()
                if (checked == null) list.map { reward -> reward to false }
                else list.map { reward ->
                    reward to (checked.id == reward.id)
                }
            }
        ).subscribeObservableOnMainNext { choices ->
            awardsAdapter.submitList(choices)
            // The section is hidden when there are no awards.
            checkoutContent.awardsContainer.setVisible(choices.isNotEmpty())
        })
    }

    // endregion

    @SuppressLint("ClickableViewAccessibility", "StringFormatInvalid")
    override fun onViewReady() {

        with(WidgetUtils) {
            checkoutContent.scrollingContainer.applyBottomInsets(consume = false)
            checkoutContent.navigateToBottomAdditionPaddingView.applyBottomInsets(consume = false)
        }

        // The pay area and the scroll-to-bottom button take their tints from the configured
        // primary colours.
        checkoutContent.navigateToBottomAdditionPaddingView.setBackgroundColor(uiDecorator.getColors().primaryColor())

        checkoutContent.navigateToBottomBtn.imageTintList = ColorStateList.valueOf(uiDecorator.getColors().onPrimaryColor())
        checkoutContent.navigateToBottomBtn.backgroundTintList = ColorStateList.valueOf(uiDecorator.getColors().primaryColor())

        uiDecorator.addBottomInsets(checkoutContent.payBtn)

        // The pay button label is rebuilt with the formatted total on every emission of
        // observeTipAmount.
        addDisposable(presenter.observeTipAmount().subscribeObservableOnMainNext { total ->
            checkoutContent.payBtn.text = getString(R.string.pay_button,
                Placeholder.withTotal(CurrencyFormatter.formatAmountForConfig(configDataManager, total))
            )
        })

        checkoutContent.payBtn.setOnClickListener {
           onProceedClicked()
        }

        checkoutContent.navigateToBottomBtn.setOnClickListener {
        onScrollToBottomClicked()
        }

        // While busy, the scroll container is hidden and the progress bar shown, via
        // setProgressVisible.
        addDisposable(presenter.observeBusy().subscribeObservableOnMainNext {
            onProgressToggled(it)
        })

        // Each block installs its own subscriptions and listeners, so it is called once per view;
        // a second call would add a duplicate set.
        bindItems()
        setUpAwardsBlock()
        bindPhoneNumber()
        bindOrderNotes()
        bindTips()
        setUpPaymentMethodBlock()
        setUpGiftCardCodeBlock()
        bindOptions()

        // Both listeners are fields so that onDestroyView can remove the same instances.
        checkoutContent.contentContainer.addOnLayoutChangeListener(layoutChangeListener)
        checkoutContent.scrollingContainer.setOnScrollChangeListener(scrollChangeListener)

        // When disabled, the overlay covers the pay button; tapping it runs scrollToInvalidField
        // to reveal the field that blocks payment.
        addDisposable(presenter.observeLoadingState().subscribeObservableOnMainNext { enabled ->
            checkoutContent.payBtn.isEnabled = enabled

            checkoutContent.payBtnOverlay.setVisible(enabled.not())
        })

        checkoutContent.payBtnOverlay.setOnClickListener {
            onPayButtonClicked()
        }

    }

    // region Actions

    override fun scrollToTips() {
        // Centres the tips section in the viewport. Example: top 1200, viewport 800 and section
        // 300 give 1200 - 400 + 150 = 950.
        checkoutContent.scrollingContainer.smoothScrollTo(
            0,
            checkoutContent.tipsContainer.top - checkoutContent.scrollingContainer.height / 2 + checkoutContent.tipsContainer.height / 2,
            250
        )

        addDisposable(Completable.timer(250L, TimeUnit.MILLISECONDS).subscribeCompletableOnMain {
            checkoutContent.tipsContainer.fadeInView()
        })
    }

    /**
     * A null or empty message selects the generic card error dialog; otherwise the message is
     * shown in the card error dialog.
     */
    override fun showError(error: String?) {

        showOrQueueDialog(
            CustomDialog.newInstance(
                if (TextUtils.isEmpty(error)) DialogType.DIALOG_CARD_ERROR_GENERIC else DialogType.DIALOG_CARD_ERROR,
                error
            )
        )
    }

    /**
     * The dialog cannot be cancelled, so it closes only through its own button.
     */
    override fun showMessage(message: String) {

        showOrQueueDialog(
            CustomDialog.newInstance(
                DialogType.DIALOG_REST_ERROR,
                message
            ).also {
                it.setCancelable(false)
            }
        )
    }

    /**
     * The first button leads to onPlaceOrder through onDialogActionClicked.
     */
    fun showDialogWithAction(dialog: CustomDialog) {
        dialog.setCancelable(false)

        dialog.setButtonOneClickListener {
            onDialogActionClicked()
        }

        showOrQueueDialog(dialog)
    }

    @SuppressLint("StringFormatInvalid")
    override fun showTransactionLimitExceeded() {

        // When no maximum amount is configured, 0.0 is formatted into the message.
        showOrQueueDialog(
            CustomDialog.newInstance(
                DialogType.DIALOG_EXCEEDED_TRANSACTION_LIMIT, resourceManager.getString(R.string.transaction_limit_exceeded,
                    Placeholder.withLimit(
                        CurrencyFormatter.formatAmountForConfig(configDataManager, configDataManager.getMaximumOrderAmount() ?: 0.0)
                    )
                )
            ).also {
                it.setCancelable(false)
            }
        )
    }

    @SuppressLint("StringFormatInvalid")
    override fun showInsufficientTransactionLimit() {

        // When no minimum amount is configured, 0.0 is formatted into the message.
        showOrQueueDialog(
            CustomDialog.newInstance(
                DialogType.DIALOG_INSUFFICIENT_TRANSACTION_LIMIT, resourceManager.getString(R.string.transaction_limit_insufficient,
                    Placeholder.withLimit(
                        CurrencyFormatter.formatAmountForConfig(configDataManager, configDataManager.getMinimumOrderAmount() ?: 0.0)
                    )
                )
            ).also {
                it.setCancelable(false)
            }
        )
    }

    override fun hideLoading() = setProgressVisible(false)

    override fun navigateBack() = navigationCallback.navigateBack()

    /**
     * The scroll content and the progress bar are always shown as opposites.
     */
    private fun setProgressVisible(inProgress: Boolean) {
        checkoutContent.scrollingContainer.setVisible(inProgress.not())
        checkoutContent.progressBar.setVisible(inProgress)
    }

    // endregion

    // region Callbacks

    private fun onProceedClicked() {
        // Tapping the enabled pay button asks the presenter to refresh totals.
        presenter.refreshTotals()
    }

    private fun onScrollToBottomClicked() {
        // The content height is at least the maximum scroll offset, so this reaches the very
        // bottom; NestedScrollView clamps the excess.
        checkoutContent.scrollingContainer.smoothScrollTo(0, checkoutContent.contentContainer.height)
    }

    private fun onPayButtonClicked() {
        scrollToInvalidField()
    }

    private fun onProgressToggled(inProgress: Boolean) {
        setProgressVisible(inProgress)
    }

    private val layoutChangeListener = View.OnLayoutChangeListener { _, _, _, _, _, _, _, _, _ ->
        onLayoutChanged()
    }
    private val scrollChangeListener =
        NestedScrollView.OnScrollChangeListener { _, _, _, _, _ ->
            onScrollChanged()
        }

    private fun onBottomViewShown() {
        checkoutContent.navigateToBottomViewContainer.setVisible(true)
    }

    private fun onBottomViewShowEnded() {
        bottomViewShowing = false
    }

    private fun onBottomViewHidden() {
        checkoutContent.navigateToBottomViewContainer.setVisible(false)
        bottomViewHiding = false
    }

    private fun onDialogActionClicked() {
        onPlaceOrder()
    }

    /**
     * The presenter validates the typed code; an invalid code shows a non-cancelable message
     * instead of setting it.
     */
    private fun onGiftCardSubmitted() {
        val code = checkoutContent.giftCardEt.text?.toString()
        if (presenter.isValidCode(code)) {
            presenter.setCode(code)
        } else {
            showMessage(resourceManager.getString(R.string.gift_card_invalid))
        }
    }

    private fun onGiftCardClicked() {
        // Passing null asks the presenter to remove the applied gift card.
        presenter.setCode(null)
    }

    private fun onSelectPaymentMethodClicked() {
        showPaymentMethodPicker()
    }

    private fun onChangePaymentMethodClicked() {
        showPaymentMethodPicker()
    }

    private fun onTipsPlusClicked() {
        showCustomTipDialog()
    }

    private fun onCustomTipClicked() {
        showCustomTipDialog()
    }

    /**
     * Forwards the checkbox's state after the toggle to the presenter.
     */
    private fun onStoreTipDefaultChanged() {
        val shouldEnable = checkoutContent.storeTipAsDefaultCb.isChecked
        presenter.setStoreTipDefault (shouldEnable)
    }

    @SuppressLint("StringFormatInvalid")
    override fun checkItem(item: CheckoutTip): Single<Boolean> {

        // The tip's text is located in the confirmation so it can be emphasised. Example: if it
        // starts at index 10 and is 4 characters long, spans cover 10 to 14; if it is not found,
        // the text stays plain.
        val decimal = item.stringValue
        val confirmation = resourceManager.getString(R.string.tip_confirm, Placeholder.withTip(decimal))

        val spannable = SpannableStringBuilder(confirmation)
        val index = confirmation.indexOf(decimal)

        if (index != -1) {
            spannable.setSpan(StyleSpan(BOLD), index, index + decimal.length, SPAN_EXCLUSIVE_EXCLUSIVE)
            spannable.setSpan(RelativeSizeSpan(1.3f), index, index + decimal.length, SPAN_EXCLUSIVE_EXCLUSIVE)
        }

        // Emits true for the first button and false for the second. Disposing dismisses the
        // dialog, and because it is not cancelable only those buttons resolve it.
        return Single.create<Boolean> { emitter ->

            val dialog = CustomDialog
                .newInstance(DialogType.DIALOG_CONFIRM_FIRST_TIME_ORDER_TIP, spannable)

            emitter.setCancellable { dialog.dismissAllowingStateLoss() }

            dialog.setCancelable(false)

            dialog.setButtonOneClickListener {
                emitter.onSuccess(true)
            }
            dialog.setButtonTwoClickListener {
                emitter.onSuccess(false)
            }

            showOrQueueDialog(dialog)
        }.subscribeOn(mainThread())
    }

    // endregion

    // region Accessors

    // An expired card is the case that shows the card warning
    private fun isPaymentMethodCard(payment: PaymentMethod): Boolean {

        if (payment is PaymentMethod.Card2) return payment.isExpired

        return false
    }

    /**
     * Compares the pay button container's top with the visible bottom of the scroll view. Example:
     * scrollY 0, height 1000 and bottom padding 100 give scrollEnd 900; a buttonTop of 1500 shows
     * the control, and after scrolling to 700 (scrollEnd 1600) it hides. Content no taller than
     * the viewport never shows it.
     */
    fun updateBottomViewVisibility() {

        val hasFullScreen = checkoutContent.contentContainer.height > checkoutContent.scrollingContainer.height

        val buttonTop = checkoutContent.payBtnContainer.top
        val scrollEnd = (checkoutContent.scrollingContainer.scrollY + checkoutContent.scrollingContainer.height) - checkoutContent.scrollingContainer.paddingBottom

        val reachedBottom = buttonTop > scrollEnd

        var shouldShow: Boolean

        shouldShow = if (!hasFullScreen) false
        else if (reachedBottom) true
        else false

        // Animates only when the target differs from the current visibility; the container becomes
        // visible at the start of a fade-in and hidden only after a fade-out ends.
        if (shouldShow != checkoutContent.navigateToBottomViewContainer.isVisibleView()) {

            val animation = if (shouldShow) {

                if (!bottomViewShowing) {
                    bottomViewShowing = true

                    checkoutContent.navigateToBottomViewContainer
                        .animate()
                        .alpha(1f)
                        .withStartAction {
                            onBottomViewShown()
                        }
                        .withEndAction {
                            onBottomViewShowEnded()
                        }
                } else null

            } else {
                if (!bottomViewHiding) {
                    bottomViewHiding = true

                    checkoutContent.navigateToBottomViewContainer
                        .animate()
                        .alpha(0f)
                        .withEndAction {
                            onBottomViewHidden()
                        }
                } else null
            }

            // A null animation means the same fade is already running.
            animation?.setDuration(200)?.start()
        }

        // A focused view with no keyboard showing loses focus, which for the gift card field also
        // dismisses its suggestion popup.
        val focusedView = checkoutContent.root.findFocus()
        if (focusedView != null) {
            if (!focusedView.isKeyboardVisible()) {
                focusedView.clearFocus()
            }
        }

    }

    private fun onLayoutChanged() {
        updateBottomViewVisibility()
    }

    private fun onScrollChanged() {
        updateBottomViewVisibility()
    }

    // endregion

    abstract fun onPlaceOrder()

    /**
     * Starts the presenter once per fragment instance, before any view exists; view subscriptions
     * attach later in onViewReady.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        presenter.start()
    }

    override fun onDestroyView() {
        // Listeners are removed before super.onDestroyView so the view binding is still reachable.
        checkoutContent.contentContainer.removeOnLayoutChangeListener(layoutChangeListener)
        checkoutContent.scrollingContainer.setOnScrollChangeListener(null as NestedScrollView.OnScrollChangeListener?)
        super.onDestroyView()
    }

    protected fun showCustomTipDialog() {
        // Reads the current total synchronously, using 0.0 if the stream completes without a
        // value, as the dialog's starting amount.
        val amount = presenter.observeTotal().blockingFirst(0.0)
        EnterCustomTipDialog.newInstance(amount)
        { decimal, text ->
            presenter.updateLineItem(CheckoutTip(decimal, Tip.AmountType.ABSOLUTE, text), false)
        }.show(childFragmentManager, "EnterCustomTipDialog")
    }

    /**
     * Opens the picker with the first emitted list only; a stream that completes empty ends in an
     * error instead of a dialog.
     */
    fun showPaymentMethodPicker() {
        addDisposable(presenter.observeGiftCardList()
            .take(1)
            .singleOrError()
            .subscribeSingleOnMainNext(::openPaymentPickerDialog))
    }

    private fun openPaymentPickerDialog(payments: List<PaymentMethod>) {

        // Adding a card, resetting the checkout and choosing a method each map to one presenter
        // call.
        PaymentMethodPickerDialog.newInstance(payments)
            .also {
                it.listener = (
                    object : PaymentMethodPickerDialog.Listener {

                        override fun onAddRequested() {
                            presenter.addPaymentCard()
                        }

                        override fun onUpdateRequested() {
                            presenter.resetCheckout()
                        }

                        override fun onMethodSelected(payment: PaymentMethod) {
                            presenter.applyDiscount(payment)
                        }
                    }
                )
            }
            .show(parentFragmentManager, "PaymentMethodPickerDialog")
    }

    /**
     * Always inflates FragmentOrderCheckoutBinding, whatever binding type a subclass declares.
     */
    private object ViewBindingInflater : Function3<LayoutInflater, ViewGroup?, Boolean, ViewBinding> {
        override fun invoke(inf: LayoutInflater, container: ViewGroup?, attachToParent: Boolean): ViewBinding {
            return FragmentOrderCheckoutBinding.inflate(inf, container, attachToParent)
        }
    }

    /**
     * Shares the fragment's suggestions list, so its contents always match what the collector last
     * wrote.
     */
    private class GiftCardSuggestionAdapter(
        private val suggestions: MutableList<String>,
        private val fragment: BaseCheckoutFragment<*, *, *>,
        context: Context, @LayoutRes res: Int,
        @IdRes id: Int) : ArrayAdapter<String>(context, res, id, suggestions) {

        private fun onItemFilled(position: Int) {

            // getOrNull ignores a position that no longer exists after the list was refilled.
            val code = suggestions.getOrNull(position) ?: return

            fragment.checkoutContent.giftCardEt.also { editText ->
                editText.setText(code)
            }

            // After the code is filled in, it is submitted through the apply button and focus is
            // dropped, which closes the popup.
            fragment.clearGiftCardInput()
        }

        private fun onItemSelected(position: Int) {
            val code = suggestions.getOrNull(position) ?: return
            // The code is removed through the presenter, and the popup list refreshes when
            // observeSelectedCodes emits again.
            fragment.presenter.removeSuggestion(code)
        }

        override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
            // The row layout's root must be a LinearLayout containing both ids, or the cast or the
            // non-null assertions throw.
            val view = super.getView(position, convertView, parent) as LinearLayout

            val textView = view.findViewById<TextView>(R.id.gift_card_text)!!

            fragment.uiDecorator.styleBodyText(textView)

            val deleteButton = view.findViewById<ImageButton>(R.id.gift_card_remove)!!

            fragment.uiDecorator.styleIconButton(deleteButton)

            // Listeners are set again on each bind with the current position, so a recycled row
            // acts on the right entry.
            textView.setOnClickListener {
                onItemFilled(position)
            }

            deleteButton.setOnClickListener {
                onItemSelected(position)
            }

            return view
        }
    }

}
