/*
 * Sign-up form screen that keeps each text field and consent checkbox in step with a matching
 * value on the presenter, seeding them from fragment arguments written by newInstance. onViewReady
 * first fills fields from those arguments and only then attaches change listeners, so prefilled
 * values never mark fields as entered on the analytics controller. Presenter flows for submit
 * availability and password match drive the button, the helper overlay and the repeat-password
 * error. When submit is disabled, tapping the helper asks the presenter for the first invalid
 * field and scrolls and pulses it into view. Checking marketing consent may start a notification
 * permission request whose outcome goes to analytics.
 */
package signup

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.os.Bundle
import android.text.method.LinkMovementMethod
import android.view.HapticFeedbackConstants
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isVisible
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.withStateAtLeast
import analytics.AnalyticsManager
import analytics.LegalLinkFormatter
import analytics.SignUpFlowController
import dagger.hilt.android.AndroidEntryPoint
import app.disposable.addTextChangedCallback
import app.disposable.animateScale
import app.disposable.dpToPx
import app.disposable.nullIfBlank
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.holder.EmojiFilter
import util.collectWithLifecycle
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.FragmentSignUpBinding
import com.elnono.tenants.tenantname.managers.PermissionsManager
import app.util2.CredentialUtils
import app.placeholders.Placeholder
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

@AndroidEntryPoint
class SignUpFormFragment: HiltBaseFragment<SignUpContract.SignUpPresenter, SignUpContract.SignUpViewModel, FragmentSignUpBinding>(), SignUpContract.SignUpPresenter {
    @Inject
    lateinit var signUpAnalyticsManager: SignUpFlowController
    @Inject
    lateinit var permissionsManager: PermissionsManager

    @Inject
    lateinit var termsTextHelper: LegalLinkFormatter
    override fun getMvpView(): SignUpFormFragment = this
    override fun getScreenName(): String = "fragSignUp"
    override fun getActivityTitle(): String = getString(R.string.sign_up_title)
    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentSignUpBinding =
        FragmentSignUpBinding::inflate

