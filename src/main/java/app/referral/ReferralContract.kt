package app.referral

import app.base.BasePresenter
import app.base.BaseView
import io.reactivex.Single

/** The referral screen: the view shares the code of a referral that the presenter creates. */
interface ReferralContract {
    interface ReferralView : BaseView

    abstract class ReferralPresenter : BasePresenter<ReferralView>() {
        /** Creates a referral and emits its code. */
        abstract fun fetchReferralCount(): Single<Int>

        abstract fun reset()
    }
}
