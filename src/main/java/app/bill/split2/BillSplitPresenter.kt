/*
 * Holds the state for a custom-amount bill split. The outstanding balance comes from the use
 * case's order stream, and the typed amount lives in a subject. Validity is derived from both.
 * Submit reads the current validity and amount once, then asks the use case to pay that amount. On
 * success it closes the view and tells the parent presenter.
 */
package app.bill.split2

import com.elnono.tenants.tenantname.features.bill.main.BillContract
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BillSplitPresenter @Inject constructor(
    private val billUseCase: BillUseCase,
    private val parentPresenter: BillContract.BillMainPresenter
) : BillSplitContract.Presenter() {

    /**
     * A missing balance maps to 0.0, and an error ends the stream with 0.0, so after that every
     * positive amount is invalid.
     */
    private val totals = billUseCase.orderStream
        .map(OrderTotalExtractor)
        .onErrorReturn(ErrorToZero)

    private val paymentSubject = BehaviorSubject.createDefault(0.0)

    override fun paymentSubject(): BehaviorSubject<Double> = paymentSubject

    override fun totals(): Observable<Double> = totals

    /**
     * Argument order is total then amount, matching PaymentValidator's parameters.
     */
    private val validity = Observable.combineLatest(
        totals,
        paymentSubject,
        PaymentValidator
    )

    override fun validity(): Observable<Boolean> = validity

    override fun onCleared() {
    }

    override fun updateAmount(amount: Double) {
        paymentSubject().onNext(amount)
    }

    /**
     * If validity completes without a value, first(false) treats the payment as invalid.
     */
    override fun submit() {
        val completable = validity().take(1)
            .first(false)
            .flatMapCompletable { isValid ->
                if (!isValid) return@flatMapCompletable Completable.error(IllegalArgumentException())
                paymentSubject().take(1).firstOrError().flatMapCompletable { amount ->
                    billUseCase.selectPaymentChoice(
                        BillUseCase.PaymentSplit.AmountSplit(amount)
                    )
                }
            }

        val disposable = completable.subscribe(
            { onPaymentSuccess() },
            { ErrorIgnorer(it) }
        )
        addDisposable(disposable)
    }

    /**
     * The view is closed before the parent presenter is notified.
     */
    private fun onPaymentSuccess() {
        runOnView(CloseViewAction)

        parentPresenter.onPaymentComplete()
    }

    private object ErrorToZero : (Throwable) -> Double {
        override fun invoke(p1: Throwable): Double = 0.0
    }

    private object OrderTotalExtractor : (OrderV4) -> Double {
        override fun invoke(p1: OrderV4): Double = p1.totals?.balance ?: 0.0
    }

    private object PaymentValidator : (Double, Double) -> Boolean {
        override fun invoke(total: Double, amount: Double): Boolean {
            // With a total of 40, an amount of 40 passes, while 40.01 and 0 fail.
            return amount > 0 && amount <= total
        }
    }

    private object CloseViewAction : (BillSplitContract.View) -> Unit {
        override fun invoke(p1: BillSplitContract.View) {
            p1.close()
        }
    }

    private object ErrorIgnorer : (Throwable) -> Unit {
        override fun invoke(p1: Throwable) = Unit
    }
}
