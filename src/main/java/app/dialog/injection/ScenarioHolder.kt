package app.dialog.injection

import android.content.DialogInterface
import android.view.LayoutInflater
import android.view.ViewGroup
import app.ui.binding.DialogOrderingJourneyPickerBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * The ordering journey picker: a sheet asking whether to order to the table or ahead. The listener gets the
 * chosen journey, or null when the sheet is closed without a choice.
 */
@AndroidEntryPoint
class ScenarioHolder : WidgetInjectedBase<DialogOrderingJourneyPickerBinding>() {

    enum class ScenarioSource { OTT, PREORDER }

    private var listener: ((ScenarioSource?) -> Unit)? = null

    override val screenTitle: String = "OrderingJourneyPicker"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogOrderingJourneyPickerBinding =
        OrderingJourneyPickerBindingInflater

    override fun initViews() {
        uiDecorator.styleTitle(binding.titleTv)
        uiDecorator.styleButton(binding.tableButton)
        uiDecorator.styleButton(binding.preorderButton)
        binding.tableButton.setOnClickListener { choose(ScenarioSource.OTT) }
        binding.preorderButton.setOnClickListener { choose(ScenarioSource.PREORDER) }
    }

    private fun choose(source: ScenarioSource) {
        listener?.invoke(source)
        listener = null
        dismissAllowingStateLoss()
    }

    override fun onDismiss(dialog: DialogInterface) {
        listener?.invoke(null)
        listener = null
        super.onDismiss(dialog)
    }

    companion object {
        fun newInstance(listener: (ScenarioSource?) -> Unit) = ScenarioHolder().apply { this.listener = listener }
    }
}
