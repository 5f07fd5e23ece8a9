/*
 * Holds the Google sign-up confirmation form's state (birthdate, referral code, marketing consent)
 * in state flows that the setters write, and works out from them whether the form can be
 * submitted. On submit it checks that validity once, sends the user detail update with a progress
 * dialog, and on success claims the referral and tells the view. Results reach the view through
 * runWhenViewReady, and subscriptions are tracked with addDisposable.
 */
package app.auth.googlesignup

import analytics.AnalyticsManager
import app.disposable.subscribeSingleIgnoreResult
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import app.util2.DateUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.SignUpValidationManager
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import dagger.Lazy
import io.reactivex.Completable
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flowOf
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class GoogleSignUpConfirmationPresenter @Inject constructor(
        private val sdkHelper: PepperSdkHelper,
        private val signUpValidationManager: Lazy<SignUpValidationManager>,
        private val loadingManager: ProgressDialogHelper,
        private val resourceManager: ContextResources,
        private val configDataManager: ConfigDataManager
) : SignUpContract.Presenter() {
    /**
     * Config is read once at construction, so these single-value flows don't follow later config
     * changes.
     */
    private val birthdateVisible: Flow<Boolean> = flowOf(configDataManager.isBirthdateEnabled())
    private val ageLimit: Flow<Int?> = flowOf(
            if (configDataManager.hasAgeLimit()) configDataManager.ageLimit() else null
    )
    private val birthdate: MutableStateFlow<Date?> = MutableStateFlow(null)
    /**
     * Valid when the birthdate is hidden, there is no age limit, or a set date passes the age
     * check; e.g. visible, limit 18, no date gives false.
     */
    private val birthdateValid: Flow<Boolean> = combine(birthdateVisible, ageLimit, birthdate) { visible, limit, date -> !visible || limit == null || date != null && signUpValidationManager.get().isDateOfBirthAllowed(date) }

    private val showReferral: Flow<Boolean> = flowOf(configDataManager.isReferralEnabled())
    private val input: MutableStateFlow<String> = MutableStateFlow("")
    private val consentChecked = MutableStateFlow(false)

    override fun getBirthday(): MutableStateFlow<Date?> = birthdate
    override fun getBirthdateVisible(): Flow<Boolean> = birthdateVisible
    /**
     * Only birthdate validity gates submission; referral and consent never disable it.
     */
    override fun getSubmitEnabled(): Flow<Boolean> = birthdateValid
    override fun getReferralVisible(): Flow<Boolean> = showReferral

    override fun clear() {
        super.clear()
        // Cancelling the scope stops any submit coroutine still waiting to run.
        scope.coroutineContext.cancel()
    }

    /**
     * Overridden to do nothing, so running subscriptions keep going until clear.
     */
    override fun onDetach() = Unit

    override fun setMarketingConsent(consent: Boolean) {
        consentChecked.value = consent
    }

    override fun setBirthday(birthdate: Date) {
        getBirthday().value = birthdate
    }

    override fun setReferralCode(input: String) {
        this.input.value = input
    }


    /**
     * Submits the entered details once the form is valid
     */
    override fun submit() {
        scope.launch {
            // Reads validity once; when false, nothing is sent and the view gets no message.
            if (submitEnabled.firstOrNull() == true) {
                // Values are captured before the thread switch, so later edits don't change this
                // request.
                val currentInput = input.value
                // Consent is sent only if the user ticked it and config enables it; ticked with
                // the feature off sends false.
                val consent = consentChecked.value && configDataManager.isMarketingConsentEnabled()
                val currentBirthdate = getBirthday().value

                // Launch in a dispatcher that will automatically switch to the main thread for ui updates
                withContext(Dispatchers.Main) {
                    updateUserDetails(consent, currentBirthdate)
                    // Subscribe to the update
                            .subscribe(

                                    // On success, claim the referral code and update the view
                                    {
                                        // The referral is claimed only after the detail update
                                        // succeeds, and its outcome doesn't delay or block
                                        // onSignedUp.
                                        claimReferral(currentInput)

                                        runWhenViewReady { view ->
                                            view.onSignedUp()
                                        }
                                    },

                                    // On error, show the message on the view
                                    { error ->
                                        runWhenViewReady { view ->
                                            view.showError(
                                                    error.message ?: resourceManager.getString(R.string.generic_error))
                                        }
                                    }

                                    // Keep track of the subscription
                            ).let(::addDisposable)
                }
            }
        }
    }

    /**
     * Fire-and-forget: only the analytics callbacks report the outcome.
     */
    private fun claimReferral(referralCode: String) {
        // Don't try to claim a blank referral
        if (referralCode.isBlank()) {
            return
        }

        // The result isn't needed, only the analytics callbacks
        sdkHelper.claimReferral(referralCode, null)
                .doOnSubscribe {
                    // Fires at subscription time, before any result.
                    AnalyticsManager.onReferralCodeEntered()
                }
                .doOnSuccess {
                    AnalyticsManager.onReferralCodeRedeemed()
                }
                .doOnError {
                    AnalyticsManager.onReferralCodeFailed(it.message)
                }
                .also {
                    it.subscribeSingleIgnoreResult()
                }
    }

    private fun updateUserDetails(marketingConsent: Boolean, birthdate: Date?): Completable =

            UpdateUserDetailsRequest().apply {
                setHasAgreedToReceiveMarketing(marketingConsent)
                // An unset birthdate is sent as null; otherwise it is sent as an ISO date string.
                setBirthdate(birthdate?.let { DateUtils.formatIsoDate(it) })
            }.let {
                // ignoreElement drops the update's result, so callers only see success or error.
                sdkHelper.updateUserDetails(it, loadingManager.buildDialogFromResIds(R.string.please_wait))
            }
                    .ignoreElement()
}
