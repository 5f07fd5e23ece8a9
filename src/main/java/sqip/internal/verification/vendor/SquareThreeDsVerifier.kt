/*
 * Runs a 3-D Secure verification for a payment. It initializes the 3DS SDK on a background
 * dispatcher, checks the SDK's security warnings, creates a transaction, sends its authentication
 * parameters to the server, and then either maps the returned status to a result or starts a
 * challenge. Control runs from verify through continueVerification and callAuthenticationEndpoint
 * to a callback or doChallenge. The transaction, progressView and progressShownStartTime fields
 * are shared across these steps. Initialization and transaction-creation failures go through
 * cleanupAndFinish, which logs the error, cleans up the SDK and reports failure.
 */
package sqip.internal.verification.vendor

import android.app.Activity
import android.content.res.Resources
import javax.inject.Inject
import javax.inject.Named
import javax.inject.Provider
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import sqip.internal.DelayedExecutor
import sqip.internal.NetworkMode
import sqip.internal.verification.models.SdkInfo
import sqip.internal.verification.models.ThreeDsTransactionStatus
import sqip.internal.verification.models.ThreeDsVerification
import sqip.internal.verification.models.ThreeDsVerificationStatus
import sqip.internal.verification.server.SquareThreeDsClient
import sqip.internal.verification.server.SquareThreeDsClient.NetworkResponse
import sqip.internal.verification.server.SquareThreeDsClient.NetworkResponse.Success
import sqip.internal.verification.server.ThreeDsAuthenticateResponse
import sqip.internal.verification.threeds.ThreeDS2Service
import sqip.internal.verification.threeds.ThreeDS2Service.InitializationResult
import sqip.internal.verification.threeds.exceptions.SdkNotInitializedException
import sqip.internal.verification.threeds.exceptions.SdkRuntimeException
import sqip.internal.verification.threeds.security.Severity
import sqip.internal.verification.threeds.transaction.AuthenticationRequestParameters
import sqip.internal.verification.threeds.transaction.Transaction
import sqip.internal.verification.threeds.transaction.challenge.ChallengeParameters
import sqip.internal.verification.threeds.ui.ProgressView
import sqip.internal.verification.threeds.ui.UiCustomization
import sqip.internal.verification.toError
import sqip.internal.verification.vendor.VerificationCallbackAdapter.Companion.asError
import sqip.internal.verification.vendor.VerifierEventLogger.Companion.logResponse

