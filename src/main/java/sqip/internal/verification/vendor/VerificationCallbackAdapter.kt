/*
 * Turns the outcome of a 3DS challenge into a ThreeDsVerificationResponse and passes it to one
 * callback. The ChallengeStatusReceiver from asChallengeStatusReceiver maps completed and
 * cancelled to Success with a status. It maps protocol, runtime and timeout errors to Failure,
 * wrapping an Error whose code is FAILED. Every outcome goes through finishVerification, which
 * runs cleanupAction before the callback. The companion builds errors that fall back to fixed
 * English text when resources is null, and its code strings are also used by VerifierEventLogger.
 */
package sqip.internal.verification.vendor

import android.content.res.Resources
import sqip.BuyerVerificationResult.Error
import sqip.internal.verification.models.ThreeDsVerificationStatus
import sqip.internal.verification.models.ThreeDsVerificationStatus.CANCELED
import sqip.internal.verification.models.ThreeDsVerificationStatus.COMPLETED
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.CompletionEvent
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.ProtocolErrorEvent
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.RuntimeErrorEvent
import sqip.verifybuyer.R

/**
 * Translates from the verification lib callbacks to our callbacks.
 */
internal class VerificationCallbackAdapter(
  private val verificationCallback: (ThreeDsVerificationResponse) -> Unit,
  private val resources: Resources?,
  private val cleanupAction: () -> Unit
) {

  /**
   * Cancelled challenges also arrive here, so Success alone does not mean the buyer passed; only
   * the status tells COMPLETED apart from CANCELED.
   */
  fun onSuccess(status: ThreeDsVerificationStatus) = finishVerification(status.asResponse())

  fun onFailure(error: Error) = finishVerification(error.asResponse())

  // Runs cleanupAction before invoking verificationCallback.
  private fun finishVerification(response: ThreeDsVerificationResponse) {
    cleanupAction()
    verificationCallback.invoke(response)
  }

  fun asChallengeStatusReceiver(): ChallengeStatusReceiver = object : ChallengeStatusReceiver {
    override fun completed(completionEvent: CompletionEvent) {
      onSuccess(COMPLETED)
    }

    override fun cancelled() {
      onSuccess(CANCELED)
    }

    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
      onFailure(protocolErrorEvent.asError())
    }

    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
      onFailure(runtimeErrorEvent.asError())
    }

    override fun timedout() {
      onFailure(createTimedoutError(resources))
    }
  }

  /**
   * The protocol error code gets a prefix, so an errorCode of "203" gives the debugCode
   * "buyer_verification_203"; when errorDetails is null, debugMessage is empty.
   */
  private fun ProtocolErrorEvent.asError() = Error(
      code = Error.Code.FAILED,
      message = errorMessage.errorDescription,
      debugCode = "buyer_verification_${errorMessage.errorCode}",
      debugMessage = errorMessage.errorDetails ?: ""
  )

  /**
   * The runtime error message fills both the user-facing message and debugMessage.
   */
  private fun RuntimeErrorEvent.asError() = Error(
      code = Error.Code.FAILED,
      message = errorMessage,
      debugCode = "buyer_verification_$errorCode",
      debugMessage = errorMessage
  )

  companion object {
    // These strings act as debug codes in errors here and as event codes in VerifierEventLogger.
    const val CANCELED_CODE = "Canceled"
    const val TIMEDOUT_CODE = "Timed out"
    const val SECURITY_CHECKS_FAILED = "Security Checks Failed"

    // With null resources the description becomes "Timed out", so message, debugCode and
    // debugMessage all read "Timed out".
    fun createTimedoutError(resources: Resources?): Error {
      val description = resources?.getString(R.string.sqip_verify_challenge_timedout_message) ?: TIMEDOUT_CODE
      return Error(Error.Code.FAILED, description, TIMEDOUT_CODE, description)
    }

    // The warning list's toString() is put into the localized security-check text, or used as is
    // when resources is null.
    fun List<Warning>.asError(resources: Resources?) = Error(
        code = Error.Code.FAILED,
        // If we didn't load resources, we don't have strings to show it failed, so say it failed.
        message = resources?.getString(R.string.sqip_verify_buyer_debug_failure_message) ?: "FAILED",
        debugCode = SECURITY_CHECKS_FAILED,
        debugMessage = resources?.getString(R.string.sqip_verify_challenge_security_check_failed_message, toString())
            ?: toString()
    )
  }
}
