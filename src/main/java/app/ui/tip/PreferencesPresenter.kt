/*
 * Keeps the current user in a subject and derives from it the tip and marketing-consent streams
 * that the fragment renders. The init subscriber turns every user emission into a tip, when the
 * tip row applies, and a consent flag, so loading, saving a tip and updating consent only have to
 * push the returned user. Loading prefers the stored user and falls back to a network refresh;
 * each network call runs with a loading dialog and reports failures through the view.
 */
package app.ui.tip

import analytics.AnalyticsManager
import analytics.TipManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.users.Tip
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.users.User
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class PreferencesPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
    private val loadingManager: ProgressDialogHelper,
    private val resourceManager: ContextResources,
    private val tipManager: TipManager
) : TipContract.TipPresenter() {

    private val userSubject = BehaviorSubject.create<User>()
    private val tipSubject = BehaviorSubject.create<Tip>()
    /**
     * Starts at false, so the switch reads off until the first user arrives.
     */
    private val marketingSubject = BehaviorSubject.createDefault(false)

    init {
        addDisposable(userSubject.subscribe(
            { user ->
                if (isTipShown()) {
                    // A user with no default tip gets one built from the manager's current scheme
                    // and selected value, so the row still shows an amount.
                    val tip = user.defaultTip
                        ?: Tip(tipManager.tipScheme, tipManager.selectedTipValue)
                    tipSubject.onNext(tip)
                }
                marketingSubject.onNext(user.isHasAgreedToReceiveMarketing)
            },
            { throwable -> throwable.printStackTrace() }
        ))
    }

    override fun observeTipAvailable(): BehaviorSubject<Boolean> = marketingSubject

    override fun observeTip(): BehaviorSubject<Tip> = tipSubject

    override fun onDetach() {
        val user = storageHelper.user
        if (user != null) userSubject.onNext(user) else fetchUser()
    }

    private fun fetchUser() {
        addDisposable(sdkHelper.refreshUser(
            loadingManager.createLoadingDialogFor(R.string.loading_profile)
        ).subscribe(
            { user -> userSubject.onNext(user) },
            { e ->
                runOnView {
                    showError(e.message
                        ?: resourceManager.getString(R.string.error_loading_profile))
                }
            }
        ))
    }

    private fun updateTip(updatedTip: Tip) {
        addDisposable(sdkHelper.updateTip(
            updatedTip,
            loadingManager.createLoadingDialogFor(R.string.updating_default_tip)
        ).subscribe(
            { user -> userSubject.onNext(user) },
            { e -> runOnView { showMessage(e.message) } }
        ))
    }

    override fun setTip(updatedTip: Tip) {
        val currentTip = storageHelper.user?.defaultTip
        // Tips are compared with equals; with no stored user the current tip is null, so any pick
        // is confirmed.
        if (currentTip != updatedTip) {
            runOnView { showTip(updatedTip) }
        }
    }

    override fun onTipClicked() {
        runOnView { hideLoading() }
    }

    override fun onTipSelected(updatedTip: Tip) {
        updateTip(updatedTip)
    }

    /**
     * The tip row is shown only when the tip feature is active and isTipEnabled is false.
     */
    override fun isTipShown(): Boolean =
        tipManager.isTipFeatureActive && !tipManager.isTipEnabled

    override fun onTipDismissed() {
        // Taps made before any user has loaded are ignored.
        val currentUser = userSubject.value ?: return
        val isGranted = currentUser.isHasAgreedToReceiveMarketing

        // Only the consent flag is set, to the inverse of the loaded user's value.
        val request = UpdateUserDetailsRequest().apply {
            setHasAgreedToReceiveMarketing(!isGranted)
        }

        addDisposable(sdkHelper.updateUserDetails(
            request,
            loadingManager.createLoadingDialogFor(R.string.updating_preferences)
        ).subscribe(
            { user ->
                userSubject.onNext(user)
                marketingSubject.onNext(user.isHasAgreedToReceiveMarketing)
                runOnView { setLoading(user.isHasAgreedToReceiveMarketing) }
            },
            { e ->
                runOnView {
                    showError(e.message
                        ?: resourceManager.getString(R.string.generic_error))
                }
            }
        ))

        // Logged with the requested value as soon as the request is sent, whether or not it later
        // succeeds.
        AnalyticsManager.onUserPreferencesMarketingChanged(!isGranted)
    }
}
