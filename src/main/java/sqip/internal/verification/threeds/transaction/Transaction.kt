/*
 * Describes one 3-D Secure transaction as created by ThreeDS2Service.createTransaction. It
 * supplies the authentication request parameters, runs the challenge, offers a progress view and
 * is closed at the end.
 */
package sqip.internal.verification.threeds.transaction

import android.app.Activity
import androidx.annotation.MainThread
import sqip.internal.verification.threeds.exceptions.InvalidInputException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.ui.ProgressView

interface Transaction {
  @Throws(SdkRuntimeException::class)
  fun getAuthenticationRequestParameters(): AuthenticationRequestParameters

  @Throws(SdkRuntimeException::class)
  fun close()

  /**
   * Nothing is returned; the challenge outcome reaches challengeStatusReceiver through its
   * callbacks, and activity may be null.
   */
  @Throws(SdkRuntimeException::class, InvalidInputException::class)
  fun doChallenge(
    activity: Activity?,
    challengeParameters: ChallengeParameters,
    challengeStatusReceiver: ChallengeStatusReceiver,
    timeOut: Int
  )

  /**
   * Must run on the main thread, since the view is built against the given activity.
   */
  @MainThread
  @Throws(SdkRuntimeException::class, InvalidInputException::class)
  fun getProgressView(activity: Activity): ProgressView
}
