package app.injection

import android.graphics.PointF
import app.base.BasePresenter
import app.base.BaseView
import com.dorvono.peppersdk.model.awards.Award
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject

/**
 * The physical stamp card: the user earns a stamp (EARN) or redeems the card (BURN) by pressing the venue's
 * stamp on the screen, or reads how (HELP).
 */
interface LoyaltyContract {
    enum class LoyaltyMode { EARN, BURN, HELP }

    interface LoyaltyView : BaseView {
        fun showStampResult(mode: LoyaltyMode, clearCard: Boolean)

        fun showStampError()
    }

    abstract class LoyaltyPresenter : BasePresenter<LoyaltyView>() {
        abstract fun getAwardSubject(): BehaviorSubject<Award>
        abstract fun getModeSubject(): BehaviorSubject<LoyaltyMode>
        abstract fun getCompletionSubject(): PublishSubject<Boolean>
        abstract fun getBusySubject(): BehaviorSubject<Boolean>
        abstract fun getLoadingSubject(): BehaviorSubject<Boolean>
        abstract fun getStampEnabledObservable(): Observable<Boolean>
        abstract fun onResume()
        abstract fun onStampCountChanged(count: Int)
        abstract fun refreshMode()
        abstract fun showHelp()
        abstract fun toggleMode()
        abstract fun handleStampPoints(points: List<PointF>)
        abstract fun setAward(award: Award)
    }
}
