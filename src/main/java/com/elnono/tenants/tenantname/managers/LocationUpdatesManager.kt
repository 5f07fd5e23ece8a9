/*
 * Tracks the device location for an activity-scoped dialog and guards access to it behind location
 * permissions and the system location-settings check. Every location, whether one-shot or from
 * continuous updates, goes through handleLocationUpdate, which stores it in the shared
 * MockLocationSource and posts it on the EventBus. A settings resolution dialog is started from an
 * Rx Single, and its result comes back later through the EventBus activity-result event; the
 * pending emitter is held in resolutionEmitter, which links these two paths. All subscriptions are
 * tied to the activity lifecycle and are disposed when the activity is destroyed.
 */
package com.elnono.tenants.tenantname.managers

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import analytics.LocationClient
import analytics.LoggingManager
import android.app.Activity
import android.location.Location
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import com.google.android.gms.common.api.ResolvableApiException
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationSettingsStatusCodes
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import app.inject.factory.ContextResources
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.subjects.BehaviorSubject
import java.lang.ref.Reference
import java.lang.ref.WeakReference
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import com.google.android.gms.location.LocationSettingsResponse
import pepper.results.PepperResults
import app.disposable.subscribeOnMainWithError as subscribeObservableOnMainWithError
import scopes.PerDialog
import app.di.provider.MockLocationSource
import androidx.appcompat.app.AppCompatActivity
import kotlin.collections.emptySet

