/*
 * Shows a full-screen dialog with a number picker over the tip values from TipManager, preselects
 * the current tip, and on confirm passes the chosen Tip to a registered callback. The tip list is
 * built lazily once, and the picker's index maps straight into it.
 */
package app.dialog.injection

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import analytics.TipManager
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import app.inject.factory.ConfigDataManager
import com.elnono.tenants.tenantname.databinding.DialogDefaultTipAmountBinding
import com.dorvono.peppersdk.model.users.Tip

/**
 * Dialog for picking the default tip amount.
 */
@AndroidEntryPoint
class TipAmountDialog : ViewBindingDialog<DialogDefaultTipAmountBinding>() {

    companion object {
        @JvmStatic
        fun newInstance(): TipAmountDialog = TipAmountDialog()
    }

    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var tipManager: TipManager

    private val tag = "SetDefaultTipAmountDialog"

    /** Lazy tip list built once from TipManager */
    val tips: List<Tip> by lazy { buildTipList() }

    private var tipSelectedListener: ((Tip) -> Unit)? = null

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> DialogDefaultTipAmountBinding =
        DialogDefaultTipAmountBinding::inflate

    override fun getDialogTag(): String = tag

    override fun isFullScreen(): Boolean = true

    override fun setupViews() {
        val binding = requireBinding()
        viewStyler().styleTitle(binding.label)
        viewStyler().styleButton(binding.button)

        binding.picker.minValue = 0
        // Picker indexes are positions in tips, so confirmSelection can index the list directly
        // with picker.value.
        binding.picker.maxValue = tips.size - 1
        binding.picker.displayedValues = tips
            .map { t -> tipManager.formatTipOf(t) }
            .toTypedArray()
        binding.button.setOnClickListener(::onConfirmClick)

        // Find current selection index
        val currentTipIdx = tips.indexOfFirst { it.amount == tipManager.selectedTipValue }
        binding.picker.value = if (currentTipIdx != -1) currentTipIdx else tipManager.selectedTipIndex
        viewStyler().stylePicker(binding.picker)
    }

    /** Build list of Tip objects from TipManager's tip values */
    fun buildTipList(): List<Tip> {
        val values = tipManager.tipValues
        val tipScheme = tipManager.tipScheme
        // Every Tip shares the same scheme and differs only by value, in TipManager's order.
        return values.map { value -> Tip(tipScheme, value) }
    }

    fun setTipSelectedListener(tipSelectedListener: (Tip) -> Unit) {
        // The callback is held only in memory, not in the fragment's arguments.
        this.tipSelectedListener = tipSelectedListener
    }

    private fun onConfirmClick(view: View?) {
        confirmSelection()
    }

    fun confirmSelection() {
        tipSelectedListener?.invoke(tips[requireBinding().picker.value])
        // dismissAllowingStateLoss lets the dialog close even if the host's state has already been
        // saved.
        dismissAllowingStateLoss()
    }
}
