/*
 * First screen of the password reset flow, taking the account's e-mail or phone. CredentialUtils
 * decides which kind applies, and that choice sets both the hint and the keyboard type of the
 * input. A value passed in through newInstance fills the field when it is empty. On submit, the
 * text is normalized and validated: a valid value clears the error and goes to
 * presenter.startReset, and anything else shows an error on the input layout.
 */
package entercredential

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import app.util2.CredentialUtils
import auth.resetpass.BaseHiltFragment
import auth.resetpass.FragmentInjector
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentEnterCredentialBinding
import com.elnono.tenants.tenantname.features.auth.reset.main.ResetPassContract
import javax.inject.Inject

/**
 * The first reset step: the e-mail or phone of the account. A valid credential hands the flow on
 * to the reset step, which sends the code to it.
 */
class EnterCredentialFragment :
    BaseHiltFragment<ResetPassContract.ResetPassView, ResetPassContract.ResetPassPresenter, FragmentEnterCredentialBinding>(),
    ResetPassContract.ResetPassView {

    /**
     * Decides the credential type and normalizes and validates the input.
     */
    @Inject
    lateinit var credentialUtils: CredentialUtils

    override fun getMvpView(): EnterCredentialFragment = this
    override fun getScreenName(): String = "fragEnterCredential"
    override fun getActivityTitle(): String = getString(R.string.reset_password_title)
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentEnterCredentialBinding =
        FragmentEnterCredentialBinding::inflate

    /**
     * Injects this fragment once. The injected flag stops a second call from injecting again, and
     * the component must implement FragmentInjector or the cast throws.
     */
    override fun injectFragment() {
        if (!injected) {
            injected = true
            (generatedComponent() as FragmentInjector).injectFragment(this)
        }
    }

    /**
     * Styles the input layout, field and button, then configures the field for the current
     * credential type.
     */
    override fun onViewReady() {
        uiDecorator.decorateInputLayout(binding.inputLayout)
        uiDecorator.decorateInput(binding.credentialEt)
        uiDecorator.decorateButton(binding.submitButton)
        // The hint and the input type both come from the same credential type, so an e-mail hint
        // pairs with the e-mail keyboard.
        binding.inputLayout.hint = resourceManager.getString(credentialUtils.getCredentialType().hintRes)
        binding.credentialEt.inputType = credentialUtils.getCredentialType().inputType
        // Only fills the field when it is empty, so text already in it is not overwritten each
        // time the view is set up.
        if (binding.credentialEt.text.isNullOrEmpty()) {
            // With no arguments, or no credential in them, the text is set to null and the field
            // stays empty.
            binding.credentialEt.setText(arguments?.getString(CREDENTIAL_KEY))
        }
        binding.submitButton.setOnClickListener { submit() }
    }

    private fun submit() {
        // Normalizing may return null, and a null text becomes null before normalizing, so an
        // empty field ends in the error branch.
        val credential = credentialUtils.normalizeCredential(binding.credentialEt.text?.toString())
        // Both checks must pass. A normalized value that fails isUsernameValid is treated the same
        // as a null one.
        if (credential != null && credentialUtils.isUsernameValid(credential)) {
            // Clears an error left by an earlier failed submit.
            binding.inputLayout.error = null
            // The normalized value is passed on, not the raw text in the field.
            presenter.startReset(credential)
        } else {
            // The field keeps what was typed, so the user can correct it in place.
            binding.inputLayout.error = resourceManager.getString(R.string.enter_credential_invalid)
        }
    }

    companion object {
        /**
         * The arguments key shared by newInstance and onViewReady.
         */
        const val CREDENTIAL_KEY = "credential"

        /**
         * A null credential is still stored under the key, and reading it back gives null.
         */
        fun newInstance(credential: String?) = EnterCredentialFragment().apply {
            arguments = Bundle().apply { putString(CREDENTIAL_KEY, credential) }
        }
    }
}
