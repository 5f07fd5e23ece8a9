/*
 * Login screen that hands an optional prefilled credential from its arguments to the presenter in
 * onCreate, then sets up the credential and password fields from the presenter's auth request once
 * the view is ready. Submitting hides the keyboard and passes both field texts to
 * presenter.setCredentials. The presenter answers through the LoginView callbacks: error and info
 * messages, pending-account and incomplete-form dialogs, sign-up, and boot navigation after login.
 * setPrefilledCredential must run before onViewReady, which reads the credential back.
 */
package login

import analytics.AnalyticsManager
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withResumed
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addDebouncedTextListener
import app.disposable.hideKeyboard
import app.disposable.hideKeyboardForActivity
import app.disposable.setCursorVisible
import app.disposable.setVisible
import app.disposable.showErrorMessage
import app.ui.binding.FragmentLoginBinding
import app.util2.SystemUiHelper
import com.elnono.tenants.tenantname.R
import dialog.CustomDialog
import dialog.DialogType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import androidx.core.os.bundleOf

@AndroidEntryPoint
class LoginFragment : LoginHiltFragment<LoginContract.LoginView, LoginContract.LoginPresenter, FragmentLoginBinding>(), LoginContract.LoginView {

    companion object {
        /**
         * Bundle key written by newInstance and read back in onCreate.
         */
        const val CREDENTIAL_ARG = "credential"

        fun newInstance(credential: String?): LoginFragment = LoginFragment().apply {
            // A null credential leaves arguments unset, so onCreate then passes null to
            // setPrefilledCredential.
            arguments = credential?.let { bundleOf(CREDENTIAL_ARG to it) }
        }
    }

    private val screenTag = "fragLogin"
    /**
     * Lazy because getString needs the fragment attached to a context, which is not yet true when
     * property initializers run at construction.
     */
    private val subtitleLazy = lazy { getString(R.string.login_title) }

    override fun getMvpView(): LoginFragment = this

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLoginBinding =
        FragmentLoginBinding::inflate

    override fun getScreenName(): String = screenTag

    override fun getActivityTitle(): String = subtitleLazy.value

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Runs before the view exists, so getPrefilledCredential already has the value when
        // onViewReady reads it.
        presenter.setPrefilledCredential(arguments?.getString(CREDENTIAL_ARG))
    }

    override fun onViewReady() {
        val authRequest = presenter.getAuthRequest()
        uiDecorator.addEditText(binding.credentialEt)
        uiDecorator.addInputLayout(binding.firstInputLayout)
        uiDecorator.addEditText(binding.passwordEt)
        uiDecorator.addInputLayout(binding.passwordEtLayout)
        uiDecorator.addPrimaryButton(binding.firstButton)
        uiDecorator.addSecondaryButton(binding.secondButton)
        // Fills the field only when it is empty, so text already in it is not overwritten by the
        // prefilled value.
        if (binding.credentialEt.text.isNullOrBlank()) {
            binding.credentialEt.setText(presenter.getPrefilledCredential())
        }
        binding.firstInputLayout.hint = authRequest.hint
        binding.credentialEt.inputType = authRequest.inputType
        // The spread operator passes the hint array as varargs; a null array leaves the autofill
        // hints unset.
        authRequest.autofillHints?.let { binding.credentialEt.setAutofillHints(*it) }
        // Remembered: the password field is shown and its edits trigger submitLogin. Otherwise:
        // the password field is hidden, credential edits trigger submitLogin, and the password
        // sent is whatever the hidden field holds.
        if (presenter.isRemembered()) {
            binding.passwordEtLayout.setVisible(true)
            binding.passwordEt.addDebouncedTextListener { submitLogin() }
        } else {
            binding.passwordEtLayout.setVisible(false)
            binding.credentialEt.addDebouncedTextListener { submitLogin() }
        }
        // The first button runs onCancelClicked, which logs a forgot-password tap and opens the
        // reset-password screen.
        binding.firstButton.setOnClickListener { onCancelClicked() }
        binding.secondButton.setOnClickListener { submitLogin() }
        // withResumed suspends until the lifecycle reaches RESUMED, so the cursor is shown only on
        // a resumed screen; lifecycleScope cancels the wait if the fragment is destroyed first.
        lifecycleScope.launch(Dispatchers.Main) {
            lifecycle.withResumed {
                binding.credentialEt.setCursorVisible()
            }
        }
    }

    fun submitLogin() {
        activity?.hideKeyboardForActivity()
        // orEmpty turns missing text into "", so the presenter always gets non-null strings.
        val username = binding.credentialEt.text?.toString().orEmpty()
        val password = binding.passwordEt.text?.toString().orEmpty()
        presenter.setCredentials(username, password)
    }

    override fun showError(message: String) {
        showErrorMessage(message)
    }

    override fun showPendingAccount(pendingCredential: String) {
        SystemUiHelper.showDialogSafely(CustomDialog.newInstance(DialogType.DIALOG_PENDING_ACCOUNT).apply {
            // The dialog button resumes sign-up with the credential captured when the dialog was
            // built.
            buttonOneClickListener = View.OnClickListener { presenter.continuePendingSignUp(pendingCredential) }
        }, childFragmentManager)
    }

    override fun openSignUp(pendingCredential: String) {
        navigationCallback.openSignUp(pendingCredential)
    }

    override fun showInfo(message: String) {
        val title = getString(R.string.error_dialog_title)
        SystemUiHelper.showErrorDialogWithTitle(title, message, childFragmentManager)
    }

    override fun showFormIncomplete() {
        SystemUiHelper.showDialogSafely(CustomDialog.newInstance(DialogType.DIALOG_FORM_INCOMPLETE), childFragmentManager)
    }

    override fun onLoggedIn() {
        // Forwards the activity's launch extras to boot; if the fragment is detached, no
        // navigation happens.
        activity?.let { navigationCallback.openBoot(it.intent.extras) }
    }

    fun onCancelClicked() {
        AnalyticsManager.onForgotPasswordButtonTapped()
        binding.root.findFocus()?.hideKeyboard()
        requireActivity().finishAfterTransition()
        // Passes the current credential text, or null, to the reset-password screen.
        navigationCallback.openResetPassword(binding.credentialEt.text?.toString())
    }
}
