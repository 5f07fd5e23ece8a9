/*
 * Sets out how a 3DS verification is run, with its outcome delivered to a callback as a
 * ThreeDsVerificationResponse, and adds helpers that wrap a status or an Error for that callback.
 */
package sqip.internal.verification.vendor

import android.app.Activity
import javax.inject.Provider
import sqip.BuyerVerificationResult.Error
import sqip.internal.verification.models.ThreeDsVerification
import sqip.internal.verification.models.ThreeDsVerificationStatus
import sqip.internal.verification.threeds.ui.UiCustomization
import xf.CoroutineScope

internal interface Verifier {
  fun verify(
    activityProvider: Provider<Activity>,
    verification: ThreeDsVerification,
    uiCustomization: Map<UiCustomization.UiCustomizationType, UiCustomization>,
    verificationToken: String,
    coroutineScope: CoroutineScope,
    callback: (ThreeDsVerificationResponse) -> Unit
  )
}

/**
 * VerificationCallbackAdapter uses these two helpers to build each response it sends.
 */
internal fun ThreeDsVerificationStatus.asResponse() = ThreeDsVerificationResponse.Success(this)

internal fun Error.asResponse() = ThreeDsVerificationResponse.Failure(this)
