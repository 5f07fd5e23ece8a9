/*
 * Declares the entry point of a 3-D Secure service. The suspending initialize call reports its
 * outcome as an InitializationResult value, and createTransaction turns a directory server ID and
 * message version into a Transaction. Every other method declares SdkNotInitializedException,
 * which ties them to a prior successful initialize, with cleanup releasing the service afterwards.
 */
package sqip.internal.verification.threeds

import android.content.Context
import sqip.internal.verification.threeds.exceptions.InvalidInputException
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.Transaction
import sqip.internal.verification.threeds.ui.UiCustomization

interface ThreeDS2Service {
  /**
   * Setup failure comes back as Failure holding the throwable instead of being thrown, so callers
   * must branch on the result.
   */
  suspend fun initialize(
    context: Context,
    uiCustomization: Map<UiCustomization.UiCustomizationType?, UiCustomization?>
  ): InitializationResult

  @Throws(SdkNotInitializedException::class)
  fun getWarnings(): List<Warning?>

  @Throws(SdkNotInitializedException::class, SdkRuntimeException::class)
  fun getSDKVersion(): String

  /**
   * InvalidInputException is declared here for unacceptable server ID or version arguments.
   */
  @Throws(InvalidInputException::class, SdkNotInitializedException::class, SdkRuntimeException::class)
  fun createTransaction(
    directoryServerID: String,
    messageVersion: String
  ): Transaction

  @Throws(SdkNotInitializedException::class)
  fun cleanup(context: Context)
  sealed class InitializationResult {
    data object Success : InitializationResult()
    data class Failure(val throwable: Throwable) : InitializationResult()
  }
}
