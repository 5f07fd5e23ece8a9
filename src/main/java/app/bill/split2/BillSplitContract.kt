package app.bill.split2

import app.base.BasePresenter
import app.base.BaseView
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Paying a custom amount of the bill (BillSplitCustomFragment).
 */
interface BillSplitContract {
    interface View : BaseView {
        fun close()
    }

    abstract class Presenter : BasePresenter<View>() {
        /** The amount the user typed. */
        abstract fun paymentSubject(): BehaviorSubject<Double>

        /** The bill's balance. */
        abstract fun totals(): Observable<Double>

        /** Whether the typed amount can be paid. */
        abstract fun validity(): Observable<Boolean>

        abstract fun onCleared()

        abstract fun updateAmount(amount: Double)

        abstract fun submit()
    }
}
