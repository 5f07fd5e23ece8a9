package app.login

import androidx.annotation.IntDef

import app.base.BaseView
import io.reactivex.subjects.BehaviorSubject

/**
 * Contract of the add-credential screen: enter an e-mail address or phone number (step 0), then the
 * code sent to it (step 1).
 */
interface LoginContract {

    /** 0 adds an e-mail address, 1 a phone number. */
    @IntDef(0, 1)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Mode

    /** 0 enters the credential, 1 the code sent to it. */
    @IntDef(0, 1)
    @Retention(AnnotationRetention.SOURCE)
    annotation class Step

    interface LoginView : BaseView {
        fun showError(message: String?)
        fun onCredentialAdded()
    }

    abstract class BasePresenter : app.base.BasePresenter<LoginView>() {
        abstract fun getStepSubject(): BehaviorSubject<Int>
        abstract fun getLoadingSubject(): BehaviorSubject<Boolean>
        abstract fun getCountdownSubject(): BehaviorSubject<Int>
        abstract fun clearState()
        abstract fun setMode(@Mode mode: Int)
        abstract fun isValidCredential(credential: String): Boolean
        abstract fun isValidToken(token: String): Boolean
        abstract fun submitToken(token: String)
        abstract fun sendCode(credential: String)
        abstract fun resendCodeIfReady()
    }
}
