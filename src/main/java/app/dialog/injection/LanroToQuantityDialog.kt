/*
 * A dialog that lets the user pick a whole number from 0 to 20 with a number picker, starting from
 * the value newInstance stored in its arguments. Pressing the button calls
 * confirmButtonClickListener and then closes the dialog, so the caller reads the chosen number
 * through selectedValue from inside that listener.
 */
package app.dialog.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.ui.binding.DialogLanroToQuantityBinding

@AndroidEntryPoint
class LanroToQuantityDialog : FragmentInjectedBase<DialogLanroToQuantityBinding>() {

    override val screenName: String = "LanroToQuantityDialog"
    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLanroToQuantityBinding
        get() = DialogLanroToQuantityBinding::inflate

    var confirmButtonClickListener: View.OnClickListener? = null

    /**
     * Falls back to 0 when the dialog was built without arguments.
     */
    private val initialValue: Int
        get() = arguments?.getInt(PARAM_VALUE) ?: 0

    /**
     * Reads the picker live from the binding, so it only gives a value while the dialog's views
     * exist.
     */
    val selectedValue: Int
        get() = binding.numberPicker.value

    override fun setupViews() {
        with(binding) {
            numberPicker.minValue = 0
            numberPicker.maxValue = 20
            numberPicker.value = initialValue
            uiDecorator.styleNumberPicker(numberPicker)
            uiDecorator.styleButton(button)

            button.setOnClickListener { confirm() }
        }
    }

    /**
     * The listener runs before dismiss so that it can still read selectedValue while the views are
     * in place.
     */
    private fun confirm() {
        confirmButtonClickListener?.onClick(binding.button)
        dismiss()
    }

    override val isWrapContentHeight: Boolean
        get() = true

    companion object {
        private const val PARAM_VALUE = "value"

        @JvmStatic
        fun newInstance(value: Int): LanroToQuantityDialog {
            val dialog = LanroToQuantityDialog()
            val args = Bundle()
            args.putInt(PARAM_VALUE, value)
            dialog.arguments = args
            return dialog
        }
    }
}