    /**
     * Order matters here: the presenter starts first, the credential type is applied before any
     * prefill, and fields are prefilled before their listeners exist.
     */
    override fun onViewReady() {
        presenter.start()
        // LinkMovementMethod lets link spans inside the terms text react to taps instead of the
        // whole view acting as plain text.
        binding.includedForm.termsText.isClickable = true
        binding.includedForm.termsText.movementMethod = LinkMovementMethod.getInstance()
        uiDecorator.decorateEditText(binding.firstNameEt)
        uiDecorator.decorateEditText(binding.lastNameEt)
        uiDecorator.decorateEditText(binding.credentialEt)
        uiDecorator.decorateEditText(binding.passwordEt)
        uiDecorator.decorateEditText(binding.repeatPasswordEt)
        uiDecorator.decorateEditText(binding.refCodeEt)
        uiDecorator.decorateText(binding.includedForm.gdprPrivacy)
        uiDecorator.decorateCheckBox(binding.includedForm.gdprUseData)
        uiDecorator.decorateCheckBox(binding.includedForm.gdprReceiveMarketing)
        uiDecorator.decorateText(binding.includedForm.termsText)
        uiDecorator.decorateButton(binding.submitButton)

        uiDecorator.decorateInputLayout(binding.firstNameEtLayout)
        uiDecorator.decorateInputLayout(binding.lastNameEtLayout)
        uiDecorator.decorateInputLayout(binding.credentialEtLayout)
        uiDecorator.decorateInputLayout(binding.passwordEtLayout)
        uiDecorator.decorateInputLayout(binding.repeatPasswordEtLayout)
        uiDecorator.decorateInputLayout(binding.refCodeEtLayout)

        // The privacy text is a format string whose argument is the configured application name.
        binding.includedForm.gdprPrivacy.text = getString(
            R.string.sign_up_gdpr_privacy_text,
            Placeholder.withApplicationName(configDataManager.appName)
        )

        // The referral field is hidden unless config enables it, but its prefill and listener
        // below are still set up.
        binding.refCodeEtLayout.setVisible(configDataManager.isRefCodeEnabled)

        termsTextHelper.bindTo(binding.includedForm.termsText)

        binding.submitButton.setOnClickListener { onSubmitClicked() }
        // submitHelper is visible exactly when submit is disabled, so taps on a disabled form land
        // here instead of on the button.
        binding.submitHelper.setOnClickListener { scrollToFirstInvalidField() }

        // Applied before prefill so the credential text is set under the right input type and
        // hint.
        applyCredentialType(presenter.credentialType)

        // Missing and blank arguments are treated alike: nullIfBlank turns both into null, and the
        // field and presenter keep their defaults. Both view and presenter are written because no
        // text listener exists yet to forward the value.
        arguments?.getString(KEY_FIRST_NAME, null).nullIfBlank()?.run {
            binding.firstNameEt.setText(this)
            presenter.firstName.value = this
        }
        arguments?.getString(KEY_LAST_NAME, null).nullIfBlank()?.run {
            binding.lastNameEt.setText(this)
            presenter.lastName.value = this
        }
        arguments?.getString(KEY_CREDENTIAL, null).nullIfBlank()?.run {
            binding.credentialEt.setText(this)
            presenter.credential.value = this
        }
        arguments?.getString(KEY_PASSWORD, null).nullIfBlank()?.run {
            binding.passwordEt.setText(this)
            presenter.password.value = this
        }
        arguments?.getString(KEY_REPEAT_PASSWORD, null).nullIfBlank()?.run {
            binding.repeatPasswordEt.setText(this)
            presenter.repeatPassword.value = this
        }
        arguments?.getString(KEY_REF_CODE, null).nullIfBlank()?.run {
            binding.refCodeEt.setText(this)
            presenter.refCode.value = this
        }
        (arguments?.getBoolean(KEY_AGREED_TO_DATA, false) ?: false).let { agreed ->
            presenter.agreedToData.value = agreed
            // Checked state is set before setOnCheckedChangeListener below, so prefilling does not
            // fire it or set the dataAgreed flag.
            binding.includedForm.gdprUseData.isChecked = agreed
        }
        (arguments?.getBoolean(KEY_AGREED_TO_MARKETING, false) ?: false).let { agreed ->
            presenter.agreedToMarketing.value = agreed
            binding.includedForm.gdprReceiveMarketing.isChecked = agreed
        }

        // Array plus creates a new array, so the assignment is needed; existing filters such as a
        // length limit stay and the emoji filter is appended.
        binding.firstNameEt.filters = binding.firstNameEt.filters + EmojiFilter()
        binding.firstNameEt.addTextChangedCallback {
            presenter.firstName.value = it
            // The flag is set on any change, including clearing the field, and nothing here ever
            // resets it.
            signUpAnalyticsManager.firstNameEntered = true
        }
        binding.lastNameEt.filters = binding.lastNameEt.filters + EmojiFilter()
        binding.lastNameEt.addTextChangedCallback {
            presenter.lastName.value = it
            signUpAnalyticsManager.lastNameEntered = true
        }
        binding.credentialEt.addTextChangedCallback {
            presenter.credential.value = it
            signUpAnalyticsManager.credentialEntered = true
        }
        binding.passwordEt.addTextChangedCallback {
            presenter.password.value = it
            signUpAnalyticsManager.passwordEntered = true
        }
        binding.repeatPasswordEt.addTextChangedCallback {
            presenter.repeatPassword.value = it
            signUpAnalyticsManager.passwordConfirmationEntered = true
        }
        binding.refCodeEt.addTextChangedCallback {
            presenter.refCode.value = it
            signUpAnalyticsManager.referralEntered = true
        }
        binding.includedForm.gdprUseData.setOnCheckedChangeListener { _, isChecked ->
            presenter.agreedToData.value = isChecked
            signUpAnalyticsManager.dataAgreed = true
        }
        // Only visibility depends on config; the listener is attached whether or not the checkbox
        // is shown.
        binding.includedForm.gdprReceiveMarketing.isVisible = configDataManager.isMarketingOptInEnabled
        binding.includedForm.gdprReceiveMarketing.setOnCheckedChangeListener { _, isChecked ->
            presenter.agreedToMarketing.value = isChecked
            signUpAnalyticsManager.marketingAgreed = true
            // Only turning consent on can prompt, and only while notification permission is not
            // yet granted; unchecking never requests anything.
            if (isChecked && !permissionsManager.isGranted(PermissionsManager.PermissionType.NOTIFICATION)) {
                requestNotificationPermission()
            }
        }

        // Collection is tied to the view lifecycle, not the fragment's, because the binding views
        // belong to the view; Main.immediate skips a re-dispatch when already on the main thread.
        presenter.isSubmitEnabled.collectWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Dispatchers.Main.immediate
        ) { enabled ->
            binding.submitButton.isEnabled = enabled
            binding.submitHelper.setVisible(!enabled)
        }
        presenter.passwordsMatch.collectWithLifecycle(
            viewLifecycleOwner.lifecycle,
            Dispatchers.Main.immediate
        ) { valid ->
            if (valid) {
                // Turning error off as well as nulling the text removes the space reserved for the
                // error line.
                binding.repeatPasswordEtLayout.isErrorEnabled = false
                binding.repeatPasswordEtLayout.error = null
            } else {
                binding.repeatPasswordEtLayout.isErrorEnabled = true
                binding.repeatPasswordEtLayout.error = getString(R.string.sign_up_passwords_do_not_match)
            }
        }

