/*
 * Shows a dialog with an optional title, body and header image, a text field and up to two
 * buttons, all driven by the arguments that newInstance sets. setupViews fills the views, focuses
 * the field and clears any error when the text is edited. The first button, also triggered by the
 * keyboard Done action, validates the text; on success it hands the text to the listener and
 * dismisses. The second button is hidden when its text is blank; it reports onDismiss and
 * dismisses allowing state loss. The keyboard is hidden in onStop.
 */
package app.dialog.injection

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addTextChangedCallback
import app.disposable.hideKeyboardForActivity
import app.disposable.setVisible
import app.inject.factory.ContextResources
import app.rx.errors.WidgetUtils
import app.ui.binding.FragmentEnterFieldBinding
import javax.inject.Inject

@AndroidEntryPoint
class EnterFieldDialogFragment : EnterFieldDialogFragmentBase<FragmentEnterFieldBinding>() {
    override val screenName = "EnterFieldDialogFragment"

    /**
     * Used only to look up the alert_background mipmap for the header image.
     */
    @Inject
    internal lateinit var resourceManager: ContextResources

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterFieldBinding =
        FragmentEnterFieldBinding::inflate

    override val isWrapContentHeight = true

    private var confirmListener: ConfirmListener? = null
    private var validator: Validator? = null

    interface ConfirmListener {
        fun onConfirm(result: String)
        fun onDismiss()
    }

    fun interface Validator {
        fun isValid(enteredValue: String): Boolean
    }

    override fun setupViews() {
        with(binding) {
            uiDecorator.title(titleTv)
            uiDecorator.body(bodyTv)

            uiDecorator.button(button1)
            uiDecorator.secondaryButton(button2)

            uiDecorator.hintInput(inputLayout)

            val cardImage = resourceManager.getMipmapByName("alert_background")
            titleImage.setImageDrawable(cardImage)
            // When that mipmap is not found, the lookup gives null and the image view is hidden.
            titleImage.setVisible(cardImage != null)

            // Captured by the first button's click listener below, so each failed check shows this
            // same text.
            val errorText = arguments?.getString(KEY_ERROR_TEXT)

            titleTv.setVisible(arguments?.getString(KEY_TITLE) != null)
            titleTv.text = arguments?.getString(KEY_TITLE)

            bodyTv.setVisible(arguments?.getString(KEY_BODY) != null)
            bodyTv.text = arguments?.getString(KEY_BODY)

            inputLayout.hint = arguments?.getString(KEY_INPUT_HINT)
            inputEt.setText(arguments?.getString(KEY_INPUT_TEXT))
            // A null or empty hints array leaves the field's autofill hints untouched.
            arguments?.getStringArray(KEY_INPUT_AUTOFILL_HINTS)?.let {
                if (it.isNotEmpty()) {
                    inputEt.setAutofillHints(*it)
                }
            }
            WidgetUtils.onEditorActionDone(inputEt, ::clickButton)
            button1.text = arguments?.getString(KEY_BUTTON1_TEXT)
            button2.text = arguments?.getString(KEY_BUTTON2_TEXT)
            // Reads back the text just set, so a null or blank button2Text argument hides the
            // second button.
            button2.setVisible(!button2.text.isNullOrBlank())

            inputEt.requestFocus()
            inputEt.addTextChangedCallback {
                // Editing clears a validation error shown by the first button.
                if (inputLayout.isErrorEnabled) inputLayout.isErrorEnabled = false
            }
            button1.setOnClickListener {
                val value = inputEt.text.toString()
                // With no validator the call gives null, which is not false, so the text is
                // accepted; only an explicit false shows the error.
                val isValid = validator?.isValid(value) != false

                if (!isValid) {
                    inputLayout.isErrorEnabled = true
                    inputLayout.error = errorText
                } else {
                    // The listener receives the value before the dialog is dismissed.
                    confirmListener?.onConfirm(value)
                    dismiss()
                }
            }
            button2.setOnClickListener {
                // The only place in this class that calls the listener's onDismiss; closing the
                // dialog any other way does not reach it.
                confirmListener?.onDismiss()
                dismissAllowingStateLoss()
            }
        }
    }

    override fun onStop() {
        activity?.hideKeyboardForActivity()
        super.onStop()
    }

    private fun clickButton() {
        // Lets the Done action follow the same validation path as a tap on the first button.
        binding.button1.performClick()
    }

    companion object {
        const val KEY_TITLE = "title"
        const val KEY_BODY = "body"
        const val KEY_INPUT_HINT = "inputHint"
        const val KEY_INPUT_TEXT = "inputText"
        const val KEY_INPUT_AUTOFILL_HINTS = "inputAutofillHints"
        const val KEY_BUTTON1_TEXT = "button1Text"
        const val KEY_BUTTON2_TEXT = "button2Text"
        const val KEY_ERROR_TEXT = "errorText"

        @JvmStatic
        fun newInstance(
            title: String?,
            body: String?,
            inputHint: String?,
            inputText: String?,
            inputAutofillHints: List<String>? = null,
            button1Text: String?,
            button2Text: String?,
            confirmListener: ConfirmListener? = null,
            validator: Validator? = null,
            errorText: String? = null,
        ): EnterFieldDialogFragment =
            EnterFieldDialogFragment().apply {
                this.arguments = Bundle(3).apply {
                    putString(KEY_TITLE, title)
                    putString(KEY_BODY, body)
                    putString(KEY_INPUT_HINT, inputHint)
                    putString(KEY_INPUT_TEXT, inputText)
                    // A null list stores a null array, which setupViews reads back and skips.
                    putStringArray(KEY_INPUT_AUTOFILL_HINTS, inputAutofillHints?.toTypedArray())
                    putString(KEY_BUTTON1_TEXT, button1Text)
                    putString(KEY_BUTTON2_TEXT, button2Text)
                    putString(KEY_ERROR_TEXT, errorText)
                }
                // The listener and validator are kept in fields, not in the arguments.
                this.validator = validator
                this.confirmListener = confirmListener
            }
    }
}
