/*
 * Shows the bill payment screen as a Hilt-injected fragment that serves as its own
 * BillCheckoutView. Placing the order calls onPayClicked, destroying the view calls
 * onViewDestroyed, and each overpayment button calls onBillActionSelected. The presenter calls
 * back into showPaymentResult or showOverpaymentError. Each of these builds a CustomDialog whose
 * type depends on the payment method or the overpayment amounts.
 */
package bill.checkout

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.style.StyleSpan
import android.view.View
import dagger.hilt.android.AndroidEntryPoint
import bill.checkout.BillCheckoutContract.BillCheckoutPresenter
import bill.checkout.BillCheckoutContract.BillCheckoutView
import app.checkout2.CheckoutOrderItem
import app.checkout2.CheckoutPaymentInfo2
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.ui.binding.FormScreenBinding
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import dialog.CustomDialog
import dialog.DialogType
import kotlin.jvm.JvmStatic

@AndroidEntryPoint
class BillCheckoutFragment : HiltCheckoutFragment<BillCheckoutView, BillCheckoutPresenter, FormScreenBinding>(), BillCheckoutView {

    override fun getScreenName() = TAG
    /**
     * The value is resolved lazily, so the string lookup waits until getActivityTitle is first
     * called.
     */
    private val activityTitleText by lazy { getString(R.string.bill_checkout_title) }

    private var resultCallback: ((CheckoutOrderItem) -> Unit)? = null

    private val self = this

    companion object {
        const val TAG = "BillCheckoutFragment"

        @JvmStatic
        fun newInstance(): BillCheckoutFragment = BillCheckoutFragment()
    }

    override fun getActivityTitle() = activityTitleText
    override fun getItemSelectedHandler() = resultCallback
    override fun getMvpView() = self

    override fun navigateBack() {
        navigationCallback.navigateBack(null)
    }

    override fun onDestroyView() {
        super.onDestroyView()
        presenter.onViewDestroyed()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        uiDecorator.decorate(view)
    }

    override fun showPaymentResult(paymentResult: CheckoutPaymentInfo2) {
        val dialog = when (paymentResult) {
            is CheckoutPaymentInfo2.BasicCheckoutPaymentInfo -> {
                CustomDialog.newInstance(DialogType.DIALOG_TAB_PAYMENT_WITH_CARD_SUCCESSFUL)
            }
            is CheckoutPaymentInfo2.GooglePayCheckoutPaymentInfo -> {
                val paymentLabel = paymentResult.payment
                // Builds the card label from the card network and details, then puts it into the
                // success message through the payment method placeholder.
                val paymentText = resourceManager.getString(R.string.gpay_card_description, paymentLabel.cardNetwork, paymentLabel.cardDetails)
                val text = resourceManager.getString(R.string.gpay_payment_successful_message, Placeholder.withPaymentMethod(paymentText))
                val def = SpannableStringBuilder(text)
                // Bold the payment method description inside the message
                val labelIndex = text.indexOf(paymentText)
                // indexOf returns -1 when the label does not appear verbatim in the final message,
                // and the text then stays unstyled. For example, in "Paid with Visa ****1234" the
                // label "Visa ****1234" starts at 10, so characters 10 to 23 are bolded.
                if (labelIndex != -1) {
                    def.setSpan(StyleSpan(Typeface.BOLD), labelIndex, paymentText.length + labelIndex, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                }
                CustomDialog.newInstance(DialogType.DIALOG_TAB_PAYMENT_WITH_GPAY_SUCCESSFUL, def)
            }
        }
        showDialogWithAction(dialog)
    }

    @SuppressLint("StringFormatInvalid")
    override fun showOverpaymentError(error: BillUseCase.JourneyError.OverpaymentError) {
        CustomDialog.newInstance(DialogType.DIALOG_OVERPAYMENT_ERROR).apply {
            // Not cancelable, so the user has to pick one of the two adjustments. The texts come from
            // the screen's resources: the dialog's own are injected only once it is shown.
            setCancelable(false)
            // Both amounts are formatted with the screen's config before they go into the tip and
            // amount placeholders.
            setButtonOneText(this@BillCheckoutFragment.resourceManager.getString(R.string.overpayment_tip_button, Placeholder.withTip(CurrencyFormatter.formatAmountForConfig(this@BillCheckoutFragment.configDataManager, error.overpaymentAmount))))
            setButtonTwoText(this@BillCheckoutFragment.resourceManager.getString(R.string.overpayment_pay_amount_button, Placeholder.withAmount(CurrencyFormatter.formatAmountForConfig(this@BillCheckoutFragment.configDataManager, error.correctPaymentAmount))))
            // Both buttons send the overpayment amount. With an overpayment of 5 and a correct
            // amount of 20, button one reads as a tip of 5 and sends Surcharge(5), while button
            // two reads as paying 20 and sends Discount(5).
            setButtonOneClickListener { presenter.onBillActionSelected(BillUseCase.PaymentAdjustment.Surcharge(error.overpaymentAmount)) }
            setButtonTwoClickListener { presenter.onBillActionSelected(BillUseCase.PaymentAdjustment.Discount(error.overpaymentAmount)) }
        }.also { showOrQueueDialog(it) }
    }

    /**
     * The checkout place-order hook is routed to the presenter's pay action.
     */
    override fun onPlaceOrder() {
        presenter.onPayClicked()
    }
}
