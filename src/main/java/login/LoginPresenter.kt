/*
 * Drives a credential-and-password login screen. The configured auth mode decides whether valid
 * input starts a login or is handed to the parent presenter. A login chains a ban check, an
 * instance id lookup and the SDK password login, reports start, success and error to analytics,
 * and turns failures into view messages. Results reach the view only through runOnView, and
 * subscriptions are registered with addDisposable. A hint set through setPrefilledCredential takes
 * precedence over the stored phone or email when the field is prefilled.
 */
package login

import analytics.AnalyticsManager
import analytics.StaticInstanceIdManager
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract as LoginMainContract
import com.elnono.tenants.tenantname.managers.AntiFraudManager
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.settings.IAMSettings
import app.util2.CredentialUtils
import javax.inject.Inject
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper

class LoginPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val storage: PepperStorageHelper,
    private val loadingManager: ProgressDialogHelper,
    private val credentialUtils: CredentialUtils,
    private val resourceManager: ContextResources,
    private val antiFraudManager: AntiFraudManager,
    private val configDataManager: ConfigDataManager,
    private val instanceIdManager: StaticInstanceIdManager,
    private val parentPresenter: LoginMainContract.LoginPresenter
) : LoginContract.LoginPresenter() {

    var loginHint: String? = null

    /**
     * Computed on each read. Phone is checked before email, so if both checks pass the label is
     * "phone".
     */
    val loginMethod: String
        get() = when {
            credentialUtils.isPhone() -> "phone"
            credentialUtils.isEmail() -> "email"
            else -> "other"
        }

    fun performLogin(username: String, password: String) {
        // Read once, so the start, success and error analytics events all carry the same label.
        val loginMethod = loginMethod
        addDisposable(
            antiFraudManager.ensureNotBanned()
                .andThen(instanceIdManager.getInstanceId())
                .flatMap {
                    sdkHelper.loginWithPassword(
                        username,
                        password,
                        it,
                        loadingManager.buildDialogFromResIds(
                            R.string.loading_login,
                            cancelable = false
                        )
                    )
                }
                .doOnSubscribe { AnalyticsManager.onUserLogInStarted(loginMethod) }
                .doOnSuccess { AnalyticsManager.onUserLogInSuccess(loginMethod) }
                .doOnError { AnalyticsManager.onUserLogInError(loginMethod, it.message) }
                .compose(antiFraudManager.loginRestrictionTransformer())
                .subscribe({
                    runOnView { onLoggedIn() }
                }, {
                    // Order matters here. A message containing "pending", matched
                    // case-insensitively, wins even over a 401. For example, a RestError with
                    // status 401 and message "Pending verification" shows the pending-account
                    // view.
                    when {
                        // The account still awaits confirmation of its credential
                        it.message?.contains("pending", true) == true -> runOnView { showPendingAccount(username) }
                        it is RestError && it.statusCode == 401 -> runOnView {
                            showInfo(
                                resourceManager.getString(
                                    R.string.error_unauthorized
                                )
                            )
                        }
                        else -> runOnView {
                            // Falls back to the generic text when the throwable has no message.
                            showInfo(
                                it.message ?: resourceManager.getString(R.string.error_generic)
                            )
                        }
                    }
                })
        )
    }

    override fun onDetach() {
    }

    override fun getAuthRequest(): CredentialUtils.AuthRequest = credentialUtils.authRequest()

    /**
     * A blank hint such as "  " is skipped. If there is no hint and the credential is neither
     * phone nor email, the stored email is returned, else the stored phone, else null.
     */
    override fun getPrefilledCredential(): String? {
        return when {
            !loginHint.isNullOrBlank() -> loginHint
            credentialUtils.isPhone() -> storage.storedUserPhone
            credentialUtils.isEmail() -> storage.storedUserEmail
            else -> storage.storedUserEmail ?: storage.storedUserPhone
        }
    }

    /**
     * True for every mode except PASSWORD_VERIFY, including when getAppUserAuth returns null.
     */
    override fun isRemembered() =
        configDataManager.getAppUserAuth() != IAMSettings.AuthMode.PASSWORD_VERIFY

    override fun continuePendingSignUp(pendingCredential: String) {
        // Deletes the pending check-in under a loading dialog, then opens sign-up with the same
        // credential. Failures go to showError rather than showInfo.
        addDisposable(
            sdkHelper.deleteCheckin(pendingCredential, loadingManager.createLoadingDialogFor(R.string.loading_pending_credential))
                .subscribe({
                    runOnView { openSignUp(pendingCredential) }
                }, {
                    runOnView { showError(it.message ?: resourceManager.getString(R.string.error_generic)) }
                })
        )
    }

    override fun setPrefilledCredential(credential: String?) {
        loginHint = credential
    }

    override fun setCredentials(credential: String, password: String?) {
        // A credential that yields no username becomes an empty string, which isUsernameValid then
        // judges.
        val username = credentialUtils.extractUsername(credential) ?: ""
        when {
            !credentialUtils.isUsernameValid(username) -> runOnView { showFormIncomplete() }
            // A password is required only outside PASSWORD_VERIFY. In that mode the username alone
            // goes to the parent presenter.
            password.isNullOrBlank() && configDataManager.getAppUserAuth() != IAMSettings.AuthMode.PASSWORD_VERIFY -> runOnView { showFormIncomplete() }
            else -> {
                when (configDataManager.getAppUserAuth()) {
                    IAMSettings.AuthMode.PASSWORD_VERIFY -> parentPresenter.updateCredential(username)
                    // The !! relies on the branch above. In these modes a null or blank password
                    // has already led to showFormIncomplete. Any other mode does nothing.
                    IAMSettings.AuthMode.PASSWORD, null -> performLogin(username, password!!)
                    else -> {
                    }
                }
            }
        }
    }

}
