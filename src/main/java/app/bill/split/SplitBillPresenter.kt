/*
 * Drives a bill-splitting screen by deriving every displayed value from the order stream and three
 * subjects: a split count (_itemCount), a selected count (_userCount) and an optional fixed
 * amount. The order balance is divided by the split count, multiplied by the selected count, and
 * replaced by the fixed amount when one is set. The increment and decrement methods read a gating
 * observable synchronously, change a count, then call start() to clear the fixed amount. submit()
 * turns the current state into a payment choice and, once it completes, closes the view and
 * notifies the parent presenter.
 */
package app.bill.split

import analytics.AnalyticsManager
import app.disposable.Optional
import com.elnono.tenants.tenantname.features.bill.main.BillContract
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class SplitBillPresenter @Inject constructor(private val billUseCase: BillUseCase, private val parentPresenter: BillContract.BillMainPresenter) : SplitBillContract.BillPresenter() {

    override val _orderTotal: Observable<Double>
    /**
     * Split count, the divisor of the balance. The shown code never drops it below 1: the order
     * seed is clamped to at least 1, and pause() only decrements it when it is above 1.
     */
    private val _itemCount = BehaviorSubject.createDefault(1)
    /**
     * Selected count, multiplied by the per-split price. refresh() only raises it while it is
     * below _itemCount, and pause() lowers it together with _itemCount so it never exceeds it.
     */
    private val _userCount = BehaviorSubject.createDefault(1)

    /**
     * Empty means no fixed amount is set, so price outputs fall back to the computed share.
     */
    private val _splitFixedAmount: BehaviorSubject<Optional<Double>> = BehaviorSubject.createDefault(Optional.empty())

    override val _perCoverPrice: Observable<Double>
    override val _coverCount: BehaviorSubject<Int>
    override val _splitCount: BehaviorSubject<Int>
    override val _splitCoverCount: Observable<Double>
    override val _splitCoverSelected: Observable<Boolean>
    override val _splitTotalPrice: Observable<Double>
    override val _shouldShowSplit: Observable<Boolean>
    override val _shouldEnableButtons: Observable<Boolean>
    override val _shouldShowCover: Observable<Boolean>
    override val _shouldShowCardValue: Observable<Boolean>
    override val _buttonEvents: BehaviorSubject<Optional<Double>>

    init {
        _orderTotal = billUseCase
                .orderStream
                .map(OrderTotalAmount::invoke)

        // Balance 90.0 with _itemCount 3 gives 30.0 per split.
        val perCoverPrice = Observable.combineLatest(_orderTotal, _itemCount, PerCoverPrice::invoke)

        // With 30.0 per split and _userCount 2 this yields 60.0.
        val totalSplit = Observable.combineLatest(perCoverPrice, _userCount, TotalForUsers::invoke)

        // A fixed amount of 50.0 overrides the 60.0 share; when empty, 60.0 passes through.
        val splitPriceOrDefault = Observable.combineLatest(totalSplit, _splitFixedAmount, SplitPriceOrDefault::resolveSplitPrice)

        val canRemoveSplit = _itemCount
                .map(SplitCountAboveOneSignal::invoke)

        // True only while _userCount is below _itemCount, so 2 of 3 allows another increment but 3
        // of 3 does not.
        val canAddSplit = Observable.combineLatest(_userCount, _itemCount, SplitCountBelowCovers::invoke)

        // A fixed amount of 50.0 against a balance of 90.0 is valid; 120.0 is not.
        val validSplitAmount = Observable.combineLatest(_orderTotal, _splitFixedAmount, SplitTotalWithinLimit::isWithinLimit)

        // Only the first order emission seeds the split count; on error the count is 1.
        val guestsSignal = billUseCase
                .orderStream
                .take(1)
                .map(SplitCoverCount::invoke)
                .onErrorReturn(FallbackCoverCount::invoke)

        addDisposable(guestsSignal.subscribe { _itemCount.onNext(it) })

        this._perCoverPrice       = perCoverPrice
        this._coverCount          = _userCount
        this._splitCount          = _itemCount
        this._splitCoverCount     = totalSplit
        this._splitCoverSelected  = canAddSplit
        this._splitTotalPrice     = splitPriceOrDefault
        this._shouldShowSplit     = canRemoveSplit
        this._shouldEnableButtons = Observable.just(true)
        this._shouldShowCover     = _userCount
                .map(SplitCountAboveOne::invoke)
        this._shouldShowCardValue = validSplitAmount
        this._buttonEvents        = _splitFixedAmount
    }

    override fun start() {
        // Clearing the fixed amount makes the price outputs revert to the computed share after any
        // count change.
        _splitFixedAmount.onNext(Optional.empty<Double>())
    }

    override fun onDetach() {
        // do nothing
    }

    override fun show(value: Double) {
        _splitFixedAmount.onNext(Optional.of(value))
    }

    override fun submit() {
        AnalyticsManager.onOrderShareSplitSubmitTapped()

        // Both subjects are created with defaults, so these early returns only guard the nullable
        // accessor.
        val perCover = _itemCount.value ?: return
        val guests = _userCount.value ?: return

        val splitValue = _splitFixedAmount.value
        val split = splitValue?.valueOrNull()

        // A set fixed amount takes priority; otherwise the split is built from _userCount and
        // _itemCount.
        val paymentSplit = when (split) {
            null -> BillUseCase.PaymentSplit.SeatSplit(guests, perCover)
            else -> BillUseCase.PaymentSplit.AmountSplit(split)
        }

        addDisposable(billUseCase.selectPaymentChoice(paymentSplit)
                .subscribe({
                    // Closing and notifying the parent happen only on success; errors are
                    // swallowed, leaving the screen open.
                    runOnView(CloseViewAction::closeView)
                    parentPresenter.onBillSplitCompleted()
                }, IgnoreError::ignoreError))
    }

    override fun reset() {
        // _shouldEnableButtons is Observable.just(true), so this branch always runs.
        val canStart = _shouldEnableButtons
                .blockingFirst(false)

        if (canStart) {
            AnalyticsManager.onOrderShareSplitGuestIncrease()

            val currentValue = _itemCount.value ?: 0
            _itemCount.onNext(currentValue + 1)

            start()
        }
    }

    override fun refresh() {
        // Blocking is immediate because both inputs are BehaviorSubjects that already hold values.
        val canIncrement = _splitCoverSelected
                .blockingFirst(false)

        if (canIncrement) {
            AnalyticsManager.onOrderShareSplitIncrease()

            val currentValue = _userCount.value ?: 0
            _userCount.onNext(currentValue + 1)

            start()
        }
    }

    override fun stop() {
        // Reads whether _userCount is above 1, so the decrement cannot take it below 1.
        val canDecrement = _shouldShowCover
                .blockingFirst()

        if (canDecrement) {
            AnalyticsManager.onOrderShareSplitDecrease()

            val currentValue = _userCount.value ?: 1
            _userCount.onNext(currentValue - 1)

            start()
        }
    }

    override fun pause() {
        val canDecreaseSeats = _shouldShowSplit
                .blockingFirst(false)

        if (canDecreaseSeats) {
            val currentGuests = _itemCount.value ?: 1
            val currentSeats = _userCount.value ?: 1

            if (currentGuests > 1) {
                AnalyticsManager.onOrderShareSplitGuestDecrease()
                _itemCount.onNext(currentGuests - 1)
                // Example: with split count 3 and selected count 3, both drop to 2, keeping
                // _userCount at or below _itemCount.
                if (currentGuests == currentSeats) {
                    // need to update seats to keep invariant
                    _userCount.onNext(currentSeats - 1)
                }
            } else {
                _userCount.onNext(1)
                _userCount.onNext(1)
            }

            start()
        }
    }

    object OrderTotalAmount {
        operator fun invoke(order: OrderV4): Double {
            return order.totals?.balance ?: 0.0
        }
    }

    object PerCoverPrice {
        operator fun invoke(totalAmount: Double, guests: Int): Double {
            // The divisor comes from _itemCount, which stays at 1 or more, so the division is
            // never by zero here.
            return totalAmount / guests
        }
    }

    object TotalForUsers {
        operator fun invoke(perCover: Double, count: Int): Double {
            return perCover * count
        }
    }

    object SplitCountAboveOneSignal {
        operator fun invoke(count: Int): Boolean {
            return count > 1
        }
    }

    object SplitCountAboveOne {
        operator fun invoke(count: Int): Boolean {
            return count > 1
        }
    }

    object SplitCountBelowCovers {
        operator fun invoke(count: Int, maxCount: Int): Boolean {
            return count < maxCount
        }
    }

    object SplitTotalWithinLimit {
        fun isWithinLimit(balance: Double, splitPrice: Optional<Double>): Boolean {
            val fixedAmount = splitPrice.valueOrNull()
            return fixedAmount == null || fixedAmount <= balance
        }
    }

    object SplitCoverCount {
        operator fun invoke(order: OrderV4): Int {
            return when {
                // A present splitTotals wins over the users list; the result is clamped to at
                // least 1, so a splitsToPay of 0 becomes 1.
                order.splitTotals != null -> order.splitTotals!!.splitsToPay
                order.users?.size != null -> order.users!!.size
                else -> 1
            }.let { maxOf(1, it) }
        }
    }

    object FallbackCoverCount {
        operator fun invoke(ignoredError: Throwable): Int {
            return 1
        }
    }

    object CloseViewAction {
        fun closeView(view: app.bill.split.BillContract.BillView) {
            view.close()
        }
    }

    object SplitPriceOrDefault {
        fun resolveSplitPrice(defaultPrice: Double, splitPrice: Optional<Double>): Double {
            // Returns the fixed amount when present, else the computed share.
            return splitPrice.valueOrNull() ?: defaultPrice
        }
    }

    object IgnoreError {
        fun ignoreError(ignoredError: Throwable) {
            // ignore
        }
    }
}
