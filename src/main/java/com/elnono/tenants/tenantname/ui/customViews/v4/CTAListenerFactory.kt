/*
 * Builds the click listeners for home-screen module items and tiles, and runs the flows they
 * start: ordering to table, pre-ordering, pay at table, check-in and check-out, bookings, awards,
 * referrals and preference screens. bindClickListener, createItemListener and createTypedListener
 * choose a listener from the item's action or tile type and wrap it so an analytics event fires on
 * each tap. Most flows first read storageHelper for sign-in state, the open tab, the current
 * check-in and pending orders, then get a location through fetchLocations. That call either loads
 * the first location that offers the service or waits for the user's pick through the navigator.
 * Each subscription made here is added to the shared CompositeDisposable, so disposing it stops
 * the pending work.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.AnalyticsManager
import com.dorvono.peppersdk.model.view.Screens
import analytics.StorageService
import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.view.View
import app.dialog.injection.BarcodeDialog
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.elnono.tenants.tenantname.managers.PermissionsManager
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.common.PagedItemsListResponse
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import com.dorvono.peppersdk.model.view.ModuleItem
import com.dorvono.peppersdk.model.view.ModuleItemFocusProperties
import dialog.CustomDialog
import dialog.DialogType
import events.AppEvent
import app.hilt.SelectedLocationFilter
import ordering.journey.OrderJourney
import focus.FocusData
import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign
import app.holder.SideEffectClickListener
import app.model.ActionType
import app.model.SectionType
import app.model.TileType
import app.injection.activity.Navigator
import app.model.ItemAction
import app.placeholders.Placeholder
import dagger.Lazy
import results.OrderResult
import app.disposable.Optional
import app.disposable.subscribeCompletableIgnoreResult
import app.disposable.subscribeOnMainWithError as subscribeMaybeOnMainWithError
import app.disposable.subscribeOnMain as subscribeObservableOnMain
import app.disposable.subscribeSingleIgnoreResult
import app.disposable.subscribeOnMainWithCallbacks as subscribeSingleOnMainWithError
import app.disposable.subscribeOnMainWithHandlers as subscribeSingleOnMainWithHandlers
import app.disposable.toOptional
import app.pepper.helper.PepperSdkHelper

/**
 * The CheckResult lint is suppressed for the whole class; the Disposables returned by subscribe
 * are collected with += into disposer. urlWrapManager is a dagger Lazy, so the StorageService is
 * only created on the first get().
 */
