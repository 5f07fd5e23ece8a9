package app.bill.split

import app.disposable.Optional
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject

/**
 * Splitting the bill by shares (BillSplitByPercentFragment): the presenter's streams joined to the
 * names the screen reads through BillContract.
 */
interface SplitBillContract {
    abstract class BillPresenter : BillContract.BillPresenter() {
        /** The bill's balance. */
        abstract val _orderTotal: Observable<Double>
        /** The balance over the number of splits. */
        abstract val _perCoverPrice: Observable<Double>
        /** The shares the user pays. */
        abstract val _coverCount: BehaviorSubject<Int>
        /** The number of splits. */
        abstract val _splitCount: BehaviorSubject<Int>
        /** The price of the user's shares. */
        abstract val _splitCoverCount: Observable<Double>
        /** Whether a share can be added. */
        abstract val _splitCoverSelected: Observable<Boolean>
        /** What the user pays: a typed amount, or else the price of the shares. */
        abstract val _splitTotalPrice: Observable<Double>
        /** Whether a split can be removed. */
        abstract val _shouldShowSplit: Observable<Boolean>
        /** Whether a split can be added. */
        abstract val _shouldEnableButtons: Observable<Boolean>
        /** Whether a share can be removed. */
        abstract val _shouldShowCover: Observable<Boolean>
        /** Whether the typed amount is within the balance. */
        abstract val _shouldShowCardValue: Observable<Boolean>
        /** The typed amount, if any. */
        abstract val _buttonEvents: BehaviorSubject<Optional<Double>>

        /** Takes the amount the user typed. */
        abstract fun show(value: Double)

        override fun observeRate(): Observable<Double> = _orderTotal
        override fun observeDiscount(): Observable<Double> = _perCoverPrice
        override fun observeCount(): Observable<Int> = _coverCount
        override fun observeItemCount(): Observable<Int> = _splitCount
        override fun observeTotal(): Observable<Double> = _splitCoverCount
        override fun observeSelected(): Observable<Boolean> = _splitCoverSelected
        override fun observeTax(): Observable<Double> = _splitTotalPrice
        override fun observeVisible(): Observable<Boolean> = _shouldShowSplit
        override fun observeChecked(): Observable<Boolean> = _shouldEnableButtons
        override fun observeEnabled(): Observable<Boolean> = _shouldShowCover
        override fun observeLoading(): Observable<Boolean> = _shouldShowCardValue
        override fun observeEvents(): Observable<Optional<Double>> = _buttonEvents
        override fun setAmount(amount: Double) = show(amount)
    }
}
