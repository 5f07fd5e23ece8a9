/*
 * Adapts a vendor 3DS2 SDK to the internal ThreeDS2Service interface. Going in, it converts UI
 * customizations, challenge parameters and status receivers into vendor types. Coming back, it
 * converts transactions, authentication parameters, warnings and exceptions into internal types.
 * initialize must run first, because it stores the vendor service in the lateinit field that
 * cleanup, createTransaction, getSDKVersion and getWarnings read. Synchronous calls run through
 * tryCatch, so vendor exceptions reach callers as internal exception types. Transactions are
 * returned as anonymous wrappers that forward each call to the vendor transaction.
 */
package sqip.internal.verification.vendor.albedor

import android.app.Activity
import android.content.Context
import com.albedor.threeds.sdk.ThreeDS2ServiceInstance
import com.albedor.threeds.sdk.api.configparameters.ConfigParameters
import com.albedor.threeds.sdk.api.exceptions.InvalidInputException
import com.albedor.threeds.sdk.api.exceptions.SDKAlreadyInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKNotInitializedException
import com.albedor.threeds.sdk.api.exceptions.SDKRuntimeException
import com.albedor.threeds.sdk.api.transaction.Transaction
import com.albedor.threeds.sdk.api.transaction.challenge.ChallengeParameters
import com.albedor.threeds.sdk.api.transaction.challenge.events.CompletionEvent
import com.albedor.threeds.sdk.api.transaction.challenge.events.ProtocolErrorEvent
import com.albedor.threeds.sdk.api.transaction.challenge.events.RuntimeErrorEvent
import com.albedor.threeds.sdk.api.ui.logic.ButtonCustomization
import com.albedor.threeds.sdk.api.ui.logic.LabelCustomization
import com.albedor.threeds.sdk.api.ui.logic.TextBoxCustomization
import com.albedor.threeds.sdk.api.ui.logic.ToolbarCustomization
import com.albedor.threeds.sdk.api.ui.logic.UiCustomization
import kotlin.coroutines.resume
import kotlinx.coroutines.suspendCancellableCoroutine
import sqip.internal.verification.threeds.ThreeDS2Service
import sqip.internal.verification.threeds.ThreeDS2Service.InitializationResult
import sqip.internal.verification.threeds.exceptions.SdkAlreadyInitializedException
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Severity
import sqip.internal.verification.threeds.security.Warning
import sqip.internal.verification.threeds.transaction.AuthenticationRequestParameters
import sqip.internal.verification.threeds.transaction.challenge.ChallengeStatusReceiver
import sqip.internal.verification.threeds.ui.Customization.ButtonType
import sqip.internal.verification.threeds.ui.ProgressView
import sqip.internal.verification.threeds.ui.UiCustomization.UiCustomizationType

/**
 * An implementation of our [ThreeDS2Service] that delegates all calls to the Albedor SDK API but transforms its input and output
 * into our SDK types.
 */
