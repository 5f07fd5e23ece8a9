/*
 * Implements ChallengeStatusReceiver by printing a line for each of the five callbacks, prefixed
 * with the callback name. Events are rendered through their toString.
 */
package sqip.internal.verification.vendor

import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver

internal class DebugLogger : ChallengeStatusReceiver {
  override fun completed(completionEvent: CompletionEvent) {
    log("ChallengeStatusReceiver.completed: $completionEvent")
  }

  override fun cancelled() {
    log("ChallengeStatusReceiver.cancelled")
  }

  override fun timedout() {
    log("ChallengeStatusReceiver.timedout")
  }

  override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
    log("ChallengeStatusReceiver.protocolError: $protocolErrorEvent")
  }

  override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
    log("ChallengeStatusReceiver.runtimeError: $runtimeErrorEvent")
  }

  /**
   * On Android, println writes to System.out, which the platform sends to logcat.
   */
  private fun log(message: String) {
    println(message)
  }
}
