/*
 * Shows the user's saved payment method and lets them refresh or remove it. initUI styles the
 * views, wires the two buttons to the presenter, and then collects the presenter's cardState. Each
 * emitted card is passed to bindCard, which chooses between the empty layout, a PayPal email view
 * and a card view. The presenter calls back into the HomeView methods here to show errors, dialogs
 * and reloads.
 */
package payment.methoddetails

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.rx.errors.WidgetUtils as InsetsHelper
import app.ui.binding.PaymentMethodBinding
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.cards.Card
import dialog.CustomDialog
import dialog.DialogType
import kotlinx.coroutines.launch

@AndroidEntryPoint
class PaymentMethodDetailsFragment :
    BaseMvpFragment<HomeView, BasePresenter, PaymentMethodBinding>(), HomeView {

    private val screenTitle by lazy { getString(R.string.payment_method_title) }

    override fun getTitle(): String = screenTitle

    override fun getFragmentTag(): String = "fragViewRegisteredPaymentMethod"

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> PaymentMethodBinding =
        PaymentMethodBinding::inflate

    override fun asSelf(): PaymentMethodDetailsFragment = this

    override fun showError(error: String?) {
        hostActivity().showMessageDialog(
            getString(R.string.payment_method_title),
            if (error.isNullOrBlank()) getString(R.string.generic_error)
            else error
        )
    }

    /**
     * A null card hides rowLayout and shows detailsLayout. Any other card does the reverse and
     * then picks the PayPal or card view. Because this runs on every cardState emission, a deleted
     * card switches the screen back to detailsLayout.
     */
    private fun bindCard(card: Card?) = with(requireBinding()) {
        when (card) {
            null -> {
                rowLayout.visibility = View.GONE
                detailsLayout.visibility = View.VISIBLE
            }

            else -> {
                rowLayout.visibility = View.VISIBLE
                detailsLayout.visibility = View.GONE

                // The exact string "PAYPAL" picks the email view; every other method type,
                // including null, falls through to the card view.
                if (card.methodType == "PAYPAL") showPaypalView(card)
                else showCardView(card)
            }
        }
    }

    fun showCardView(card: Card) {
        requireBinding().apply {
            paymentCard.visibility = View.VISIBLE
            materialCard.visibility = View.GONE

            paymentCard.bindCard(card, storageHelper.user)
        }
    }

    fun showPaypalView(card: Card) {
        requireBinding().apply {
            materialCard.visibility = View.VISIBLE
            paymentCard.visibility = View.GONE

            valueText.text = card.email
        }
    }

    override fun initUI(): Unit = with(requireBinding()) {
        with(InsetsHelper) { root.applyBottomInsets() }

        uiDecorator().decorateCard(paymentCard)
        uiDecorator().decorateText(titleText)

        uiDecorator().decorateCard(materialCard)
        uiDecorator().decorateText(valueText)

        uiDecorator().decorateButton(button)
        uiDecorator().decorateButton(actionButton)

        // button refetches the default card, while actionButton only starts removal. The presenter
        // decides whether to show the confirmation dialog.
        button.setOnClickListener { presenter().loadPaymentMethod() }
        actionButton.setOnClickListener { presenter().removeCard() }

        with(paymentCard) {
            setCardBackgroundColor(uiDecorator().colors().cardBackgroundColor())
            setTextColor(uiDecorator().colors().cardTextColor())
        }

        // The collection starts once the view lifecycle reaches CREATED and is cancelled when the
        // view is destroyed. A StateFlow delivers its current value first, so the stored card is
        // drawn as soon as collection begins.
        viewLifecycleOwner.lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                presenter().cardState.collect { card -> bindCard(card) }
            }
        }
    }

    /**
     * A non-blank message selects the specific card-error dialog. A null or blank message selects
     * the generic one, although the message is still passed along.
     */
    override fun showErrorDialog(message: String?) {
        hostActivity().showDialog(
            CustomDialog.newInstance(
                when {
                    !message.isNullOrBlank() -> DialogType.DIALOG_CARD_ERROR
                    else -> DialogType.DIALOG_CARD_ERROR_GENERIC
                }, message
            )
        )
    }

    override fun reload() {
        hostActivity().reload()
    }

    /**
     * Only the dialog's first button triggers deleteCard. The dialog is shown on
     * childFragmentManager, so it is tied to this fragment rather than to the activity.
     */
    override fun showRemoveCardDialog() {
        SystemUiHelper.showDialogSafely(
            CustomDialog.newInstance(DialogType.DIALOG_REMOVE_CARD).apply {
                setButtonOneClickListener { presenter().deleteCard() }
            }, childFragmentManager
        )
    }

    companion object {

        const val ARG_CLOSE_AFTER_ADD = "close_after_add"

        /**
         * Stores the flag under ARG_CLOSE_AFTER_ADD in a bundle sized for that one entry.
         */
        @JvmStatic
        fun newInstance(isClose: Boolean) = PaymentMethodDetailsFragment().apply {
            arguments = Bundle(1).apply {
                putBoolean(ARG_CLOSE_AFTER_ADD, isClose)
            }
        }
    }
}
