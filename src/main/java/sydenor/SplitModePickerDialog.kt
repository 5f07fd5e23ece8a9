/*
 * Shows three buttons, and each one reports one PaymentSplit subclass to the callback given in
 * newInstance. A cancel or dismiss without a choice reports null. The resultDelivered flag lets
 * each instance hand at most one result to the callback, even though a cancel is followed by a
 * dismiss and a choice itself triggers a dismiss.
 */
package sydenor

import analytics.AnalyticsManager
import android.content.DialogInterface
import android.os.Bundle
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogSplitModePickerBinding
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import java.util.concurrent.atomic.AtomicBoolean

@AndroidEntryPoint
internal class SplitModePickerDialog : BaseBindingDialog<DialogSplitModePickerBinding>() {
    override val dialogTag = "SplitModePickerDialog"

    // Set once a result (or cancellation) has been handed to the callback
    private val resultDelivered = AtomicBoolean()
    /**
     * Set only by newInstance and never saved to the instance state, so an instance that the
     * system recreates starts with null here.
     */
    private var selectionCallback: ((Class<out BillUseCase.PaymentSplit>?) -> Unit)? = null

    override fun bindingInflater(): (android.view.LayoutInflater, android.view.ViewGroup?, Boolean) -> DialogSplitModePickerBinding = DialogSplitModePickerBinding::inflate

    override fun setupViews() = binding.run {
        viewStyler.styleHeading(caption)
        viewStyler.styleButton(firstButton)
        viewStyler.styleButton(secondButton)
        viewStyler.styleButton(thirdButton)
        // Each button logs its own analytics event before returning its split class.
        firstButton.setOnClickListener { AnalyticsManager.onOrderSummaryCustomSplitTapped(); returnSelection(BillUseCase.PaymentSplit.AmountSplit::class.java) }
        secondButton.setOnClickListener { AnalyticsManager.onOrderSummaryItemSplitTapped(); returnSelection(BillUseCase.PaymentSplit.ItemSplit::class.java) }
        thirdButton.setOnClickListener { AnalyticsManager.onOrderSummaryShareSplitTapped(); returnSelection(BillUseCase.PaymentSplit.SeatSplit::class.java) }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // An instance with no callback could never report its result, so it closes itself at once.
        if (selectionCallback == null) {
            dismissAllowingStateLoss()
        }
    }



    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        // onDismiss follows the cancel, and the flag stops it from sending a second null.
        if (resultDelivered.compareAndSet(false, true)) {
            selectionCallback?.invoke(null)
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // After returnSelection the flag is already set, so the dismiss it triggers does not send
        // null after the real choice.
        if (resultDelivered.compareAndSet(false, true)) {
            selectionCallback?.invoke(null)
        }
    }

    private fun returnSelection(split: Class<out BillUseCase.PaymentSplit>) {
        // The flag is set before dismissAllowingStateLoss so that the onDismiss which follows
        // finds it set.
        resultDelivered.set(true)
        selectionCallback?.invoke(split)
        dismissAllowingStateLoss()
    }

    companion object {

        fun newInstance(selectionCallback: (Class<out BillUseCase.PaymentSplit>?) -> Unit): SplitModePickerDialog {
            val dialog = SplitModePickerDialog()
            dialog.selectionCallback = selectionCallback
            return dialog
        }
    }
}
