/*
 * Supplies the SecretDJ SDK with the user's credentials, a venue profile and theme colors. The
 * venue is the current check-in location, or else the nearest location to the device. attach adds
 * a lifecycle observer: on create it starts watching device location, registers three SDK
 * callbacks and joins the event bus, and on destroy it undoes all three. Network work is gated by
 * busySubject, which stays false until an SDK callback pushes true. checkInLocation and
 * deviceLocation are the shared state, and a change to either re-sends the profile to the SDK.
 */
package analytics

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import app.di.provider.MockLocationSource
import app.disposable.DisposableDelegate
import app.disposable.subscribeSingleIgnoreResult
import app.disposable.subscribeOnMainWithCallbacks as subscribeSingleOnMainWithCallbacks
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper
import ui.UiDecorator
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.secretdj.SecretDJCommunicator
import com.elnono.secretdj.api.Profile
import com.elnono.secretdj.api.SecretDjCredentials
import com.elnono.secretdj.api.UiSettings
import com.elnono.secretdj.callbacks.SDJCheckInRequestCallback
import com.elnono.secretdj.callbacks.SDJCredentialRequestCallback
import com.elnono.secretdj.callbacks.SDJSaveCredentialsCallback
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.CheckInManager
import com.dorvono.peppersdk.model.checkin.CheckIn
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.users.Extended
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.addTo
import io.reactivex.subjects.BehaviorSubject
import com.elnono.tenants.tenantname.dagger.qualifiers.FromActivityContext as Qualifier
import javax.inject.Inject
import pepper.results.PepperResults
import scopes.PerDialog
import java.util.concurrent.atomic.AtomicBoolean