@SuppressLint("CheckResult")
class CTAListenerFactory(private val disposer: CompositeDisposable,
                         private val pepperSdkHelper: PepperSdkHelper,
                         private val navigationCallback: Navigator,
                         private val loadingManager: ProgressDialogHelper,
                         private val storageHelper: PepperStorageHelper,
                         private val urlWrapManager: Lazy<StorageService>,
                         private val checkInManager: CheckInManager,
                         private val resourceManager: ContextResources,
                         private val configDataManager: ConfigDataManager,
                         private val permissionsManager: PermissionsManager) {

    /**
     * Holds the constant tag and the SecretDJ launcher, which need no instance state.
     */
    companion object {
        const val TAG = "CTAListenerFactory"

        // The SecretDJ module is optional, so its activity is looked up by name
        private fun openSecretDjActivity(launchClient: Boolean, context: Context) {
            // A ClassNotFoundException is caught and ignored, so the tap does nothing when the
            // SecretDJ activity class is not on the classpath.
            try {
                val secretDjActivityClass: Class<*> =
                    Class.forName("com.elnono.secretdj.ui.activity.SecretDjActivity")
                val secretDjActivity = Intent(context, secretDjActivityClass)

                // With launchClient the intent carries the now-playing action string; otherwise it
                // has no action.
                if (launchClient) {
                    val NOW_PLAYING_ACTION = "SECRET_DJ_ACTION_NOW_PLAYING"
                    secretDjActivity.action = NOW_PLAYING_ACTION
                }

                context.startActivity(secretDjActivity)
            } catch (e: ClassNotFoundException) {
            }
        }

        /**
         * Lets code elsewhere in the module open SecretDJ without going through a listener.
         */
        internal fun launchSecretDj(launchClient: Boolean, context: Context) = openSecretDjActivity(launchClient, context)
    }

    /**
     * Emits true only for a signed-in user with a payment method, or when the second callback of
     * the add-card dialog fires. A signed-out user gets false and sees no dialog.
     */
    // The handlers beside this class reach its collaborators through these.
    internal fun getNavigator() = navigationCallback
    internal fun getUrlWrapProvider() = urlWrapManager
    internal fun getDisposables() = disposer
    internal fun getPermissionsManager() = permissionsManager

    /**
     * Single.create lets a dialog callback settle the result later: nothing is emitted until one
     * of the add-card dialog's three callbacks fires. They map to false, true and false, and once
     * a SingleEmitter has succeeded any later onSuccess calls are ignored.
     */
    fun checkSignInStatus(): Single<Boolean> {
        return Single.create<Boolean> { state ->
            if (storageHelper.isLoggedIn) {
                if (storageHelper.hasPaymentMethod()) {
                    state.onSuccess(true)
                } else {
                    navigationCallback.showAddCardSoftDialog({ state.onSuccess(false) },
                                                             { state.onSuccess(true) },
                                                             { state.onSuccess(false) })
                }
            } else {
                state.onSuccess(false)
            }
        }
    }

    /**
     * Asks for fine location when the config calls for it and coarse location otherwise. The
     * success handler ignores the emitted value and opens SecretDJ with dataOnly as its
     * launchClient flag. Errors go to an empty consumer.
     */
    fun createLocationPermissionListener(dataOnly: Boolean): View.OnClickListener {
        return View.OnClickListener { view ->
            disposer += permissionsManager.requestPermission(
                    if (configDataManager.useFineLocation())
                        PermissionsManager.PermissionType.LOCATION_FINE else
                        PermissionsManager.PermissionType.LOCATION_COARSE).subscribeSingleOnMainWithHandlers(
                { openSecretDjActivity(dataOnly, view.context) },
                Functions.emptyConsumer())
        }
    }

    // A checked-in user outside the check-in location's range is asked whether to order there anyway
    @SuppressLint("StringFormatInvalid")
    fun fetchCheckInLocations(locations: List<SelectedLocationFilter>? = null, dataOnly: Boolean): Observable<Location> {
        // The chain below only runs when a check-in is stored; otherwise the user picks among
        // table-order locations.
        val checkIn = storageHelper.currentCheckIn

        return if (checkIn != null) {
            // Each loaded location is paired with an out-of-range flag, the inverse of
            // checkInManager.isWithinRange.
            pepperSdkHelper.loadLocation(checkIn.locationId, loadingManager.showProgress(R.string.loading_location))
                    .map { location -> location to !checkInManager.isWithinRange(location) }
                    .flatMapMaybe { (checkInLocation, outOfRange) ->
                        if (outOfRange) {
                            // The dialog turns the user's answer into a Maybe. Button one gives an
                            // empty Optional, which falls through to the location picker below.
                            // Button two gives the check-in location. Button three completes the
                            // Maybe, so the Observable ends with no location.
                            Maybe.create<Optional<Location>> { state ->
                                val dialog = CustomDialog.newInstance(
                                        DialogType.DIALOG_OTT_FROM_CHECK_IN_CONFIRMATION,
                                        resourceManager.getString(R.string.check_in_confirmation_message,
                                                                  Placeholder.withLocation(checkInLocation.title),
                                                                  Placeholder.withAddress(checkInLocation.address ?: "")))
                                dialog.setButtonOneClickListener { state.onSuccess(Optional.empty()) }
                                dialog.setButtonTwoClickListener { state.onSuccess(checkInLocation.toOptional()) }
                                dialog.setButtonThreeClickListener { state.onComplete() }
                                // Back press and outside taps are disabled, so the Maybe settles
                                // only through one of the three buttons or through disposal.
                                dialog.isCancelable = false

                                navigationCallback.showCustomDialog(dialog)
                                // Disposing the subscription dismisses the dialog;
                                // dismissAllowingStateLoss avoids an exception if state has
                                // already been saved.
                                state.setCancellable { dialog.dismissAllowingStateLoss() }
                            }
                        } else {
                            // An in-range check-in location goes straight through without a
                            // dialog.
                            Maybe.just(checkInLocation.toOptional())
                        }
                    }
                    .flatMapObservable { first: Optional<Location> ->
                        val location = first.value
                        // An empty Optional means the user declined the check-in location in the
                        // dialog.
                        if (location != null) {
                            Observable.just(location)
                        } else {
                            // After declining, the picker offers both table-order and check-in
                            // locations and keeps the caller's filters and dataOnly flag.
                            fetchLocations(arrayOf(ActionType.TABLE_ORDER, ActionType.CHECKIN),
                                           locations,
                                           dataOnly)
                        }
                    }
        } else {
            fetchLocations(arrayOf(ActionType.TABLE_ORDER), locations, dataOnly)
        }
    }

    /**
     * Same as createLocationPermissionListenerDefault: both open SecretDJ without the now-playing
     * action once the permission request emits.
     */
    fun createLocationPermissionDefaultListener(): View.OnClickListener {
        return createLocationPermissionListener(false)
    }

    fun createAwardSelectListener(award: Award): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showAward(award) }
    }

    fun createLoginRequiredListener(): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showSignInRequiredDialog() }
    }

    /**
     * The tap runs the external loyalty credential sync, not handleCheckIn.
     */
    fun createCheckInListenerDefault(): View.OnClickListener {
        return View.OnClickListener { handleAwardExternalLoyaltyClick() }
    }

    fun createLocationPermissionListenerDefault(): View.OnClickListener {
        return createLocationPermissionListener(false)
    }

    fun createAllLocationsListener(): View.OnClickListener {
        return View.OnClickListener {
            // An empty service list is passed to fetchLocations; in single-location mode its first
            // result is shown, otherwise the user's pick is. Each chosen location opens its
            // screen, and failures show the error's message.
            disposer += fetchLocations(emptyArray()).subscribe(
                    { location -> navigationCallback.showLocation(location.id) },
                    { throwable -> navigationCallback.showMessage(throwable.message) })
        }
    }

    fun createAwardRedeemListener(award: Award): View.OnClickListener {
        return View.OnClickListener {
            // The analytics event fires before either screen opens.
            AnalyticsManager.onAnchorAwardTapped(award.perkId)
            // The stamp-card screen needs both the STAMP_CARD template and the stamp-card config
            // flag; any other award, or a disabled flag, opens the normal award screen.
            if (award.templateType == Award.TemplateType.STAMP_CARD && configDataManager.isStampCardEnabled()) {
                navigationCallback.showStampCard(award)
            } else {
                navigationCallback.showAward(award)
            }
        }
    }

    fun createAwardStampListener(award: Award): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showStampCard(award) }
    }

    fun createModuleItemListener(item: ModuleItem): View.OnClickListener {
        return View.OnClickListener {
            // Nothing happens when the item has no ordering scenarios. isUseCheckInLocation is
            // passed as dataOnly, and setupOrderOptions then forwards that value into
            // submitOrder's checkInRequired position.
            item.properties?.orderingScenarios?.let { actions ->
                setupOrderOptions(actions,
                                  item.properties?.focusProperties,
                                  item.properties?.selectableLocationsProperties?.combinedTags,
                                  item.properties?.isUseCheckInLocation ?: false)
            }
        }
    }

    /**
     * Signed-out users get the sign-in dialog instead of the barcode.
     */
    fun createBarcodeListener(): View.OnClickListener {
        return View.OnClickListener {
            if (!storageHelper.isLoggedIn) {
                navigationCallback.showSignInRequiredDialog()
            } else {
                navigationCallback.showCustomDialog(
                        BarcodeDialog.newInstance(resourceManager.getString(R.string.barcode_title),
                                                  resourceManager.getString(R.string.barcode_message)))
            }
        }
    }

    fun createLocationSelectListener(location: Location? = null): View.OnClickListener {
        return View.OnClickListener {
            handleOrderForLocation(location)
            // The view-tab event is logged while storageHelper holds a tab, and the open-tab event
            // otherwise.
            if ((storageHelper.currentTab != null)) {
                AnalyticsManager.onCtaViewTabClick()
            } else {
                AnalyticsManager.onCtaOpenTabClick()
            }
        }
    }

    fun createBookRoomListener(item: ModuleItem): View.OnClickListener? {
        // Returns null for a missing or blank URL, so bindClickListener leaves the view without a
        // listener.
        return item.properties?.url?.takeUnless { url -> url.isBlank() }?.let { url -> View.OnClickListener { handleBookRoomClick(url) } }
    }

    /** A booking tile: the user picks the location, whose booking id goes on the tile's link. */
    fun handleBookRoomClick(url: String) {
        // In picker mode the emitter stays open, so each location the user picks creates a new
        // BookRoomLocationHandler; any error goes to NetworkErrorHandler.
        disposer += fetchLocations(arrayOf(ActionType.BOOK_ROOM)).subscribe({ BookRoomLocationHandler(this, url)(it) }, { NetworkErrorHandler(this)(it) })
    }

    fun handleBookTableClick(url: String) {
        // Same flow as the room booking, filtered to book-table locations and handled by
        // BookTableLocationHandler.
        disposer += fetchLocations(arrayOf(ActionType.BOOK_TABLE)).subscribe({ BookTableLocationHandler(this, url)(it) }, { NetworkErrorHandler(this)(it) })
    }

    /**
     * A null or blank URL yields no listener. The Lazy StorageService is resolved inside the
     * click, when the URL is wrapped.
     */
    fun createLinkListener(url: String?): View.OnClickListener? {
        return url.takeUnless { it.isNullOrBlank() }?.let { nonNullUrl ->
            View.OnClickListener { navigationCallback.openUrl(urlWrapManager.get().wrapUrl(nonNullUrl)!!) }
        }
    }

    fun createBookTableListener(item: ModuleItem): View.OnClickListener? {
        val url = item.properties?.url

        // Returns null for a missing or blank URL, matching createBookRoomListener.
        return if (!url.isNullOrBlank()) {
            View.OnClickListener { handleBookTableClick(url) }
        } else {
            null
        }
    }

    fun createUserDetailsListener(): View.OnClickListener {
        return View.OnClickListener {
            if (storageHelper.isLoggedIn) {
                navigationCallback.openUserDetails()
            } else {
                navigationCallback.showSignInRequiredDialog()
            }
        }
    }

    fun createNotificationsListener(): View.OnClickListener {
        return View.OnClickListener {
            if (storageHelper.isLoggedIn) {
                // Whether the notification permission is granted is read once, when the tap
                // happens, and the callback below reuses that value.
                val hasPrefs = permissionsManager.isGranted(
                        PermissionsManager.PermissionType.NOTIFICATION)
                // A missing notification permission is reported to analytics, but the preferences
                // screen still opens.
                if (!hasPrefs) {
                    AnalyticsManager.onNotificationPermissionsDenied()
                }

                navigationCallback.showUserPreferences(hasPrefs,
                                                       { marketingOptIn: Boolean ->
                                                           if (marketingOptIn && hasPrefs) {
                                                               // Marketing preferences are refreshed only when the
                                                               // user opts in and notifications were granted at tap
                                                               // time; the second callback does nothing.
                                                               refreshMarketingPrefs()
                                                           }
                                                       },
                                                       { })
            } else {
                navigationCallback.showSignInRequiredDialog()
            }
        }
    }

    fun createCheckInListener(location: Location? = null): View.OnClickListener {
        return View.OnClickListener {
            handleCheckIn(location)
            // Logs check-out for a user who is checked in and check-in otherwise.
            if (storageHelper.isUserCheckedIn) {
                AnalyticsManager.onCtaCheckOutClick()
            } else {
                AnalyticsManager.onCtaCheckInClick()
            }
        }
    }

    fun createVoucherListener(): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showVouchers() }
    }

    /**
     * Acts only for a signed-in user whose externalLoyaltyId is null or blank; for anyone else it
     * does nothing. A user with a primary credential goes straight to the card sync; one without
     * must first complete navigationCallback.confirmAction().
     */
    fun handleAwardExternalLoyaltyClick() {
        // A local marker class, visible only in this method, so the error handler can tell
        // confirmation failures apart from sync failures.
        class AddCredentialException(cause: Throwable) : Exception(cause)

        val user = if (storageHelper.isLoggedIn) storageHelper.user else null

        if (user != null && user.externalLoyaltyId.isNullOrBlank()) {
            // User has no credentials yet, try adding them first
            val login = if (user.primaryCredential == null) {
                // A failed or declined confirmation is wrapped, so the card sync is skipped and no
                // message is shown.
                navigationCallback.confirmAction()
                        .onErrorResumeNext { throwable -> Completable.error(AddCredentialException(throwable)) }
            } else {
                Completable.complete()
            }

            // andThen starts the card sync, with its progress dialog, only after the confirmation
            // completes.
            disposer += login.andThen(
                    pepperSdkHelper.syncUserCards(loadingManager.showProgress(R.string.syncing_cards)))
                    .subscribe(Functions.EMPTY_ACTION,
                               { throwable ->
                                   // Suppress "add credential" errors
                                   if (throwable !is AddCredentialException) {
                                       // Only sync errors reach the user as a message.
                                       navigationCallback.showMessage(throwable.message)
                                   }
                               })
        }
    }

    fun createMoreInfoListener(shareUrl: String?, websiteUrl: String?): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showMoreInfo(shareUrl, websiteUrl) }
    }

    fun createLocationRowListener(location: Location): View.OnClickListener {
        return createLocationIdListener(location.id)
    }

    @SuppressLint("CheckResult")
    fun handleCheckIn(location: Location?) {
        // Every branch below needs a signed-in user.
        if (!storageHelper.isLoggedIn) {
            navigationCallback.showSignInRequiredDialog()
            return
        }

        val checkIn = storageHelper.currentCheckIn

        // With a location: tapping the location the user is checked in at checks out; tapping
        // another location checks out first and then checks in there; with no check-in it checks
        // in there. Without a location it checks in through the check-in picker flow, or checks
        // out of the current check-in.
        if (location != null) {
            disposer += if (checkIn != null) {
                if (checkIn.locationId == location.id) {
                    checkOutCheckIn(checkIn).subscribeCompletableIgnoreResult()
                } else {
                    // If the check-out fails, for example while a tab is open, andThen never
                    // starts the new check-in.
                    checkOutCheckIn(checkIn)
                                                        .andThen(checkInSingle(ActionType.CHECKIN, location)).subscribeSingleIgnoreResult()
                }
            } else {
                checkInSingle(ActionType.CHECKIN, location).subscribeSingleIgnoreResult()
            }
        } else if (checkIn == null) {
            // With no location, checkInSingle falls back to checkInManager.checkInItem for the
            // CHECKIN action.
            disposer += checkInSingle(ActionType.CHECKIN, null).subscribeSingleIgnoreResult()
        } else {
            disposer += checkOutCheckIn(checkIn).subscribeCompletableIgnoreResult()
        }
    }

    fun createModuleItemDefaultListener(item: ModuleItem): View.OnClickListener {
        val id = item.properties?.locationId
        // A non-blank locationId opens that location's screen; a null or blank one opens the full
        // locations list.
        return if (!id.isNullOrBlank()) {
            createLocationIdListener(id)
        } else {
            createLocationsListener()
        }
    }

    fun onLocationId(locationId: String) {
        navigationCallback.showLocation(locationId)
    }

    /**
     * The listener opens the screen for the id captured when it was built.
     */
    fun createLocationIdListener(id: String): View.OnClickListener {
        return object : View.OnClickListener {
            override fun onClick(v: View) {
                onLocationId(id)
            }
        }
    }

    private fun trackModuleItem(item: ModuleItem) {
        // Nothing is tracked when the item has no analytics parameter name.
        item.analyticsParameterName?.let {
            AnalyticsManager.onModuleItemTapped(it)
        }
    }

    /**
     * Gates run in order: sign-in, then a payment method (otherwise the payment methods screen
     * opens), then any open tab, then the check-in state.
     */
    @SuppressLint("CheckResult")
    fun handleOrderForLocation(location: Location?) {
        if (!storageHelper.isLoggedIn) {
            navigationCallback.showSignInRequiredDialog()
            return
        }

        if (!storageHelper.hasPaymentMethod()) {
            navigationCallback.openPaymentMethods()
            return
        }

        val currentOrder = storageHelper.currentTab
        if (currentOrder != null) {
            // An open tab at another location shows a message; with no location, or the same
            // location, the open tab is shown.
            if (location != null && currentOrder.locationId != location.id) {
                navigationCallback.showMessage(resourceManager.getString(R.string.tab_open_elsewhere))
            } else {
                navigationCallback.onOrderObtained(currentOrder.id)
            }
            return
        }

        val checkIn = storageHelper.currentCheckIn

        // Not checked in: check in for TABS, then start a tab at the check-in's location. Errors
        // are passed to an empty consumer, and checkInSingle shows them itself.
        if (checkIn == null) {
            disposer += checkInSingle(ActionType.TABS, location)
                    .subscribe({ s -> navigationCallback.showStartTab(s.locationId) },
                               Functions.emptyConsumer())
        } else if (location != null && checkIn.locationId != location.id) {
            // Checked in elsewhere: check out, then check in at the new location. The tab check in
            // checkOutCheckIn cannot fire here, because an open tab already returned above.
            disposer += checkOutCheckIn(checkIn)
                    .andThen(checkInSingle(ActionType.TABS, location))
                    .subscribe({ s -> navigationCallback.showStartTab(s.locationId) },
                               Functions.emptyConsumer())
        } else {
            // Checked in at the given location, or no location given: the given location is used
            // as is, otherwise the check-in location is loaded with a progress dialog.
            val actualLocation = if (location != null) {
                Single.just<Location>(location)
            } else {
                pepperSdkHelper.loadLocation(checkIn.locationId,
                                             loadingManager.progressDialog(R.string.loading_location))
            }

            disposer += actualLocation.subscribe({ loadedLocation: Location ->
                                                     if (loadedLocation.isTabEnabled) {
                                                         // The tab starts at the check-in's location id,
                                                         // which is the same location here.
                                                         navigationCallback.showStartTab(checkIn.locationId)
                                                     } else {
                                                         // The location does not allow tabs, so an error
                                                         // dialog naming it is shown instead.
                                                         val msg = resourceManager.getString(R.string.location_no_tabs_message,
                                                                                             Placeholder.withLocation(loadedLocation.title))

                                                         val dialog = CustomDialog.newInstance(
                                                                 DialogType.DIALOG_ERROR_LOCATION_NO_TABS,
                                                                 msg)
                                                         // Button one checks in again for TABS with the
                                                         // originally passed location, which may be null, and
                                                         // starts a tab on success.
                                                         dialog.setButtonOneClickListener {
                                                             disposer += checkInSingle(ActionType.TABS, location)
                                                                     .subscribe({ s -> navigationCallback.showStartTab(s.locationId) },
                                                                                Functions.emptyConsumer())
                                                         }
                                                         navigationCallback.showCustomDialog(dialog)
                                                     }
                                                 },
                                                 { throwable ->
                                                     navigationCallback.showMessage(throwable.message)
                                                 })
        }
    }

    fun createLocationsListener(): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showLocations() }
    }

    fun createScreenListener(screen: Screens?, id: String?): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showScreen(screen, id) }
    }

    /**
     * Returns null for a null item or an action with no mapping, so the view gets no listener.
     */
    fun createItemListener(item: ModuleItem?): View.OnClickListener? {
        if (item == null) {
            return null
        }

        val listener = when (item.action) {
            ItemAction.NATIVE           -> View.OnClickListener { navigationCallback.showModule(item.properties) }
            // Browser items get two analytics wraps: the browser-link event here and the
            // module-item action event below.
            ItemAction.BROWSER          -> createLinkListener(item.properties?.url)?.let {
                SideEffectClickListener.wrapWithSideEffect(it) { AnalyticsManager.onBrowserLinkTapped() }
            }
            ItemAction.LOCATION         -> createModuleItemDefaultListener(item)
            ItemAction.VOUCHER          -> createVoucherListener()
            ItemAction.REFERRALS        -> createDirectReferralListener()
            ItemAction.BARCODE          -> createBarcodeListener()
            ItemAction.USER_DETAILS     -> createUserDetailsListener()
            ItemAction.FAVOURITES       -> createLocationsListener()
            ItemAction.PREORDER         -> createPreorderListener()
            ItemAction.TABLE_ORDER      -> createTableOrderListener(item)
            // TABS and CHECKIN get listeners with no location, so those flows work from the stored
            // tab or check-in, or fall back to the picker.
            ItemAction.TABS             -> createLocationSelectListener()
            ItemAction.CHECKIN          -> createCheckInListener()
            ItemAction.PAY_AT_TABLE     -> createPayAtTableListener()
            ItemAction.USER_PREFERENCES -> createNotificationsListener()
            ItemAction.START_ORDER      -> createModuleItemListener(item)
            else                             -> null
        }

        // Every listener returned from here logs the module item action on each tap.
        return listener?.let { SideEffectClickListener.wrapWithSideEffect(it) { AnalyticsManager.onModuleItemActionTapped(item) } }
    }

    private fun submitOrder(locations: List<SelectedLocationFilter>? = null,
                            focusData: FocusData? = null,
                            checkInRequired: Boolean = false) {
        // With table ordering switched off in config the call does nothing, without even the
        // sign-in prompt.
        if (!configDataManager.isTableOrderEnabled()) {
            return
        }

        if (!storageHelper.isLoggedIn) {
            navigationCallback.showSignInRequiredDialog()
            return
        }

        // An existing order-to-table order is shown instead of starting a new one.
        if (storageHelper.hasOttOrder()) {
            storageHelper.ottOrder?.let { navigationCallback.showOrder(it) }
        } else {
            // Checked-in users order at their check-in location and are checked in there again afterwards
            val useCheckIn = checkInRequired && storageHelper.isUserCheckedIn
            // The location picker is forced according to the table-order picker config.
            val observable = if (!useCheckIn) {
                fetchLocations(arrayOf(ActionType.TABLE_ORDER), locations, configDataManager.showTableOrderLocationPicker())
            } else {
                fetchCheckInLocations(locations, configDataManager.showTableOrderLocationPicker())
            }

            // switchMapMaybe means a newer location choice disposes a startTableOrder that is
            // still pending for the previous one.
            disposer += observable.switchMapMaybe { location -> navigationCallback.startTableOrder(location) }.subscribeMaybeOnMainWithError(
                    { orderResult: OrderResult ->
                        if (orderResult is OrderResult.Ordered) {
                            // Only an Ordered result opens the order screen; any other OrderResult
                            // is ignored.
                            navigationCallback.openTableOrder(orderResult.location.id,
                                                              orderResult.table,
                                                              orderResult.menu,
                                                              focusData)
                            navigationCallback.dismissDialogs()
                            // A user who ordered through the check-in flow is checked in at the
                            // ordered location once navigation has happened.
                            if (useCheckIn) {
                                disposer +=
                                        checkInManager.checkInLocation(orderResult.location, true, true, null).subscribeSingleIgnoreResult()
                            }
                        }
                    },
                    { throwable ->
                        navigationCallback.showMessage(throwable.message
                                                       ?: resourceManager.getString(R.string.generic_error))
                    })
        }
    }

    fun createTypedListener(section: SectionType?,
                            type: TileType?): View.OnClickListener? {
        // Tile types outside these three get no listener and no analytics wrap; section is used
        // only for the analytics event.
        return when (type) {
            TileType.LOCATIONS, TileType.FAVOURITES -> createLocationsListener()
            // SecretDJ tiles open the activity without the now-playing action after the location
            // permission request.
            TileType.SECRET_DJ                      -> createLocationPermissionListenerDefault()
            TileType.BARCODE                        -> createBarcodeListener()
            else                                    -> null
        }?.let {
            SideEffectClickListener.wrapWithSideEffect(it) { AnalyticsManager.onTileTapped(section) }
        }
    }

    fun createSignInListener(): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showSignInRequiredDialog() }
    }

    fun onPayAtTable() {
        // Like table ordering, a disabled config flag makes this a no-op before the sign-in check.
        if (!configDataManager.isPayAtTableEnabled()) {
            return
        }

        if (!storageHelper.isLoggedIn) {
            navigationCallback.showSignInRequiredDialog()
            return
        }

        val currentOrder = storageHelper.currentTab

        // An open tab is reopened instead of starting pay at table.
        if (currentOrder != null) {
            navigationCallback.onOrderObtained(currentOrder.id)
        } else {
            // The user picks, or is given, a pay-at-table location according to the pay-at-table
            // picker config; switchMapMaybe drops a pending start for an earlier choice.
            disposer += fetchLocations(arrayOf(ActionType.PAY_AT_TABLE),
                                   null,
                                   configDataManager.showPayAtTableLocationPicker())
                            .switchMapMaybe { location -> navigationCallback.startPayAtTable(location) }.subscribeMaybeOnMainWithError(
                    { orderResult: OrderResult ->
                        if (orderResult is OrderResult.Bill) {
                            // Only a Bill result acts: dialogs are dismissed before the bill
                            // screen opens with its order id.
                            navigationCallback.dismissDialogs()
                            navigationCallback.openPayAtTable(orderResult.orderId)
                        }
                    },
                    { throwable ->
                        navigationCallback.showMessage(throwable.message
                                                       ?: resourceManager.getString(R.string.generic_error))
                    })
        }
    }

    fun createTableOrderListener(item: ModuleItem): View.OnClickListener {
        return View.OnClickListener {
            // Table orders from this listener pass no location filters or focus data; only the
            // check-in flag comes from the item.
            submitOrder(checkInRequired = item.properties?.isUseCheckInLocation ?: false)
        }
    }

    fun submitPreorder(location: Location? = null,
                       locations: List<SelectedLocationFilter>? = null,
                       focusData: FocusData? = null) {
        // A disabled preorder config makes this a no-op before the sign-in check.
        if (!configDataManager.isPreorderEnabled()) {
            return
        }

        if (!storageHelper.isLoggedIn) {
            navigationCallback.showSignInRequiredDialog()
            return
        }

        val locationId = location?.id

        val preOrder = storageHelper.preOrder
        // With a stored preorder at L1, no location or L1 shows that preorder, while L2 opens a
        // new preorder step at L2 and leaves the stored one unshown.
        if (preOrder != null && locationId == null) {
            navigationCallback.showOrder(preOrder)
        } else if (preOrder != null && preOrder.locationId == locationId) {
            navigationCallback.showOrder(preOrder)
        } else if (locationId != null) {
            navigationCallback.openPreOrderStep(locationId, focusData)
        } else {
            // dataOnly is false, so single-location apps load their first preorder location
            // without a picker.
            disposer += fetchLocations(arrayOf(ActionType.PREORDER),
                                       locations,
                                       false)
                    .subscribe(
                            { locationRes ->
                                navigationCallback.dismissDialogs()
                                // Dialogs are dismissed before the preorder step opens for each
                                // picked location.
                                navigationCallback.openPreOrderStep(locationRes.id, focusData)
                            },
                            { throwable -> navigationCallback.showMessage(throwable.message) })
        }
    }

    fun createPayAtTableListener(): View.OnClickListener {
        return View.OnClickListener { onPayAtTable() }
    }

    fun createPreorderListener(location: Location? = null): View.OnClickListener {
        return View.OnClickListener { submitPreorder(location) }
    }

    fun setupOrderOptions(actions: List<OrderJourney>,
                          focusProperties: ModuleItemFocusProperties?,
                          locationFilters: List<String>?,
                          dataOnly: Boolean = false) {

        // Each journey needs both its config flag and a matching entry in actions; if neither
        // qualifies, the Maybe is empty and nothing happens.
        val includePreorder = configDataManager.isPreorderEnabled() && actions.contains(OrderJourney.PREORDER)
        val includeTableOrder = configDataManager.isTableOrderEnabled() && actions.contains(OrderJourney.ORDER_TO_TABLE)

        // When both are possible the user picks the order type
        val maybe = when {
            // The picker's Boolean means true for preorder and false for table order.
            includePreorder && includeTableOrder -> navigationCallback.showOrderTypePicker()
                    .map { preorderSelected: Boolean ->
                        if (preorderSelected) OrderJourney.PREORDER else OrderJourney.ORDER_TO_TABLE
                    }
            includePreorder                      -> Maybe.just(OrderJourney.PREORDER)
            includeTableOrder                    -> Maybe.just(OrderJourney.ORDER_TO_TABLE)
            else                                 -> Maybe.empty()
        }

        // Location filters are given as "name/value"
        val locations = locationFilters?.mapNotNull { predicate ->
            val name = predicate.split("/")
            // For example "region/north" gives the filter region=north; "region" or "/north" is
            // dropped because a part is missing or blank; in "a/b/c" only a and b are used.
            val filterName = name.getOrNull(0)
            val filterValue = name.getOrNull(1)
            if (!filterName.isNullOrBlank() && !filterValue.isNullOrBlank()) {
                SelectedLocationFilter(filterName, filterValue)
            } else {
                null
            }
        }

        // FocusData is built only when a journey is chosen, and then only once.
        val focusData by lazy { FocusData(focusProperties) }
        // The error handler is empty, so a failed or cancelled picker ends silently.
        disposer += maybe.subscribeMaybeOnMainWithError(
                                                  { action: OrderJourney ->
                                                      when (action) {
                                                          // The third positional argument is submitOrder's
                                                          // checkInRequired, so dataOnly here decides whether
                                                          // the check-in location is used.
                                                          OrderJourney.ORDER_TO_TABLE -> submitOrder(locations, focusData, dataOnly)
                                                          // Preorders take only the filters and focus data,
                                                          // with no preselected location.
                                                          OrderJourney.PREORDER       -> submitPreorder(locations = locations, focusData = focusData)
                                                          else                      -> {}
                                                      }
                                                  },
                                                  { })
    }

    internal fun refreshMarketingPrefs() {
        AnalyticsManager.onMarketingDialogPositiveButtonTapped()
        // The request sets only the marketing agreement to true.
        val request = UpdateUserDetailsRequest()
        request.setHasAgreedToReceiveMarketing(true)
        disposer += pepperSdkHelper.updateUserDetails(
                        request,
                        loadingManager.progressDialog(R.string.updating_preferences)).subscribeSingleOnMainWithError(
                {
                    // On success a confirmation dialog is shown, and its second button opens the
                    // preferences screen.
                    val dialog = CustomDialog.newInstance(DialogType.DIALOG_MARKETING_PREFS_ON)

                    dialog.setButtonTwoClickListener { navigationCallback.openPreferences() }
                    navigationCallback.showCustomDialog(dialog)
                    AppEvent.SectionOpened(SectionType.MARKETING)
                },
                { error ->
                    navigationCallback.showMessage(error.message ?: resourceManager.getString(R.string.generic_error))
                })
    }

    fun bindClickListener(view: View, item: ModuleItem) {
        // Items without a type, or whose type has no listener, return early and leave any listener
        // already on the view unchanged.
        if (item.type == null) {
            return
        }

        val listener = when (item.type) {
            // MESSAGE items delegate to createItemListener, which adds its own analytics wrap, so
            // those taps log both events.
            ActionType.MESSAGE          -> createItemListener(item)
            ActionType.PREORDER         -> createPreorderListener()
            ActionType.CHECKIN          -> createCheckInListener()
            ActionType.TABS             -> createLocationSelectListener()
            ActionType.BOOK_ROOM        -> createBookRoomListener(item)
            ActionType.BOOK_TABLE       -> createBookTableListener(item)
            ActionType.REFERRAL         -> createReferralListener()
            ActionType.VOUCHER          -> createVoucherListener()
            ActionType.BARCODE          -> createBarcodeListener()
            ActionType.TABLE_ORDER      -> createTableOrderListener(item)
            ActionType.PAY_AT_TABLE     -> createPayAtTableListener()
            ActionType.BROWSER          -> createLinkListener(item.properties?.url)
            ActionType.USER_PREFERENCES -> createNotificationsListener()
            ActionType.USER_DETAILS     -> createUserDetailsListener()
            ActionType.START_ORDER      -> createModuleItemListener(item)
            ActionType.LOCATIONS        -> createModuleItemDefaultListener(item)
            else                        -> null
        } ?: return

        // Each bound listener also reports the item's analytics parameter name, when it has one.
        view.setOnClickListener(SideEffectClickListener.wrapWithSideEffect(listener) { trackModuleItem(item) })
    }

    private fun checkInSingle(actionType: ActionType, location: Location?): Single<CheckIn> {
        // With a location, checkInManager.checkInLocation is tried first. If it returns null, the
        // action-based check-in below is used instead.
        if (location != null) {
            val checkInLocation = checkInManager.checkInLocation(location)
            if (checkInLocation != null) {
                return checkInLocation
            }
        }

        // doOnError shows the message and still passes the error on to the subscriber.
        return checkInManager.checkInItem(actionType)
                .doOnError { throwable: Throwable ->
                    when (throwable) {
                        is CheckInManager.CheckInError -> {
                            // CheckInError instances marked handled are not shown again; any other
                            // error always gets the check-in error message.
                            if (!throwable.isHandled) {
                                navigationCallback.showCustomMessage(
                                        resourceManager.getString(R.string.check_in_error_title),
                                        throwable.message)
                            }
                        }
                        else                           -> navigationCallback.showCustomMessage(
                                resourceManager.getString(R.string.check_in_error_title),
                                throwable.message)
                    }
                }
    }

    /**
     * Unlike createDirectReferralListener, this one asks signed-out users to sign in.
     */
    fun createReferralListener(): View.OnClickListener {
        return View.OnClickListener {
            if (storageHelper.isLoggedIn) {
                navigationCallback.showReferral()
            } else {
                navigationCallback.showSignInRequiredDialog()
            }
        }
    }

    // Single-location apps load the first matching location, otherwise the user picks one
    private fun fetchLocations(actionTypes: Array<ActionType>,
                               locationFilters: List<SelectedLocationFilter>? = null,
                               dataOnly: Boolean = false): Observable<Location> {
        // Single-location apps skip the picker unless dataOnly forces it; multi-location apps
        // always use it.
        return if (!configDataManager.isMultiLocation() && !dataOnly) {
            pepperSdkHelper.loadLocationsByServices(actionTypes.toList(),
                                          null,
                                          loadingManager.progressDialog(R.string.loading_locations))
                    .flatMap { locationsResponse: PagedItemsListResponse<Location> ->
                        if (!locationsResponse.items.isNullOrEmpty()) {
                            pepperSdkHelper.loadLocation(locationsResponse.items[0].id, null)
                        } else {
                            // An empty or null item list fails with the no-locations message,
                            // which callers show via throwable.message.
                            Single.error(RuntimeException(resourceManager.getString(R.string.no_locations_found)))
                        }
                    }
                    .toObservable()
        } else {
            // The emitter stays open after a pick, so each selection emits a new id. A cancel
            // completes the stream, and switchMapSingle drops a load still running for an earlier
            // pick.
            Observable.create<String> { emitter ->
                navigationCallback.showLocations(*actionTypes,
                                                 filters = locationFilters,
                                                 forcePicker = dataOnly,
                                                 onSelected = { locationId -> emitter.onNext(locationId) },
                                                 onCancelled = { emitter.onComplete() })
            }.switchMapSingle { locationId -> pepperSdkHelper.loadLocation(locationId, null) }
        }
    }

    private fun checkOutCheckIn(checkIn: CheckIn): Completable {
        // An open tab blocks check-out: the message is shown and the returned Completable fails,
        // so any andThen check-in after it never runs.
        if ((storageHelper.currentTab != null)) {
            navigationCallback.showCustomMessage(resourceManager.getString(R.string.open_tab_title),
                                                 resourceManager.getString(R.string.open_tab_message))
            return Completable.error(RuntimeException("User has open tab"))
        }
        // Check-out failures are shown to the user and still passed on to the subscriber.
        return checkInManager.checkOut(checkIn).doOnError {
            navigationCallback.showCustomMessage(
                    resourceManager.getString(R.string.check_out_error_title),
                    it.message)
        }
    }

    /**
     * Opens referrals with no sign-in check, unlike createReferralListener.
     */
    fun createDirectReferralListener(): View.OnClickListener {
        return View.OnClickListener { navigationCallback.showReferral() }
    }
}
