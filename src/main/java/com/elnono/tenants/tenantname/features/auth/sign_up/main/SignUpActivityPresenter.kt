/*
 * Drives a multi-step sign-up flow. It submits the main form or a date of birth for registration,
 * then moves to activation and checks the activation code. After that it either asks for a
 * secondary credential or finishes. The current step is held in the steps state flow and mirrored
 * into the sign-up flow controller, while form data, the pending credential and the last resend
 * time are held by the sign-up manager. onSaveState writes these into a Bundle under the companion
 * keys and handleResult reads them back, so both must use the same keys and types.
 */
package com.elnono.tenants.tenantname.features.auth.sign_up.main

import analytics.AnalyticsManager
import analytics.LoggingManager
import analytics.SignUpFlowController
import android.os.Bundle
import androidx.core.os.BundleCompat
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import app.util2.CredentialUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.AntiFraudManager
import com.elnono.tenants.tenantname.managers.SignUpManager
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import io.reactivex.Single
import io.reactivex.internal.functions.Functions
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.launch

class SignUpActivityPresenter @Inject constructor(
    private val signUpManager: SignUpManager,
    private val resourceManager: ContextResources,
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
    private val credentialUtils: CredentialUtils,
    private val loadingManager: ProgressDialogHelper,
    private val antiFraudManager: AntiFraudManager,
    private val signUpAnalyticsManager: SignUpFlowController,
    private val configDataManager: ConfigDataManager,
) : SignUpContract.Presenter() {

    /**
     * Bundle keys shared by onSaveState and handleResult; renaming one side alone would lose that
     * value on restore.
     */
    companion object {
        const val SIGN_UP_DATA_KEY = "sign_up_data"
        const val SIGN_UP_STEP_KEY = "sign_up_step"
        const val PENDING_CREDENTIAL_KEY = "pending_credential"
        const val LAST_ACTIVATION_CALL_KEY = "last_activation_call"
    }

    /**
     * Stays null until handleResult picks the first step; each later transition is made by
     * assigning a new value here.
     */
    override val steps: MutableStateFlow<SignUpContract.SignUpStep?> = MutableStateFlow(null)
    /**
     * Counts the screens from two config checks: date of birth and secondary credential both
     * required gives 4, neither gives 2, and exactly one of them gives 3.
     */
    override val stepIndex: Int
        get() = if (configDataManager.isDobRequired() && credentialUtils.isSecondaryCredentialNeeded()) {
            4 // both sign up steps required
        } else if (!credentialUtils.isSecondaryCredentialNeeded() && !configDataManager.isDobRequired()) {
            2 // no sign up steps required
        } else {
            3
        }

    init {
        // collectLatest pushes each emitted step, including the initial null, into the flow
        // controller's state, so analytics follow every assignment to steps.
        scope.launch {
            steps.collectLatest {
                signUpAnalyticsManager.state = it
            }
        }
    }

    /**
     * Null or blank codes are ignored, so an empty stored referral makes no request.
     */
    private fun claimReferral(referralCode: String?) {
        if (referralCode.isNullOrBlank()) return

        // The stored code is cleared before the request starts, so it is gone whether the claim
        // later succeeds or fails.
        storageHelper.referralCode = null
        // Results only reach analytics; both subscribe consumers are empty, so a failed claim
        // shows nothing to the user and the subscription is not added through addDisposable.
        sdkHelper.claimReferral(referralCode, null)
            .doOnSubscribe { AnalyticsManager.onReferralCodeEntered() }
            .doOnSuccess { AnalyticsManager.onReferralCodeRedeemed() }
            .doOnError { AnalyticsManager.onReferralCodeFailed(it.message) }
            .subscribe(Functions.emptyConsumer(), Functions.emptyConsumer())
    }

    /**
     * Re-registers through the same path as the main form, with the entered date added to the
     * body.
     */
    override fun onDobEntered(date: String) {
        subscribeRegistration(signUpManager.registerWithBody(dob = date))
    }

    /**
     * Checks run in order (valid format, then both entries match), and the first failure shows a
     * message and returns before any network call.
     */
    override fun updateCredentials(credential: String, repeatCredential: String) {
        if (!credentialUtils.isValidCredential(credential)) {
            runOnView {
                showMessage2(
                    when (credentialUtils.getCredentialType()) {
                        // BOTH is handled like EMAIL here, so its errors use the email wording.
                        CredentialUtils.CredentialType.BOTH,
                        CredentialUtils.CredentialType.EMAIL -> {
                            resourceManager.getString(R.string.EMAIL_INVALID)
                        }

                        CredentialUtils.CredentialType.PHONE -> {
                            resourceManager.getString(R.string.PHONE_INVALID)
                        }
                    },
                )
            }
            return
        }

        if (!credentialUtils.credentialsMatch(credential, repeatCredential)) {
            runOnView {
                showMessage2(
                    when (credentialUtils.getCredentialType()) {
                        CredentialUtils.CredentialType.BOTH,
                        CredentialUtils.CredentialType.EMAIL -> {
                            resourceManager.getString(R.string.EMAIL_MISMATCH)
                        }

                        CredentialUtils.CredentialType.PHONE -> {
                            resourceManager.getString(R.string.PHONE_MISMATCH)
                        }
                    },
                )
            }
            return
        }

        // The credential type picks the token call; both variants get the same loading dialog.
        addDisposable(
            (
                when (credentialUtils.getCredentialType()) {
                    CredentialUtils.CredentialType.BOTH,
                    CredentialUtils.CredentialType.EMAIL,
                    -> {
                        sdkHelper.loadCredentialToken(
                            credential,
                            true,
                            loadingManager.buildDialogFromResIds(R.string.LOADING_MESSAGE),
                        )
                    }

                    CredentialUtils.CredentialType.PHONE -> {
                        sdkHelper.loadCredentialTokenByFlag(
                            credential,
                            true,
                            loadingManager.buildDialogFromResIds(R.string.LOADING_MESSAGE),
                        )
                    }
                }
                ).subscribe(
                {
                    AnalyticsManager.onPreLoginDobSuccess()
                    // A stored secondary credential ends the flow directly, without another step
                    // change.
                    completeSignUp()
                },
                {
                    AnalyticsManager.onPreLoginSecondaryCredentialError()
                    runOnView {
                        showMessage2(
                            it.message ?: resourceManager.getString(
                                R.string.GENERIC_ERROR,
                            ),
                        )
                    }
                },
            ),
        )
    }

    override fun submitMainForm(
        refCode: String?,
        firstName: String,
        lastName: String,
        credential: String,
        password: String,
        repeatPassword: String,
        agreedToMarketing: Boolean,
        agreedToData: Boolean,
    ) {
        // Registration success or failure is routed by subscribeRegistration, which may move to
        // Activation or DobCapture.
        subscribeRegistration(
            signUpManager.register(
                refCode,
                firstName,
                lastName,
                credential,
                password,
                repeatPassword,
                agreedToData,
                agreedToMarketing,
            ),
        )
    }

    /**
     * Returns the sign-up manager's pending data directly, so the caller sees whatever was last
     * stored there.
     */
    override fun getState(): SignUpManager.SignUpBodyData? {
        return signUpManager.pendingData
    }

    /**
     * Only non-null values are written, so handleResult must handle each key being absent.
     */
    override fun onSaveState(outState: Bundle) {
        signUpManager.pendingData?.let { outState.putParcelable(SIGN_UP_DATA_KEY, it) }
        signUpManager.pendingCredential?.let { outState.putString(PENDING_CREDENTIAL_KEY, it) }
        steps.value?.let { outState.putParcelable(SIGN_UP_STEP_KEY, it) }
        signUpManager.lastResendTime?.let {
            outState.putLong(
                LAST_ACTIVATION_CALL_KEY,
                it,
            )
        }
    }

    /**
     * The step changes to Activation only after the resend succeeds; on failure the step stays
     * where it was and an error message is shown.
     */
    override fun goToNextStep() {
        signUpManager.resendActivationCode(true)
            .subscribe({
                steps.value = SignUpContract.SignUpStep.Activation
            }, {
                runOnView {
                    showMessage2(
                        it.message ?: resourceManager.getString(
                            R.string.GENERIC_ERROR,
                        ),
                    )
                }
            })
            .also {
                addDisposable(it)
            }
    }

    /**
     * Analytics are told first, before any of the early returns below.
     */
    override fun goToPreviousStep() {
        signUpAnalyticsManager.proceed()
        // Activation reached with a pending credential (as set by handleResult when opened with a
        // credential and no bundle) goes back to Unknown rather than to the form.
        if (steps.value == SignUpContract.SignUpStep.Activation && !signUpManager.pendingCredential.isNullOrBlank()) {
            steps.value = SignUpContract.SignUpStep.Unknown
            return
        }
        // Going back from SecondaryCredential does nothing, so the account that was just activated
        // is not reopened for editing.
        if (steps.value == SignUpContract.SignUpStep.SecondaryCredential) {
            return
        }
        steps.value =
            when (steps.value) {
                is SignUpContract.SignUpStep.MainForm -> {
                    SignUpContract.SignUpStep.Unknown
                }

                // Activation returns to whichever screen came just before it: DobCapture when a
                // date of birth is required, otherwise the main form built from the stored data.
                SignUpContract.SignUpStep.Activation -> {
                    if (signUpManager.isDateOfBirthRequired()) {
                        SignUpContract.SignUpStep.DobCapture(signUpManager.pendingData?.dob)
                    } else {
                        SignUpContract.SignUpStep.MainForm.fromBody(signUpManager.pendingData)
                    }
                }

                is SignUpContract.SignUpStep.DobCapture -> {
                    // drop the entered date of birth before going back to the main form
                    signUpManager.pendingData
                        ?.copy(dob = null)
                        ?.let { signUpManager.storePendingData(it) }
                    // Built after the dob was cleared above, so the form reflects data without a
                    // date of birth.
                    SignUpContract.SignUpStep.MainForm.fromBody(signUpManager.pendingData)
                }

                else -> {
                    SignUpContract.SignUpStep.Unknown
                }
            }
    }

    /**
     * A non-null bundle means restored state and takes priority; pendingCredential is used only
     * when there is no bundle.
     */
    override fun handleResult(
        pendingCredential: String?,
        bundle: Bundle?,
    ) {
        bundle?.let {
            val signUpData = BundleCompat.getParcelable(it, SIGN_UP_DATA_KEY, SignUpManager.SignUpBodyData::class.java)
            val signUpStep = BundleCompat.getParcelable(it, SIGN_UP_STEP_KEY, SignUpContract.SignUpStep::class.java)
            val pendingCred = it.getString(PENDING_CREDENTIAL_KEY)
            // Defaults to -1 when the key was never saved, since onSaveState skips a null resend
            // time.
            val lastActivationCall =
                it.getLong(
                    LAST_ACTIVATION_CALL_KEY,
                    -1,
                )

            // Data and credential are stored before the step is chosen, because MainForm.fromBody
            // and DobCapture below read pendingData.
            signUpData?.let { data -> signUpManager.storePendingData(data, lastActivationCall) }
            pendingCred?.let { cred -> signUpManager.storePendingCredential(cred) }

            // MainForm and DobCapture are rebuilt from the restored data rather than taken as
            // saved; other saved steps are reused as they are.
            when (signUpStep) {
                is SignUpContract.SignUpStep.MainForm -> {
                    steps.value = SignUpContract.SignUpStep.MainForm.fromBody(signUpManager.pendingData)
                }

                is SignUpContract.SignUpStep.DobCapture -> {
                    val data = signUpManager.pendingData
                    steps.value = SignUpContract.SignUpStep.DobCapture(data?.dob)
                }

                // No saved step means the flow restarts at an empty main form.
                null -> {
                    steps.value = SignUpContract.SignUpStep.MainForm()
                }

                else -> {
                    steps.value = signUpStep
                }
            }
        } ?: when {
            // A credential without a bundle skips straight to activation for that credential.
            !pendingCredential.isNullOrBlank() -> {
                steps.value = SignUpContract.SignUpStep.Activation
                signUpManager.storePendingCredential(pendingCredential)
            }

            else -> {
                // Otherwise the form is rebuilt from any data the manager already holds.
                steps.value = SignUpContract.SignUpStep.MainForm.fromBody(signUpManager.pendingData)
            }
        }
    }

    override fun onCodeEntered(activationCode: String) {
        if (activationCode.isBlank()) {
            runOnView {
                showLoading()
            }
        } else {
            // Activation errors first pass through the anti-fraud transformer; success then
            // continues to the referral and credential handling.
            addDisposable(
                signUpManager.activate(activationCode)
                    .compose(antiFraudManager.activationResetTransformer())
                    .subscribe(
                        {
                            handleStoredCredential()
                            signUpAnalyticsManager.onPause(true)
                        },
                        {
                            runOnView {
                                signUpAnalyticsManager.onPause(false)
                                // HTTP 422 gets its own message; other errors show their message
                                // or the generic text.
                                if (it is RestError && it.statusCode == 422) {
                                    showMessage2(
                                        resourceManager.getString(R.string.ERROR_UNPROCESSABLE),
                                    )
                                } else {
                                    showMessage2(
                                        it.message ?: resourceManager.getString(
                                            R.string.GENERIC_ERROR,
                                        ),
                                    )
                                }
                            }
                        },
                    ),
            )
        }
    }

    /**
     * Any stored referral is claimed once the account is active, then the flow either asks for a
     * secondary credential or ends.
     */
    private fun handleStoredCredential() {
        claimReferral(storageHelper.referralCode)
        if (credentialUtils.isSecondaryCredentialNeeded()) {
            steps.value = SignUpContract.SignUpStep.SecondaryCredential
        } else {
            completeSignUp()
        }
    }

    /**
     * The step timer is stopped before navigation so the final step's timing is closed.
     */
    private fun completeSignUp() {
        signUpAnalyticsManager.stopStepTimer()
        runOnView {
            navigateNext()
        }
    }

    /**
     * Shared by both registration entry points; success always moves to Activation, while failures
     * are mapped by error type below.
     */
    private fun subscribeRegistration(registration: Single<UserRegistrationResponse>) {
        addDisposable(
            registration.subscribe(
                {
                    runOnView {
                        steps.value = SignUpContract.SignUpStep.Activation
                    }
                },
                {
                    when {
                        // Each SignUpError subtype maps to its own UI reaction; errors of any
                        // other type fall through to a plain message.
                        it is SignUpManager.SignUpError -> {
                            when (it) {
                                is SignUpManager.SignUpError.PendingAccount -> {
                                    showPendingAccountError(it.credential)
                                }

                                is SignUpManager.SignUpError.CredentialValidationError -> {
                                    runOnView {
                                        showMessage2(it.message)
                                    }
                                }

                                is SignUpManager.SignUpError.FormError -> {
                                    runOnView {
                                        showLoading()
                                    }
                                }

                                is SignUpManager.SignUpError.DOBRequired -> {
                                    runOnView {
                                        // DobCapture starts with no date, because the server asked
                                        // for one that was not sent.
                                        steps.value = SignUpContract.SignUpStep.DobCapture()
                                    }
                                }

                                is SignUpManager.SignUpError.ActivationResentTimeoutHit -> {
                                }
                            }
                        }

                        else -> {
                            runOnView {
                                showMessage2(
                                    it.message ?: resourceManager.getString(
                                        R.string.GENERIC_ERROR,
                                    ),
                                )
                            }
                        }
                    }
                },
            ),
        )
    }

    /**
     * For an account that already exists but is not yet active, the credential is checked first,
     * and only a true result resends the code and moves on; false does nothing and errors are only
     * logged.
     */
    private fun showPendingAccountError(credential: String) {
        runOnView {
            addDisposable(
                isCredentialAvailable(credential)
                    .subscribe(
                        {
                            if (it) {
                                goToNextStep()
                            }
                        },
                        {
                            LoggingManager.logException(it)
                        },
                    ),
            )
        }
    }

    /**
     * Deliberately empty; nothing is released here.
     */
    override fun onDetach() {}
}
