/*
 * Declares both sides of the reward details screen. The view shows errors and hears when a cause
 * has been given the reward. The abstract view model attaches to that view and hands out mutable
 * state flows for the award, loading and the current screen mode, which the view can collect.
 */
package app.donation

import app.base.BasePresenter
import app.base.BaseView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.causes.Cause
import com.dorvono.peppersdk.model.users.User
import kotlinx.coroutines.flow.MutableStateFlow

/** A reward's details: its terms, and giving it to a cause. */
interface RewardDetailsContract {
    enum class RewardDetailsMode { MAIN, TERMS, DONATE_CONFIRMATION }

    interface RewardDetailsView : BaseView {
        fun showError(message: String)

        fun onCauseDonated(cause: Cause)
    }

    abstract class RewardDetailsViewModel : BasePresenter<RewardDetailsView>() {
        abstract fun showAwardTerms()
        abstract fun setAward(award: Award)
        abstract fun getAwardState(): MutableStateFlow<Award?>
        abstract fun getLoadingState(): MutableStateFlow<Boolean>
        abstract fun getScreenState(): MutableStateFlow<RewardDetailsMode>
        abstract fun getSelectedCause(): Cause?
        abstract fun getCurrentUser(): User?
        abstract fun onDonateBack()
        abstract fun donateAward()
        abstract fun giftCause(cause: Cause)
        abstract fun onGiftBack()

        /**
         * Empty by default, so a subclass overrides it only when it holds work to release.
         */
        open fun onCleared() {}
    }
}
