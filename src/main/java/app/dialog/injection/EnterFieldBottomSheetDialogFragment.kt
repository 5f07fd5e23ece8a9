/*
 * Shows a bottom sheet that asks for one line of text, or several lines in multiline mode, set up
 * entirely from the argument bundle that newInstance builds. initViews copies the arguments into
 * the views and wires the button, the keyboard Done action and error clearing. onResume focuses
 * the field and opens the keyboard, and onStop hides it. Pressing the button runs the optional
 * validator, then either shows the stored error text or passes the text to the listener and closes
 * the sheet. The dismissed flag, shared by onConfirm, onCancel and onDismiss, keeps the listener's
 * onDismiss from firing after a confirm or more than once.
 */
package app.dialog.injection

import android.content.DialogInterface
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.hideKeyboardForActivity
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.rx.errors.WidgetUtils
import app.ui.binding.FragmentEnterFieldSheetBinding

@AndroidEntryPoint
class EnterFieldBottomSheetDialogFragment : DialogInjectedBase<FragmentEnterFieldSheetBinding>() {
    override val screenTitle = "EnterFieldBottomSheetDialogFragment"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterFieldSheetBinding =
        FragmentEnterFieldSheetBinding::inflate

    /**
     * Set only by newInstance; unlike the texts, the listener and validator are not stored in the
     * arguments.
     */
    private var confirmListener: ConfirmListener? = null
    private var validator: Validator? = null
    /**
     * Becomes true after the first confirm, cancel or dismiss, and later callbacks then skip the
     * listener's onDismiss.
     */
    private var dismissed = false

    interface ConfirmListener {
        fun onConfirm(result: String)
        fun onDismiss()
    }

    fun interface Validator {
        fun isValid(enteredValue: String): Boolean
    }

    override fun initViews() {
        // Read once here and captured by the click listener, so every press of the button uses
        // this same error text.
        val errorText = arguments?.getString(KEY_ERROR_TEXT)
        with(binding) {
            uiDecorator.title(titleTv)
            uiDecorator.button(button)
            uiDecorator.hintInput(inputLayout)
            uiDecorator.input(inputEt)

            // The title is hidden when no title argument was given.
            titleTv.setVisible(arguments?.getString(KEY_TITLE) != null)
            titleTv.text = arguments?.getString(KEY_TITLE)

            inputLayout.hint = arguments?.getString(KEY_HINT)
            inputEt.setText(arguments?.getString(KEY_TEXT))
            // The keyboard Done action goes through the button's click, so it runs the same
            // validation as a tap.
            WidgetUtils.onEditorActionDone(inputEt, ::clickButton)
            button.text = arguments?.getString(KEY_BUTTON_TEXT)
            // Multiline mode lifts the single-line limit, allows up to ten visible lines and
            // capitalises sentences; otherwise the layout's own input settings stay.
            if (arguments?.getBoolean(KEY_MULTILINE) == true) {
                inputEt.setSingleLine(false)
                inputEt.setMaxLines(10)
                inputEt.inputType =
                    InputType.TYPE_CLASS_TEXT or InputType.TYPE_TEXT_FLAG_CAP_SENTENCES or InputType.TYPE_TEXT_FLAG_MULTI_LINE
            }
            binding.inputEt.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    // Any edit removes a validation error that is showing; the check skips
                    // resetting the layout when no error is on.
                    if (binding.inputLayout.isErrorEnabled) binding.inputLayout.isErrorEnabled = false
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
            button.setOnClickListener {
                onConfirm(errorText)
            }
            // Puts the caret after any prefilled text; an empty field gives position 0.
            val selection = inputEt.text?.length ?: 0
            inputEt.setSelection(selection)
        }
    }

    /**
     * A cancel is followed by a dismiss, so both callbacks check the shared flag to keep the
     * listener's onDismiss to one call.
     */
    override fun onCancel(dialog: DialogInterface) {
        super.onCancel(dialog)
        if (!dismissed) {
            confirmListener?.onDismiss()
            dismissed = true
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Also reached after onConfirm closes the sheet; dismissed is already true then, so no
        // onDismiss follows a confirm.
        if (!dismissed) {
            confirmListener?.onDismiss()
            dismissed = true
        }
    }

    override fun onResume() {
        super.onResume()
        // Posted to the field's queue so that focus and the keyboard are requested after the
        // current resume work, not during it.
        binding.inputEt.post(::focusInput)
    }

    private fun focusInput() {
        binding.inputEt.requestFocus()
        binding.inputEt.showKeyboard()
    }

    override fun onStop() {
        activity?.hideKeyboardForActivity()
        super.onStop()
    }

    private fun clickButton() {
        binding.button.performClick()
    }

    private fun onConfirm(errorText: String?) {
        val value = binding.inputEt.text.toString()
        // A missing validator yields null, and null != false is true, so any text counts as valid;
        // only an explicit false shows the error.
        val isValid = this.validator?.isValid(value) != false

        if (!isValid) {
            binding.inputLayout.isErrorEnabled = true
            binding.inputLayout.error = errorText
        } else {
            // Set before dismiss() so that the onDismiss callback it triggers does not also call
            // the listener's onDismiss.
            dismissed = true
            confirmListener?.onConfirm(value)
            dismiss()
        }
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_HINT = "hint"
        const val KEY_TEXT = "text"
        const val KEY_BUTTON_TEXT = "buttonText"
        const val KEY_ERROR_TEXT = "error_text"
        const val KEY_MULTILINE = "multiline"

        /**
         * Builds the sheet with six arguments and assigns the listener and validator directly to
         * the new instance.
         */
        @JvmStatic
        fun newInstance(
            title: String?,
            hint: String?,
            text: String?,
            buttonText: String?,
            confirmListener: ConfirmListener? = null,
            validator: Validator? = null,
            errorText: String? = null,
            multiline: Boolean = false
        ): EnterFieldBottomSheetDialogFragment {
            return EnterFieldBottomSheetDialogFragment().apply {
                this.arguments = Bundle(6).apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_HINT, hint)
                    putString(KEY_TEXT, text)
                    putString(KEY_BUTTON_TEXT, buttonText)
                    putString(KEY_ERROR_TEXT, errorText)
                    putBoolean(KEY_MULTILINE, multiline)
                }
                this.validator = validator
                this.confirmListener = confirmListener
            }
        }
    }
}
