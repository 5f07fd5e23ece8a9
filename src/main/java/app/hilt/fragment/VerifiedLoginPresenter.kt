/*
 * Runs a credential-based login step: the credential is stored through setCredential or
 * onFlagChanged, and both requestLoginToken and onDataChanged read it back through title, doing
 * nothing while it is null. Each flow first fetches an instance id and passes it to the SDK. Login
 * also clears an anti-fraud ban check, then records analytics and turns errors into screen
 * messages. Both subscriptions are registered with addDisposable.
 */
package app.hilt.fragment

import analytics.AnalyticsManager
import analytics.StaticInstanceIdManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.R.string as StringResources
import com.elnono.tenants.tenantname.features.auth.login.main.LoginContract
import com.elnono.tenants.tenantname.managers.AntiFraudManager
import com.dorvono.peppersdk.model.error.RestError
import io.reactivex.internal.functions.Functions
import javax.inject.Inject

class VerifiedLoginPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val instanceIdManager: StaticInstanceIdManager,
    private val resourceManager: ContextResources,
    private val loadingManager: ProgressDialogHelper,
    private val credentialUtils: CredentialUtils,
    private val antiFraudManager: AntiFraudManager,
    private val parentPresenter: LoginContract.LoginPresenter
) : FragmentContract.Presenter() {

    /**
     * This is the only mutable state, and getTitle exposes it as title.
     */
    private var credential: String? = null

    override fun getTitle(): String? = credential

    fun setCredential(credential: String?) {
        this.credential = credential
    }

    override fun onFlagChanged(credential: String, hasVerification: Boolean) {
        setCredential(credential)
        // With verification, nothing is sent here; the flow waits for onDataChanged.
        if (!hasVerification) requestLoginToken()
    }

    override fun onDataChanged(code: String, password: String) {
        // title calls getTitle(); with no stored credential the submission is dropped without
        // feedback.
        val credential = title ?: return

        if (code.isBlank() || password.isBlank()) {
            runOnView { showFormIncomplete() }
            return
        }

        // The value is read once, so the started, success and error events all carry the same
        // label.
        val loginKeyTracking = loginType

        antiFraudManager
            .ensureNotBanned()
            .andThen(instanceIdManager.getInstanceId())
            .flatMap {
                // The dialog is created only inside flatMap, so it appears after the ban check and
                // instance id succeed. It cannot be cancelled.
                sdkHelper.loginWithCredentials(
                    credential, password, it, code,
                    loadingManager.showProgress(StringResources.logging_in, cancelable = false)
                )
            }
            .doOnSubscribe { AnalyticsManager.onUserLogInStarted(loginKeyTracking) }
            .doOnSuccess { AnalyticsManager.onUserLogInSuccess(loginKeyTracking) }
            .doOnError { AnalyticsManager.onUserLogInError(loginKeyTracking, it.message) }
            .compose(antiFraudManager.loginRestrictionTransformer())
            .subscribe(
                { runOnView { showSignedIn() } },
                {
                    // Example: RestError(401, "InvalidCredentials") shows
                    // error_invalid_credentials. A 401 with any other code, or a 403, falls to
                    // error_generic. A 429 shows the server's own message.
                    val msg =
                        when {
                            it !is RestError -> it.message

                            it is RestError && it.statusCode == 401 && it.errorCode == "Unauthorized" ->
                                    resourceManager.getString(StringResources.error_unauthorized)

                            it is RestError && it.statusCode == 401 && it.errorCode == "InvalidCredentials" ->
                                resourceManager.getString(StringResources.error_invalid_credentials)

                            it is RestError && it.statusCode == 429 -> it.message
                            else -> resourceManager.getString(StringResources.error_generic)
                        }
                    // A null message, for example a non-RestError with no message, falls back to
                    // error_generic.
                    runOnView { showMessage((msg ?: resourceManager.getString(StringResources.error_generic)), false) }
                }
            )
            .also { addDisposable(it) }
    }


    /**
     * The phone check comes first, so a credential flagged as both phone and email is tracked as
     * "phone".
     */
    private val loginType: String
        get() = if (credentialUtils.isMobileNumber) "phone"
        else if (credentialUtils.isEmail) "email" else "other"

    override fun onDetach() {
        // NA
    }

    fun requestLoginToken() {

        val username = title ?: return

        instanceIdManager.getInstanceId()
            .flatMapCompletable { sdkHelper.removeCredential(username, it, null) }.subscribe(
                Functions.EMPTY_ACTION,
                {
                    // For example, a 503 or 429 is shown with its message, or error_generic if
                    // that message is blank, while a 401 or 404 is ignored. Any non-RestError
                    // always shows error_generic.
                    if (it is RestError) {
                        // Only server, rate limit and firewall errors are reported to the user
                        if (it.statusCode >= 500 || it.statusCode == 429 || it.errorCode == "E-WAF-0001") {
                            val errorMessage = it.message
                            val message = (if (errorMessage.isNullOrBlank()) resourceManager.getString(StringResources.error_generic) else errorMessage)
                            runOnView { showMessage(message, true) }
                        }
                    } else {
                        runOnView { showMessage((resourceManager.getString(StringResources.error_generic)), true) }
                    }
                }

            ).also { addDisposable(it) }
    }


}
