/*
 * Records analytics events for the 3DS flow through EventLogger. verificationToken and
 * serverTransactionId are lateinit and are read when events are built, so callers must set them
 * first, or the read throws UninitializedPropertyAccessException. The receiver from
 * asChallengeStatusReceiver handles the same outcomes as VerificationCallbackAdapter's, but it
 * only logs them. Completion becomes a challenge-completed event, and each other outcome becomes a
 * ThreeDSError that carries the time elapsed since construction.
 */
package sqip.internal.verification.vendor

import android.content.res.Resources
import pe.Inject
import sqip.BuyerVerificationResult.Error
import sqip.internal.event.EventLogger
import sqip.internal.event.IapEvent
import sqip.internal.verification.server.ResponseWithErrors
import sqip.internal.verification.server.SquareThreeDsClient.NetworkResponse
import sqip.internal.verification.server.ThreeDsAuthenticateResponse
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.CompletionEvent
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.ProtocolErrorEvent
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver.RuntimeErrorEvent
import sqip.verifybuyer.R

/**
 * Records events throughout the 3DS flow.
 */
internal class VerifierEventLogger @Inject constructor(
  private val eventLogger: EventLogger,
  private val resources: Resources
) {
  // Late init because these are set after construction.
  lateinit var verificationToken: String
  lateinit var serverTransactionId: String

  /**
   * Set when the instance is built, so durations count from construction; an error logged 4200 ms
   * later records a duration of 4200.
   */
  private val verificationStartTime = System.currentTimeMillis()

  private fun calculateDuration() = System.currentTimeMillis() - verificationStartTime

  // Warning output is a no-op in this build.
  private fun logw(message: String, throwable: Throwable = Exception()) {}

  /**
   * Every error event includes verificationToken, so it must already be set when any error path
   * runs.
   */
  private fun logError(code: String, description: String) {
    logw("Verification Error [$code - $description]")
    eventLogger.log(
        IapEvent.BuyerVerification.ThreeDSError(code, description, calculateDuration(), verificationToken)
    )
  }

  /**
   * Logs the transaction status value and the server transaction id from the authentication
   * response, under a fixed protocol label.
   */
  fun logAuthenticationResponse(response: ThreeDsAuthenticateResponse) {
    eventLogger.log(
        IapEvent.BuyerVerification.ThreeDSAuthenticationRequestCompleted(
            response.three_ds_trans_status.value,
            "SQUARE_THREEDS",
            verificationToken,
            response.three_ds_server_trans_id
        )
    )
  }

  /**
   * The code logged is the enum name of Error.Code, for example FAILED.
   */
  fun logAuthenticationError(error: Error) = logError(error.code.toString(), error.message)

  /**
   * Logs one security-warning event per warning, so an empty list logs nothing.
   */
  fun logSecurityWarnings(warnings: List<Warning>) = warnings.forEach { warning ->
    eventLogger.log(
        IapEvent.BuyerVerification.ThreeDSSecurityWarning(warning.id, warning.message, warning.severity.name)
    )
  }

  fun asChallengeStatusReceiver(): ChallengeStatusReceiver = object : ChallengeStatusReceiver {
    override fun completed(completionEvent: CompletionEvent) {
      // serverTransactionId must be set by this point, since the event reads it.
      eventLogger.log(
          IapEvent.BuyerVerification.ThreeDSChallengeCompleted(
              completionEvent.transactionStatus,
              "SQUARE_THREEDS",
              verificationToken,
              serverTransactionId
          )
      )
    }

    override fun cancelled() {
      // Cancellation is logged as an error event here, while VerificationCallbackAdapter reports
      // it as a Success.
      logError(
          VerificationCallbackAdapter.CANCELED_CODE,
          resources.getString(R.string.sqip_verify_challenge_cancelled_message)
      )
    }

    override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) =
        logError(protocolErrorEvent.errorMessage.errorCode, protocolErrorEvent.errorMessage.errorDescription)

    // A null errorCode is logged as an empty code.
    override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) =
        logError(runtimeErrorEvent.errorCode ?: "", runtimeErrorEvent.errorMessage)

    override fun timedout() =
        logError(
            VerificationCallbackAdapter.TIMEDOUT_CODE,
            resources.getString(R.string.sqip_verify_challenge_timedout_message)
        )
  }

  fun logException(t: Throwable) {
    logw("Exception in 3DS SDK", t)
    // The exception's simple class name is used as the code, so an IllegalStateException logs
    // "IllegalStateException"; when the message is null, the description is empty.
    logError(t.javaClass.simpleName, t.message ?: "")
  }

  companion object {
    fun <T : ResponseWithErrors> NetworkResponse<T>.logResponse(calledMethod: String) {}
  }
}