        // Focus the first name field once the screen is resumed
        lifecycleScope.launch(Dispatchers.Main) {
            // Runs once the fragment lifecycle reaches RESUMED, suspending until then; it uses the
            // fragment lifecycle rather than the view lifecycle.
            lifecycle.withStateAtLeast(Lifecycle.State.RESUMED) {
                binding.firstNameEt.showKeyboard()
            }
        }
    }

    private fun onSubmitClicked() {
        // Submission outcome is handled by the presenter; the click only triggers it and gives tap
        // feedback.
        presenter.submit()
        binding.submitButton.performHapticFeedback(HapticFeedbackConstants.VIRTUAL_KEY)
    }

    private fun scrollToFirstInvalidField() {
        // A null result means nothing is invalid, so the tap does nothing.
        val invalidField = presenter.firstInvalidField() ?: return

        // As an expression over the enum this when must be exhaustive, so a new SignUpField value
        // needs a branch here. Input layouts are targeted rather than edit texts so the label is
        // scrolled into view too.
        val viewToFocus = when (invalidField) {
            SignUpContract.SignUpField.FIRST_NAME -> binding.firstNameEtLayout
            SignUpContract.SignUpField.LAST_NAME -> binding.lastNameEtLayout
            SignUpContract.SignUpField.CREDENTIAL -> binding.credentialEtLayout
            SignUpContract.SignUpField.PASSWORD -> binding.passwordEtLayout
            SignUpContract.SignUpField.REPEAT_PASS -> binding.repeatPasswordEtLayout
            SignUpContract.SignUpField.USE_DATA -> binding.includedForm.gdprUseData
        }.also(::scrollToView)
    }

    fun scrollToView(previouslyInvalidView: View) {
        val animatorSet = AnimatorSet()

        // Offset is the view's top inside its parent plus the parent's top, minus a 16dp margin;
        // it assumes the parent sits directly in the scroll content. Example: top 40, parent top
        // 500, density 2 gives 40 + 500 - 32 = 508.
        val y = previouslyInvalidView.top +
            (previouslyInvalidView.parent as ViewGroup).top -
            16f.dpToPx(resources).toInt()
        // Animates the scrollY property from its current value to y through the view's scrollY
        // setter.
        val scrollAnim = ObjectAnimator.ofInt(
            binding.scrollView,
            "scrollY",
            y
        )
        val focusScaleAnim =
            previouslyInvalidView.animateScale(duration = 300)
        // The scale pulse starts only after scrolling ends, so it plays once the field is on
        // screen.
        animatorSet.playSequentially(scrollAnim, focusScaleAnim)
        animatorSet.start()
        // start() returns at once, so focus and reject feedback happen as the scroll begins, not
        // after it.
        previouslyInvalidView.apply {
            requestFocus()
            performHapticFeedback(HapticFeedbackConstants.REJECT)
        }
    }

    /**
     * Only PHONE or EMAIL survive the remap, so hint, input type and autofill hint always follow
     * one of those two.
     */
    fun applyCredentialType(credentialType: CredentialUtils.CredentialType) {
        // Accounts that accept both credentials are entered as a phone number
        val credentialType =
            when (credentialType) {
                CredentialUtils.CredentialType.PHONE,
                CredentialUtils.CredentialType.BOTH,
                -> CredentialUtils.CredentialType.PHONE
                else -> CredentialUtils.CredentialType.EMAIL
            }
        // Hint text resource and input type both come from the chosen enum value.
        binding.credentialEtLayout.hint = resourceManager.getString(credentialType.hintRes)
        binding.credentialEt.inputType = credentialType.inputType
        when (credentialType) {
            CredentialUtils.CredentialType.EMAIL -> {
                binding.credentialEt.setAutofillHints(View.AUTOFILL_HINT_EMAIL_ADDRESS)
            }
            CredentialUtils.CredentialType.PHONE,
            CredentialUtils.CredentialType.BOTH,
            -> {
                // Autofill hint given as a plain string for phone number entries.
                binding.credentialEt.setAutofillHints("phoneNumber")
            }
            else -> {}
        }
    }

    fun requestNotificationPermission() {
        // The subscription is handed to addDisposable so the fragment can dispose it; errors go to
        // an empty consumer, so a failed request reports neither grant nor denial.
        addDisposable(
            permissionsManager.requestPermission(PermissionsManager.PermissionType.NOTIFICATION)
                .subscribe(
                    { result ->
                        if (result is PermissionsManager.PermissionResult.PermissionGranted) {
                            AnalyticsManager.onOnboardingNotificationPermissionsGranted()
                        } else {
                            AnalyticsManager.onOnboardingNotificationPermissionsDenied()
                        }
                    },
                    Functions.emptyConsumer()
                )
        )
    }

    /**
     * Argument keys shared by newInstance, which writes them, and onViewReady, which reads them
     * back.
     */
    companion object Extra {
        const val KEY_FIRST_NAME = "fName"
        const val KEY_LAST_NAME = "lName"
        const val KEY_CREDENTIAL = "credential"
        const val KEY_PASSWORD = "password"
        const val KEY_REPEAT_PASSWORD = "repeatPass"
        const val KEY_REF_CODE = "refCode"
        const val KEY_AGREED_TO_MARKETING = "agreedToMarketing"
        const val KEY_AGREED_TO_DATA = "agreedToData"

        fun newInstance(fName: String?,
                        lName: String?,
                        credential: String?,
                        password: String?,
                        repeatPass: String?,
                        refCode: String?,
                        agreedToMarketing: Boolean,
                        agreedToData: Boolean): SignUpFormFragment {
            return SignUpFormFragment().apply {
                // Capacity 8 matches the eight entries written; null strings are stored as null,
                // which onViewReady treats the same as blank.
                arguments = Bundle(8).apply {
                    putString(KEY_FIRST_NAME, fName)
                    putString(KEY_LAST_NAME, lName)
                    putString(KEY_CREDENTIAL, credential)
                    putString(KEY_PASSWORD, password)
                    putString(KEY_REPEAT_PASSWORD, repeatPass)
                    putString(KEY_REF_CODE, refCode)
                    putBoolean(KEY_AGREED_TO_MARKETING, agreedToMarketing)
                    putBoolean(KEY_AGREED_TO_DATA, agreedToData)
                }
            }
        }
    }
}
