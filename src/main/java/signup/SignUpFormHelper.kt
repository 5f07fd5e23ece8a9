/*
 * Keeps each sign-up field in a MutableStateFlow that the form writes, derives the submit button's
 * state and the password-match hint from them, and forwards the values to the sign-up presenter on
 * submit. firstInvalidField is the one validity check: isSubmitEnabled re-runs it whenever a field
 * it reads changes.
 */
package signup

import javax.inject.Inject

import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract as SignUpMainContract
import com.elnono.tenants.tenantname.managers.SignUpValidationManager
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.merge

/**
 * Holds the sign-up form's values and checks them with SignUpValidationManager; a valid form is
 * handed to the sign-up flow's presenter.
 */
class SignUpFormHelper @Inject constructor(
    private val credentialUtils: CredentialUtils,
    private val validationManager: SignUpValidationManager,
    private val parentPresenter: SignUpMainContract.Presenter
) : SignUpContract.SignUpViewModel() {

    /**
     * Fields start null and both boxes unticked, so a fresh form is invalid at FIRST_NAME.
     */
    override val firstName = MutableStateFlow<String?>(null)
    override val lastName = MutableStateFlow<String?>(null)
    override val credential = MutableStateFlow<String?>(null)
    override val password = MutableStateFlow<String?>(null)
    override val repeatPassword = MutableStateFlow<String?>(null)
    override val refCode = MutableStateFlow<String?>(null)
    override val agreedToData = MutableStateFlow(false)
    override val agreedToMarketing = MutableStateFlow(false)

    /**
     * merge emits each listed flow's current value on collection and on every later change; map
     * ignores that value and reads every field, so each emission judges the whole form. refCode
     * and agreedToMarketing are left out because firstInvalidField reads neither.
     */
    override val isSubmitEnabled: Flow<Boolean> =
        merge(firstName, lastName, credential, password, repeatPassword, agreedToData).map { firstInvalidField() == null }

    /** An empty repeat field is not reported as a mismatch. */
    override val passwordsMatch: Flow<Boolean> = combine(password, repeatPassword) { password, repeat ->
        repeat.isNullOrEmpty() || validationManager.isPasswordConfirmed(password, repeat)
    }

    override val credentialType: CredentialUtils.CredentialType
        get() = credentialUtils.getCredentialType()

    override fun start() {}

    override fun onDetach() {}

    /**
     * Checks run in screen order and stop at the first failure: with first name "Ann", a null last
     * name and no password, LAST_NAME is returned.
     */
    override fun firstInvalidField(): SignUpContract.SignUpField? = when {
        !validationManager.hasContent(firstName.value) -> SignUpContract.SignUpField.FIRST_NAME
        !validationManager.hasContent(lastName.value) -> SignUpContract.SignUpField.LAST_NAME
        !validationManager.isValidUsername(credential.value) -> SignUpContract.SignUpField.CREDENTIAL
        !validationManager.hasFilledText(password.value) -> SignUpContract.SignUpField.PASSWORD
        !validationManager.isPasswordConfirmed(password.value, repeatPassword.value) -> SignUpContract.SignUpField.REPEAT_PASS
        !agreedToData.value -> SignUpContract.SignUpField.USE_DATA
        else -> null
    }

    /** The password rules are checked by the sign-up manager, which names the one broken. */
    override fun submit() {
        // The values are sent as they are, without calling firstInvalidField; null text fields
        // become empty strings while refCode stays nullable.
        parentPresenter.submitMainForm(
            refCode.value,
            firstName.value.orEmpty(),
            lastName.value.orEmpty(),
            credential.value.orEmpty(),
            password.value.orEmpty(),
            repeatPassword.value.orEmpty(),
            agreedToMarketing.value,
            agreedToData.value
        )
    }
}
