/*
 * A dialog that offers the payment methods handed to it: a saved card, Google Pay, or rows to add
 * or update a card. newInstance puts the list into the arguments as a Parcelable array, onCreate
 * reads it back, and initViews styles the views, binds the first card and sets which rows are
 * visible. Each row's tap goes through one of the notify methods, which report to the Listener and
 * then close the dialog.
 */
package app.dialog.injection

import android.os.Bundle
import android.os.Parcelable
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.BundleCompat
import dagger.hilt.android.AndroidEntryPoint
import app.checkout2.CheckoutTipManager
import app.checkout2.PaymentMethod
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.ui.binding.DialogPaymentMethodPickerBinding
import javax.inject.Inject

@AndroidEntryPoint
class PaymentMethodPickerDialog : PaymentMethodPickerDialogBase<DialogPaymentMethodPickerBinding>() {

    @Inject
    lateinit var checkoutHelper: CheckoutTipManager

    private val dialogTag: String = "PaymentMethodPickerDialog"
    override val screenTitle: String get() = dialogTag
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogPaymentMethodPickerBinding
        get() = DialogPaymentMethodPickerBinding::inflate

    /**
     * Set in onCreate, and empty when neither the arguments nor the saved state hold the list.
     */
    lateinit var availablePaymentMethods: List<PaymentMethod>

    var listener: Listener? = null

    /**
     * Each notify method reports to the listener, if one is set, and then closes with
     * dismissAllowingStateLoss. A tap therefore still closes the dialog with no listener, and the
     * close does not throw after the state has been saved.
     */
    fun notifyMethodSelected(method: PaymentMethod) {
        listener?.onMethodSelected(method)
        dismissAllowingStateLoss()
    }

    fun notifyUpdatePaymentMethod() {
        listener?.onUpdateRequested()
        dismissAllowingStateLoss()
    }
    fun
  notifyAddPaymentMethod() {
        listener?.onAddRequested()
        dismissAllowingStateLoss()
    }

    /**
     * Shows the card's name and icon, and the included row only when the card is expired.
     */
    private fun bindCardMethod(cardPaymentMethod: PaymentMethod.Card2) {
        with(binding) {
            bodyTitle.text = cardPaymentMethod.cardName
            bodyIcon.setImageResource(cardPaymentMethod.iconResId)
            with(includedRow) { root.setVisible(cardPaymentMethod.isExpired) }
        }
    }


    /**
     * With a card, pay-with-card shows, update shows only if the card is expired, and add hides.
     * Without a card, only add shows. The Google Pay row shows when the list contains
     * PaymentMethod.GPay, and the divider follows it: a card plus GPay shows both rows and the
     * divider, while GPay alone shows add, GPay and the divider.
     */
    private fun refreshContainers() {
        with(binding) {
            val cardPaymentMethod = availablePaymentMethods.filterIsInstance<PaymentMethod.Card2>().firstOrNull()

            if (cardPaymentMethod != null) {
                payWithCardContainer.setVisible(true)
                updatePaymentMethodContainer.setVisible(cardPaymentMethod.isExpired)
                addPaymentMethodContainer.setVisible(false)
            } else {
                payWithCardContainer.setVisible(false)
                updatePaymentMethodContainer.setVisible(false)
                addPaymentMethodContainer.setVisible(true)
            }

            payWithGPayContainer.setVisible(availablePaymentMethods.contains(PaymentMethod.GPay))
            cardDivider.setVisible(payWithGPayContainer.isVisibleView())
        }
    }

    override fun initViews() {
        with(binding) {
            uiDecorator.styleTitle(cardTitle)
            uiDecorator.applyCardStyle(cardView)
            uiDecorator.styleText(bodyTitle)
            uiDecorator.styleText(footerTitle)
            uiDecorator.styleText(headerTitle)
            uiDecorator.styleIcon(headerIcon)
            uiDecorator.styleButtonText(actionTitle)
            uiDecorator.styleIcon(actionIcon)
            uiDecorator.styleDivider(cardDivider)

            // Only the first Card2 in the list is used, here, in refreshContainers and in the
            // click handler.
            val cardPaymentMethod = availablePaymentMethods.filterIsInstance<PaymentMethod.Card2>().firstOrNull()

            if (cardPaymentMethod != null) {
                bindCardMethod(cardPaymentMethod)
            }

            refreshContainers()

            payWithCardContainer.setOnClickListener {
                // Looks the card up again at tap time and returns if there is none. An expired
                // card leads to the update request instead of a selection.
                val cardPaymentMethod = availablePaymentMethods.filterIsInstance<PaymentMethod.Card2>().firstOrNull() ?: return@setOnClickListener
                if (!cardPaymentMethod.isExpired) {
                    notifyMethodSelected(cardPaymentMethod)
                } else {
                    notifyUpdatePaymentMethod()
                }
            }

            payWithGPayContainer.setOnClickListener {
                notifyMethodSelected(PaymentMethod.GPay)
            }

            addPaymentMethodContainer.setOnClickListener {
                notifyAddPaymentMethod()
            }

            updatePaymentMethodContainer.setOnClickListener {
                notifyUpdatePaymentMethod()
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Arguments take precedence over the saved state
        val data: Bundle? = arguments ?: savedInstanceState

        // Uses the same key string that newInstance writes as KEY_AVAILABLE_METHODS. A missing
        // array gives an empty list, which leaves only the add row visible.
        availablePaymentMethods = if (data != null) {
            val arr: Array<Parcelable>? = BundleCompat.getParcelableArray(data, "available_methods", PaymentMethod::class.java)
            (arr?.toList() as List<PaymentMethod>?) ?: emptyList()
        } else {
            emptyList()
        }
    }


    /**
     * Gets one of three outcomes per tap, and each is followed by the dialog closing.
     */
    interface Listener {
        fun onMethodSelected(method: PaymentMethod )
        fun onUpdateRequested()
        fun onAddRequested()
    }

    companion object {
        const val KEY_AVAILABLE_METHODS = "available_methods"

        /**
         * Keeping the list in the arguments lets onCreate read it back after the fragment is
         * recreated.
         */
        fun newInstance(availablePaymentMethods: List<PaymentMethod>): PaymentMethodPickerDialog {
        val dlg = PaymentMethodPickerDialog()

        val bundle = Bundle(1).apply {
            putParcelableArray(
                KEY_AVAILABLE_METHODS,
                availablePaymentMethods.toTypedArray()
            )
        }

        dlg.arguments = bundle
        return dlg
    }
}
}
