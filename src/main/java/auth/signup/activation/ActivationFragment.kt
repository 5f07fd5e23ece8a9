/*
 * Runs the sign-up activation-code screen. It builds a hint from the stored credential and sends
 * the typed code to the presenter, either after debounced typing or when the positive button is
 * pressed. The negative button asks the presenter to resend. The presenter answers through the
 * view callbacks with haptic feedback, an error dialog or message, or navigation, and its resend
 * countdown flow drives the resend button.
 */
package auth.signup.activation

import android.annotation.SuppressLint
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.asLiveData
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.showErrorMessage as showMessage
import app.placeholders.Placeholder
import app.util2.CredentialUtils
import app.util2.CredentialUtils.CredentialType
import app.util2.SystemUiHelper as DialogUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentActivationBinding
import dialog.CustomDialog
import dialog.DialogType
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

@AndroidEntryPoint
class ActivationFragment : HiltBaseFragment<SignUpContract.SignUpView, SignUpContract.SignUpPresenter, FragmentActivationBinding>(),
    SignUpContract.SignUpView {
    companion object {
        fun create() = ActivationFragment()
    }
    private val fragmentTag = "fragActivation"
    /**
     * Lazy because getString needs an attached context, so the title is resolved on first request
     * rather than at construction.
     */
    private val titleText by lazy { getString(R.string.activation_title) }
    @Inject
    lateinit var credentialUtils: CredentialUtils
    override fun getMvpView() = this
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentActivationBinding =
        FragmentActivationBinding::inflate
    override fun getScreenName() = fragmentTag
    override fun getActivityTitle() = titleText



    /**
     * Gives reject haptic feedback and shows the activation error dialog through the child
     * fragment manager.
     */
    override fun showCodeRequired() {
        binding.positiveButton.performHapticFeedback(HapticFeedbackConstants.REJECT)
        val loginErrorDialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, getString(R.string.activation_error))
        DialogUtils.showDialogSafely(loginErrorDialog, childFragmentManager)
    }

    @SuppressLint("StringFormatInvalid", "StringFormatMatches")
    override fun onViewReady() {
        presenter.onDetach()
        val credential = credentialUtils.getCredential()
        // The credential type placeholder comes from getCredential and the credential placeholder
        // from the presenter, and each falls back to an empty string when null.
        binding.hint.text =
            getString(
                R.string.activation_code_hint,
                Placeholder.withCredentialType(credential.orEmpty()),
                Placeholder.withCredential(presenter.credential.orEmpty())
            )
        uiDecorator.styleHint(binding.hint)
        uiDecorator.styleInputLayout(binding.inputLayout)
        uiDecorator.styleInput(binding.activationCode)
        uiDecorator.stylePrimaryButton(binding.positiveButton)
        uiDecorator.styleSecondaryButton(binding.negativeButton)

        binding.positiveButton.setOnClickListener(::onSubmitClick)

        // Each debounced text change submits the current code, so a code can be checked without
        // pressing the positive button.
        binding.activationCode.addDebouncedTextListener { onActivationCodeDone() }

        setUpAutofillAfterDelay()

        binding.negativeButton.setOnClickListener(::onResendClick)
        // Observed with the view's lifecycle owner, so updates stop after the view is destroyed.
        presenter.resendCountdown.asLiveData().observe(viewLifecycleOwner) {
            // A null countdown enables the button, and trimming removes the space left by the
            // empty timer placeholder. Any other value disables the button and is divided by 1000,
            // so 45000 shows as "(45s)".
            if (it == null) {
                binding.negativeButton.isEnabled = true
                binding.negativeButton.text = resourceManager.getString(R.string.resend_code, Placeholder.withTimer("")).trim()
            } else {
                binding.negativeButton.isEnabled = false
                binding.negativeButton.text = resourceManager.getString(R.string.resend_code, Placeholder.withTimer("(${it/1000}s)"))
            }
        }
    }


    override fun hideKeyboard() {
        binding.positiveButton.performHapticFeedback(HapticFeedbackConstants.CONFIRM)
        // Runs only while attached to an activity, whose launching intent extras go to the
        // navigation callback.
        activity?.let { navigationCallback.onActivationComplete(it.intent.extras) }
    }

    override fun showError(message: String) {
        binding.positiveButton.performHapticFeedback(HapticFeedbackConstants.REJECT)
        showMessage(message)
    }

    private fun submitCode() {
        // A null text becomes an empty string, so the presenter always gets a non-null code.
        presenter.enterCode(binding.activationCode.text?.toString() ?: "")
    }

    private fun onActivationCodeDone() {
        submitCode()
    }

    private fun onSubmitClick(view: View) {
        submitCode()
    }

    private fun onResendClick(view: View?) {
        presenter.resendCode()
    }

    private fun setUpAutofillAfterDelay() {
        // repeatOnLifecycle restarts the block on each resume and cancels it once the fragment
        // leaves RESUMED, so the 2000 ms wait starts over after every pause.
        this.lifecycleScope.launch {
            // Do delayed stuff that possibly manipulates some ui
            this@ActivationFragment.repeatOnLifecycle(
                Lifecycle.State.RESUMED
            ) {
                delay(2000)
                withContext(Dispatchers.Main) {
                    binding.container.importantForAutofill = View.IMPORTANT_FOR_AUTOFILL_YES
                    // PHONE and BOTH get the SMS code hint, and EMAIL gets the email code hint.
                    val hint = when (credentialUtils.getCredentialType()) {
                        CredentialType.BOTH,
                        CredentialType.PHONE-> "smsOTPCode"
                        CredentialType.EMAIL-> "emailOTPCode"
                    }
                    binding.activationCode.setAutofillHints(hint)
                }
            }
        }
    }
}
