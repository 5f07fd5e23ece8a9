package sqip.internal.verification.vendor

import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver

/**
 * A try-catchless shotgun delegator to a list of ChallengeStatusReceivers
 */
internal class CompositeChallengeStatusReceiver(
  // Please do not dedupe or guarantee uniqueness, to allow for different implementations
  // and callbacks if the same reference is wanted twice
  vararg receivers: ChallengeStatusReceiver
) : ChallengeStatusReceiver {
  /**
   * The vararg array is copied into a list that keeps order and duplicates, so a receiver passed
   * twice is called twice.
   */
  private val receivers: List<ChallengeStatusReceiver> =
    receivers.toList()

  override fun completed(completionEvent: CompletionEvent) {
    // Receivers run in constructor order; an exception from one ends the loop, and later receivers
    // miss that event.
    for (receiver in receivers) {
      receiver.completed(completionEvent)
    }
  }

  override fun cancelled() {
    for (receiver in receivers) {
      receiver.cancelled()
    }
  }

  override fun timedout() {
    for (receiver in receivers) {
      receiver.timedout()
    }
  }

  override fun protocolError(protocolErrorEvent: ProtocolErrorEvent) {
    for (receiver in receivers) {
      receiver.protocolError(protocolErrorEvent)
    }
  }

  override fun runtimeError(runtimeErrorEvent: RuntimeErrorEvent) {
    for (receiver in receivers) {
      receiver.runtimeError(runtimeErrorEvent)
    }
  }
}