internal class AlbedorThreeDS2ServiceAdapter(
  private val serviceFactory: () -> com.albedor.threeds.sdk.api.ThreeDS2Service = { ThreeDS2ServiceInstance.get() },
  private val configFactory: Context.() -> ConfigParameters = { DirectoryServers.createConfig(this) }
) : ThreeDS2Service {

  companion object {
    /**
     * Prefix of the requestor app URL set on every challenge; the vendor SDK transaction ID is
     * appended to it, so an ID "t1" yields this prefix followed by "t1".
     */
    private const val THREEDS_URL_PREFIX = "https://requestor.albedor.com?transID="
  }

  // Assigned only inside initialize, with a fresh instance from serviceFactory on each call;
  // reading it before that throws UninitializedPropertyAccessException, which tryCatch rethrows
  // unchanged because toSquareType passes unknown exceptions through.
  private lateinit var threeDs2Service: com.albedor.threeds.sdk.api.ThreeDS2Service

  // Runs the block and rethrows any Exception after mapping it through toSquareType, so vendor
  // exception classes become their internal counterparts while every other Exception is rethrown
  // as the same object; non-Exception Throwables such as Errors are not caught.
  private fun <T> tryCatch(block: () -> T) = try {
    block.invoke()
  } catch (e: Exception) {
    throw e.toSquareType()
  }

  override fun cleanup(context: Context) = tryCatch {
    threeDs2Service.cleanup(context)
  }

  override fun createTransaction(directoryServerID: String, messageVersion: String) = tryCatch {
    threeDs2Service.createTransaction(directoryServerID, messageVersion).toSquareType()
  }

  override fun getSDKVersion() = tryCatch { threeDs2Service.sdkVersion }

  override fun getWarnings() = tryCatch { threeDs2Service.warnings.map { it.toSquareType() } }

  // Suspends until the vendor SDK reports back through the callback below, then returns Success or
  // Failure rather than throwing for callback errors; the vendor service, config and locale are
  // resolved at call time from the given context.
  override suspend fun initialize(
    context: Context,
    uiCustomization: Map<UiCustomizationType, sqip.internal.verification.threeds.ui.UiCustomization>
  ) = suspendCancellableCoroutine<InitializationResult> { continuation ->
    threeDs2Service = serviceFactory()

    threeDs2Service.initialize(
      context,
      context.configFactory(),
      context.getDefaultLocale(),
      uiCustomization.toAlbedorType(),
      object : com.albedor.threeds.sdk.api.ThreeDS2Service.InitializationCallback {
        // Resuming the continuation is what ends the suspension; without a callback the caller
        // stays suspended until cancelled.
        override fun onCompleted() {
          continuation.resume(InitializationResult.Success)
        }

        // An already-initialized error counts as Success, so initializing twice does not fail; any
        // other throwable, including null, is wrapped as Failure with its internal equivalent.
        override fun onError(throwable: Throwable?) {
          val result = when (throwable) {
            is SDKAlreadyInitializedException -> InitializationResult.Success
            else -> InitializationResult.Failure(throwable.toSquareType())
          }

          continuation.resume(result)
        }
      }
    )
  }

  // Builds one vendor UiCustomization from one internal style set: the text box, toolbar and label
  // each get a single vendor object, while buttons are registered one by one under their mapped
  // button type.
  private fun toAlbedorType(
    uiCustomization: sqip.internal.verification.threeds.ui.UiCustomization
  ): UiCustomization {
    val albedorUiCustomization = UiCustomization()

    // applyStyleFrom copies the shared text fields first; apply then adds the fields specific to
    // this component before the result is handed to the setter.
    TextBoxCustomization().applyStyleFrom(uiCustomization.textBox).apply {
      borderWidth = uiCustomization.textBox.borderWidth
      borderColor = uiCustomization.textBox.borderColor
      cornerRadius = uiCustomization.textBox.cornerRadius
    }.let(albedorUiCustomization::setTextBoxCustomization)

    ToolbarCustomization().applyStyleFrom(uiCustomization.toolbar).apply {
      headerText = uiCustomization.toolbar.headerText
      buttonText = uiCustomization.toolbar.buttonText
      backgroundColor = uiCustomization.toolbar.backgroundColor
    }.let(albedorUiCustomization::setToolbarCustomization)

    LabelCustomization().applyStyleFrom(uiCustomization.label).apply {
      headingTextColor = uiCustomization.label.headingTextColor
      headingTextFontSize = uiCustomization.label.headingTextFontSize
      headingTextFontName = uiCustomization.label.headingTextFontName
    }.let(albedorUiCustomization::setLabelCustomization)

    // Each button customization is passed to the vendor with its own type, in the order of the
    // internal list.
    uiCustomization.buttons.forEach { buttonCustomization ->
      ButtonCustomization()
        .applyStyleFrom(buttonCustomization)
        .apply {
          backgroundColor = buttonCustomization.backgroundColor
          cornerRadius = buttonCustomization.cornerRadius
        }
        .let {
          albedorUiCustomization.setButtonCustomization(it, buttonCustomization.buttonType.toAlbedorType())
        }
    }

    return albedorUiCustomization
  }

  // Copies the text color, size and font name shared by all vendor customization kinds, and
  // returns the receiver so the call can be chained with apply in toAlbedorType.
  private fun <T : com.albedor.threeds.sdk.api.ui.logic.Customization> T.applyStyleFrom(
    our: sqip.internal.verification.threeds.ui.Customization
  ): T {
    textColor = our.textColor
    textFontSize = our.textFontSize
    textFontName = our.textFontName

    return this
  }

  // Exhaustive when over the internal enum: adding an internal button type stops compilation until
  // it is mapped here.
  private fun ButtonType.toAlbedorType() = when (this) {
    ButtonType.SUBMIT -> UiCustomization.ButtonType.SUBMIT
    ButtonType.CONTINUE -> UiCustomization.ButtonType.CONTINUE
    ButtonType.NEXT -> UiCustomization.ButtonType.NEXT
    ButtonType.CANCEL -> UiCustomization.ButtonType.CANCEL
    ButtonType.RESEND -> UiCustomization.ButtonType.RESEND
  }

  // Keys are mapped one to one, so each internal theme type becomes exactly one vendor entry; an
  // empty map yields an empty HashMap.
  private fun Map<UiCustomizationType, sqip.internal.verification.threeds.ui.UiCustomization>.toAlbedorType(): HashMap<UiCustomization.UiCustomizationType, UiCustomization> {
    val labels = HashMap<UiCustomization.UiCustomizationType, UiCustomization>()
    this.forEach { (type, uiCustomization) ->
      labels[type.toAlbedorType()] = toAlbedorType(uiCustomization)
    }
    return labels
  }

  // Exhaustive like the button mapping, so a new internal theme type must be added here.
  private fun UiCustomizationType.toAlbedorType() = when (this) {
    UiCustomizationType.DEFAULT -> UiCustomization.UiCustomizationType.DEFAULT
    UiCustomizationType.DARK -> UiCustomization.UiCustomizationType.DARK
    UiCustomizationType.MONOCHROME -> UiCustomization.UiCustomizationType.MONOCHROME
  }

  /**
   * Language and country of the first configured locale, joined by a dash (e.g. "en-US").
   */
  private fun Context.getDefaultLocale(): String = resources.configuration.locales[0]
      .let { locale -> "${locale.language}-${locale.country}" }

  // Builds vendor challenge parameters from internal ones; inside apply, the this@toAlbedorType
  // qualifier is needed because bare property names would resolve to the vendor object's own
  // same-named properties.
  internal fun sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters.toAlbedorType(
    transactionId: String
  ): ChallengeParameters = ChallengeParameters().apply {
    set3DSServerTransactionID(threeDsServerTransactionID)
    acsRefNumber = this@toAlbedorType.acsRefNumber
    acsSignedContent = this@toAlbedorType.acsSignedContent
    acsTransactionID = this@toAlbedorType.acsTransactionID
    // transactionId is the vendor SDK transaction ID that doChallenge passes in, which makes the
    // URL specific to the running transaction.
    threeDSRequestorAppURL = THREEDS_URL_PREFIX + transactionId
  }

  /**
   * Transforms our shiny `ChallengeStatusReceiver` ADT into vendor-based interface
   */
  private fun ChallengeStatusReceiver.toAlbedorType() = object : com.albedor.threeds.sdk.api.transaction.challenge.ChallengeStatusReceiver {
    // Each vendor callback is forwarded to the same-named internal callback; event data is copied
    // field by field into the internal event classes.
    override fun cancelled() = this@toAlbedorType.cancelled()

    override fun timedout() = this@toAlbedorType.timedout()

    override fun runtimeError(event: RuntimeErrorEvent) = this@toAlbedorType.runtimeError(
      ChallengeStatusReceiver.RuntimeErrorEvent(
        event.errorCode,
        event.errorMessage
      )
    )

    // The nested error message is rebuilt field by field, then paired with the SDK transaction ID.
    override fun protocolError(event: ProtocolErrorEvent) = this@toAlbedorType.protocolError(
      ChallengeStatusReceiver.ProtocolErrorEvent(
        ChallengeStatusReceiver.ProtocolErrorEvent.ErrorMessage(
          event.errorMessage.errorCode,
          event.errorMessage.errorComponent,
          event.errorMessage.errorDescription,
          event.errorMessage.errorDetails,
          event.errorMessage.errorMessageType,
          event.errorMessage.messageVersionNumber
        ),
        event.sdkTransactionID
      )
    )

    override fun completed(event: CompletionEvent) = this@toAlbedorType.completed(
      ChallengeStatusReceiver.CompletionEvent(
        event.sdkTransactionID,
        event.transactionStatus
      )
    )
  }

  // Vendor exceptions become internal ones that keep the message and cause, plus the error code
  // for runtime errors; null becomes an IllegalStateException, and any other throwable is returned
  // as is.
  private fun Throwable?.toSquareType(): Throwable = when (this) {
    is SDKAlreadyInitializedException -> SdkAlreadyInitializedException(message, cause)
    is SDKNotInitializedException -> SdkNotInitializedException(message, cause)
    is InvalidInputException -> sqip.internal.verification.threeds.exceptions.InvalidInputException(message, cause)
    is SDKRuntimeException -> SdkRuntimeException(message, cause, errorCode)
    null -> IllegalStateException("Verifier failed to initialize")
    else -> this
  }

  // Wraps a vendor transaction so that callers see only internal types; the synchronous calls run
  // through tryCatch.
  private fun Transaction.toSquareType() = object : sqip.internal.verification.threeds.transaction.Transaction {
    override fun getAuthenticationRequestParameters() = tryCatch {
      this@toSquareType.authenticationRequestParameters.toSquareType()
    }

    override fun doChallenge(
      activity: Activity?,
      challengeParameters: sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters,
      challengeStatusReceiver: ChallengeStatusReceiver,
      timeOut: Int
    ) = tryCatch {
      // The requestor URL suffix is read from this transaction's own authentication request
      // parameters at challenge time.
      this@toSquareType.doChallenge(
        activity,
        challengeParameters.toAlbedorType(this@toSquareType.authenticationRequestParameters.sdkTransactionID),
        challengeStatusReceiver.toAlbedorType(), timeOut
      )
    }

    override fun getProgressView(activity: Activity): ProgressView {
      // Only obtaining the view goes through tryCatch; exceptions from showProgress, hideProgress
      // or isProgressShown reach the caller unmapped.
      val view = tryCatch { this@toSquareType.getProgressView(activity) }

      return object : ProgressView {
        override fun showProgress() = view.showProgress()
        override fun hideProgress() = view.hideProgress()
        override fun isProgressShown(): Boolean = view.isProgressShown()
      }
    }

    // Closing is forwarded, with any vendor exception mapped like the other calls.
    override fun close() = tryCatch { this@toSquareType.close() }
  }

  // Fields are passed by position, so this order must match the internal
  // AuthenticationRequestParameters constructor.
  private fun com.albedor.threeds.sdk.api.transaction.AuthenticationRequestParameters.toSquareType() =
      AuthenticationRequestParameters(
          deviceData,
          messageVersion,
          sdkAppID,
          sdkEphemeralPublicKey,
          sdkReferenceNumber,
          sdkTransactionID
      )

  // Severity is matched by enum constant name; a vendor severity name missing from the internal
  // enum makes valueOf throw IllegalArgumentException, which getWarnings rethrows unchanged.
  private fun com.albedor.threeds.sdk.api.security.Warning.toSquareType() =
      Warning(id, message, Severity.valueOf(severity.name))
}
