package com.elnono.tenants.tenantname.features.start_order.start.main

import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import com.elnono.payments.base.payment_method_manager.PaymentMethodManager
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.start_order.start.main.StartOrderInputDialogContract.OrderMode
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.dorvono.peppersdk.model.error.RestError
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.settings.PayAtTableSettings
import com.dorvono.peppersdk.model.settings.TenantSettings
import dagger.Lazy
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function5
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.SingleSubject
import javax.inject.Inject
import app.util2.LocationUtils
import app.disposable.Optional
import app.disposable.nullIfBlank
import app.disposable.subscribeObservableIgnoreResult
import app.disposable.toOptional as wrapNullable
import results.OrderResult
import app.nonce.NonceHeaderProvider as StartStateHolder
import app.api.PepperClient
import app.rx.errors.ErrorHandler
import app.pepper.helper.PepperSdkHelper

/**
 * Contains logic for starting an order
 *
 * 1. [StartOrderInputDialogPresenter.startOrder]
 * 2. try to start OTT or PAT by order mode
 * 3. ott:
 * -load the location
 * -validate table number
 * -show ott confirmation dialog
 * -throw exception unless ott is available
 * 4. PAT:
 * -load the location
 * -validate table number
 * -throw exception unless PAT is available
 * -load the tenant settings
 * -attempt to submit PAT order
 * 5. OTT Success:
 * -publish [OrderResult.Ordered] on the order result subject
 * 6. PAT success
 * -publish the started order on the order result subject
 * 7. Handle errors:
 * -[StartOrderInputDialogPresenter.handleStartError]
 * -if [CheckInManager.CheckInError] or [OrderStartException] then show error
 * -user canceled -> ignore
 * -if order not found ->
 * fetch location settings and show pay at table based on settings
 * @param sdkHelper sdk helper
 * @param configDataManager config data manager
 * @param loadingManager loading dialog
 * @param resourceManager this handles dynamic android resource lookups
 * @param paymentMethodManager the payment method manager for payment checks
 */
