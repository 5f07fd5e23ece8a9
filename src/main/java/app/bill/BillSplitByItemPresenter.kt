package app.bill

import app.checkout.SplittableOrderItem
import app.disposable.hasSameElements as hasSameElementsList
import analytics.AnalyticsManager
import app.util2.OrderUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.features.bill.main.BillContract
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase
import com.dorvono.peppersdk.model.order.OrderV4
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.observers.DisposableObserver
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class BillSplitByItemPresenter @Inject
constructor(
    private val billUseCase: BillUseCase,
    storageHelper: PepperStorageHelper,
    private val parentPresenter: BillContract.BillMainPresenter,
    private val orderUtils: OrderUtils
) : app.bill.BillContract.Presenter() {

    private val userId: String? = storageHelper.userId

    /**
     * The current user's selected order items
     */
    private val userSelection: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * Messages of failed claim submissions
     */
    private val errors: BehaviorSubject<List<String>> = BehaviorSubject.create()

    /**
     * The list of order items
     */
    private val orderItems: Observable<List<SplittableOrderItem>>
    /**
     * The number of claim submissions still in progress
     */
    private val updatesProcessing: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    private val visibility: Observable<Boolean>

    /**
     * The order items claimed by the current user and not yet paid
     */
    private val userItems: Observable<List<SplittableOrderItem>>

    private val price: Observable<Double>

    private val loading: Observable<Boolean>

    init {
        orderItems = billUseCase.order
                .map { order -> orderUtils.buildSplitItems(order, storageHelper.userId) }
                .subscribeOn(Schedulers.computation())

        // True while at least one claim submission has started and not yet been counted back down.
        visibility = updatesProcessing.map(PositiveCountFunction()::invoke)

        // If userId is null, unclaimed items also match, because claimedByUser?.userId is then
        // null too.
        userItems = orderItems.map {
            modifiedOrderItems ->
            // We only care about order items belonging to the user and not paid off
            modifiedOrderItems.filter {
                item ->
                item.claimedBy?.userId == userId
                        && !item.paid
            }
        }

        price = userItems.map(TotalSumFunction()::invoke).subscribeOn(Schedulers.computation())

        // True when the user holds at least one unpaid claimed item.
        loading = userItems.map(NonEmptyListFunction()::invoke)

        // Whenever the user's claimed items change, the user selection subject is rebuilt from them
        addDisposable(userItems
                .subscribeOn(Schedulers.computation())
                .subscribe { selections -> rebuildSelectedNames(selections) })

        // Now collate the user selection subject, and call for submission of claimed items to the
        // bill use case
        addDisposable(this.userSelection
                .skip(1L)
                .distinctUntilChanged { oldList, newList ->
                    oldList.hasSameElementsList(newList)
                }
                .subscribe { newSelection -> submitItems(newSelection) })
    }

    override fun observeLoading(): Observable<Boolean> = this.loading

    /**
     * The total price of the users current selection.
     */
    override fun observePrice(): Observable<Double> {
        return this.price
    }

    override fun observeErrors(): BehaviorSubject<List<String>> = this.errors

    override fun onDetach() {
        // Nothing to do
    }

    override fun observeVisibility(): Observable<Boolean> {
        return this.visibility
    }

    override fun observeItems(): Observable<List<SplittableOrderItem>> = this.orderItems

    override fun loadBill() {
        // The button toggles. With any selection present it clears all claims; otherwise it claims
        // every available item. An empty selection is treated like no selection.
        val isUserSelected = this.userSelection.value != null && this.userSelection.value!!.isNotEmpty()
        if (isUserSelected) {
            // Update analytics
            AnalyticsManager.onOrderItemSplitClaimNoneTapped()
            this.userSelection.onNext(emptyList())
        } else {
            AnalyticsManager.onOrderItemSplitClaimRemainingTapped()
            // blockingFirst blocks the caller until orderItems emits its first list. Each
            // available item adds all of its relatedIdsList ids.
            val remainingUnclaimedItems = this.orderItems
                    .blockingFirst()
                    .filter(SplittableOrderItem::available)
                    .map { orderItem -> orderItem.relatedIds }
                    .flatten()

            this.userSelection.onNext(ArrayList<String>(remainingUnclaimedItems))
        }
    }

    // Synchronized so two taps can't both read the same selection and drop each other's change in
    // the read-modify-write below.
    @Synchronized
    override fun selectItem(item: SplittableOrderItem) {
        if (item.paid)
            return // Item is already paid off
        // Check if the user has already selected the item
        if (item.claimedBy == null) {
            val userClaims = this.userSelection.value?.toMutableList() ?: mutableListOf()
            userClaims.addAll(item.relatedIds)
            this.userSelection.onNext(userClaims)
        } else if (item.claimedBy?.userId == userId) {
            if (this.userSelection.value != null) {
                val userClaims = this.userSelection.value!!.toMutableList()
                // remove drops only the first matching occurrence of each id.
                for(splitId in item.relatedIds)
                    userClaims.remove(splitId)
                this.userSelection.onNext(userClaims)
            }
        }
    }

    override fun dismiss() {
        // An empty selection becomes an error that IgnoreErrorConsumer swallows, so the parent is
        // only notified after a non-empty ItemSplit choice completes.
        val complete =
            this.userSelection.take(1L)
                .firstOrError()
                .flatMapCompletable { orderIds ->
                    if (orderIds.isNotEmpty())
                        billUseCase.selectPaymentChoice(BillUseCase.PaymentSplit.ItemSplit(orderIds))
                    else
                        Completable.error(
                            IllegalArgumentException()
                        )
                }
        this.addDisposable(complete.subscribe({ notifyParentDone() }, IgnoreErrorConsumer()::ignoreError))
    }

    private fun notifyParentDone() {
        parentPresenter.onSplitConfirmed()
    }

    /**
     * Submit the provided ids to the bill use case
     * @param itemIds The list of order item ids to be submitted
     */
    fun submitItems(itemIds: List<String>) {
        // Receives the order updates of the submission request
        val orderSubscriber = OrderSubscriber()

        // Submission request
        val submissionCompletable: Completable = this.billUseCase.submitClaims(itemIds, orderSubscriber)

        // Count the submission as in progress once subscribed
        val trackingCompletable = submissionCompletable.doOnSubscribe {
            // The count starts at 0, so it is never null here. Each subscription adds one.
            val previousValue = this.updatesProcessing.value ?: 0
            this.updatesProcessing.onNext(previousValue + 1)
        }

        // Link completable to subscriber which updates loading count
        addDisposable(
            trackingCompletable
                .doFinally {
                    // Takes back the one added on subscribe. If there is no value, nothing is
                    // decremented.
                    val previousValue = this.updatesProcessing.value ?: return@doFinally
                    this.updatesProcessing.onNext(previousValue - 1)
                }
                .toObservable<OrderV4>()
                .subscribeWith(orderSubscriber)
        )
    }

    /**
     * Updates the user selection, determining which items the user has claimed
     * @param orderItems The user's claimed order items
     */
    private fun rebuildSelectedNames(orderItems: List<SplittableOrderItem>) {
        val newSelection = mutableListOf<String>()
        for (currentItem in orderItems) {
            newSelection.addAll(currentItem.relatedIds)
        }

        // This emission flows back into the submission stream. Consecutive selections that
        // hasSameElementsList judges equal are not resubmitted, so a rebuild matching the last
        // selection sends no new claim.
        this.userSelection.onNext(newSelection)
    }

    class NonEmptyListFunction : Function1<List<SplittableOrderItem>, Boolean> {
        override fun invoke(orderItems: List<SplittableOrderItem>): Boolean {
            return orderItems != null && orderItems.isNotEmpty()
        }
    }

    class PositiveCountFunction : Function1<Int, Boolean> {
        override fun invoke(count: Int): Boolean {
            return count > 0
        }
    }

    inner class OrderSubscriber : DisposableObserver<OrderV4>() {

        override fun onNext(newSnapshot: OrderV4) {
            // Nothing to do
        }

        override fun onError(error: Throwable) {
            // Report the failure and restore the selection from the user's current claims
            errors.onNext(listOf(error.message ?: error.toString()))
            addDisposable(userItems.take(1L)
                    .subscribeOn(Schedulers.computation())
                    .subscribe { selections -> rebuildSelectedNames(selections) })
        }

        override fun onComplete() {
        }
    }

    private class IgnoreErrorConsumer {

        fun ignoreError(t: Throwable) {
            // no op
        }
    }

    private class TotalSumFunction internal constructor() : Function1<List<SplittableOrderItem>, Double> {

        override operator fun invoke(selectedBillItems: List<SplittableOrderItem>): Double {
            // Worked example: items priced 4.5 and 3.0 sum to 7.5. An empty list gives 0.0.
            return selectedBillItems.map { item -> item.price }
                .sum()
        }
    }
}
