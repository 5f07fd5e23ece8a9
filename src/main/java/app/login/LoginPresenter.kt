/*
 * Drives a two-step code login: sendCode checks a credential against the current mode, requests a
 * code through the SDK, keeps the returned UserCredential and moves the step to 1, and submitToken
 * then uses that stored credential to finish. Step, loading and resend countdown are exposed as
 * BehaviorSubjects, so late subscribers get the latest value. While loadingSubject holds true, new
 * requests are dropped. Call setMode before validating, because mode starts at 0.
 */
package app.login

import javax.inject.Inject
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import app.rx.errors.ErrorHandler
import app.util2.CredentialUtils
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.users.UserCredential
import io.reactivex.Observable
import io.reactivex.disposables.Disposable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Presenter for handling credential submission and code requests in the login flow.
 *
 * Responsibilities:
 * - Validate credentials and tokens based on current mode
 * - Request auth codes via SDK and cache credential for resend
 * - Submit token to complete auth flow
 * - Manage resend countdown and loading state
 */
class LoginPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val rxUtils: ErrorHandler,
    private val resourceManager: ContextResources,
    private val credentialUtils: CredentialUtils
) : LoginContract.BasePresenter() {

    companion object {
        /**
         * The countdown starts at this value and runs down to 0, so a resend is possible 60
         * seconds after a request starts.
         */
        const val RESEND_DELAY_SECONDS = 60L
    }

    // Cache step, loading, and countdown as BehaviorSubjects
    private val stepSubject = BehaviorSubject.createDefault(0)
    private val loadingSubject = BehaviorSubject.createDefault(false)
    private val countdownSubject = BehaviorSubject.createDefault(0)

    /**
     * 0 selects email handling and 1 selects phone handling, in both isValidCredential and
     * sendCode.
     */
    private var mode = 0
    /**
     * Set only when sendCode succeeds. submitToken and resendCodeIfReady read it, and each does
     * nothing while it is null.
     */
    private var credential: UserCredential? = null
    private var countdownDisposable: Disposable? = null

    override fun getStepSubject() = stepSubject
    override fun getLoadingSubject() = loadingSubject
    override fun getCountdownSubject() = countdownSubject

    override fun clearState() {
    }

    override fun setMode(mode: Int) {
        this.mode = mode
    }

    override fun isValidCredential(credential: String): Boolean {
        if (credential.isBlank()) return false
        // Mode 0 validates as an email and mode 1 as a phone number, as the screen's modes are.
        // Any other mode rejects every credential.
        return when (mode) {
            0 -> credentialUtils.isValidEmail(credential)
            1 -> credentialUtils.isValidPhone(credential)
            else -> false
        }
    }

    override fun isValidToken(token: String): Boolean = token.isNotBlank()

    override fun submitToken(token: String) {
        // This guard stops a second tap from starting another request while one is still in
        // flight.
        if (loadingSubject.value == true) return
        if (!isValidToken(token)) {
            showError(IllegalArgumentException(resourceManager.getString(R.string.invalidTokenError)))
            return
        }
        // If no code was requested yet, the call returns without any error.
        val userCredential = credential ?: return
        val id = userCredential.id
        // onCredentialAdded runs only after the token deletion and the user refresh have both
        // completed.
        val disposable = sdkHelper.deleteCredentialToken(id, token, null)
            .compose(rxUtils.progressCompletable(loadingSubject))
            .andThen(sdkHelper.refreshUser(null).ignoreElement())
        addDisposable(disposable.subscribe(
            { runOnView { onCredentialAdded() } },
            { showError(it) }
        ))
    }

    override fun sendCode(credential: String) {
        if (loadingSubject.value == true) return
        // A null normalization ends the call without showing an error.
        val normalized = credentialUtils.normalizeCredential(credential) ?: return
        if (!isValidCredential(normalized)) {
            showError(IllegalArgumentException(resourceManager.getString(R.string.invalidCredentialError)))
            return
        }
        // The second argument keeps its default value
        val single = when (mode) {
            0 -> sdkHelper.loadCredentialTokenByFlag(normalized, dialog = null)
            1 -> sdkHelper.loadCredentialToken(normalized, dialog = null)
            else -> return
        }
        val observable = single
            .compose(rxUtils.progressSingle(loadingSubject))
            .doOnSubscribe { startCountdown() }

        addDisposable(observable.subscribe(
            { cred -> this.credential = cred; stepSubject.onNext(1) },
            { showError(it) }
        ))
    }

    override fun resendCodeIfReady() {
        // countdownSubject starts at 0, so this check passes before the first send, and the null
        // credential check below stops it instead.
        if (countdownSubject.value != 0) return
        val value = credential?.credential
        if (value.isNullOrBlank()) return
        // The stored value goes through normalization and validation again under the current mode.
        sendCode(value)
    }

    fun showError(e: Throwable) {
        e.printStackTrace()
        runOnView { this.showError(e.message) }
    }

    fun startCountdown() {
        val observable = Observable.intervalRange(
            0,
            RESEND_DELAY_SECONDS + 1, // count 60 seconds total
            0,
            1,
            TimeUnit.SECONDS
        )
        // Disposing the earlier timer stops two countdowns from writing to the subject at the same
        // time.
        countdownDisposable?.dispose()
        countdownDisposable = observable.subscribe(
            { count -> countdownSubject.onNext((RESEND_DELAY_SECONDS - count).toInt()) },
            { it.printStackTrace() },
            { countdownSubject.onNext(0) }
        ).also { addDisposable(it) }
    }
}
