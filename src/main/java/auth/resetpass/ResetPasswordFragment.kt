/*
 * Runs the password-reset screen for one credential: it reads the credential from arguments or
 * saved state, asks the presenter to send a code for it, and shows a message with the credential
 * emphasised. The code and new password go to the presenter, which calls back into the view
 * methods here for validation errors, server errors or success. The credential must be set in
 * onCreate before onViewReady reads it, and success hands navigation to the boot screen.
 */
package auth.resetpass

import android.annotation.SuppressLint
import android.graphics.Typeface
import android.os.Bundle
import android.text.Spanned
import android.text.style.RelativeSizeSpan
import android.text.style.StyleSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.clearEditText
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R.string as StringResources
import com.elnono.tenants.tenantname.databinding.FragmentResetPasswordBinding
import dialog.CustomDialog
import dialog.DialogType
import app.util2.SystemUiHelper as DialogHelper
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class ResetPasswordFragment :
    BaseHiltFragment<ResetPasswordContract.ResetPasswordView, ResetPasswordContract.Presenter, FragmentResetPasswordBinding>(),
    ResetPasswordContract.ResetPasswordView {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Arguments win; saved state is only used when the fragment has no arguments.
        val extras = arguments ?: savedInstanceState
        val credential = extras?.getString(CREDENTIAL_KEY)

        // With no credential the screen backs out, and the return skips the presenter call so
        // nothing is sent.
        if (credential == null) {
            requireActivity().onBackPressedDispatcher.onBackPressed()
            return
        }

        this.credential = credential

        presenter.setCredentialAndSend(credential)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putString(CREDENTIAL_KEY, credential)
    }

    @SuppressLint("StringFormatInvalid")
    override fun onViewReady() {
        with(binding) {
            uiDecorator.decorateInputLayout(inputLayout)
            uiDecorator.decorateLabel(label)
            uiDecorator.decorateInput(confirmationCode)
            uiDecorator.decorateInputLayout(secondInputLayout)
            uiDecorator.decorateInput(password)
            uiDecorator.decorateButton(submitButton)

            label.text = buildSpannedString {
                val text = resourceManager.getString(
                    StringResources.reset_password_instructions,
                    Placeholder.withCredential(credential)
                )
                append(text)

                // Emphasise the credential wherever it appears in the message
                val anchorIndex = text.indexOf(credential)
                if (anchorIndex != -1) {
                    setSpan(
                        StyleSpan(Typeface.BOLD),
                        anchorIndex,
                        anchorIndex + credential.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    // Scales the same range to 1.3 times the size of the surrounding text.
                    setSpan(
                        RelativeSizeSpan(1.3f),
                        anchorIndex,
                        anchorIndex + credential.length,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
            }

            // The keyboard's Done action on the password submits, as the button does.
            binding.password.addDebouncedTextListener { submitReset() }
            binding.submitButton.setOnClickListener { submitReset() }
        }

        lifecycleScope.launch(Dispatchers.Main) {
            // withResumed waits until the fragment reaches RESUMED, so the code field is cleared
            // once per view and not before it is shown.
            withResumed { clearEditText(binding.confirmationCode) }
        }
    }


    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentResetPasswordBinding =
        FragmentResetPasswordBinding::inflate

    fun loadArguments() {
        // Does the same as showSuccessMessage; it does nothing when the fragment has no activity.
        activity?.let { navigationCallback.openBoot(it.intent.extras) }
    }

    private fun submitReset() =
        with(binding) {
            // A null field becomes an empty string, so the presenter always receives non-null
            // values.
            presenter.resetPassword(
                confirmationCode.text?.toString().orEmpty(),
                password.text?.toString().orEmpty()
            )
        }

    override fun showResetError(reason: ResetPasswordContract.ResetReason?) {
        // Only the PASSWORD reason gets a message; any other or null reason shows the dialog with
        // a null message.
        DialogHelper.showDialogSafely(
            CustomDialog.newInstance(
                DialogType.DIALOG_FORM_INCOMPLETE,
                if (reason == ResetPasswordContract.ResetReason.PASSWORD)
                    resourceManager.getString(StringResources.password_required)
                else null
            ),
            childFragmentManager
        )
    }

    /** The new password is set and the user signed in: the flow hands on to the boot screen. */
    override fun showSuccessMessage() {
        activity?.let { navigationCallback.openBoot(it.intent.extras) }
    }

    override fun showError(message: String, fatal: Boolean) =
        showRestErrorDialog(
            message,
            { view -> onBackClick(fatal, view) },
            false
        )

    /**
     * On a fatal error, dismissing the dialog leaves the screen; otherwise it only returns Unit.
     */
    private fun onBackClick(fatal: Boolean, view: View) =
        if (fatal)
            requireActivity().onBackPressedDispatcher.onBackPressed()
        else Unit

    override fun getMvpView(): ResetPasswordFragment = this
    override fun getScreenName(): String = SCREEN_NAME
    override fun getActivityTitle(): String = lazyText

    /**
     * Assigned in onCreate, saved in onSaveInstanceState, and read by onViewReady.
     */
    private lateinit var credential: String

    /**
     * Resolved on the first title request, which needs the fragment attached to a context.
     */
    private val lazyText by lazy { getString(StringResources.reset_password_title) }

    companion object {

        const val CREDENTIAL_KEY = "credential"

        @JvmStatic
        fun newInstance(credential: String) =
            ResetPasswordFragment().apply {
                // onCreate reads the credential back from these arguments under CREDENTIAL_KEY.
                arguments = Bundle().apply {
                    putString(CREDENTIAL_KEY, credential)
                }
            }

        private const val SCREEN_NAME = "fragPasswordReset"
    }
}
