package auth.signup.activation

import javax.inject.Inject

import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpContract as SignUpMainContract
import com.elnono.tenants.tenantname.managers.SignUpManager
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.concurrent.TimeUnit
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow

/**
 * Presenter of the activation step: the code goes to the sign-up flow's presenter, and a resend
 * waits out SignUpManager's cooldown, counted down in resendCountdown (milliseconds left, null
 * once a resend is allowed).
 */
class LoadingManager @Inject constructor(
    private val parentPresenter: SignUpMainContract.Presenter,
    private val signUpManager: SignUpManager
) : SignUpContract.SignUpPresenter() {

    private val remaining = MutableStateFlow<Long?>(null)

    /** The activation screen calls this once its view is ready. */
    override fun onDetach() {
        startCountdown()
    }

    override fun enterCode(code: String) {
        if (code.isBlank()) {
            runOnView { showCodeRequired() }
        } else {
            parentPresenter.onCodeEntered(code)
        }
    }

    /** The credential the code was sent to. */
    override fun getCredential(): String? = signUpManager.resolveCredential()

    override fun getResendCountdown(): StateFlow<Long?> = remaining

    override fun resendCode() {
        addDisposable(
            signUpManager.resendActivationCode(false)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ startCountdown() }, { error ->
                    if (error !is SignUpManager.SignUpError.ActivationResentTimeoutHit) {
                        runOnView { showError(error.message.orEmpty()) }
                    }
                })
        )
    }

    private fun timeLeft(): Long? = signUpManager.lastResendTime
        ?.let { SignUpManager.RESEND_TIMEOUT_MS - (System.currentTimeMillis() - it) }
        ?.takeIf { it > 0 }

    private fun startCountdown() {
        remaining.value = timeLeft()
        addDisposable(
            Observable.interval(1, TimeUnit.SECONDS, AndroidSchedulers.mainThread())
                .takeUntil { remaining.value == null }
                .subscribe { remaining.value = timeLeft() }
        )
    }
}
