/*
 * Keeps continuous location updates running only while the activity is resumed, coarse location
 * permission is granted, location settings are enabled and at least one caller holds a tracked
 * request. Lifecycle callbacks set the resumed and permission flows, the location manager's state
 * subject and settings resolution set the enabled flow, and trackRequest moves the request count.
 * These four inputs are combined into one boolean that starts or stops updates. Rx subscriptions
 * share one composite that is disposed on destroy.
 */
package com.elnono.tenants.tenantname.managers

import analytics.LoggingManager
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import app.disposable.subscribeMaybeIgnoreResult
import io.reactivex.Completable
import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import scopes.PerDialog
import androidx.appcompat.app.AppCompatActivity

@PerDialog
class AnchorLocationsManager @Inject constructor(
    activity: AppCompatActivity,
    private val permissionsManager: PermissionsManager,
    private val locationUpdatesManager: LocationUpdatesManager
) {
    private val ioScheduler: Scheduler = Schedulers.single()
    private val disposables = CompositeDisposable()
    /**
     * Null until the first onStart, which keeps the combined flow silent until then.
     */
    private val resumed = MutableStateFlow<Boolean?>(null)
    private val activeRequestCount = MutableStateFlow(0)
    private val coarsePermissionGranted = MutableStateFlow<Boolean?>(null)
    private val coarsePermissionFlow = coarsePermissionGranted.filterNotNull()
    /**
     * Null until the state subject or a settings resolution reports a value.
     */
    private val locationsEnabled = MutableStateFlow<Boolean?>(null)

    // Emits only once every input has a value; true while resumed, permitted, enabled and at least one request is tracked
    private val shouldRequestLocations = combine(
        resumed.filterNotNull(),
        coarsePermissionFlow,
        locationsEnabled.filterNotNull(),
        activeRequestCount.map { it > 0 }
    ) { r, c, l, h ->
        return@combine (r && c && l && h)
    }.distinctUntilChanged()

    //region LIFECYCLE OBSERVER

    private val lifecycleObserver = object : DefaultLifecycleObserver {
        override fun onCreate(owner: LifecycleOwner) = this@AnchorLocationsManager.onCreate()
        override fun onStart(owner: LifecycleOwner) = this@AnchorLocationsManager.onStart()
        // Resume reuses onStart, so permission is rechecked and resumed set to true on both
        // callbacks.
        override fun onResume(owner: LifecycleOwner) = this@AnchorLocationsManager.onStart()
        override fun onPause(owner: LifecycleOwner) = this@AnchorLocationsManager.onPause()
        override fun onDestroy(owner: LifecycleOwner) = this@AnchorLocationsManager.onDestroy()
    }

    //endregion

    init {
        activity.lifecycle.addObserver(lifecycleObserver)
        disposables.add(locationUpdatesManager.stateSubject.subscribe { locationsEnabled.value = it })
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // A state flow skips equal assignments, so repeated grants trigger one fetch per
                // collection start rather than one per onStart.
                coarsePermissionFlow.filterNotNull().collect {
                    if (it) {
                        updateLocations()
                        requestLocations()
                    }
                }
            }
        }
        activity.lifecycleScope.launch {
            activity.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // Because of distinctUntilChanged, start and stop are called only when the
                // combined value flips.
                shouldRequestLocations.collect {
                    if (it) {
                        locationUpdatesManager.startLocationUpdates()
                    } else {
                        locationUpdatesManager.stopLocationUpdates()
                    }
                }
            }
        }
    }

    fun onCreate() {}

    fun onStart() {
        coarsePermissionGranted.value = permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)
        resumed.value = true
    }

    fun onPause() {
        resumed.value = false
    }

    /**
     * Disposing the composite also disposes anything added to it afterwards.
     */
    fun onDestroy() {
        disposables.dispose()
    }

    fun requestLocations() {
        // Errors are only logged, so locationsEnabled keeps its previous value.
        disposables.add(locationUpdatesManager.resolveLocationSettings(true)
            .subscribe({
                locationsEnabled.value = it
            }, { LoggingManager.logException(it) }))
    }

    fun updateLocations() {
        disposables.add(locationUpdatesManager.getCurrentLocation(false).subscribeMaybeIgnoreResult())
    }

    /**
     * The Completable never completes, so the count stays raised until the subscriber disposes it.
     * For example, two subscribers give a count of 2. Disposing one leaves 1, so updates continue.
     * Disposing both gives 0, which stops updates.
     */
    fun trackRequest(): Completable =
        Completable.never()
            .subscribeOn(ioScheduler)
            .observeOn(ioScheduler)
            .doOnSubscribe { activeRequestCount.value = activeRequestCount.value + 1 }
            .doFinally { activeRequestCount.value = activeRequestCount.value - 1 }
}
