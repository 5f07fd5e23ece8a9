package signup

import app.base.BasePresenter
import app.base.BaseView
import app.util2.CredentialUtils
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * Contract of the sign-up form: SignUpPresenter is the form's view, SignUpViewModel holds the
 * field values and tells which field keeps the form from being sent.
 */
interface SignUpContract {

    /** The form's fields in screen order, the first invalid one is scrolled to. */
    enum class SignUpField { FIRST_NAME, LAST_NAME, CREDENTIAL, PASSWORD, REPEAT_PASS, USE_DATA }

    interface SignUpPresenter : BaseView

    abstract class SignUpViewModel : BasePresenter<SignUpPresenter>() {
        abstract val firstName: MutableStateFlow<String?>
        abstract val lastName: MutableStateFlow<String?>
        abstract val credential: MutableStateFlow<String?>
        abstract val password: MutableStateFlow<String?>
        abstract val repeatPassword: MutableStateFlow<String?>
        abstract val refCode: MutableStateFlow<String?>
        abstract val agreedToData: MutableStateFlow<Boolean>
        abstract val agreedToMarketing: MutableStateFlow<Boolean>
        abstract val isSubmitEnabled: Flow<Boolean>
        abstract val passwordsMatch: Flow<Boolean>
        abstract val credentialType: CredentialUtils.CredentialType
        abstract fun start()
        abstract fun submit()
        abstract fun firstInvalidField(): SignUpField?
    }
}