@PerDialog
class LocationUpdatesManager @Inject constructor(
    private val activity: AppCompatActivity,
    private val googleApiClientManager: LocationClient,
    private val permissionsManager: PermissionsManager,
    private val eventBus: EventBus,
    private val currentSession: MockLocationSource,
    private val resourceManager: ContextResources
) {

    /**
     * Disposed in onDestroy, so anything added here, including locationDisposables and the timeout
     * timer, stops with the activity.
     */
    private val subscriptions = CompositeDisposable()
    /**
     * Holds only the continuous update stream; stopLocationUpdates clears it but does not dispose
     * it, so updates can be started again later.
     */
    private val locationDisposables: CompositeDisposable = CompositeDisposable()
    /**
     * Emits the outcome of each successful resolveLocationSettings call and replays the latest
     * value to new subscribers.
     */
    val stateSubject: BehaviorSubject<Boolean> = BehaviorSubject.create<Boolean>()

    init {
        // Nesting the update container here means onDestroy also ends any running location
        // updates.
        subscriptions.add(locationDisposables)
        //register to activity events
        activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onCreate(owner: LifecycleOwner) {
                // Registration in onCreate is what lets onActivityResult receive settings-dialog
                // results.
                eventBus.register(this@LocationUpdatesManager)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                subscriptions.dispose()
                eventBus.unregister(this@LocationUpdatesManager)
            }
        })
    }

    /**
     * While true, resolveLocationSettings does not open the resolution dialog unless force is set.
     */
    private var timeoutActive: Boolean = false
    /**
     * Non-null exactly while a settings resolution is pending; it is held weakly, so if the
     * emitter is collected the dialog result is dropped.
     */
    private var resolutionEmitter: Reference<SingleEmitter<Boolean>>? = null

    @Suppress("MemberVisibilityCanBePrivate", "unused")
    fun getLastKnownLocation(useCache: Boolean): Maybe<Location> {
        // Because hasFineLocationPermission also requires coarse permission, this branch runs
        // whenever coarse permission is granted; otherwise the result is an empty Maybe.
        return when {
            (useCache && hasFineLocationPermission()) || hasCoarseLocationPermission() -> {
                googleApiClientManager.getCurrentLocation(useCache)
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { location -> handleLocationUpdate(location) }
            }
            else -> Maybe.empty()
        }
    }

    @Suppress("MemberVisibilityCanBePrivate")
    fun getCurrentLocation(useCache: Boolean): Maybe<Location> {
        // Same permission rule as getLastKnownLocation; a delivered location is routed through
        // handleLocationUpdate on the main thread.
        return when {
            (useCache && hasFineLocationPermission()) || hasCoarseLocationPermission() -> {
                googleApiClientManager.getLastLocation()
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSuccess { location -> handleLocationUpdate(location) }
            }
            else -> Maybe.empty()
        }
    }

    fun createLocationRequest(): LocationRequest {
        return LocationRequest.Builder(10_000)
            .setMinUpdateIntervalMillis(5_000)
            .setMinUpdateDistanceMeters(10f)
            .setPriority(100)
            .build()
    }

    fun isFineLocationAllowed(): Boolean {
        return hasFineLocationPermission()
    }

    fun hasFineLocationPermission(): Boolean {
        return hasCoarseLocationPermission() && permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_FINE)
    }

    fun hasCoarseLocationPermission(): Boolean {
        return permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)
    }

    private fun handleLocationUpdate(location: Location) {
        val prevLocation = currentSession.getLocation()
        // Only a fix that is at least as new as the stored one is kept, so a stale cached fix
        // cannot overwrite a fresh one; for example, with a stored time of 1000 a location timed
        // 900 is dropped, while one timed 1000 is stored and posted.
        if (prevLocation == null || prevLocation.getTime() <= location.getTime()) {
            currentSession.setLocation(location)
            eventBus.post(PepperResults.LocationResult2(location))
        }
    }

    fun startLocationUpdates() {
        // Updates are not started while a settings resolution is pending, nor without coarse
        // permission.
        if (hasCoarseLocationPermission() && resolutionEmitter == null) {
            locationDisposables.add(
                googleApiClientManager.requestLocationUpdates(
                    createLocationRequest()
                ).subscribeObservableOnMainWithError(
                    { location -> handleLocationUpdate(location) },
                    LocationErrorLogger
                )
            )
        }
    }

    fun stopLocationUpdates() {
        locationDisposables.clear()
    }

    @Subscribe
    fun onActivityResult(event: PepperResults.ActivityResult) {
        // result of the location settings resolution started with request code 201
        if (event.requestCode == 201) {
            // Any result code other than RESULT_OK, including a cancelled dialog, is reported as
            // false.
            val result = event.resultCode == Activity.RESULT_OK

            // notify observers
            resolutionEmitter?.get()?.onSuccess(result)
            // Clearing and nulling the reference allows the next resolveLocationSettings call to
            // start a new check.
            resolutionEmitter?.clear()
            resolutionEmitter = null
        }
    }

    fun resolveLocationSettings(force: Boolean = false): Single<Boolean> {
        // Only one resolution can be pending at a time; a second call while one is open fails at
        // once with a PepperError instead of opening another dialog.
        return when (resolutionEmitter) {
            null -> googleApiClientManager.checkLocationSettings(createLocationRequest())
                .map { res: LocationSettingsResponse -> LocationSettingsChecker(res) }
                .onErrorResumeNext { error: Throwable ->
                    when {
                        // The dialog is offered only for a resolvable RESOLUTION_REQUIRED error,
                        // and only if the timeout is not active or the caller forces it; every
                        // other error is passed on unchanged.
                        timeoutActive.not() || force == true -> (error as? ResolvableApiException)
                            ?.takeIf { e -> e.statusCode == LocationSettingsStatusCodes.RESOLUTION_REQUIRED }
                            ?.let { _ ->
                                Single.create<Boolean> { emitter ->
                                    resolutionEmitter = WeakReference(emitter)

                                    // If the subscriber disposes before the dialog returns, the
                                    // pending reference is released so later checks are not
                                    // blocked.
                                    emitter.setCancellable {
                                        resolutionEmitter?.clear()
                                        resolutionEmitter = null
                                    }

                                    (error as ResolvableApiException)
                                        .startResolutionForResult(activity, 201)
                                }
                            }
                            ?: Single.error(error)
                        else -> Single.error(error)
                    }
                }
                .doOnSuccess { result ->
                    stateSubject.onNext(result)
                }
            else -> Single.error(PepperError(resourceManager.getString(R.string.locationSettingsResolutionPending)))
        }
    }

    /**
     * Suppresses non-forced resolution dialogs for five minutes; if it is called at 0 and again at
     * 3 minutes, the first timer still resets the flag at 5 minutes.
     */
    fun startTimeout() {
        timeoutActive = true

        subscriptions += Completable.timer(5, TimeUnit.MINUTES)
            .subscribe {
                timeoutActive = false
            }
    }

    /**
     * When fine access is asked for and denied, coarse access is requested as a fallback unless
     * coarseFallback is false; a grant then leads to a forced settings check, which can open the
     * resolution dialog even while the timeout is active.
     */
    fun requestLocationPermission(fineRequested: Boolean, coarseFallback: Boolean = true): Single<Boolean> {
        return when {
            fineRequested && hasFineLocationPermission().not() -> permissionsManager.requestPermission(PermissionsManager.PermissionType.LOCATION_FINE)
            fineRequested.not() && hasCoarseLocationPermission().not() -> permissionsManager.requestPermission(PermissionsManager.PermissionType.LOCATION_COARSE)
            else -> Single.just(PermissionsManager.PermissionResult.PermissionGranted(emptySet()))
        }
            .flatMap { result ->
                when {
                    fineRequested && result is PermissionsManager.PermissionResult.PermissionDenied && coarseFallback -> {
                        permissionsManager.requestPermission(PermissionsManager.PermissionType.LOCATION_COARSE)
                    }
                    else -> {
                        Single.just(result)
                    }
                }
            }
            .flatMap { result ->
                when {
                    result is PermissionsManager.PermissionResult.PermissionGranted -> resolveLocationSettings(force = true)
                    result is PermissionsManager.PermissionResult.PermissionDenied && fineRequested.not() -> resolveLocationSettings(
                        force = true
                    )
                    else -> Single.just(false)
                }
            }
    }

    private object LocationSettingsChecker : Function1<LocationSettingsResponse, Boolean> {
        override fun invoke(res: LocationSettingsResponse): Boolean {
            // A response with no settings states counts as unusable, so the check yields false
            // rather than failing.
            return res.locationSettingsStates?.isLocationUsable == true
        }
    }

    private object LocationErrorLogger : Function1<Throwable, Unit> {
        override fun invoke(it: Throwable) {
            LoggingManager.logException(it)
        }
    }
}
