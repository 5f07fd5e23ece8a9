/*
 * Runs a password reset in two steps. setCredentialAndSend stores the credential and calls the SDK
 * helper's removeWallet with it, then resetPassword checks the code and new password and submits
 * them with the stored credential. Both flows fetch an instance id first, log start, success and
 * error analytics, register their subscription through addDisposable and report to the view
 * through runOnView. The shared credential field means resetPassword has to run after
 * setCredentialAndSend.
 */
package auth.resetpass

import analytics.AnalyticsManager
import analytics.StaticInstanceIdManager
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.AntiFraudManager
import com.dorvono.peppersdk.model.error.RestError
import javax.inject.Inject

class ResetPasswordPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper,
    private val credentialUtils: CredentialUtils,
    private val antiFraudManager: AntiFraudManager,
    private val resourceManager: ContextResources,
    private val configDataManager: ConfigDataManager,
    private val instanceIdManager: StaticInstanceIdManager
    ) : ResetPasswordContract.Presenter() {

    /**
     * Set only in setCredentialAndSend. If resetPassword reaches the SDK call before it is set,
     * Kotlin throws UninitializedPropertyAccessException.
     */
    private lateinit var credential: String


    override fun setCredentialAndSend(credential: String) {
        this.credential = credential
        sendResetCode(credential)
    }

    override fun resetPassword(resetCode: String, newPassword: String) {
        // The checks run in order, so a blank code is reported before the password is checked. No
        // request is made when either check fails.
        if (resetCode.isBlank()) {
            runOnView { showResetError(ResetPasswordContract.ResetReason.RESET_CODE) }
        } else if (!credentialUtils.isValidPassword(newPassword)) {
            runOnView { showResetError(ResetPasswordContract.ResetReason.PASSWORD) }
        } else {
            // The instance id is flatMapped into the SDK reset call, which is given a loading
            // dialog that cannot be cancelled.
            addDisposable(instanceIdManager.getInstanceId().flatMap{ instanceId ->
                sdkHelper.resetPassword(resetCode, credential, newPassword, instanceId,
                        loadingManager.createDialogWithTitles(R.string.loadingText, cancelable = false))
            }
                    .doOnSubscribe{
                        AnalyticsManager.onResetPasswordStarted()
                    }
                    .doOnSuccess{
                        AnalyticsManager.onResetPasswordSuccess()
                    }
                    .doOnError{
                        AnalyticsManager.onResetPasswordError(it.message)
                    }
                    .compose(antiFraudManager.loginResetTransformer())
                    .subscribe({
                            runOnView { showSuccessMessage() }
                    }, { t: Throwable ->
                    var errorMessage: String? = null
                    // A 422 with errorCode "UnprocessableEntity" keeps the server message. Without
                    // a current token, any other 422 or a 401 shows invalidCredentials; with a
                    // token, only 401 does. For example, a 422 with another errorCode while a
                    // token exists falls through to t.message.
                    if (t is RestError) {
                        if (t.statusCode == 422
                                && t.errorCode == "UnprocessableEntity") {
                            errorMessage = t.message
                        } else if (configDataManager.currentToken() == null
                                && (t.statusCode == 422 || t.statusCode == 401)) {
                            errorMessage = resourceManager.getString(R.string.invalidCredentials)
                        } else if (configDataManager.currentToken() != null && t.statusCode == 401) {
                            errorMessage = resourceManager.getString(R.string.invalidCredentials)
                        } else {
                            errorMessage = t.message
                        }
                    } else {
                        errorMessage = t.message
                    }
                   // A null message from any branch is replaced by the defaultError string.
                   runOnView { showError(errorMessage
                           ?: resourceManager.getString(R.string.defaultError), false) }
                }))
        }
    }

    private fun sendResetCode(credential: String) {
        // flatMapCompletable turns the instance id into the removeWallet Completable. Completion
        // only triggers analytics because the success callback is empty.
        addDisposable(instanceIdManager.getInstanceId().flatMapCompletable{ instanceId ->
            sdkHelper.removeWallet(credential, instanceId, null)}
        .doOnSubscribe{
            AnalyticsManager.onForgotPasswordStarted()
        }.doOnComplete{
            AnalyticsManager.onForgotPasswordSuccess()
        }.doOnError{
            AnalyticsManager.onForgotPasswordError(it.message)
        }.subscribe({ }, { t: Throwable ->
                if (t !is RestError) {
                    // Any failure that is not a RestError always shows the default error.
                    runOnView { showError(resourceManager.getString(R.string.defaultError), true) }
                } else {
                    val restError = t
                    // Only server failures and firewall rejections are reported to the view
                    if (restError.statusCode >= 500
                            || restError.errorCode == "E-WAF-0001") {
                        // A null or blank message falls back to defaultError. For example, a 503
                        // with an empty message shows the default text.
                        val message = restError.message
                        runOnView { showError(if (message.isNullOrBlank()) resourceManager.getString(R.string.defaultError) else message
                                , true) }
                    }
                }
            }))
    }


}
