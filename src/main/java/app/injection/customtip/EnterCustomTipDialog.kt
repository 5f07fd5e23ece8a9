package app.injection.customtip

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.os.bundleOf
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.showKeyboard
import app.inject.factory.ConfigDataManager
import app.rx.errors.CurrencyFormatter
import app.ui.binding.AmountInputBinding2 as AmountInputBinding
import javax.inject.Inject

/**
 * Dialog for entering a custom tip amount. The result goes to the callback given to newInstance,
 * not through the fragment's arguments.
 */
@AndroidEntryPoint
class EnterCustomTipDialog : HiltBindingFragment<AmountInputBinding>() {

    companion object {
        const val DEFAULT_VALUE_KEY = "default_value"

        fun newInstance(
            defaultValue: Double = 0.0,
            callback: ((Double, String) -> Unit)
        ): EnterCustomTipDialog {
            return EnterCustomTipDialog().apply {
                arguments = bundleOf(DEFAULT_VALUE_KEY to defaultValue)

                // The callback is kept only in this field, not in the arguments bundle. A dialog
                // recreated from saved state therefore has none, and closes at once in onCreate.
                onTipConfirmed = callback
            }
        }
    }

    @Inject
    lateinit var configDataManager: ConfigDataManager

    override val screenTitle: String
        get() = screenName

    private var onTipConfirmed: ((Double, String) -> Unit)? = null

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> AmountInputBinding
        get() = AmountInputBinding::inflate

    override fun initViews() {
        uiDecorator.styleTitle(binding.titleText)
        uiDecorator.styleInputLayout(binding.amountLayout)
        uiDecorator.styleMoneyInput(binding.amountInput)
        uiDecorator.styleButton(binding.confirmButton)
        uiDecorator.styleButton(binding.cancelButton)

        binding.amountInput.setCurrency(CurrencyFormatter.getCurrencyFromConfig(configDataManager))
        // getDouble gives 0.0 when the key is absent, and the elvis covers null arguments, so the
        // field always starts with a number.
        binding.amountInput.setMoneyAmount(arguments?.getDouble(DEFAULT_VALUE_KEY) ?: 0.0)
        binding.cancelButton.setOnClickListener {
            dismissAllowingStateLoss()
        }
        binding.confirmButton.setOnClickListener { confirmAndDismiss() }

        // The keyboard's done action confirms exactly like the confirm button.
        binding.amountInput.setOnDoneClickCallback { confirmAndDismiss() }

        // Focus the amount field and open the keyboard once the view is laid out
        binding.root.post {
            binding.amountInput.requestFocus()
            binding.amountInput.showKeyboard()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // With no callback, an entered tip could never be delivered, so a recreated instance
        // closes straight away.
        if (onTipConfirmed == null) dismissAllowingStateLoss()
    }

    override fun onDestroy() {
        super.onDestroy()
        // Drops the caller's lambda so the destroyed dialog no longer holds a reference to it.
        onTipConfirmed = null
    }

    private fun confirmAndDismiss() {
        // The callback gets both the parsed amount and the raw field text, and it runs before the
        // dialog is dismissed.
        onTipConfirmed?.invoke(binding.amountInput.getMoneyAmount(), binding.amountInput.text.toString())

        dismissAllowingStateLoss()
    }

    private val screenName = "EnterCustomTipDialog"
}
