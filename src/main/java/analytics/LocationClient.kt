package analytics

import android.app.Activity
import android.location.Location
import android.os.Looper
import com.google.android.gms.location.CurrentLocationRequest
import com.google.android.gms.location.Granularity
import com.google.android.gms.location.LocationCallback
import com.google.android.gms.location.LocationRequest
import com.google.android.gms.location.LocationResult
import com.google.android.gms.location.LocationServices
import com.google.android.gms.location.LocationSettingsRequest
import com.google.android.gms.location.LocationSettingsResponse
import com.google.android.gms.location.SettingsClient
import io.reactivex.Maybe
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import scopes.PerDialog
import tasks.toSingle
import javax.inject.Inject

/**
 * A convenience API for accessing the Google Location provider through RxJava constructs
 */
@PerDialog
class LocationClient @Inject constructor(private val activity: Activity) {

    private val fusedLocationClient = LocationServices.getFusedLocationProviderClient(activity)
    private val settingsClient: SettingsClient = LocationServices.getSettingsClient(activity)

    /**
     * Emits the last known [Location] if it's able to be obtained. If the location permission is
     * missing, the emission completes
     */
    fun getLastLocation(): Maybe<Location> {
        // A SecurityException thrown while making the request gives an empty Maybe, not an error.
        return try {
            fusedLocationClient.lastLocation.toSingle(activity).toObservable().firstElement()
        } catch (se: SecurityException) {
            Maybe.empty()
        }
    }

    /**
     * Gets the current location of the device
     *
     * @param useHighAccuracy If true, a fine-grained and fresh location is requested
     */
    fun getCurrentLocation(useHighAccuracy: Boolean): Maybe<Location> {
        return try {
            // High accuracy asks for fine granularity and a max update age of 0, which forces a
            // fresh fix. Otherwise granularity follows the granted permission and a fix up to 10 s
            // old (10000 ms) is accepted. Either way the request is limited to 30 s.
            fusedLocationClient.getCurrentLocation(
                CurrentLocationRequest.Builder()
                    .setGranularity(
                        if (useHighAccuracy) Granularity.GRANULARITY_FINE else Granularity.GRANULARITY_PERMISSION_LEVEL)
                    .setMaxUpdateAgeMillis(if (useHighAccuracy) 0L else 10000L)
                    .setDurationMillis(30000L)
                    .build(), null)
                    .toSingle(activity).toObservable().firstElement()
        } catch (se: SecurityException) {
            Maybe.empty()
        }
    }

    /**
     * Checks a [LocationRequest] for whether or not an activity must be started to change
     * location settings
     *
     * @param locationRequest The request to check for settings changes
     * @return A [Single] with the result of the settings check
     */
    fun checkLocationSettings(locationRequest: LocationRequest): Single<LocationSettingsResponse> {
        val builder = LocationSettingsRequest.Builder().addLocationRequest(locationRequest)
        val checkRequest = settingsClient.checkLocationSettings(builder.build())
        return checkRequest.toSingle(activity)
    }

    /**
     * Requests location updates at a particular interval and priority controlled by a
     * [LocationRequest], starting with the last known location
     *
     * @param request The location request containing all of the settings to be applied
     * for location updates
     */
    fun requestLocationUpdates(request: LocationRequest): Observable<Location> {
        // startWith concatenates, so the last known location, if any, is emitted first. Live
        // updates are requested only after that Maybe terminates.
        return Observable.create<Location> {
            subscribeToLocationUpdates(request, it)
        }.startWith(getLastLocation().toObservable())
    }

    private fun subscribeToLocationUpdates(request: LocationRequest, emitter: ObservableEmitter<Location>) {
        val callback = LocationUpdateCallback(emitter)
        // Set before requesting updates, so disposing always removes the callback, even if the
        // request then fails.
        emitter.setCancellable {
            fusedLocationClient.removeLocationUpdates(callback)
        }
        try {
            fusedLocationClient.requestLocationUpdates(request, callback, Looper.getMainLooper())
        } catch (e: SecurityException) {
            // Missing permission ends this stream with an error, unlike getLastLocation, which
            // completes empty.
            emitter.onError(e)
        }
    }

    class LocationUpdateCallback constructor(private val emitter: ObservableEmitter<Location>) : LocationCallback() {

        override fun onLocationResult(result: LocationResult) {
            // Results without a lastLocation are skipped rather than emitted.
            result.lastLocation?.let {
                emitter.onNext(it)
            }
        }
    }
}
