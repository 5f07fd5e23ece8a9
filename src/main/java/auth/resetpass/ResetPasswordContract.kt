package auth.resetpass

import app.base.BasePresenter
import app.base.BaseView

/**
 * Contract of the second reset step: the presenter sends the reset code to the credential, then
 * sets the new password with the code the user typed.
 */
interface ResetPasswordContract {

    /** The field that kept a reset from being sent. */
    enum class ResetReason { RESET_CODE, PASSWORD }

    interface ResetPasswordView : BaseView {
        fun showResetError(reason: ResetReason?)
        fun showSuccessMessage()
        fun showError(message: String, fatal: Boolean)
    }

    abstract class Presenter : BasePresenter<ResetPasswordView>() {
        abstract fun setCredentialAndSend(credential: String)
        abstract fun resetPassword(resetCode: String, newPassword: String)
    }
}
