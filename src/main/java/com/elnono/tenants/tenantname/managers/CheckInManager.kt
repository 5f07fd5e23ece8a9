/*
 * Runs the check-in flow against the SDK helper. checkInItem decides whether the device location
 * is usable, loads up to three nearby locations, lets the user pick one through navigator dialogs,
 * validates it and hands it to checkInLocation, which gates on login, an existing check-in and
 * distance before calling the SDK. Each user dialog is wrapped in Single.create, so whichever
 * callback fires first resolves the emitter, and disposing the Single dismisses the dialog.
 * Failures travel as CheckInError, whose isHandled flag marks cases where the user was already
 * shown a dialog. PermissionImprovementError loops back into checkInItem, and analytics events
 * fire along each branch.
 */
package com.elnono.tenants.tenantname.managers

import analytics.AnalyticsManager
import android.annotation.SuppressLint
import android.view.View
import dagger.Lazy
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper as LoadingManager
import dialog.CustomDialog
import dialog.DialogType
import app.fragment.hilt.LocationsDialogFragment
import app.util2.LocationUtils
import javax.inject.Inject
import io.reactivex.Completable
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import java.util.concurrent.atomic.AtomicBoolean
import app.model.ActionType
import app.injection.activity.Navigator
import app.placeholders.Placeholder
import ui.dialog.PepperProgressDialog
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext
import app.rx.errors.ErrorHandler
import scopes.PerDialog
import app.pepper.helper.PepperSdkHelper
import app.di.provider.MockLocationSource as CurrentSession

/**
 * Scoped per dialog. The avatar and location-update managers arrive as dagger Lazy and are
 * unwrapped on first use through the delegates below, so neither is built unless a path needs it.
 */
