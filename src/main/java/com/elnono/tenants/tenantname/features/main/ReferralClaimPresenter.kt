/*
 * Checks the signed-in user's profile and handles referral claims for the main screen. When a
 * login is stored, it refreshes the user through the SDK helper and sends the view back if the
 * user has not agreed to share data. Otherwise it forces an FCM token update and may ask the view
 * for a birthdate. Referral claims go through the SDK with analytics events at each stage, and the
 * stored referral code is removed after the claim ends, whatever the result.
 */
package com.elnono.tenants.tenantname.features.main

import analytics.AnalyticsManager
import analytics.FcmTokenManager
import app.inject.factory.ConfigDataManager
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import io.reactivex.internal.functions.Functions
import javax.inject.Inject

class ReferralClaimPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val fcmTokenManager: FcmTokenManager,
    private val configDataManager: ConfigDataManager
) : MainContract.Presenter() {
    fun loadUserProfile() {
        if (storageHelper.isLoggedIn) {
            addDisposable(sdkHelper.refreshUser(null)
                .subscribe({ user ->
                    if (!user.isHasAgreedToShareData)   runOnView { navigateBack() }
                    else {
                        fcmTokenManager.fetchAndUpdateToken(force = true)
                        // The birthdate prompt needs all three conditions: the user has no
                        // birthdate, collection is enabled and collection is required. A failed
                        // refresh goes to the empty consumer and changes nothing.
                        if (!user.hasBirthdate() && configDataManager.isBirthdateCollectionEnabled() && configDataManager.isBirthdateRequired()) { runOnView { requestDOB() } } } }, Functions.emptyConsumer()))
        }
    }
    override fun onDetach() { loadUserProfile() }
    override fun claimReferral(referralCode: String?) {
        // A null or blank code skips the SDK call, so no analytics event fires and the stored code
        // is kept.
        if (!referralCode.isNullOrBlank()) {
            addDisposable(sdkHelper.claimReferral(referralCode, null)
                .doOnSubscribe { AnalyticsManager.onReferralCodeEntered() }
                .doOnSuccess { AnalyticsManager.onReferralCodeRedeemed() }
                .doOnError { throwable -> AnalyticsManager.onReferralCodeFailed(throwable.message) }
                .doFinally { storageHelper.removeReferralCode() }
                .subscribe({ claimReferalResponse ->
                    runOnView { showReferralSuccess() }
                },
                    { throwable ->
                        runOnView { showReferralFailure(throwable.message) } }
                )
            )
        }
    }
}
