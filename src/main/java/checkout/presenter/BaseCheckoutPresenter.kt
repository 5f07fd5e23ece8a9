/*
 * Holds the shared state of a checkout screen in RxJava BehaviorSubjects and derives the screen's
 * streams from them. start() wires the pipeline: Google Pay readiness, the stored card and a
 * free-order flag feed the list of payment options. That list keeps the selected method valid, the
 * subtotal and selected tip produce the tip amount, and payment method, phone number and capture
 * flag produce the current validation issue. completeCheckout() then runs the amount limits and
 * tip confirmation in order. applyState() stores the chosen tip and method. The derived streams
 * only emit after start() has pushed the first availability values, so start() must run before
 * checkout.
 */
package checkout.presenter

import android.annotation.SuppressLint
import androidx.annotation.CallSuper
import androidx.annotation.StringRes
import analytics.AppReviewManager
import analytics.GiftCardSuggestionsManager
import analytics.TipManager
import app.checkout2.CheckoutIssue
import app.checkout2.CheckoutPaymentInfo2 as CheckoutResult
import app.checkout2.CheckoutTip
import app.checkout2.CheckoutTipManager
import app.checkout2.CheckoutOrderNote as OrderNote
import app.checkout2.PaymentMethod
import app.disposable.Optional
import app.disposable.hasSameElements
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import menu.PaymentMethod as PaymentMethodType
import app.util2.CredentialUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.payments.base.gpay.GooglePayManager
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract
import com.elnono.tenants.tenantname.commons.journeys.checkout.mvp.BaseCheckoutContract.CheckoutConditionError
import com.dorvono.peppersdk.model.error.PepperError
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.subjects.BehaviorSubject
import java.util.concurrent.TimeUnit

/**
 * Subclasses supply the view and the streams this class uses but does not define, such as
 * observeStatusEvents and observeSubtotal.
 */