@PerDialog
class CheckInManager @Inject constructor(
    private val sdkHelper: PepperSdkHelper,
    private val currentSession: CurrentSession,
    private val loadingManager: LoadingManager,
    private val navigationCallback: Navigator,
    private val storageHelper: PepperStorageHelper,
    private val resourceManager: ContextResources,
    private val configDataManager: ConfigDataManager,
    avatarManager: Lazy<AvatarManager>,
    locationUpdatesManager: Lazy<LocationUpdatesManager>,
    @FromActivityContext private val disposer: CompositeDisposable
) {

    /**
     * Resolved on first access; inside the class body this property shadows the constructor
     * parameter of the same name.
     */
    private val avatarManager: AvatarManager by lazy { avatarManager.get() }
    private val locationUpdatesManager: LocationUpdatesManager by lazy { locationUpdatesManager.get() }

    /**
     * Checks out through the SDK helper with a blocking loading dialog. The success analytics
     * event fires only when the returned Completable completes, not on error.
     */
    fun checkOut(currentCheckIn: CheckIn): Completable {
        return sdkHelper.checkOut(
            currentCheckIn,
            loadingManager.createBlockingLoadingDialog(R.string.loading_check_out)
        )
            .doOnComplete { AnalyticsManager.onCheckoutSuccess() }
    }

    /**
     * The order of the gates matters: login first, so an anonymous user gets the sign-in prompt;
     * then reuse of an existing check-in at the same location with no network call; then the
     * distance gate. skipLocationCheck bypasses the login and distance gates but not the reuse
     * check.
     */
    fun checkInLocation(
        location: Location,
        followUp: Boolean = false,
        skipLocationCheck: Boolean = false,
        dialog: PepperProgressDialog? = loadingManager.createLoadingDialogFor(R.string.loading_locating)
    ): Single<CheckIn> {
        // followUp is passed through so that a follow-up check-in is not blocked by the add-photo
        // prompt.
        if (!skipLocationCheck && !ensureLoggedIn(followUp)) {
            return Single.error(CheckInError("User error", true))
        }
        val existing = storageHelper.currentCheckIn
        // Example: a stored check-in at location id "A" and a target with id "A" return that
        // stored check-in unchanged.
        if (existing != null && existing.locationId == location.id) {
            return Single.just(existing)
        }
        // The distance gate applies only when location selection is enabled; with it disabled, any
        // location passes whatever its distance.
        if (!skipLocationCheck && configDataManager.isLocationSelectionEnabled() && !isWithinRange(location)) {
            showUserTooFar(location)
            return Single.error(CheckInError("Too far", true))
        }
        return checkInById(location.id, dialog)
    }

    /**
     * Wraps the SDK call with analytics. doOnError logs the throwable's message, which may be
     * null.
     */
    private fun checkInById(locationId: String, dialog: PepperProgressDialog?): Single<CheckIn> {
        return sdkHelper.checkInAtLocation(locationId, dialog)
            .doOnSuccess { AnalyticsManager.onCheckinSuccess(locationId) }
            .doOnError { AnalyticsManager.onCheckinError(it.message) }
    }

    /**
     * Returns false only after showing a dialog, so callers treat false as already handled. A
     * missing user always blocks; a user without a profile photo is blocked only when the avatar
     * prompt is enabled and this is not a follow-up.
     */
    private fun ensureLoggedIn(followUp: Boolean = false): Boolean {
        val user = storageHelper.user
        return when {
            user == null -> {
                showLoginRequired()
                false
            }

            !user.isHasProfilePhoto && configDataManager.isAvatarPromptEnabled() && !followUp -> {
                showAddPhotoDialog()
                false
            }

            else -> true
        }
    }

    private fun pickLocation(type: ActionType): Single<Location> {
        return Single.create<Location> { emitter ->
            openLocationDialog(type, emitter)
        }
    }

    /**
     * Bridges the navigator's item list into a Single. A selection emits the location and then
     * pops the list with a back action, while cancelling fails with a handled CheckInError. The
     * isDisposed checks stop a late callback from emitting after the subscriber is gone.
     */
    private fun openLocationDialog(
        type: ActionType,
        emitter: SingleEmitter<Location>
    ) {
        navigationCallback.showItemList(arrayOf(type), multiSelect = false, onItemSelected = { result ->
            if (!emitter.isDisposed) {
                emitter.onSuccess(result)
                navigationCallback.onBackPressedAction()
            }
        }, onCancelled = {
            if (!emitter.isDisposed) {
                emitter.onError(CheckInError(resourceManager.getString(R.string.error_no_location_picked), isHandled = true))
            }
        })
    }

    /**
     * The prompt-shown analytics event fires on subscription, only for follow-up flows, before the
     * picker appears.
     */
    private fun pickLocations(
        type: ActionType,
        locations: List<Location>,
        followUp: Boolean
    ): Single<SelectionResult> {
        return Single.create<SelectionResult> { emitter ->
            showLocationPicker(type, locations, followUp, emitter)
        }.doOnSubscribe {
            if (followUp) {
                AnalyticsManager.onPromptedCheckinShown()
            }
        }
    }

    private fun showLocationPicker(
        actionType: ActionType,
        options: List<Location>,
        followUp: Boolean,
        emitter: SingleEmitter<SelectionResult>
    ) {
        // The config flags decide what the picker shows: the location-disabled warning appears
        // when selection is off, and the improve-permission option appears when fine location is
        // not granted. Every callback resolves the same emitter with a different SelectionResult.
        val dialog = navigationCallback.showLocationPicker(
            actionType = actionType,
            locations = options,
            showLocationDisabledWarning = !configDataManager.isLocationSelectionEnabled(),
            showImprovePermission = !locationUpdatesManager.isFineLocationAllowed(),
            onLocationSelected = { picked -> handleLocationSelection(emitter, options, picked) },
            onSelectFromList = { handleSelectFromListRequest(emitter, followUp) },
            onImprovePermission = {
                if (!emitter.isDisposed) {
                    emitter.onSuccess(SelectionResult.ImproveLocation)
                }
            }
        )
        // Dismissing the dialog maps to NothingPicked. If a selection has already resolved the
        // emitter, the isDisposed check in the handler prevents a second emission.
        dialog.setDismissCallback { handleDialogDismissed(emitter, followUp) }
        // RxJava runs the cancellable both on disposal and after onSuccess, so any result also
        // closes the picker. dismissAllowingStateLoss avoids the state-loss exception after the
        // activity has saved its state.
        emitter.setCancellable { dismissFragment(dialog) }
    }

    private fun handleLocationSelection(
        emitter: SingleEmitter<SelectionResult>,
        options: List<Location>,
        picked: Location
    ) {
        if (emitter.isDisposed) return
        // Maps the pick back to the instance held in options, matched by id. The non-null
        // assertion throws if the picked id is not in the list.
        val match = options.find { it.id == picked.id }!!
        emitter.onSuccess(SelectionResult.LocationPicked(match))
    }

    private fun handleSelectFromListRequest(
        emitter: SingleEmitter<SelectionResult>,
        followUp: Boolean
    ) {
        if (emitter.isDisposed) return
        emitter.onSuccess(SelectionResult.SelectAnotherLocationPicked)
        if (followUp) {
            AnalyticsManager.onPromptedCheckinOtherLocationTapped()
        }
    }

    private fun handleDialogDismissed(
        emitter: SingleEmitter<SelectionResult>,
        followUp: Boolean
    ) {
        if (emitter.isDisposed) return
        emitter.onSuccess(SelectionResult.NothingPicked)
        if (followUp) {
            AnalyticsManager.onPromptedCheckinCancelTapped()
        }
    }

    /**
     * The isAdded check leaves a fragment alone if it was never attached or has already been
     * removed.
     */
    private fun dismissFragment(dialog: LocationsDialogFragment) {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Outcomes of the nearby picker. checkInItem maps each one to a location, a second full-list
     * picker, a handled error, or the permission retry.
     */
    sealed interface SelectionResult {
        data class LocationPicked(val location: Location) : SelectionResult
        data object SelectAnotherLocationPicked : SelectionResult
        data object NothingPicked : SelectionResult
        data object ImproveLocation : SelectionResult
    }

    /**
     * Throws inside doOnSuccess, so the exception becomes the stream's error. isHandled stays
     * false here, unlike most errors in this class.
     */
    private fun validateLocationSet(locations: List<Location>) {
        if (locations.isEmpty()) {
            throw CheckInError(resourceManager.getString(R.string.error_no_locations_nearby))
        }
    }

    /**
     * Runs inside doOnSuccess after the SDK reloads the location. If check-ins are disabled it
     * shows a dialog and fails as handled. An offline-check-in location also fails as handled,
     * after the offline message, but only when offline check-in is enabled in config.
     */
    @SuppressLint("StringFormatInvalid")
    private fun validateSelectedLocation(location: Location) {
        if (!location.isCheckinsEnabled) {
            showLocationUnavailable(location)
            throw CheckInError(
                resourceManager.getString(
                    R.string.error_location_unavailable,
                    Placeholder.withLocation(location.title)
                ),
                isHandled = true
            )
        }
        if (location.isOfflineCheckinEnabled && configDataManager.isOfflineCheckInEnabled()) {
            showOfflineMessage()
            throw CheckInError("Offline check in", isHandled = true)
        }
    }

    /**
     * Reloads the selected location by id to get fresh flags before validation. It then goes
     * through checkInLocation, which runs the login and distance gates again with the same
     * followUp.
     */
    private fun checkInSelectedLocation(
        selected: Location,
        followUp: Boolean
    ): Single<CheckIn> {
        return sdkHelper.loadLocation(selected.id, null)
            .doOnSuccess { validateSelectedLocation(it) }
            .flatMap { checkInLocation(it, followUp) }
    }

    /**
     * Handler for button one of the add-photo dialog: logs the take-photo event and asks the
     * avatar manager for camera permission.
     */
    private fun onAvatarAddClicked(view: View) {
        AnalyticsManager.onProfileAddPhotoTakePhotoPressed()
        avatarManager.requestCameraPermission()
    }

    /**
     * Handler for button two: logs the choose-photo event and opens the photo picker.
     */
    private fun onAvatarCancelClicked(view: View) {
        AnalyticsManager.onProfileAddPhotoChoosePhotoPressed()
        avatarManager.openPhotoPicker()
    }

    /**
     * Handler for button three: it only records the analytics event.
     */
    private fun onAvatarHelpClicked(view: View) {
        AnalyticsManager.onProfileAddPhotoLaterPressed()
    }

    /**
     * isHandled true means the user has already seen a dialog or message for this failure. The
     * class is open so that PermissionImprovementError can extend it.
     */
    open class CheckInError(
        message: String?,
        val isHandled: Boolean = false
    ) : RuntimeException(message)

    /**
     * Entry point for checking in by action type. skipFineLocationCheck goes straight to the
     * permission flow with retry allowed. Otherwise, a missing session location (unless
     * skipLocationCheck is set) or a missing fine-location grant while selection is enabled goes
     * to chooseSecondaryAction without retry. Only when neither applies does it require login,
     * search nearby locations and let the user pick.
     */
    fun checkInItem(
        itemType: ActionType,
        followUp: Boolean = false,
        skipLocationCheck: Boolean = false,
        skipFineLocationCheck: Boolean = false
    ): Single<CheckIn> {
        if (skipFineLocationCheck) {
            return chooseSecondaryAction(itemType, followUp, permitRetry = true)
        }
        return when {
            // The first matching branch wins, so with no session location the fine-location check
            // is never reached.
            currentSession.getLocation() == null && !skipLocationCheck -> {
                chooseSecondaryAction(itemType, followUp, permitRetry = false)
            }

            configDataManager.isLocationSelectionEnabled() && !locationUpdatesManager.isFineLocationAllowed() -> {
                chooseSecondaryAction(itemType, followUp, permitRetry = false)
            }

            else -> {
                // With skipLocationCheck the nearby search is skipped, and the chain starts as if
                // the user had asked for the full list, which leads to pickLocation.
                if (ensureLoggedIn(followUp)) {
                    (if (skipLocationCheck)
                        Single.just<SelectionResult>(SelectionResult.SelectAnotherLocationPicked)
                    else locationUpdatesManager
                        .getLastKnownLocation(configDataManager.isLocationSelectionEnabled())
                        .compose(
                            ErrorHandler.maybeWithDialog(
                                if (!followUp) loadingManager.createLoadingDialogFor(R.string.loading_finding_location) else null
                            )
                        )
                        .flatMapSingle {
                            // The last known location feeds a filtered SDK search for this item
                            // type, capped at LOCATIONS_LIMIT. Loading dialogs are suppressed for
                            // follow-up flows.
                            sdkHelper.loadLocationsFiltered(
                                null, null, false, listOf(itemType), it,
                                LOCATIONS_LIMIT,
                                if (!followUp) loadingManager.createLoadingDialogFor(R.string.loading_nearby_locations) else null
                            )
                        }
                        .map {
                            // When selection is enabled, only locations within 80 of the device
                            // survive; in every case the list is sorted by distance and cut to
                            // three. Example: locations at distances 30, 120 and 50 with selection
                            // enabled give [30, 50].
                            filterAndLimit(it.items, configDataManager.isLocationSelectionEnabled(), LOCATIONS_LIMIT)
                        }
                        .doOnSuccess {
                            // An empty nearby list fails with an unhandled error, but only when
                            // selection is enabled.
                            if (configDataManager.isLocationSelectionEnabled()) {
                                validateLocationSet(it)
                            }
                        }
                        .flatMap {
                            when {
                                // A follow-up with no nearby results resolves as NothingPicked
                                // instead of opening an empty picker, and then becomes a handled
                                // error. Reaching this case with an empty list requires selection
                                // to be disabled, since validateLocationSet fails earlier
                                // otherwise.
                                followUp && it.isEmpty() -> Single.just<SelectionResult>(SelectionResult.NothingPicked)
                                else -> pickLocations(itemType, it, followUp)
                            }
                        })
                        .flatMap {
                            when (it) {
                                is SelectionResult.LocationPicked -> Single.just(it.location)
                                is SelectionResult.SelectAnotherLocationPicked -> {
                                    // Opens the full list picker for the type. The chosen location
                                    // then goes through the same validation as a nearby pick.
                                    pickLocation(itemType)
                                }

                                is SelectionResult.NothingPicked -> {
                                    Single.error<Location>(
                                        CheckInError(
                                            resourceManager.getString(R.string.error_no_location_picked),
                                            isHandled = true
                                        )
                                    )
                                }

                                is SelectionResult.ImproveLocation -> {
                                    // Marker error that the onErrorResumeNext below catches.
                                    Single.error<Location>(PermissionImprovementError)
                                }
                            }
                        }
                        .flatMap {
                            checkInSelectedLocation(it, followUp)
                        }
                        .onErrorResumeNext {
                            // Reruns the whole flow with skipFineLocationCheck set. That routes to
                            // chooseSecondaryAction with permitRetry, so the permission request
                            // starts at once, with no dialog.
                            if (it is PermissionImprovementError) {
                                // Recursively retry with skipFineLocationCheck = true
                                checkInItem(itemType, followUp, skipLocationCheck, true)
                            } else {
                                Single.error<CheckIn>(it)
                            }
                        }
                } else {
                    // ensureLoggedIn has already shown its dialog, so this error is marked
                    // handled.
                    Single.error(
                        CheckInError(
                            resourceManager.getString(R.string.error_check_in_not_allowed),
                            isHandled = true
                        )
                    )
                }
            }
        }
    }

    /**
     * A singleton, so the type check at the retry step can recognise the improve-permission
     * choice.
     */
    object PermissionImprovementError :
        CheckInError("User requested location permission improvement", isHandled = true)

    private fun showLoginRequired() {
        AnalyticsManager.onCheckinError("NO_USER_LOGIN")
        navigationCallback.showSignInRequiredDialog()
    }

    /**
     * Compares the session location with the target converted to an Android Location. distanceTo
     * returns metres, so in range means at most 80 m. A null target or a missing session location
     * gives false.
     */
    fun isWithinRange(location: Location?): Boolean {
        return if (location == null) {
            false
        } else {
            val target = LocationUtils.toAndroidLocation(location)
            val current = currentSession.getLocation()
            current != null && current.distanceTo(target) <= 80
        }
    }

    @SuppressLint("StringFormatInvalid")
    private fun showLocationUnavailable(location: Location) {
        AnalyticsManager.onCheckinError("LOCATION_NOT_AVAILABLE")
        val locationTitle = Placeholder.withLocation(location.title)
        val message = resourceManager.getString(R.string.dialog_location_unavailable_message, locationTitle)
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_UNABLE_TO_CHECKIN, message)
        navigationCallback.showCustomDialog(dialog)
    }

    /**
     * Same dialog type as showLocationUnavailable, with the too-far message and a different
     * analytics reason.
     */
    private fun showUserTooFar(location: Location) {
        AnalyticsManager.onCheckinError("USER_TOO_FAR")
        val locationTitle = Placeholder.withLocation(location.title)
        val message = resourceManager.getString(R.string.dialog_user_too_far_message, locationTitle)
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_UNABLE_TO_CHECKIN, message)
        navigationCallback.showCustomDialog(dialog)
    }

    /**
     * Wires all three buttons before showing the dialog. The shown event is logged after the
     * check-in error event.
     */
    private fun showAddPhotoDialog() {
        AnalyticsManager.onCheckinError("USER_NO_AVATAR")
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_ADD_PHOTO)
        dialog.setButtonOneClickListener(::onAvatarAddClicked)
        dialog.setButtonTwoClickListener(::onAvatarCancelClicked)
        dialog.setButtonThreeClickListener(::onAvatarHelpClicked)
        AnalyticsManager.onProfileAddPhotoShowed()
        navigationCallback.showCustomDialog(dialog)
    }

    private fun showOfflineMessage() {
        val dialog = CustomDialog.newInstance(
            DialogType.DIALOG_MESSAGE,
            resourceManager.getString(R.string.dialog_offline_title),
            resourceManager.getString(R.string.dialog_offline_message)
        )
        navigationCallback.showCustomDialog(dialog)
    }

    /**
     * Asks the user how to proceed when no usable location exists, then turns the chosen result
     * code into the next step. Found fetches the last known location and reruns checkInItem.
     * Browse reruns it with skipLocationCheck. Anything else, including the failure code 1, ends
     * in a handled cancellation error.
     */
    private fun chooseSecondaryAction(
        type: ActionType,
        followUp: Boolean,
        permitRetry: Boolean
    ): Single<CheckIn> {
        AnalyticsManager.onCheckinError("NO_USER_LOCATION")
        // These codes are local and only compared for equality, so their values only need to
        // differ from each other.
        val locationFoundResult = 0
        val locationFailedResult = 1
        val cancelResult = 3
        val browseResult = 2
        return Single.create<Int> { emitter ->
            resolveLocation(
                permitRetry, followUp, locationFoundResult,
                locationFailedResult, cancelResult, browseResult, emitter
            )
        }
            .flatMap { result ->
                if (result == locationFoundResult) {
                    // The location request is made with permitRetry or selection enabled. Results
                    // are observed on the main thread, because the loading dialog and the rerun of
                    // checkInItem both show UI.
                    locationUpdatesManager
                        .getLastKnownLocation(configDataManager.isLocationSelectionEnabled() || permitRetry)
                        .observeOn(AndroidSchedulers.mainThread())
                        .compose(
                            ErrorHandler.maybeWithDialog(
                                loadingManager.createLoadingDialogFor(R.string.loading_locating)
                            )
                        )
                        .flatMapSingle { checkInItem(type, followUp) }
                        .onErrorResumeNext {
                            // An empty Maybe makes flatMapSingle signal NoSuchElementException,
                            // which is reported as an unhandled error with a fixed message.
                            if (it is NoSuchElementException) {
                                Single.error<CheckIn>(
                                    CheckInError(
                                        "Sorry, we weren't able to get your location, please try again later."
                                    )
                                )
                            } else {
                                Single.error<CheckIn>(it)
                            }
                        }
                } else if (result == browseResult) {
                    // Skipping the location check sends checkInItem to the full list picker
                    // without any device location.
                    checkInItem(type, followUp, skipLocationCheck = true)
                } else {
                    Single.error(
                        CheckInError(
                            resourceManager.getString(R.string.error_check_in_cancelled),
                            isHandled = true
                        )
                    )
                }
            }
    }

    /**
     * With permitRetry, the permission request runs directly and no dialog is shown. Otherwise a
     * find-location dialog appears, with custom title and message only for follow-ups. With
     * selection enabled, its first button retries and its second cancels. With selection disabled,
     * the buttons are relabelled browse, try again and cancel.
     */
    private fun resolveLocation(
        permitRetry: Boolean,
        followUp: Boolean,
        locationFoundResult: Int,
        locationFailedResult: Int,
        cancelResult: Int,
        browseResult: Int,
        emitter: SingleEmitter<Int>
    ) {
        val awaitingResult = AtomicBoolean(false)
        if (permitRetry) {
            updateLocations(permitRetry, awaitingResult, emitter, locationFoundResult, locationFailedResult)
            return
        }
        val dialog = if (!followUp) {
            CustomDialog.newInstance(DialogType.DIALOG_ERROR_FIND_LOCATION)
        } else {
            CustomDialog.newInstance(
                DialogType.DIALOG_ERROR_FIND_LOCATION,
                resourceManager.getString(R.string.dialog_find_location_title),
                resourceManager.getString(R.string.dialog_find_location_message)
            )
        }
        when {
            configDataManager.isLocationSelectionEnabled() -> {
                dialog.setButtonOneClickListener {
                    updateLocations(permitRetry, awaitingResult, emitter, locationFoundResult, locationFailedResult)
                }
                dialog.setButtonTwoClickListener {
                    emitter.onSuccess(cancelResult)
                }
            }

            else -> {
                dialog.setButtonOneText(resourceManager.getString(R.string.button_browse_locations))
                dialog.setButtonOneClickListener {
                    emitter.onSuccess(browseResult)
                }
                dialog.setButtonTwoText(resourceManager.getString(R.string.button_try_again))
                dialog.setButtonTwoClickListener {
                    updateLocations(permitRetry, awaitingResult, emitter, locationFoundResult, locationFailedResult)
                }
                dialog.setButtonThreeText(resourceManager.getString(R.string.button_cancel))
                dialog.setButtonThreeClickListener {
                    emitter.onSuccess(cancelResult)
                }
            }
        }
        navigationCallback.showCustomDialog(dialog)
        // Disposing the Single closes the dialog, and this also happens after a button resolves
        // it.
        emitter.setCancellable { dismissDialog(dialog) }
    }

    private fun dismissDialog(dialog: CustomDialog) {
        if (dialog.isAdded) {
            dialog.dismissAllowingStateLoss()
        }
    }

    /**
     * Requests permission, passing permitRetry or the selection-enabled flag. A true result maps
     * to the success code; false or any error maps to the failure code, so this emitter never
     * receives onError. The subscription is added to the activity-scoped disposer.
     */
    private fun updateLocations(
        permitRetry: Boolean,
        awaitingResult: AtomicBoolean,
        emitter: SingleEmitter<Int>,
        successResult: Int,
        failureResult: Int
    ) {
        disposer += locationUpdatesManager.requestLocationPermission(
            permitRetry || configDataManager.isLocationSelectionEnabled()
        )
            .doOnSubscribe {
                awaitingResult.set(true)
            }
            .doFinally {
                awaitingResult.set(false)
            }
            .subscribe({
                if (it) {
                    emitter.onSuccess(successResult)
                } else {
                    emitter.onSuccess(failureResult)
                }
            }, {
                emitter.onSuccess(failureResult)
            })
    }

    /**
     * LOCATIONS_LIMIT caps both the SDK query and the filtered list.
     */
    companion object {
        const val LOCATIONS_LIMIT = 3

        /**
         * The filter runs before the sort, so the cap applies only to nearby entries. With
         * onlyNearby false, the closest three of all results are kept.
         */
        fun filterAndLimit(
            locations: List<Location>,
            onlyNearby: Boolean = true,
            limit: Int = LOCATIONS_LIMIT
        ): List<Location> {
            return locations
                .filter { !onlyNearby || isNearby(it) }
                .sortedBy { LocationUtils.getDistanceMeters(it) }
                .take(limit)
        }

        /**
         * Uses the LocationUtils distance helper with the same 80 threshold as isWithinRange; a
         * null location is passed straight to that helper.
         */
        fun isNearby(location: Location?): Boolean {
            return LocationUtils.getDistanceMeters(location) <= 80.0
        }
    }
}