@PerDialog
class SecretDjInteractionManager @Inject
constructor(
        @Qualifier private val lifecycle: Lifecycle,
        @Qualifier private val disposer: CompositeDisposable,
        private val sdkHelper: PepperSdkHelper,
        private val resourceManager: ContextResources,
        private val storageHelper: PepperStorageHelper,
        private val uiDecorator: UiDecorator,
        private val checkInManager: CheckInManager,
        private val bus: EventBus,
        private val currentSession: MockLocationSource
) {
    // Guards attach so the lifecycle observer is added at most once, even across threads.
    private val attached = AtomicBoolean(false)
    // Starts false, and this class only ever pushes true. Because distinctUntilChanged and a true
    // filter sit downstream, each pipeline reacts only to the first true.
    private val busySubject = BehaviorSubject.createDefault(false)
    // This composite is itself added to disposer, so disposing disposer also disposes it;
    // onDestroy only clears it.
    private val disposables = CompositeDisposable().also { it.addTo(disposer) }
    // Holds the pending check-in venue lookup started by resolveLocationForCheckIn, stored through
    // a delegate backed by disposer.
    private var checkInLocationResolverDisposable by DisposableDelegate(disposer)

    private var deviceLocation: Location? = null
    private var checkInLocation: Location? = null
    // A check-in venue takes precedence over the venue found near the device.
    val effectiveLocation: Location?
        get() = checkInLocation ?: deviceLocation

    private val credentialsRequestCallback = SDJCredentialRequestCallback { onCredentialsRequested() }
    private val saveCredentialsCallback = SDJSaveCredentialsCallback { screenName, password -> onSaveCredentials(screenName, password) }
    private val checkInRequestCallback = SDJCheckInRequestCallback { resolveCheckInLocation() }

    // Updates checkInLocation to match the given check-in and reuses known locations before going
    // to the network. A null checkIn clears a set venue. If there is no venue and checkIn is null,
    // both ids are null and the second branch treats it as up to date.
    fun resolveLocationForCheckIn(checkIn: CheckIn?) {
        val currentCheckedInLocation = this.checkInLocation
        val currentDeviceLocation = this.deviceLocation

        when {
            checkIn == null && currentCheckedInLocation != null -> {
                setCheckInLocation(null)
            }
            checkIn?.locationId == currentCheckedInLocation?.id -> {
                /* No-op, we are up to date */
            }
            // If the device is already at the checked-in venue, that location object is reused
            // without a lookup.
            currentDeviceLocation?.id == checkIn?.locationId -> {
                setCheckInLocation(currentDeviceLocation)
            }
            else -> {
                // The lookup waits until busySubject is true, and the subject replays its last
                // value, so once busy it runs at once. take(1) plus singleOrError yields one
                // location. Errors go to an empty consumer, so a failed lookup leaves
                // checkInLocation unchanged.
                checkInLocationResolverDisposable = busySubject
                        .distinctUntilChanged()
                        .filter { it }
                        .switchMapSingle {
                            sdkHelper.loadLocation(checkIn?.locationId, null)
                        }
                        .take(1)
                        .singleOrError()
                        .subscribe({ setCheckInLocation(it) }, Functions.emptyConsumer())
            }
        }
    }

    fun attach() {
        // compareAndSet fails when attach has already run, so a second call returns here.
        if (!attached.compareAndSet(false, true)) return

        lifecycle.addObserver(object : DefaultLifecycleObserver {
            // Location observation and callback registration start here, while the lifecycle is
            // being created.
            override fun onCreate(owner: LifecycleOwner) {
                observeLocationUpdates()
                registerSdkCallbacks()
                bus.register(this@SecretDjInteractionManager)
            }

            // Cancels only the location stream held in disposables. Work added straight to
            // disposer is not touched here.
            override fun onDestroy(owner: LifecycleOwner) {
                disposeSubscriptions()
                unregisterSdkCallbacks()
                bus.unregister(this@SecretDjInteractionManager)
            }
        })

        // Runs at once with the stored check-in. If a network lookup is needed, it still waits for
        // busySubject.
        resolveLocationForCheckIn(storageHelper.currentCheckIn)
    }

    // After busy turns true, follows device location and maps each meaningful change to the
    // nearest venue, or null.
    private fun observeLocationUpdates() {
        busySubject
                .distinctUntilChanged()
                .filter { it == true }
                .switchMap { currentSession.observeLocation() }
                .distinctUntilChanged { first, second ->
                    val firstLocation = first.valueOrNull()
                    val secondLocation = second.valueOrNull()

                    if (firstLocation != null && secondLocation != null) {
                        // Two fixes closer than 5.0 by distanceTo count as the same, so a move of
                        // 3.2 is dropped and a move of 7.0 passes on.
                        firstLocation.distanceTo(secondLocation) < 5.0f
                    } else {
                        // When either side is absent, they are equal only if both are absent, so
                        // gaining or losing a fix always passes through.
                        firstLocation == secondLocation
                    }
                }
                .switchMapSingle { locationOptional ->
                    when {
                        // Requests at most one nearby location. An error becomes an empty list so
                        // the stream keeps running, and an empty list sets deviceLocation to null.
                        locationOptional.isPresent() -> sdkHelper.loadNearbyLocations(locationOptional.valueOrNull(), 1, null)
                                .map { it.items }
                                .onErrorReturn { emptyList() }
                        else -> Single.just(emptyList())
                    }
                }
                .subscribe({ onDeviceLocationChanged(it.firstOrNull()) }, Functions.emptyConsumer())
                .addTo(disposables)
    }

    // The same callback instances are kept in fields so that unregisterSdkCallbacks can remove
    // exactly these from the singleton.
    private fun registerSdkCallbacks() {
        SecretDJCommunicator.getInstance().registerCredentialsRequestCallback(credentialsRequestCallback)
        SecretDJCommunicator.getInstance().registerSaveCredentialCallback(saveCredentialsCallback)
        SecretDJCommunicator.getInstance().registerCheckInRequestCallback(checkInRequestCallback)
    }

    // Assigns checkInLocation and re-sends the profile only when the value actually changes.
    private fun setCheckInLocation(location: Location?) {
        if (this.checkInLocation != location) {
            this.checkInLocation = location
            updateSecretDjProfile()
        }
    }

    private fun onDeviceLocationChanged(newLocation: Location?) {
        if (deviceLocation != newLocation) {
            deviceLocation = newLocation
            updateSecretDjProfile()
        }
    }

    private fun unregisterSdkCallbacks() {
        SecretDJCommunicator.getInstance().unRegisterCredentialsRequestCallback(credentialsRequestCallback)
        SecretDJCommunicator.getInstance().unRegisterSaveCredentialCallback(saveCredentialsCallback)
        SecretDJCommunicator.getInstance().unRegisterCheckInRequestCallback(checkInRequestCallback)
    }

    // Returns without calling the SDK when there is no effective location or no stored user.
    private fun updateSecretDjProfile() {
        val effectiveLocation = effectiveLocation
        if (effectiveLocation == null) {
            return
        } else {
            val title = effectiveLocation.title
            val longitude = effectiveLocation.longitude
            val latitude = effectiveLocation.latitude

            val currentUser = storageHelper.user
            val currentCheckIn = storageHelper.currentCheckIn
            if (currentUser != null) {
                val secretDjUsername = resourceManager.getString(R.string.secret_dj_username)
                val secretDjPassword = resourceManager.getString(R.string.secret_dj_password)

                val pepperFirstName = currentUser.firstName
                val pepperLastName = currentUser.lastName
                val pepperSdkSecretDjScreenName = currentUser.extended?.secretDJScreenname
                val pepperSdkSecretDjPassword = currentUser.extended?.secretDJPassword

                // Reads the venue's SecretDJ identifier from the location's extended values.
                val sdjId = effectiveLocation.getExtendedValue("secretDjId")

                // Combines credentials from string resources with the screen name and password
                // stored on the user's extended details, which may be null.
                val credentials = SecretDjCredentials(secretDjUsername, secretDjPassword, pepperFirstName, pepperLastName, pepperSdkSecretDjScreenName, pepperSdkSecretDjPassword)
                // The boolean is true only if the stored check-in is at the effective venue. For
                // example, a check-in at id 12 with the venue near the device at id 30 gives
                // false.
                val profile = Profile(sdjId, title, currentCheckIn?.locationId == effectiveLocation.id, longitude, latitude)
                val ui = UiSettings(
                        resourceManager.getMipmapId("alert_background"),
                        uiDecorator.theme().primaryColor(),
                        uiDecorator.theme().accentColor(),
                        uiDecorator.theme().backgroundColor(),
                        uiDecorator.theme().primaryTextColor(),
                        uiDecorator.theme().secondaryTextColor(),
                        uiDecorator.theme().buttonColor(),
                        uiDecorator.theme().buttonTextColor(),
                        uiDecorator.theme().dividerColor(),
                        uiDecorator.theme().highlightColor(),
                        uiDecorator.theme().iconColor(),
                        uiDecorator.theme().inputBackgroundColor(),
                        uiDecorator.theme().inputTextColor(),
                        uiDecorator.theme().linkColor(),
                        uiDecorator.cornerRadius() > 0f)
                SecretDJCommunicator.getInstance().aggregatedCredentialsResponseCallback.onResponse(credentials, profile, ui)
            }
        }
    }

    // Sets busy first so the location pipelines can start, then sends whatever is known now. Later
    // location changes send the profile again.
    private fun onCredentialsRequested() {
        busySubject.onNext(true)
        updateSecretDjProfile()
    }

    // Saves the screen name and password to the user's extended details and ignores the result.
    // The subscription goes to disposer, not disposables, so onDestroy's clear does not cancel it.
    private fun onSaveCredentials(screenName: String?, password: String?) {
        busySubject.onNext(true)

        val userDetailsRequest = UpdateUserDetailsRequest()
        userDetailsRequest.extended = Extended(screenName, password)
        sdkHelper.updateUserDetails(userDetailsRequest, null)
                .subscribeSingleIgnoreResult()
                .addTo(disposer)
    }

    private fun disposeSubscriptions() {
        // clear disposes the contained subscriptions but keeps the composite usable for later
        // additions.
        disposables.clear()
    }

    // Loads the effective venue, checks into it, then reports the outcome to the SDK. If the error
    // has no message, a string resource is used as the failure text.
    private fun resolveCheckInLocation() {
        busySubject.onNext(true)

        val locationId = effectiveLocation?.id

        val checkInSingle = sdkHelper.loadLocation(locationId, null)
                .flatMap { location ->
                    checkInManager.checkInLocation(location)
                }

        checkInSingle.subscribeSingleOnMainWithCallbacks(
                onSuccess = {
                    SecretDJCommunicator.getInstance().aggregatedCheckInResponseCallbacks.onSuccess()
                },
                onError = {
                    SecretDJCommunicator.getInstance().aggregatedCheckInResponseCallbacks.onFail(it.message
                            ?: resourceManager.getString(R.string.check_in_failed))
                }
        ).addTo(disposer)
    }

    // Delivered only while registered on the bus, between onCreate and onDestroy.
    @Subscribe
    fun onCheckInChangedEvent(event: PepperResults.CheckInResult) {
        resolveLocationForCheckIn(event.checkIn)
    }

}
