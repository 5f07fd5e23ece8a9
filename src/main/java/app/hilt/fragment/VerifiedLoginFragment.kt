/*
 * Login screen that asks for a code and a password for a credential passed in its arguments.
 * onCreate reads that credential and hands it to the presenter. onViewReady styles the views,
 * builds the title and wires input so that both the debounced password listener and the submit
 * button send the current fields to the presenter. The presenter answers through the View2
 * methods, which show the incomplete-form dialog, an error message or the signed-in navigation.
 * onSaveInstanceState stores the presenter's title and marks the screen as initiated for
 * recreation.
 */
package app.hilt.fragment

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableStringBuilder
import android.text.SpannedString
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.showKeyboard as setShowKeyboard
import app.placeholders.Placeholder
import app.ui.binding.FragmentVerifiedLoginBinding
import com.elnono.tenants.tenantname.R
import dialog.CustomDialog
import dialog.DialogType
import app.util2.SystemUiHelper as DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class VerifiedLoginFragment : BaseHiltFragment<FragmentContract.View2, FragmentContract.Presenter, FragmentVerifiedLoginBinding>(), FragmentContract.View2 {

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentVerifiedLoginBinding = FragmentVerifiedLoginBinding::inflate

    override fun getScreenName(): String = "VerifiedLoginFragment"

    override fun getActivityTitle(): String =
            resourceManager.getString(R.string.verified_login_title)

    override fun getMvpView(): VerifiedLoginFragment = this

    override fun showFormIncomplete() {
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_FORM_INCOMPLETE)
        DialogHelper.showDialogSafely(dialog, childFragmentManager)
    }

    override fun showSignedIn() {
        // Passes on the host activity's intent extras, and does nothing if the fragment is
        // detached.
        activity?.let { navigationCallback.onSignedIn(it.intent.extras) }
    }

    override fun showMessage(message: String, finish: Boolean) {
        // When finish is true, clicking in the error dialog triggers a back press. Otherwise no
        // listener is supplied.
        showRestErrorDialog(message, if (finish) View.OnClickListener {
            requireActivity().onBackPressedDispatcher.onBackPressed()
        } else null)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewReady() {
        binding.apply {
            viewStyler.applyTitleStyle(titleText)
            viewStyler.applyInputLayoutStyle(firstInputLayout)
            viewStyler.applyInputStyle(codeEt)
            viewStyler.applyInputLayoutStyle(secondInputLayout)
            viewStyler.applyInputStyle(passwordEt)
            viewStyler.applyButtonStyle(submitButton)

            titleText.text = SpannableStringBuilder().run {

                val title = presenter.getTitle()

                // A null title is replaced with empty text so the message still formats.
                val text = resourceManager.getString(R.string.verified_login_message, Placeholder.withCredential(title ?: ""))
                append(text)
                // Emphasise the credential inside the message
                if (title != null) {
                    // indexOf finds only the first occurrence of the title. If the formatted text
                    // does not contain it verbatim, no styling is applied.
                    val start = text.indexOf(title)
                    if (start != -1) {
                        setSpan(StyleSpan(Typeface.BOLD), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                        setSpan(RelativeSizeSpan(1.3f), start, start + title.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    }
                }
                // Copies the builder into an immutable spanned string.
                SpannedString(this)
            }

            passwordEt.addDebouncedTextListener { submit() }

            submitButton.setOnClickListener { submit() }

            lifecycleScope.launch(Dispatchers.Main) {
                // Waits until the lifecycle reaches resumed before showing the keyboard for the
                // code field.
                lifecycle.withResumed {
                    binding.codeEt.setShowKeyboard()
                }
            }
        }
    }

    private fun submit() {
        // Null field text becomes an empty string.
        presenter.onDataChanged(binding.codeEt.text?.toString() ?: "", binding.passwordEt.text?.toString() ?: "")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments win whenever they exist. Saved state is consulted only if there are no
        // arguments at all, not if the arguments lack the key.
        val initialUsername = (arguments ?: savedInstanceState)?.getString(KEY_CREDENTIAL, null)
        // On first creation there is no saved state, so this is false. After recreation it reads
        // the true stored below.
        val initiated = savedInstanceState?.getBoolean(KEY_IS_INITIATED, false) ?: false

        if (initialUsername != null) {
            presenter.onFlagChanged(initialUsername, initiated)
        } else {
            // Without a credential the screen backs out immediately.
            requireActivity().onBackPressedDispatcher.onBackPressed()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Saving the title lets a recreation without arguments still find the credential.
        outState.putString(KEY_CREDENTIAL, presenter.getTitle())
        outState.putBoolean(KEY_IS_INITIATED, true)
    }

    companion object {
        const val KEY_CREDENTIAL = "credential"
        const val KEY_IS_INITIATED = "isInitiated"

        /**
         * Puts the credential under the key that onCreate reads first.
         */
        fun newInstance(credential: String): VerifiedLoginFragment {
            val fragment = VerifiedLoginFragment()
            fragment.arguments = bundleOf(KEY_CREDENTIAL to credential)
            return fragment
        }

    }

}