class SquareThreeDsVerifier
@Inject
internal constructor(
  private val threeDs2Service: ThreeDS2Service,
  private val eventLogger: VerifierEventLogger,
  private val networkClient: SquareThreeDsClient,
  private val delayedExecutor: DelayedExecutor,
  @Named("backgroundDispatcher") private val backgroundDispatcher: CoroutineDispatcher
) : Verifier {

  // Wall-clock milliseconds recorded just after the progress view is requested.
  // hideProgressViewAndExecute adds MINIMUM_PROGRESS_SHOW_DURATION to it.
  private var progressShownStartTime: Long = 0
  private var progressView: ProgressView? = null
  // Stays null until createTransaction succeeds. It is read later by doChallenge and by the
  // callback adapter's close action.
  private var transaction: Transaction? = null

  override fun verify(
    activityProvider: Provider<Activity>,
    verification: ThreeDsVerification,
    uiCustomization: Map<UiCustomization.UiCustomizationType, UiCustomization>,
    verificationToken: String,
    coroutineScope: CoroutineScope,
    callback: (ThreeDsVerificationResponse) -> Unit
  ) {
    // The adapter's close action reads the transaction field only when it runs, so it sees the
    // transaction created later. The resources may be null if no activity is available now.
    val callbackAdapter = toCallbackAdapter(callback, activityProvider.get()?.resources)

    // Set before any logging so that every later event can carry the token.
    eventLogger.setVerificationToken(verificationToken)

    coroutineScope.launch {
      // The 3DS SDK is initialized off the calling thread
      when (val initializationResult = withContext(backgroundDispatcher) {
        // The activity may already be gone. Turning that into a Failure sends it through
        // cleanupAndFinish like any other initialization error.
        val context = activityProvider.get()?.applicationContext
        if (context != null) {
          threeDs2Service.initialize(context, uiCustomization)
        } else {
          ThreeDS2Service.InitializationResult.Failure(NullPointerException(
            "applicationContext cannot be null"))
        }
      }) {
        is InitializationResult.Success -> continueVerification(
          activityProvider,
          verification,
          verificationToken,
          callbackAdapter
        )
        is InitializationResult.Failure -> cleanupAndFinish(initializationResult.throwable, activityProvider, callbackAdapter)
      }
    }
  }

  private fun continueVerification(
    activityProvider: Provider<Activity>,
    verification: ThreeDsVerification,
    verificationToken: String,
    callbackAdapter: VerificationCallbackAdapter
  ) {
    try {
      val securityWarnings = threeDs2Service.getWarnings()
      eventLogger.logSecurityWarnings(securityWarnings)
      // High severity security warnings abort the verification in production
      val errorWarnings = securityWarnings.filter { warning -> warning.severity == Severity.HIGH }
      // High-severity warnings only abort against the production endpoint. In other modes they are
      // logged above and verification continues.
      if (NetworkMode.endpoint == NetworkMode.Endpoint.PRODUCTION && !errorWarnings.isEmpty()) {
        // Reported directly without cleanupAndFinish, because no transaction has been created yet.
        callbackAdapter.onFailure(asError(errorWarnings, activityProvider.get()?.resources))
        return
      }
      transaction = threeDs2Service.createTransaction(
        verification.directory_server_id,
        verification.message_version
      )
    } catch (e: RuntimeException) {
      cleanupAndFinish(e, activityProvider, callbackAdapter)
      return
    }

    // Show the progress view while the authentication request is running
    val activity = activityProvider.get()
    if (activity != null) {
      // Shown only when an activity exists. Otherwise progressView keeps its previous value, and
      // if that is null the network callback runs immediately.
      progressView = transaction?.getProgressView(activity)?.apply { showProgress() }
    }
    // Recorded even when no view was shown. It matters only if a shown view is present later.
    progressShownStartTime = System.currentTimeMillis()

    // The transaction field was assigned in the try block above, so it is read here as non-null.
    callAuthenticationEndpoint(
        verificationToken,
        transaction!!.authenticationRequestParameters) { networkResponse ->
      logResponse(networkResponse, "ThreeDsAuthenticate")
      when (networkResponse) {
        is Success -> {
          val authenticateResponse = networkResponse.response

          eventLogger.setServerTransactionId(authenticateResponse.three_ds_server_trans_id)
          eventLogger.logAuthenticationResponse(authenticateResponse)

          // AUTHENTICATED and AUTHENTICATION_ATTEMPTED both give AUTHENTICATED. NOT_AUTHENTICATED,
          // UNABLE_TO_PERFORM_AUTHENTICATION and DECOUPLED_AUTHENTICATION_REQUIRED give COMPLETED.
          // An attempt rejection gives REJECTED.
          when (authenticateResponse.three_ds_trans_status) {
            ThreeDsTransactionStatus.CHALLENGE_REQUIRED -> {
              val foregroundActivity = activityProvider.get()
              // No activity is available to host the challenge screen, so the flow ends as a
              // successful CANCELED result rather than an error.
              if (foregroundActivity == null) {
                callbackAdapter.onSuccess(ThreeDsVerificationStatus.CANCELED)
              } else {
                doChallenge(
                  foregroundActivity,
                  authenticateResponse,
                  callbackAdapter
                )
              }
            }
            ThreeDsTransactionStatus.AUTHENTICATED -> callbackAdapter.onSuccess(
                ThreeDsVerificationStatus.AUTHENTICATED)
            ThreeDsTransactionStatus.AUTHENTICATION_ATTEMPTED -> callbackAdapter.onSuccess(
                ThreeDsVerificationStatus.AUTHENTICATED)
            ThreeDsTransactionStatus.NOT_AUTHENTICATED -> callbackAdapter.onSuccess(
                ThreeDsVerificationStatus.COMPLETED)
            ThreeDsTransactionStatus.AUTHENTICATION_ATTEMPT_REJECTED -> callbackAdapter.onSuccess(
                ThreeDsVerificationStatus.REJECTED)
            ThreeDsTransactionStatus.UNABLE_TO_PERFORM_AUTHENTICATION -> callbackAdapter.onSuccess(
                ThreeDsVerificationStatus.COMPLETED)
            ThreeDsTransactionStatus.DECOUPLED_AUTHENTICATION_REQUIRED -> {
              callbackAdapter.onSuccess(ThreeDsVerificationStatus.COMPLETED)
            }
          }
        }
        is NetworkResponse.Failure -> {
          // A network failure is logged and passed straight to the caller. The SDK is not cleaned
          // up on this path.
          eventLogger.logAuthenticationError(networkResponse.error)
          callbackAdapter.onFailure(networkResponse.error)
        }
      }
    }
  }

  private fun callAuthenticationEndpoint(
    verificationToken: String,
    authenticationRequestParameters: AuthenticationRequestParameters,
    authenticationNetworkCallback: (NetworkResponse<ThreeDsAuthenticateResponse>) -> Unit
  ) {
    // Copies the SDK's authentication parameters into the server's SdkInfo shape, with the
    // ephemeral public key sent as sdk_enc_data. The message version travels as a separate
    // argument.
    networkClient.authenticate(verificationToken, SdkInfo(
        deviceData = authenticationRequestParameters.deviceData,
        sdk_trans_id = authenticationRequestParameters.sdkTransactionID,
        sdk_app_id = authenticationRequestParameters.sdkAppId,
        sdk_reference_number = authenticationRequestParameters.sdkReferenceNumber,
        sdk_enc_data = authenticationRequestParameters.sdkEphemeralPublicKey,
        sdk_max_timeout = SDK_MAX_TIMEOUT_MINUTES
    ), authenticationRequestParameters.messageVersion) { response ->
      hideProgressViewAndExecute {
        // The caller's handler runs only after any shown progress view has had its minimum display
        // time and been hidden.
        authenticationNetworkCallback(response)
      }
    }
  }

  // Keeps a shown progress view visible for at least MINIMUM_PROGRESS_SHOW_DURATION before running the action
  private fun hideProgressViewAndExecute(actionAfter: () -> Unit) {
    val currentProgressView = progressView
    // If no view exists or it is already hidden, there is nothing to wait for, so the action runs
    // at once.
    if (currentProgressView == null || !currentProgressView.isProgressShown) {
      actionAfter()
      return
    }

    // An absolute time, not a duration. For example, progress shown at 10,000 ms gives 12,000
    // regardless of when the response arrives.
    val delayAmount = progressShownStartTime + MINIMUM_PROGRESS_SHOW_DURATION
    delayedExecutor.execute(delayAmount) {
      progressView!!.hideProgress()
      actionAfter()
    }
  }

  private fun doChallenge(
    activity: Activity,
    authenticateResponse: ThreeDsAuthenticateResponse,
    callbackAdapter: VerificationCallbackAdapter
  ) {
    // Does nothing if no transaction exists. A null acs_signed_content is passed as an empty
    // string. Challenge status events go to both the event logger and the callback adapter.
    transaction?.doChallenge(
        activity,
        ChallengeParameters(
            authenticateResponse.three_ds_server_trans_id,
            authenticateResponse.acs_ref_number,
            authenticateResponse.acs_signed_content ?: "",
            authenticateResponse.acs_trans_id
        ),
        CompositeChallengeStatusReceiver(
          eventLogger.asChallengeStatusReceiver(),
          callbackAdapter.asChallengeStatusReceiver()
        ),
        SDK_MAX_TIMEOUT_MINUTES
    )
  }

  private fun cleanupAndFinish(
    throwable: Throwable,
    activityProvider: Provider<Activity>,
    callbackAdapter: VerificationCallbackAdapter
  ) {
    eventLogger.logException(throwable)

    try {
      // The SDK is cleaned up with the application context. This step is skipped when no activity
      // is available.
      activityProvider.get()?.let { activity ->
        threeDs2Service.cleanup(activity.applicationContext)
      }
    } catch (ignored: SdkNotInitializedException) {
      // This happens when we cleanup the SDK before it was initialized.
    }

    // Resources are fetched again here, so the error text uses whichever activity is current at
    // failure time.
    callbackAdapter.onFailure(
        throwable.toError(activityProvider.get()?.resources))
  }

  private fun toCallbackAdapter(
    callback: (ThreeDsVerificationResponse) -> Unit,
    resources: Resources?
  ) = VerificationCallbackAdapter(callback, resources) {
    // Any SdkRuntimeException from close is swallowed, so a failing close does not throw out of
    // the adapter's close action.
    try {
      transaction?.close()
    } catch (ignored: SdkRuntimeException) {
      // Failures while closing the transaction are ignored.
    }
  }

  internal companion object {
    /**
     * Milliseconds that a shown progress view stays visible before the network result is handled.
     */
    private const val MINIMUM_PROGRESS_SHOW_DURATION = 2000L
    /**
     * Used both as the sdk_max_timeout sent to the server and as the challenge timeout given to
     * the transaction.
     */
    private const val SDK_MAX_TIMEOUT_MINUTES = 5
  }
}