class StartOrderInputDialogPresenter @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val configDataManager: ConfigDataManager,
    private val loadingManager: ProgressDialogHelper,
    private val resourceManager: ContextResources,
    private val paymentMethodManager: Lazy<PaymentMethodManager>
) : StartOrderInputDialogContract.StartOrderInputPresenter() {

    /**
     * Equality covers all three fields. That equality decides whether the start state is reset.
     */
    data class StartPATPayload(
        val locationId: String,
        val tableNumber: String?,
        val checkNumber: String?
    )

    private val startStateHolder = StartStateHolder { PepperClient.newNonce() }
    override val orderModeSubject: BehaviorSubject<OrderMode> = BehaviorSubject.create()
    private val locationSubject: BehaviorSubject<Location> = BehaviorSubject.create()
    private val tenantSettingsSubject:
    BehaviorSubject<Optional<Pair<String, TenantSettings>>> = BehaviorSubject.create()

    //save the pat start arguments so we can reset the start state
    //when the user changes them
    private var lastPayload: StartPATPayload? = null

    /**
     * The mode is published before the location. When the location triggers the settings fetch,
     * the mode is therefore already set.
     */
    override fun setOrderModeAndLocation(orderMode: OrderMode, location: Location) {
        orderModeSubject.onNext(orderMode)
        locationSubject.onNext(location)
    }

    /**
     * As a SingleSubject this holds one result. After the first onSuccess, later calls are ignored
     * and late subscribers receive the stored result.
     */
    override val orderResultSubject: SingleSubject<OrderResult> = SingleSubject.create()

    /**
     * location subject is the signal to start. once it gets a value then
     * we load the settings for that location
     */
    override fun observeLocation() {
        // Every emitted location triggers a settings fetch. The fetch is skipped when the settings
        // for that id are already held.
        addDisposable(locationSubject.flatMapSingle { this.fetchTenantSettings(it.id) }
                .doOnError { handleStartError(it) }
                .subscribeObservableIgnoreResult())
    }

    //pay at table observable
    private val payAtTableObservable: Observable<Optional<PayAtTableSettings.RetrievalMode>> =
            Observable.combineLatest(
                    tenantSettingsSubject,
                    orderModeSubject,
                    BiFunction<
                            Optional<Pair<String, TenantSettings>>,
                            OrderMode,
                            Pair<TenantSettings?, OrderMode>
                            > { tenantSettings, orderMode ->
                        //get inner settings
                        tenantSettings.valueOrNull()?.second to orderMode
                    }).map { (settings, orderMode) ->
                if (orderMode == OrderMode.PAT && settings != null) {
                    // In PAT mode the retrieval mode comes from the settings and is empty when
                    // none is configured. Empty makes canStart false.
                    settings.payAtTableSettings?.retrievalBy.wrapNullable()
                } else if (orderMode == OrderMode.OTT) {
                    // OTT always uses table retrieval, whatever the tenant settings say.
                    PayAtTableSettings.RetrievalMode.TABLE.wrapNullable()
                } else {
                    Optional.empty()
                }
            }

    //table number entered by the user
    private val tableNumberSubject = BehaviorSubject.createDefault("")
    //check number entered by the user
    private val checkNumberSubject = BehaviorSubject.createDefault("")
    override fun updateCheckNumber(checkNumber: String) {
        checkNumberSubject.onNext(checkNumber)
    }
    override fun updateTableNumber(tableNumber: String) {
        tableNumberSubject.onNext(tableNumber)
    }
    override fun getPayAtTableObservable(): Observable<Optional<PayAtTableSettings.RetrievalMode>> {
        return payAtTableObservable
    }

    //can start observable
    private val canStartObservable: Observable<Boolean> =
            Observable.combineLatest(
                    orderModeSubject,
                    locationSubject,
                    tableNumberSubject,
                    checkNumberSubject,
                    this.payAtTableObservable,
                    Function5<OrderMode, Location, String, String, Optional<PayAtTableSettings.RetrievalMode>, Boolean> { orderMode, _, tableNumber, checkNumber, retrievalMode ->
                        if (orderMode == OrderMode.OTT) {
                            !tableNumber.isBlank()
                        } else {
                            // An empty retrieval mode, or PAT without settings, never allows a
                            // start.
                            when (retrievalMode.valueOrNull()) {
                                PayAtTableSettings.RetrievalMode.TABLE -> !tableNumber.isBlank()
                                // With BOTH, table "12" and check "" allows a start. Both filled
                                // or both blank does not.
                                PayAtTableSettings.RetrievalMode.CHECK -> !checkNumber.isBlank()
                                //exactly one of the two numbers may be given
                                PayAtTableSettings.RetrievalMode.BOTH -> !tableNumber.isBlank() xor !checkNumber.isBlank()
                                else -> false
                            }
                        }
                    })
    /**
     * combineLatest emits nothing until order mode, location and tenant settings have each
     * emitted, even in OTT mode, because payAtTableObservable waits on the settings. The two
     * numbers start as "".
     */
    override fun getCanStartObservable(): Observable<Boolean> {
        return canStartObservable
    }

    //count of requests in progress, updated by the progress transformer
    private val itemCountSubject: BehaviorSubject<Int> = BehaviorSubject.createDefault(0)

    //has items subject to control UI updates whenever item count changes
    private val hasItemsObservable: Observable<Boolean> = itemCountSubject.map {
        // True while at least one request is counted as in progress.
        it > 0
    }

    override fun getHasItemsObservable(): Observable<Boolean> {
        return hasItemsObservable
    }

    /**
     * start the order for the current location, order mode and the entered numbers
     */
    override fun startOrder() {
        // Nothing happens until a location has been set.
        val location = locationSubject.value ?: return
        val locationId = location.id
        val locationName = location.title
        // Blank input is treated as absent, so "  " becomes null.
        val tableNumberValue = tableNumberSubject.value.nullIfBlank()
        val checkNumberValue = checkNumberSubject.value.nullIfBlank()
        //kick off the appropriate logic
        val mode = orderModeSubject.value
        //try to start the order
        when (mode) {
            // The location id and title must be non-null here, or this throws.
            OrderMode.PAT -> tryToStartPat(locationId!!, locationName!!, tableNumberValue, checkNumberValue)
            OrderMode.OTT -> tryToStartOtt(locationId!!, locationName!!, tableNumberValue)
            // Without an order mode, nothing starts.
            null -> {}
        }
    }

    /**
     * submit the PAT order
     * 1.load the location and validate it
     * 2.submit the order
     * 3.publish progress
     * 4.subscribe..success -> publish the order result else handle error
     * @param locationId the location id
     * @param locationName name of the location
     * @param tableNumber the table number
     * @param checkNumber the check number
     */
    private fun tryToStartPat(locationId: String, locationName: String, tableNumber: String?, checkNumber: String?) {
        //only allow this if we have one or the other
        if (tableNumber.isNullOrBlank() && checkNumber.isNullOrBlank()) return
        //get the configuration as passed into this method with what we have currently
        val startPatPayload = StartPATPayload(locationId = locationId,
                tableNumber = tableNumber,
                checkNumber = checkNumber)
        //first validate the sequence that all input params are the same and reset if not
        lastPayload?.let {
            // Start state is reset only when a previous PAT submission used a different location,
            // table or check number; on the first attempt, and on a retry with identical inputs,
            // it is kept.
            if (it != startPatPayload) { startStateHolder.release() }
        }
        val submitOrderSubscription =
                //load the location
                sdkHelper.loadLocation(locationId, null)
                        //validate the table number if one was entered
                        .doOnSuccess {
                            // Validation runs only when a table number was entered, so a start by
                            // check number alone skips it.
                            if (!tableNumber.isNullOrBlank()) {
                                validateTableNumber(tableNumber = tableNumber, forLocation = it)?.let { throw it }
                            }
                        }
                        //but throw exception if PAT is not available
                        .doOnSuccess {
                            // This runs after table validation, so an invalid table is reported
                            // before PAT unavailability.
                            if (it.services?.payAtTable != true) {
                                throw OrderStartException.PATStartException(
                                        message = resourceManager.getString(R.string.order_start_unavailable))
                            }
                        }
                        //then resolve the tenant settings
                        .flatMap {
                            fetchTenantSettings(locationId)
                            .map {
                                // With no settings, or no order-to-table settings, MPO counts as
                                // disabled.
                                it.valueOrNull()?.second?.orderToTableSettings?.isMultiPartEnabled ?: false
                            }
                        }
                        //submit the order
                        .flatMap { isMpoEnabled ->
                            //set last order payload
                            lastPayload = startPatPayload
                            sdkHelper.submitOrder(locationId = locationId,
                                    tableId = tableNumber,
                                    notes = checkNumber,
                                    //go to table only for mpo without a check number
                                    shouldClose = isMpoEnabled && checkNumber.isNullOrBlank(),
                                    nonce = startStateHolder,
                                    dialog = null)
                        }
                        //map known error codes to start exceptions
                        .onErrorResumeNext {
                            when {
                                // The two known error codes become typed exceptions for
                                // handleStartError. Order-not-found leads to the pay at table
                                // fallback, and payment-method-required offers a retry. Any other
                                // error passes through unchanged.
                                it is RestError && it.errorCode == "E-ORD-0317" -> Single.error(OrderStartException.OrderNotFoundException(message = it.message, locationId = locationId))
                                //handle payment methods required error
                                it is RestError && it.errorCode == "E-ORD-0085" -> {
                                    // The retry repeats the whole PAT attempt with the same
                                    // arguments. The payload is equal, so the start state is not
                                    // reset.
                                    Single.error(OrderStartException.PaymentMethodRequiredException(message = resourceManager.getString(R.string.payment_method_required), retryAction = {
                                        tryToStartPat(locationId = locationId, locationName = locationName, tableNumber = tableNumber, checkNumber = checkNumber)
                                    }))
                                }
                                else -> Single.error(it)
                            }
                        }
                        //apply error handler
                        .compose(ErrorHandler.singleWithProgressCount(itemCountSubject))
                        //then subscribe
                        .subscribe({
                            //publish the started order
                            orderResultSubject.onSuccess(OrderResult.Bill(it.id))
                        }, {
                            handleStartError(it)
                        })
        //add the disposable
        addDisposable(submitOrderSubscription)
    }

    /**
     * attempt to start an OTT order
     * 1.load the location associated with data
     * 2.validate the table number
     * 3.display confirmation dialog
     * 4.throw exception if OTT is not available
     * 5.publish progress
     * 6.subscribe..success -> resolve. else handle error
     */
    private fun tryToStartOtt(locationId: String, locationName: String, tableNumber: String?) {
        //dont let this go any further if we're missing table number
        if (tableNumber.isNullOrBlank()) return
        // The whole OTT chain, including the confirmation dialog, is built and subscribed inside
        // runOnView.
        runOnView {
            val ottSubscription = //load location
                    sdkHelper.loadLocation(locationId, null)
                            //validate tablenumber
                            .doOnSuccess {
                                // An exception thrown inside doOnSuccess becomes the Single's
                                // error and ends up in handleStartError.
                                validateTableNumber(tableNumber = tableNumber, forLocation = it)
                                        ?.let {
                                            throw it
                                        }
                            }
                            //show confirmation
                            .flatMap { location ->
                                confirmOttLocation(locationName)
                                        .flatMap { confirmed ->
                                            //if we reach here then the user confirmed that we continue
                                            if (confirmed) {
                                                // The loaded location is passed on, so the OTT
                                                // availability check runs only after the user has
                                                // confirmed.
                                                Single.just(location)
                                            } else {
                                                //user canceled
                                                Single.error(OrderStartException.UserCanceled)
                                            }
                                        }
                            }
                            //throw exception if OTT is not available
                            .doOnSuccess {
                                if (it.services?.orderToTable != true) {
                                    throw OrderStartException.OTTStartException(
                                            message = resourceManager.getString(R.string.order_start_unavailable))
                                }
                            }
                            //apply count down for progress updates
                            .compose(ErrorHandler.singleWithProgressCount(itemCountSubject))
                            //publish the location result
                            .subscribe({
                                // tableNumber here is the non-blank value checked at the top of
                                // this method.
                                orderResultSubject.onSuccess(OrderResult.Ordered(location = it, table = tableNumber, menu = null))
                            }, {
                                //handle the error
                                handleStartError(it)
                            })
            //add subscription
            addDisposable(ottSubscription)
        }
    }

    /**
     * generic start error handler
     * handle any error
     * 1.check-in error is explicitly... displayed
     * 2.pop up generic message if this is not handled
     * 3.do nothing if user canceled
     * 4.attempt to handle generic error
     */
    private fun handleStartError(error: Throwable) {
        error.printStackTrace()
        when {
            error is CheckInManager.CheckInError && !error.isHandled -> runOnView { showSimpleError(error.message) }
            error is OrderStartException.OTTStartException && !error.isHandled() -> runOnView { showSimpleError(error.message) }
            error is OrderStartException.PATStartException && !error.isHandled() -> runOnView { showError(error.message) }
            // When the server gave no message, the generic order-not-found text is used.
            error is OrderStartException.OrderNotFoundException -> showPayAtTableMessage(error.locationId, error.message ?: resourceManager.getString(R.string.order_not_found))
            error is OrderStartException.ApplyLocationContextFailed -> runOnView { showError(error.message, true) }
            // Cancelling the confirmation dialog is silent.
            error is OrderStartException.UserCanceled -> {
                //do nothing
            }
            error is OrderStartException.PaymentMethodRequiredException -> runOnView {
                showRetryError(error.message, error.retryAction)
            }
            else -> runOnView { showSimpleError(error.message) }
        }
    }

    override fun ensurePaymentMethod(onReady: (()-> Unit)?) {
        //load card
        paymentMethodManager.get().fetchDefaultCard().subscribe({
            onReady?.invoke()
        }, { error ->
            runOnView {
                //the user closed the dialog, so no error is shown
                if (error !is PaymentMethodManager.CanceledError) {
                    showError(error.message)
                }
            }
        }).let { addDisposable(it) }
    }


    /**
     * content beyond this point describes utility functions
     */

    /**
     * fetch the tenant settings
     */
    private fun fetchTenantSettings(forLocationId: String?): Single<Optional<Pair<String, TenantSettings>>> {

        // A null or blank id gives an empty Optional without a request. Callers then see no
        // settings, and MPO counts as off.
        return if (forLocationId.isNullOrBlank()) { Single.just(Optional.empty()) } else {
            //take the settings
            val existingSettings = this.tenantSettingsSubject.value?.valueOrNull()?.first
            // Settings already held for the same location id are reused. take(1) on the
            // BehaviorSubject replays the current value, so no request is made.
            if(existingSettings == forLocationId)
                this.tenantSettingsSubject.take(1).firstOrError()
            else //check the existing settings and fetch if different
                sdkHelper.loadLocationSettings(tenantId = configDataManager.getTenantId(),
                        locationId = forLocationId)
                            //put out progress
                            .compose(ErrorHandler.singleWithProgressCount(itemCountSubject))
                            //update
                            .map {
                                (forLocationId to it).wrapNullable()
                            }
                            //set the pair of settings for the location and update the subject
                            .doOnSuccess {
                                tenantSettingsSubject.onNext(it)
                            }.onErrorResumeNext {
                                // The failure reaches whoever subscribed to this Single as
                                // ApplyLocationContextFailed, and that subscriber reports it.
                                Single.error(OrderStartException.ApplyLocationContextFailed(message = it.message))
                            }
        }
    }

    /**
     * show the pay at table screen based on tenants settings
     * @param locationId the location id
     * @param defaultMessage the message to display if unable to handle pay at table
     */
    private fun showPayAtTableMessage(locationId: String, defaultMessage: String) {
        val payAtTableSubscription = fetchTenantSettings(forLocationId = locationId)
                .map {
                    //return the settings
                    it.valueOrNull()?.second!!
                }
                .subscribe({ settings ->
                    //use the tenant settings specified for this location
                    val payAtTableUrl = settings.payAtTableSettings?.noTableCheckFoundUrl
                    // Without a pay at table URL, only the default message is shown.
                    if (payAtTableUrl.isNullOrBlank()) {

                        runOnView {
                            showError(defaultMessage)
                        }
                    } else {

                        runOnView {
                            showRestError(defaultMessage, settings.payAtTableSettings?.noTableCheckFoundUrl!!)
                        }
                    }
                }, {
                    handleStartError(error = it)
                })
        //add the disposable here
        addDisposable(payAtTableSubscription)
    }

    /**
     * validate and return the optional exception
     * @param forLocation validation depends on location object
     */
    private fun validateTableNumber(tableNumber: String?, forLocation: Location): Throwable? {
        //handle null or table unavailable
        return if (tableNumber.isNullOrBlank() || !LocationUtils.isAvailableFor(forLocation, tableNumber)) {
            // A blank number is rejected as well as one that LocationUtils reports as unavailable.
            OrderStartException.TableNumberValidationFailedException(message = resourceManager.getString(R.string.invalid_table_number))
        } else null
    }

    /**
     * Sealed, so handleStartError can branch on every start failure type.
     */
    sealed class OrderStartException(message: String? = null) : RuntimeException(message) {
        /**
         * if we suffer an order not found exception then we should handle it by displaying the pay at table UI
         * @param locationId the location id needed to lookup tenant settings
         * @param message the error message to display
         */
        class OrderNotFoundException(val locationId: String, message: String?) : OrderStartException(message)

        /**
         * the user canceled the confirmation
         */
        object UserCanceled : OrderStartException("User Canceled")

        /**
         * ensure that table number is valid
         */
        class TableNumberValidationFailedException(message: String?) : OrderStartException(message)

        /**
         * explicit ott validation failure
         */
        class OTTStartException(message: String, private val handled: Boolean = false) : OrderStartException(message) {
            /**
             * Defaults to false, so the error message is shown unless handled was passed as true.
             */
            fun isHandled() = handled
        }

        class ApplyLocationContextFailed(message: String?) : OrderStartException(message)

        /**
         * retryAction may be null, in which case the retry error has nothing to rerun.
         */
        class PaymentMethodRequiredException(message: String?, val retryAction: (()-> Unit)?) : OrderStartException(message)

        /**
         * explicit pat validation failure
         */
        class PATStartException(message: String, private val handled: Boolean = false) : OrderStartException(message) {
            /**
             * Defaults to false, so the error message is shown unless handled was passed as true.
             */
            fun isHandled() = handled
        }
    }
}
