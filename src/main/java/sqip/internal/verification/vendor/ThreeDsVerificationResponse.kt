/*
 * Carries a 3-D Secure verification outcome as either a ThreeDsVerificationStatus or a
 * BuyerVerificationResult error.
 */
package sqip.internal.verification.vendor

import sqip.BuyerVerificationResult
import sqip.internal.verification.models.ThreeDsVerificationStatus

internal sealed class ThreeDsVerificationResponse {
  data class Success(val response: ThreeDsVerificationStatus) :
    ThreeDsVerificationResponse()

  data class Failure(val error: BuyerVerificationResult.Error) : ThreeDsVerificationResponse()
}
