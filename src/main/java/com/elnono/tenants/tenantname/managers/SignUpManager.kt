/*
 * Runs the sign-up and account activation flow: form values are trimmed, normalized and merged
 * over any pending sign-up data, validated, then sent to the SDK for registration, after which
 * activation and activation-code resends work off the same stored credential. Three mutable fields
 * carry state between calls: pendingData, pendingCredential and lastResendTime. pendingData is
 * stored only once validation passes, and resolveCredential reads pendingCredential first and
 * pendingData second. So activate and resendActivationCode need one of those set first.
 * lastResendTime is refreshed by a successful registration or resend and gates later resends
 * behind a one-minute cooldown.
 */
package com.elnono.tenants.tenantname.managers

import analytics.AnalyticsManager
import analytics.AutofillCallbackHelper
import analytics.DeviceIdManager
import android.os.Parcelable
import android.util.Patterns
import app.disposable.Optional
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import app.util2.CredentialUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.users.Credential
import com.dorvono.peppersdk.model.users.UserActivateResponse
import com.dorvono.peppersdk.model.users.UserRegistrationResponse
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import kotlinx.parcelize.Parcelize
import scopes.PerDialog

/**
 * An instance registers the autofill callback as it is created, so each new instance registers it
 * again.
 */
@PerDialog
class SignUpManager @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val resourceManager: ContextResources,
    private val credentialUtils: CredentialUtils,
    private val configDataManager: ConfigDataManager,
    private val deviceIDManager: DeviceIdManager,
    private val loadingManager: ProgressDialogHelper,
    private val storageHelper: PepperStorageHelper,
    private val signUpValidationManager: SignUpValidationManager,
    private val autofillHelper: AutofillCallbackHelper
) {
    /**
     * Parcelable snapshot of the sign-up form; registerWithBody fills useData from the acceptTerms
     * argument.
     */
    @Parcelize
    data class SignUpBodyData(
        val firstName: String,
        val lastName: String,
        val credential: String,
        val password: String,
        val repeatPassword: String,
        val useData: Boolean,
        val receiveMarketing: Boolean,
        val refCode: String?,
        val dob: String?
    ) : Parcelable {

        // Returns a copy where only the non-null values replace the current ones
        fun mergeWith(
            firstName: String?,
            lastName: String?,
            credential: String?,
            password: String?,
            repeatPassword: String?,
            useData: Boolean?,
            receiveMarketing: Boolean?,
            refCode: String?,
            dob: String?
        ): SignUpBodyData {
            // A null argument keeps the old value, so merging can never clear refCode or dob back
            // to null; for example, a stored refCode "ABC" survives a merge where refCode is null.
            return SignUpBodyData(
                firstName ?: this.firstName,
                lastName ?: this.lastName,
                credential ?: this.credential,
                password ?: this.password,
                repeatPassword ?: this.repeatPassword,
                useData ?: this.useData,
                receiveMarketing ?: this.receiveMarketing,
                refCode ?: this.refCode,
                dob ?: this.dob
            )
        }
    }

    /**
     * Set only by storePendingData or by registerWithBody after validation passes, and read as a
     * fallback credential source.
     */
    var pendingData: SignUpBodyData? = null
        private set
    /**
     * Stored already normalized and preferred over pendingData's credential when resolving.
     */
    var pendingCredential: String? = null
        private set
    /**
     * Epoch milliseconds of the last registration or resend, publicly writable, used for the
     * resend cooldown.
     */
    var lastResendTime: Long? = null

    init {
        autofillHelper.registerAutofillCallback()
    }

    fun clearPendingData() {
        pendingData = null
    }

    fun isDateOfBirthRequired(): Boolean {
        return configDataManager.isDobRequired()
    }

    fun storePendingCredential(pendingCredential: String) {
        this.pendingCredential = credentialUtils.normalize(pendingCredential)
    }

    fun resolveCredential(): String? {
        // The chosen value is normalized again, so a raw credential kept in pendingData still
        // comes out normalized.
        return credentialUtils.normalize(pendingCredential ?: pendingData?.credential)
    }

    fun storePendingData(data: SignUpBodyData, lastResendTime: Long? = null) {
        pendingData = data
        // Only a positive timestamp overwrites the field; null or 0 keeps the existing cooldown
        // start.
        if (lastResendTime != null && lastResendTime > 0) {
            this.lastResendTime = lastResendTime
        }
    }

    companion object {
        /**
         * 60,000 ms, the minimum gap between resends not started from the dialog.
         */
        const val RESEND_TIMEOUT_MS: Long = (1000 * 60).toLong()
    }

    fun resendActivationCode(isFromDialog: Boolean): Completable {
        return resolveCredential()?.let {
            val credential = it

            var ready = true
            // Calls from the dialog skip the cooldown; otherwise, with lastResendTime at t, a call
            // at t+30000 gives 30000 < 60000 and fails, while a call at t+60000 proceeds; a null
            // lastResendTime leaves ready true.
            if (!isFromDialog) {
                lastResendTime?.let { timestamp ->
                    ready = System.currentTimeMillis() - timestamp >= RESEND_TIMEOUT_MS
                }
            }

            if (ready) {
                // The resend goes through deleteCheckin with a loading indicator for the resend
                // message.
                sdkHelper.deleteCheckin(
                    credential,
                    loadingManager.loadingListener(R.string.loading_resend_activation_code)
                )
                    .doOnComplete {
                        // The cooldown restarts only on completion, so a failed resend does not
                        // block the next attempt.
                        lastResendTime = System.currentTimeMillis()
                    }
            } else {
                Completable.error(SignUpError.ActivationResentTimeoutHit())
            }
        } ?: run {
            // With no credential from either source, the Completable fails with a localized
            // message rather than throwing.
            Completable.error(IllegalArgumentException(resourceManager.getString(R.string.error_missing_credential)))
        }
    }

    fun register(
        refCode: String?,
        firstName: String,
        lastName: String,
        credential: String,
        password: String,
        repeatPassword: String,
        acceptTerms: Boolean,
        receiveMarketing: Boolean
    ): Single<UserRegistrationResponse> {
        // All form fields are passed, with acceptTerms landing in useData and dob left null.
        return registerWithBody(
            refCode,
            firstName,
            lastName,
            credential,
            password,
            repeatPassword,
            acceptTerms,
            receiveMarketing
        )
    }

    fun registerWithBody(
        refCode: String? = null,
        firstName: String? = null,
        lastName: String? = null,
        credential: String? = null,
        password: String? = null,
        repeatPassword: String? = null,
        acceptTerms: Boolean? = null,
        receiveMarketing: Boolean? = null,
        dob: String? = null
    ): Single<UserRegistrationResponse> {
        // Names are trimmed and the credential normalized before merging, so the stored data holds
        // cleaned values.
        val normalizedFirstName = firstName?.trim()
        val normalizedLastName = lastName?.trim()
        val normalizedCredential = credentialUtils.normalize(credential)

        // With no pending data a fresh body is built, using empty strings for missing text and
        // false for missing flags.
        val signUpData = pendingData?.mergeWith(
            normalizedFirstName,
            normalizedLastName,
            normalizedCredential,
            password,
            repeatPassword,
            acceptTerms,
            receiveMarketing,
            refCode,
            dob
        ) ?: SignUpBodyData(
            normalizedFirstName.orEmpty(),
            normalizedLastName.orEmpty(),
            normalizedCredential.orEmpty(),
            password.orEmpty(),
            repeatPassword.orEmpty(),
            acceptTerms ?: false,
            receiveMarketing ?: false,
            refCode,
            dob
        )
        // Validation runs lazily on subscription, and its nullable error result is wrapped so the
        // chain can branch on it; the credential is passed for both of the last two parameters.
        return Single.fromCallable {
            Optional.of(
                signUpValidationManager.validateSignUp(
                    signUpData.firstName,
                    signUpData.lastName,
                    signUpData.password,
                    signUpData.credential,
                    signUpData.credential
                )
            )
        }
            .doOnSuccess { error ->
                if (!error.isPresent()) {
                    // Data is stored as soon as validation passes, before the SDK call, so it
                    // remains available for retries and credential resolution even if registration
                    // then fails.
                    pendingData = signUpData
                }
            }
            .flatMap { error ->
                if (error.isPresent()) {
                    // The validation error becomes the Single's failure, so downstream doOnError
                    // sees it.
                    Single.error<UserRegistrationResponse>(error.valueOrNull()!!)
                } else {
                    performRegistration(
                        signUpData.firstName,
                        signUpData.lastName,
                        signUpData.credential,
                        password = signUpData.password,
                        useData = signUpData.useData,
                        marketing = signUpData.receiveMarketing,
                        refCode = signUpData.refCode,
                        dob = signUpData.dob
                    )
                }
            }.doOnError { error ->
                if (error is SignUpError.CredentialValidationError &&
                    (credentialUtils.supportsPhone() || credentialUtils.requiresPhone())
                ) {
                    // Uses the credential passed to this call, not the merged one, so a merge-only
                    // retry reports nothing; only the first three characters are sent, and blank
                    // input is skipped.
                    normalizedCredential?.let {
                        if (it.isNotBlank()) {
                            AnalyticsManager.onRegistrationInvalidPhone(it.take(3))
                        }
                    }
                }
            }

    }


    private fun performRegistration(
        firstName: String,
        lastName: String,
        credential: String,
        password: String,
        useData: Boolean,
        marketing: Boolean,
        refCode: String?,
        dob: String?
    ): Single<UserRegistrationResponse> {
        // Marketing consent is sent only when the configuration enables marketing.
        val normalizedMarketing = marketing && configDataManager.isMarketingEnabled()

        // Fails before fetching the device id when a date of birth is required but absent.
        return if (isDateOfBirthRequired() && dob == null) {
            Single.error(SignUpError.DOBRequired())
        } else {
            // A missing device id is passed to the SDK as null.
            deviceIDManager.getDeviceId()
                .flatMap { deviceId ->
                    sdkHelper.registerUser(
                        buildCredentials(credential, password),
                        firstName,
                        lastName,
                        useData,
                        normalizedMarketing,
                        deviceId.valueOrNull(),
                        dob,
                        loadingManager.loadingListener(R.string.loading_sign_up)
                    )
                }
                .doOnSubscribe {
                    // Analytics always label the method "phone", whatever provider
                    // buildCredentials picks.
                    AnalyticsManager.onUserSignUpStarted(
                        "phone",
                        useData,
                        normalizedMarketing
                    )
                }
                .doOnSuccess {
                    AnalyticsManager.onUserSignUpSuccess(
                        "phone",
                        useData,
                        normalizedMarketing
                    )
                }
                .doOnError {
                    AnalyticsManager.onUserSignUpError(
                        "phone",
                        useData,
                        normalizedMarketing,
                        it.message
                    )
                }
                .doOnSuccess {
                    // Success starts the resend cooldown and stores the referral code, including a
                    // null one.
                    lastResendTime = System.currentTimeMillis()
                    storageHelper.referralCode = refCode
                }.onErrorResumeNext { error ->
                    if (error.message?.contains("pending", ignoreCase = true) == true) {
                        Single.error(SignUpError.PendingAccount(credential))
                    } else {
                        Single.error(error)
                    }
                }
        }
    }

    /**
     * Errors the flow can emit; only CredentialValidationError carries a message, and
     * PendingAccount carries the credential.
     */
    sealed class SignUpError(message: String? = null) : RuntimeException(message) {
        class FormError : SignUpError()
        class ActivationResentTimeoutHit : SignUpError()
        class DOBRequired : SignUpError()
        class CredentialValidationError(override val message: String) : SignUpError(message)
        class PendingAccount(val credential: String) : SignUpError()
    }

    /**
     * Requires a resolvable credential; if none is set, the null assertion throws as activate is
     * called, not through the returned Single.
     */
    fun activate(activationCode: String): Single<UserActivateResponse> =
        sdkHelper.activateUser(
            resolveCredential()!!,
            activationCode,
            loadingManager.loadingListener(R.string.loading_activate_account)
        )
            .doOnSubscribe { AnalyticsManager.onUserActivationStarted() }
            .doOnSuccess { AnalyticsManager.onUserActivationSuccess() }
            .doOnError { AnalyticsManager.onUserActivationError(it.message) }


    private fun buildCredentials(phone: String, password: String?): List<Credential> {
        val credential = Credential()
        credential.id = phone
        credential.token = password
        if (Patterns.EMAIL_ADDRESS.matcher(phone).matches()) {
            credential.provider = "EMAIL"
        } else {
            credential.provider = "MOBILE"
        }
        return listOf(credential)
    }
}