abstract class BaseCheckoutPresenter<PresenterView : BaseCheckoutContract.CheckoutView>(
    private val configDataManager: ConfigDataManager,
    private val tipManager: TipManager,
    private val googlePayManager: GooglePayManager,
    private val storageHelper: PepperStorageHelper,
    private val paymentMethodManager: PaymentMethodManager,
    private val checkoutHelper: CheckoutTipManager,
    private val resourceManager: ContextResources,
    private val credentialUtils: CredentialUtils,
    private val appReviewManager: AppReviewManager,
    private val giftCardSuggestionsManager: GiftCardSuggestionsManager
) : BaseCheckoutContract.CheckoutPresenter<PresenterView>() {

    /**
     * Read once at construction, so isProcessing() keeps this value even if the tip manager's flag
     * changes later.
     */
    private val tipEnabled: Boolean = tipManager.isTipFeatureActive

    /**
     * The offered tip choices, rebuilt from the subtotal in start() and emptied when there is
     * nothing to tip on.
     */
    private val selectedTipSubject = BehaviorSubject.createDefault<List<CheckoutTip>>(emptyList())
    /**
     * Receives the tip computed from the subtotal and the selected tip, starting at 0.0 until
     * start() wires it.
     */
    private val tipAmountSubject = BehaviorSubject.createDefault(0.0)

    /**
     * Exposed through observeInProgress; start() writes whether the current tip may be stored as
     * the default.
     */
    private val busyStateSubject = BehaviorSubject.createDefault(false)
    /**
     * Written only by setLoading and read through observeBusy.
     */
    private val loadingSubject = BehaviorSubject.createDefault(false)
    /**
     * Exposed as observeSubmitEnabled; when true, the current tip is stored as default, and
     * completeCheckout only asks for tip confirmation while it is false.
     */
    private val checkoutInProgressSubject = BehaviorSubject.createDefault(false)

    /**
     * No initial value, so paymentOptionsState stays silent until start() has pushed Google Pay
     * availability.
     */
    private val gpayAvailabilitySubject = BehaviorSubject.create<Boolean>()
    /**
     * Starts empty; start() seeds it from storage, resetCheckout sets it false and addPaymentCard
     * sets it true.
     */
    private val cardAvailabilitySubject = BehaviorSubject.create<Boolean>()
    /**
     * Fed in start() from observeTipAmount; until its first value arrives, the payment options
     * list cannot emit.
     */
    private val freeOrderSubject = BehaviorSubject.create<Boolean>()

    /**
     * Empty until start() or a caller picks a method.
     */
    private val selectedPaymentSubject =
        BehaviorSubject.createDefault<Optional<PaymentMethod>>(Optional.empty())
    private val selectedPaymentObservable: Observable<Optional<PaymentMethod>> =
        selectedPaymentSubject

    /**
     * Exposed through observeCheckoutState and written by setCheckoutInProgress.
     */
    private val canShowTipObservable = BehaviorSubject.createDefault(false)
    /**
     * Seeded with the phone number the stored user last ordered with, or an empty string when
     * there is no stored user; observeMessage and onNoteChanged read and write it.
     */
    private val phoneNumberSubject = BehaviorSubject.createDefault<String>(
        storageHelper.user?.phoneNumberLastUsedToOrder.orEmpty()
    )

    /**
     * Holds the current validation issue; an empty Optional means checkout has nothing to report.
     */
    private val selectedTipState = BehaviorSubject.createDefault<Optional<CheckoutIssue>>(Optional.empty())

    // Emits true while no checkout issue is pending
    private val loadingObservable: Observable<Boolean> = selectedTipState.map { !it.isPresent() }

    /**
     * fromCallable re-reads the config on every subscription, so each subscriber sees the current
     * tip settings.
     */
    private val canShowTipStream: Observable<Boolean> = Observable.fromCallable {
        configDataManager.isTipEnabled() && configDataManager.getTipMode() != ConfigDataManager.TipMode.UNDEFINED
    }

    private val giftCardSuggestions = giftCardSuggestionsManager.suggestions

    /**
     * Recomputed whenever any of the three flags changes.
     */
    private val paymentOptionsState: Observable<List<PaymentMethod>> =
        Observable.combineLatest(
            gpayAvailabilitySubject,
            cardAvailabilitySubject,
            freeOrderSubject
        ) { gpayAvailable: Boolean, cardAvailable: Boolean, free: Boolean ->
            if (free) {
                // A free order offers only Free, even when Google Pay or a card is available.
                listOf(PaymentMethod.Free)
            } else {
                // Google Pay comes before the card when both are available, which matters because
                // pickDefaultMethod falls back to the first entry.
                buildList {
                    if (gpayAvailable) add(PaymentMethod.GPay)
                    if (cardAvailable) {
                        // The card is read from storage at each emission; a null card is treated
                        // as not expired.
                        val card = storageHelper.paymentCard
                        add(
                            PaymentMethod.Card2(
                                iconResId = checkoutHelper.getCardLabelId(card),
                                cardName = checkoutHelper.getMaskedCardNumber(card),
                                isExpired = card?.isExpired() ?: false
                            )
                        )
                    }
                }
            }
        }

    override fun observePaymentEvents(): Observable<Optional<PaymentMethod>> = selectedPaymentObservable

    override fun observeTotal(): Observable<Double> = tipAmountSubject

    override fun observeSubmitEnabled(): BehaviorSubject<Boolean> = checkoutInProgressSubject

    override fun observeValidationError(): Observable<Optional<CheckoutIssue>> = selectedTipState

    /**
     * Fetches the default card, waits 200 ms, then marks cards available and selects the fetched
     * card.
     */
    override fun addPaymentCard() {
        paymentMethodManager.fetchDefaultCard()
            .delay(200L, TimeUnit.MILLISECONDS)
            .subscribe(
                { card ->
                    cardAvailabilitySubject.onNext(true)
                    // Selecting directly replaces any earlier choice; start() later replaces it
                    // only if it is missing from the options list.
                    selectedPaymentSubject.onNext(
                        Optional.of(
                            PaymentMethod.Card2(
                                iconResId = checkoutHelper.getCardLabelId(card),
                                cardName = checkoutHelper.getMaskedCardNumber(card),
                                isExpired = card.isExpired()
                            )
                        )
                    )
                },
                { error ->
                    if (error !is PaymentMethodManager.CanceledError) {
                        // A user cancellation is ignored; any other failure shows the error
                        // message on the view.
                        runOnView { showError(error.message) }
                    }
                }
            )
            .also { addDisposable(it) }
    }

    @CallSuper
    override fun reportError(error: Throwable) {
        // Subclasses that override must call super so the shared error mapping still runs.
        handleCommonError(error)
    }

    @CallSuper
    override fun applyState(result: CheckoutResult) {
        // Preferences are stored first and read the current subjects once, before review and gift
        // card updates.
        storeCheckoutPreferences()
        appReviewManager.requestReviewIfEligible()
        giftCardSuggestionsManager.updateFromResult(result)
    }

    /**
     * Any call throws, so subclasses that use notes must override this.
     */
    override fun updateNote(orderNote: OrderNote): Unit = throw IllegalArgumentException("Not implemented")

    override fun applyDiscount(method: PaymentMethod) {
        // Only a different method is pushed, so re-selecting the current one emits nothing.
        if (selectedPaymentSubject.value?.valueOrNull() != method) {
            selectedPaymentSubject.onNext(Optional.of(method))
        }
    }

    override fun onNoteChanged(number: String) {
        // Writes into the phone number subject behind observeMessage, skipping a value equal to
        // the current one.
        if (observeMessage().value != number) {
            observeMessage().onNext(number)
        }
    }

    override fun setLoading(loading: Boolean) {
        loadingSubject.onNext(loading)
    }

    /**
     * Writes the store-tip-as-default flag read by storeCheckoutPreferences and completeCheckout.
     */
    override fun setStoreTipDefault(enabled: Boolean) {
        observeSubmitEnabled().onNext(enabled)
    }

    override fun resetCheckout() {
        // When processing succeeds, marking cards unavailable drops the card from the options
        // list; addPaymentCard then fetches the card and re-adds it. A failure shows its message,
        // or the generic error when it has none.
        paymentMethodManager.startProcessing()
            .subscribe(
                {
                    cardAvailabilitySubject.onNext(false)
                    addPaymentCard()
                },
                { error ->
                    runOnView {
                        showMessage(
                            error.message ?: resourceManager.getString(R.string.error_generic)
                        )
                    }
                }
            )
            .also { addDisposable(it) }
    }

    /**
     * Gates the tip wiring in start().
     */
    override fun isProcessing(): Boolean = tipEnabled

    /**
     * Calls updateUserNumber with the current phone number each time observeLoading emits true.
     * With observeLoading as defined here, which emits a single false, it completes without
     * calling it.
     */
    fun observeCheckoutTipsCompletable(): Completable =
        this.observeLoading().switchMapCompletable { it ->
            if (it) {
                checkoutHelper.updateUserNumber(observeMessage().value ?: "")
            } else {
                Completable.complete()
            }
        }

    /**
     * True while no validation issue is present.
     */
    final override fun observeLoadingState(): Observable<Boolean> = loadingObservable

    /**
     * concat runs the checks in order, and the first error stops the rest. Example: with a minimum
     * of 5.0, an amount of 3.0 fails as too low, while 0.0 passes because zero is exempt. A
     * missing maximum is read as Double.MAX_VALUE, so it never fails.
     */
    override fun completeCheckout(): Completable =
        Completable.concat(
            listOf(
                observeTipAmount()
                    .map { it != 0.0 && it < (configDataManager.getMinimumOrderAmount() ?: 0.0) }
                    .take(1L)
                    .singleOrError()
                    .flatMapCompletable { belowLimit ->
                        if (belowLimit) {
                            Completable.error(CheckoutConditionError.TransactionAmountTooLow())
                        } else {
                            Completable.complete()
                        }
                    },
                observeTipAmount()
                    .map { it > (configDataManager.getMaximumOrderAmount() ?: Double.MAX_VALUE) }
                    .take(1L)
                    .singleOrError()
                    .flatMapCompletable { aboveLimit ->
                        if (aboveLimit) {
                            Completable.error(CheckoutConditionError.TransactionAmountTooHigh())
                        } else {
                            Completable.complete()
                        }
                    },
                Observable.combineLatest(
                    observeStatusEvents(),
                    tipAmountSubject
                ) { selectedTip: Optional<CheckoutTip>, tipAmount: Double -> selectedTip to tipAmount }
                    .take(1L)
                    .singleOrError()
                    .map { (selectedTip, tipAmount) ->
                        val tip = selectedTip.valueOrNull()
                        // Lazy, so the stored user tip is only read when a confirmation decision
                        // reaches it.
                        val lastTip by lazy { tipManager.userTip }
                        // A changed tip has to be confirmed by the user before checkout continues
                        val needsConfirmation =
                            if (tipManager.isTipFeatureActive && observeSubmitEnabled().value == false &&
                                tip != null && tip.value > 0.0
                            ) {
                                // Confirmation is considered only for a non-zero amount and a tip
                                // the manager says requires it.
                                if (tipAmount > 0.0 && !tipManager.isZeroTip(tip.scheme, tip.value) &&
                                    tipManager.requiresConfirmation(tip.scheme, tip.value)
                                ) {
                                    // No confirmation when the stored user tip has the same amount
                                    // and type. Example: a stored 10.0 of the same scheme and a
                                    // selected 10.0 give false, while a selected 15.0 gives true.
                                    !(lastTip?.amount == tip.value && lastTip?.type == tip.scheme)
                                } else {
                                    false
                                }
                            } else {
                                false
                            }
                        tip to needsConfirmation
                    }
                    .flatMapCompletable { (tip, needsConfirmation) ->
                        if (needsConfirmation) {
                            // The view's answer decides: true continues and false fails with
                            // TipUpdateRequested, which handleCommonError answers by hiding
                            // loading. With no view attached, it fails with InvalidState, which
                            // handleCommonError ignores.
                            view?.checkItem(tip!!)?.flatMapCompletable { confirmed ->
                                if (confirmed) {
                                    Completable.complete()
                                } else {
                                    Completable.error(CheckoutConditionError.TipUpdateRequested())
                                }
                            } ?: Completable.error(CheckoutConditionError.InvalidState())
                        } else {
                            Completable.complete()
                        }
                    }
            )
        )

    /**
     * Accepts lengths 5 to 25 inclusive. Example: "1234" gives false, "12345" gives true, and null
     * gives false.
     */
    override fun isValidCode(code: String?): Boolean =
        code?.length?.let { it >= 5 && it <= 25 } ?: false

    fun getSelectedTipSubject(): BehaviorSubject<List<CheckoutTip>> = selectedTipSubject

    override fun observeMessage(): BehaviorSubject<String> = phoneNumberSubject

    /**
     * Maps the stored preference onto the available options, falling back to the first option; it
     * returns null only for an empty list.
     */
    private fun pickDefaultMethod(list: List<PaymentMethod>): PaymentMethod? {
        val preferred = storageHelper.preferredPaymentMethod
        if (preferred == null) {
            return list.firstOrNull()
        }
        // If Google Pay is preferred but not available, the code falls through to the first
        // option.
        if (preferred == PaymentMethodType.GOOGLE_PAY && list.contains(PaymentMethod.GPay)) {
            return PaymentMethod.GPay
        }
        if (preferred == PaymentMethodType.CARD) {
            // Any card entry qualifies, expired or not.
            return list.firstOrNull { it is PaymentMethod.Card2 }
                ?: list.firstOrNull()
        }
        return list.firstOrNull()
    }

    fun getTipAmountSubject(): BehaviorSubject<Double> = tipAmountSubject

    fun getTipState(): BehaviorSubject<Optional<CheckoutIssue>> = selectedTipState

    fun handleCommonError(throwable: Throwable, @StringRes messageRes: Int = R.string.error_generic) {
        // The stack trace is printed for every error, including the silent cases below.
        throwable.printStackTrace()
        // Cancellations and InvalidState show nothing. The limit errors get dedicated messages,
        // PepperError shows its own message or messageRes, and anything else shows the unknown
        // error.
        when (throwable) {
            is GooglePayManager.PaymentCanceledException -> Unit
            is CheckoutConditionError.TipUpdateRequested -> runOnView { hideLoading() }
            is CheckoutConditionError.TransactionAmountTooLow -> runOnView { showInsufficientTransactionLimit() }
            is CheckoutConditionError.TransactionAmountTooHigh -> runOnView { showTransactionLimitExceeded() }
            is CheckoutConditionError.InvalidState -> Unit
            is PepperError -> runOnView {
                showMessage(throwable.message ?: resourceManager.getString(messageRes))
            }
            else -> runOnView {
                showMessage(resourceManager.getString(R.string.error_unknown))
            }
        }
    }

    @CallSuper
    override fun start() {
        // When Google Pay is disabled, false is pushed at once so the payment options can still
        // emit.
        if (configDataManager.isGooglePayEnabled()) {
            // A failed readiness check becomes false, so Google Pay is treated as unavailable.
            googlePayManager.isReadyToPay().onErrorReturnItem(false)
                .subscribe({ gpayAvailabilitySubject.onNext(it) }, {
                    it.printStackTrace()
                })
                .also { addDisposable(it) }
        } else {
            gpayAvailabilitySubject.onNext(false)
        }
        // Seeds card availability from storage; the options list still waits for the free-order
        // flag.
        cardAvailabilitySubject.onNext(storageHelper.hasPaymentMethod())

        // Keeps the selection inside the available options. hasSameElements ignores reordering, so
        // only a real change in the set re-runs this.
        Observable.combineLatest(
            paymentOptionsState.distinctUntilChanged { old, new -> old.hasSameElements(new) },
            selectedPaymentSubject.distinctUntilChanged()
        ) { available: List<PaymentMethod>, selected: Optional<PaymentMethod> -> available to selected.valueOrNull() }
            .subscribe({ (list, selected) ->
                if (selected != null) {
                    // A selected method that disappeared, such as a card removed from the list, is
                    // replaced by the default; the re-emitted selection is then in the list, so no
                    // loop follows.
                    if (!list.contains(selected)) {
                        selectedPaymentSubject.onNext(
                            Optional.of(pickDefaultMethod(list) ?: list.firstOrNull())
                        )
                    }
                } else {
                    // An empty options list leaves the selection empty, which validation reports
                    // as NoPaymentMethod.
                    val method = pickDefaultMethod(list)
                    if (method != null) {
                        selectedPaymentSubject.onNext(Optional.of(method))
                    }
                }
            }, {
                it.printStackTrace()
            })
            .also { addDisposable(it) }

        observeTipAmount()
            .subscribe({ freeOrderSubject.onNext(it == 0.0) }, {
                it.printStackTrace()
            })
            .also { addDisposable(it) }

        // The tip streams below are wired only when the tip feature was active at construction.
        if (isProcessing()) {
            observeSubtotal()
                .map { tippableTotal ->
                    if (tippableTotal > 0.0) {
                        // One choice per configured tip value, each formatted by the tip manager.
                        tipManager.tipValues.map { value ->
                            CheckoutTip(value, tipManager.tipScheme, tipManager.formatTip(value))
                        }
                    } else {
                        emptyList()
                    }
                }
                .subscribe({ getSelectedTipSubject().onNext(it) }, {
                    it.printStackTrace()
                })
                .also { addDisposable(it) }

            // Preselect the default tip when there is something to tip on and no tip is chosen yet
            Observable.combineLatest(
                observeSubtotal().take(1L),
                observeStatusEvents().take(1L)
            ) { amount: Double, selectedTip: Optional<CheckoutTip> -> amount to selectedTip.valueOrNull() }
                .singleOrError()
                .subscribe({ (amount, selectedTip) ->
                    if (amount > 0.0 && selectedTip == null) {
                        // Uses the manager's selected tip value, formatted like the other choices.
                        val defaultTipValue = tipManager.selectedTipValue
                        updateLineItem(
                            CheckoutTip(defaultTipValue, tipManager.tipScheme, tipManager.formatTip(defaultTipValue)),
                            false
                        )
                    }
                }, {
                    it.printStackTrace()
                })
                .also { addDisposable(it) }
        }

        Observable.combineLatest(
            observeSubtotal(),
            observeStatusEvents()
        ) { tippableTotal: Double, selectedTip: Optional<CheckoutTip> ->
            if (selectedTip.isPresent()) {
                // Without a selected tip the amount is 0.0; otherwise the tip manager computes it
                // from the tip's value and scheme applied to the subtotal.
                tipManager.calculateTipWithScheme(selectedTip.valueOrNull()!!.value, tippableTotal, selectedTip.valueOrNull()!!.scheme)
            } else {
                0.0
            }
        }
            .subscribe({ getTipAmountSubject().onNext(it) }, {
                it.printStackTrace()
            })
            .also { addDisposable(it) }

        // Issues are checked in priority order: a missing method first, then an expired card, then
        // the phone number when capture is requested. Example: an expired card with a blank phone
        // reports ExpiredCard.
        Observable.combineLatest(
            observePaymentEvents(),
            observeMessage(),
            observeLoading()
        ) { selectedMethod: Optional<PaymentMethod>, phoneNumber: String, shouldCapturePhoneNumber: Boolean ->
            val method = selectedMethod.valueOrNull()
            when {
                method == null -> Optional.of<CheckoutIssue>(CheckoutIssue.NoPaymentMethod)
                method is PaymentMethod.Card2 && method.isExpired -> Optional.of<CheckoutIssue>(CheckoutIssue.ExpiredCard)
                shouldCapturePhoneNumber -> when {
                    phoneNumber.isBlank() -> Optional.of<CheckoutIssue>(
                        CheckoutIssue.Message(resourceManager.getString(R.string.error_phone_number_empty))
                    )
                    !credentialUtils.isValidPhoneNumber(phoneNumber) -> Optional.of<CheckoutIssue>(
                        CheckoutIssue.Message(resourceManager.getString(R.string.error_phone_number_invalid))
                    )
                    else -> Optional.empty()
                }
                else -> Optional.empty()
            }
        }
            .subscribe { getTipState().onNext(it) }
            .also { addDisposable(it) }

        if (isProcessing()) {
            // Tips with the same amount and scheme count as unchanged, so re-selecting one emits
            // nothing. The flag is true for a non-zero tip that differs from the saved default, or
            // when no default is saved.
            observeStatusEvents()
                .distinctUntilChanged { previous, current -> previous.valueOrNull()?.isSameAmountAndScheme(current.valueOrNull()) ?: false }
                .map { selectedTip ->
                    val tip = selectedTip.valueOrNull()
                    when {
                        tip == null -> false
                        tipManager.isZeroTip(tip.scheme, tip.value) -> false
                        else -> !tipManager.hasSelectedTip || tip.value != tipManager.selectedTipValue
                    }
                }
                .subscribe { observeInProgress().onNext(it) }
                .also { addDisposable(it) }

            // Complementary flag: true only when a non-zero tip equals the saved default tip
            // value.
            observeStatusEvents()
                .distinctUntilChanged { previous, current -> previous.valueOrNull()?.isSameAmountAndScheme(current.valueOrNull()) ?: false }
                .map { selectedTip ->
                    val tip = selectedTip.valueOrNull()
                    when {
                        tip == null -> false
                        tipManager.isZeroTip(tip.scheme, tip.value) -> false
                        else -> tipManager.hasSelectedTip && tip.value == tipManager.selectedTipValue
                    }
                }
                .subscribe { observeSubmitEnabled().onNext(it) }
                .also { addDisposable(it) }
        }
    }

    /**
     * The entered code is only recorded as a suggestion.
     */
    override fun applyCode(giftCardNumber: String) {
        giftCardSuggestionsManager.addSuggestion(giftCardNumber)
    }

    override fun removeSuggestion(code: String) {
        giftCardSuggestionsManager.removeSuggestion(code)
    }

    override fun observeCheckoutState(): BehaviorSubject<Boolean> = canShowTipObservable

    final override fun observeGiftCardList(): Observable<List<PaymentMethod>> = paymentOptionsState

    @SuppressLint("CheckResult")
    fun storeCheckoutPreferences() {
        Observable.combineLatest(
            observeStatusEvents(),
            observePaymentEvents(),
            observeInProgress(),
            observeSubmitEnabled()
        ) { selectedTip: Optional<CheckoutTip>,
            selectedMethod: Optional<PaymentMethod>,
            canTipBeStoredAsDefault: Boolean,
            storeTipAsDefault: Boolean ->
            if (canTipBeStoredAsDefault && storeTipAsDefault) {
                selectedTip.valueOrNull() to selectedMethod.valueOrNull()
            } else {
                null to selectedMethod.valueOrNull()
            }
        }
            .take(1L)
            .singleOrError()
            .subscribe({ checkoutHelper.applyCheckoutSelection(it.first, it.second) }, {
                it.printStackTrace()
            })
    }

    override fun observeCartItems(): Observable<List<CheckoutTip>> = selectedTipSubject

    override fun observeInProgress(): BehaviorSubject<Boolean> = busyStateSubject

    override fun observeBusy(): Observable<Boolean> = loadingSubject

    /**
     * A single false, so the phone checks in start() never apply unless a subclass overrides this.
     */
    override fun observeLoading(): Observable<Boolean> = Observable.just(false)

    /**
     * Reads the wallet setting anew on each subscription.
     */
    override fun observeGiftCardContainerVisible(): Observable<Boolean> =
        Observable.fromCallable { configDataManager.isWalletPaymentEnabled() }

    final override fun observeRequestEvents(): Observable<Boolean> = canShowTipStream

    final override fun observeSelectedCodes() = giftCardSuggestions

    fun setCheckoutInProgress(value: Boolean) {
        // Writes the flag exposed through observeCheckoutState.
        this.observeCheckoutState().onNext(value)
    }
}
