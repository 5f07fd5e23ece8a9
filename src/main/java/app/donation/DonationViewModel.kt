/*
 * Drives the reward details screen for one award through state flows for the award, the screen
 * mode and a loading flag, and keeps the loaded causes. setAward has to come first, because every
 * action returns early while no award is set. Donating takes two steps: donateAward loads causes
 * and, if any arrive, moves to DONATE_CONFIRMATION; giftCause then creates a gift for the chosen
 * cause from the award's redemption. Both requests drive the loading flag and send failures to
 * handleError.
 */
package app.donation

import analytics.AnalyticsManager
import app.donation.RewardDetailsContract.RewardDetailsMode
import app.donation.RewardDetailsContract.RewardDetailsViewModel
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.users.User
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow

class DonationViewModel @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val resourceManager: ContextResources,
    private val storageHelper: PepperStorageHelper
) : RewardDetailsViewModel() {

    /**
     * Stays null until setAward; showAwardTerms, donateAward and giftCause do nothing while it is
     * null.
     */
    private val awardState = MutableStateFlow<Award?>(null)
    private val screenState = MutableStateFlow(RewardDetailsMode.MAIN)
    private val loadingState = MutableStateFlow(false)
    /**
     * Filled only when donateAward gets a non-empty list, so getSelectedCause returns null until
     * then.
     */
    private val causesState = MutableStateFlow<List<Cause>>(emptyList())

    /**
     * Read from storage on the first getCurrentUser call and then cached, so later changes to the
     * stored user are not seen.
     */
    private val storedUser: User? by lazy {
        storageHelper.user
    }

    override fun showAwardTerms() {
        val state = awardState.value ?: return
        // The tap is logged with the award's perkId and the mode changes only when the award has
        // terms.
        if (state.hasTerms()) {
            AnalyticsManager.onAwardTermsTapped(state.perkId)
            screenState.value = RewardDetailsMode.TERMS
        }
    }

    override fun setAward(award: Award) {
        awardState.value = award
    }

    override fun getAwardState(): MutableStateFlow<Award?> {
        return awardState
    }

    override fun getLoadingState(): MutableStateFlow<Boolean> {
        return loadingState
    }

    override fun getScreenState(): MutableStateFlow<RewardDetailsMode> {
        return screenState
    }

    override fun onCleared() {

    }

    override fun getSelectedCause(): Cause? {
        return causesState.value.getOrNull(0)
    }

    override fun getCurrentUser(): User? {
        return storedUser
    }

    override fun onDonateBack() {
        showMainScreen()
    }

    override fun donateAward() {
        val award = awardState.value
            ?.takeIf { it.isDonatable() }
            ?: return

        addDisposable(
            sdkHelper
                .loadCauses(null)
                .map { causesResponse ->
                    causesResponse.causes ?: emptyList()
                }
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe({
                    // A null or empty causes list returns to MAIN instead of opening the
                    // confirmation.
                    if (!it.isNullOrEmpty()) {
                        causesState.value = it
                        screenState.value = RewardDetailsMode.DONATE_CONFIRMATION
                    } else {
                        showMainScreen()
                    }
                }, {
                    handleError(it)
                })
        )
    }

    override fun giftCause(cause: Cause) {
        val award = awardState.value ?: return
        if (!award.isDonatable()) {
            return
        }

        addDisposable(
            sdkHelper
                .createGift(cause.id, award.redemption, null)
                .doOnSubscribe { loadingState.value = true }
                .doFinally { loadingState.value = false }
                .subscribe({
                    runOnView {
                        onCauseDonated(cause)
                    }
                }, {
                    handleError(it)
                })
        )
    }

    override fun onGiftBack() {
        showMainScreen()
    }

    private fun handleError(error: Throwable) {
        error.printStackTrace()
        runOnView {
            // Falls back to the generic error string when the exception has no message.
            showError(error.message ?: resourceManager.getString(R.string.genericError))
        }
    }

    private fun showMainScreen() {
        screenState.value = RewardDetailsMode.MAIN
    }

}
