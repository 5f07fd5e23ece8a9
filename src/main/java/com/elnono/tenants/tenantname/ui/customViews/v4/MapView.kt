/*
 * A Google map view that positions its camera from a user fix or a module's default region, draws
 * one marker with a pin image per loaded location, and follows location updates that arrive either
 * through the location callback interfaces or as EventBus events. Every map access goes through
 * getMapAsync: before the map exists, requests are queued and then drained by onMapReady;
 * afterwards they are launched on the view's main-thread scope. The lifecycle controller created
 * at construction drives the base map view's lifecycle and cancels that scope on destroy.
 * initialize must run before the view is attached, or the event subscribers are never registered.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import analytics.LoggingManager
import app.disposable.dpToPx
import app.holder.ImageRequestController
import app.holder.createController
import app.locations.callbacks.LocationCallbacks
import app.util2.MarkerFactory
import lifecycle.LocationController
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.OnMapReadyCallback
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.dorvono.peppersdk.model.locations.Location
import com.dorvono.peppersdk.model.view.Module
import pepper.results.PepperResults
import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import androidx.core.content.ContextCompat
import android.Manifest
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import java.util.LinkedList
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
import kotlinx.coroutines.launch
import kotlin.math.ln

class MapView : com.google.android.gms.maps.MapView, LocationCallbacks.LocationsCallback,
    LocationCallbacks.LocationCallback {

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, attributeSet: AttributeSet, defStyleAttr: Int) : super(
        context,
        attributeSet,
        defStyleAttr
    )

    /**
     * Set once the base map reports ready; while it is null, getMapAsync queues requests instead
     * of running them.
     */
    private var googleMap: GoogleMap? = null
    /**
     * Records whether this view registered on the bus, so detaching unregisters only what
     * attaching registered.
     */
    private var attached: Boolean = false
    private var eventBus: EventBus? = null

    private var onMapClickListener: View.OnClickListener? = null

    /**
     * Runs map callbacks on the main thread one at a time; the SupervisorJob keeps one failing
     * block from cancelling the scope for the blocks after it.
     */
    private val scope = CoroutineScope(Dispatchers.Main.immediate.limitedParallelism(1) + SupervisorJob())

    /**
     * if false, parent views may intercept touch events from the map
     */
    private var interceptTouches: Boolean = true

    // callbacks waiting for the map to become available
    private val pendingCallbacks: MutableList<OnMapReadyCallback> = LinkedList()

    /**
     * Forwards lifecycle steps to this view's onCreate…onDestroy. On destroy the scope is cancelled
     * too, and a cancelled scope runs no further launched map callbacks.
     */
    private val locationController: LocationController = LocationController(
        this,
        { onCreate(null) },
        { onStart() },
        { onResume() },
        {
            onPause()
        },
        { onStop() },
        {
            onDestroy()
            scope.coroutineContext.cancel()
        }
    )

    /**
     * Image loaders of the current markers, keyed by location, kept so they can be disposed before
     * the markers are replaced.
     */
    private val markers: HashMap<Location, ImageRequestController> = HashMap()

    init {
        // Initialisers run in declaration order, so locationController and markers already exist
        // here but mapClickListener below is not yet assigned.
        locationController.initialize()
    }

    /**
     * Bridges map taps to the View-level listener and passes this view as the clicked view; with
     * no listener set, taps do nothing.
     */
    private val mapClickListener: GoogleMap.OnMapClickListener = GoogleMap.OnMapClickListener {
        onMapClickListener?.onClick(this@MapView)
    }

    fun initialize(module: Module?, eventBus: EventBus?, userLocation: android.location.Location?) {
        LoggingManager.logWithTag(TAG, "init() called")

        // The user's fix wins over the module's default region; with neither, center stays null
        // and the camera is left untouched.
        val center: LatLng? = userLocation?.let { LatLng(userLocation.latitude, userLocation.longitude) }
            ?: module?.properties?.defaultRegion?.let {
                LatLng(
                    it.latitude,
                    it.longitude
                )
            }

        // The default zoom is kept whenever a user location is given, even if the module also has
        // a region.
        var zoom: Float = DEFAULT_ZOOM
        if (userLocation == null && module != null) {
            module.properties?.defaultRegion?.let { region ->
                // maps a region width of 0.04 to zoom 13 and a width of 0.1 to zoom 11.5
                val aPp: Double = ln(0.04)
                val m = 1.5 / (aPp - ln(0.1))
                // Zoom falls as the region widens: a width of 0.2 gives about 13 - 1.64 × ln 5 ≈
                // 10.4.
                zoom = ((m * ln(region.width)) + (13.0 - aPp * m)).toFloat()
            }
        }

        if (center != null) {
            getMapAsync { googleMap ->
                googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(center, zoom))
            }
        }

        // Stored only for onAttachedToWindow to use, so setting it after the view is attached does
        // not register the subscribers.
        this.eventBus = eventBus
    }

    fun onMapReady(googleMap: GoogleMap) {
        LoggingManager.logWithTag(TAG, "onMapReady")
        // Locks on the class object, which every MapView instance shares, so handing off the queue
        // cannot interleave with getMapAsync adding to it.
        synchronized(MapView::class.java) {
            this.googleMap = googleMap

            scope.launch {
                googleMap.setOnMapClickListener(mapClickListener)
                // When the map's own scroll gestures are off, touch interception is left to parent
                // views.
                interceptTouches = googleMap.uiSettings.isScrollGesturesEnabled
                googleMap.uiSettings.isZoomControlsEnabled = false
                googleMap.uiSettings.isCompassEnabled = true
                // Enables the my-location layer with coarse permission alone; 0 is the granted
                // result value.
                if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_COARSE_LOCATION) == 0) {
                    googleMap.isMyLocationEnabled = true
                }
            }

            // Snapshots and clears the queue under the lock, so each queued callback lands in
            // exactly one drain and never runs twice.
            val callbacks = pendingCallbacks.toList()
            pendingCallbacks.clear()

            // Launched after the setup block on the same one-at-a-time scope.
            scope.launch {
                for (callback in callbacks) {
                    callback.onMapReady(googleMap)
                }
            }
        }
    }

    override fun onLocationChanged(location: android.location.Location?) {
        LoggingManager.logWithTag(TAG, "onUserLocationReady() called with: hasLocation = ${location != null}")

        // A null fix is ignored and the camera stays where it is.
        if(location == null) {
            return
        }

        val lat: Double = location.latitude
        val long: Double = location.longitude
        // Unlike onMapReady, this path needs fine location permission to enable the my-location
        // layer; the camera moves to the fix at DEFAULT_ZOOM either way.
        getMapAsync { googleMap ->
            if (ContextCompat.checkSelfPermission(context, Manifest.permission.ACCESS_FINE_LOCATION) == 0) {
                googleMap.isMyLocationEnabled = true
            }
            googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng(lat, long), DEFAULT_ZOOM))
        }
    }

    override fun onLocationsLoaded(locations: List<Location>) {
        LoggingManager.logWithTag(TAG, "onDataReady() called with: locations = ${locations.size}")

        // An empty list returns before the map is touched, so the existing markers stay; a null
        // list from the event arrives here as empty.
        if(locations.isEmpty()) {
            return
        }

        // Existing image loaders are disposed and the map is cleared before redrawing, so markers
        // from the previous list never linger.
        getMapAsync { googleMap ->
            for (entry in markers) {
                entry.value.dispose()
            }
            markers.clear()
            googleMap.clear()
            for (poi in locations) {
                addLocation(googleMap, poi)
            }
        }
    }

    private fun addLocation(googleMap: GoogleMap, location: Location) {
        LoggingManager.logWithTag(TAG, "addLocation() called with: location = ${location.id}")

        val lat: Double = location.latitude
        val long: Double = location.longitude

        val markerOptions: MarkerOptions =
            MarkerFactory.createMarker(context, location.title, lat, long)
        // addMarker can return null; in that case no image is loaded and no entry is stored.
        val marker: Marker? = googleMap.addMarker(markerOptions)
        if (marker != null) {
            val imageController = marker.createController()
            val url: String? = location.mapPinImageUrl
            // A blank or null pin URL falls back to loadResource; both paths size the image to
            // 30dp converted to pixels and truncated to an int.
            if (!url.isNullOrBlank()) {
                imageController.loadUrl(context, location.mapPinImageUrl, 30f.dpToPx(resources).toInt())
            } else {
                imageController.loadResource(context, 30f.dpToPx(resources).toInt())
            }
            markers[location] = imageController
        }
    }

    override fun getMapAsync(onMapReadyCallback: OnMapReadyCallback) {
        LoggingManager.logWithTag(TAG, "getMapAsync() called")

        val map = googleMap

        // Each call made while the map is missing queues its callback and registers another
        // callback with the base view; whichever onMapReady runs first drains the whole queue, and
        // later ones find it empty.
        if (map == null) {
            synchronized(MapView::class.java) {
                pendingCallbacks.add(onMapReadyCallback)
            }
            super.getMapAsync(OnMapReadyCallback { googleMap -> onMapReady(googleMap) })
        } else {
            // Once the map exists, the callback is launched on the scope rather than run inline,
            // so it does not run after the scope is cancelled on destroy.
            scope.launch {
                onMapReadyCallback.onMapReady(map)
            }
        }
    }

    override fun dispatchTouchEvent(motionEvent: MotionEvent?): Boolean {
        // A press asks ancestors not to steal the gesture, so drags pan the map inside scrolling
        // parents; lifting the finger hands interception back.
        if (interceptTouches) {
            when (motionEvent?.action) {
                MotionEvent.ACTION_DOWN -> {
                    parent?.requestDisallowInterceptTouchEvent(true)
                }

                MotionEvent.ACTION_UP -> {
                    parent?.requestDisallowInterceptTouchEvent(false)
                }
            }
        }
        return super.dispatchTouchEvent(motionEvent)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val bus = eventBus
        if (bus != null) {
            attached = true
            bus.register(this@MapView)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (attached) {
            val bus = eventBus
            if (bus != null) {
                attached = false
                bus.unregister(this@MapView)
            }
        }
    }

    @Subscribe
    fun onNearbyLocationsUpdatedEvent(locationsResult: PepperResults.LocationsResult) {
        LoggingManager.logWithTag(TAG, "onNearbyLocationsUpdatedEvent")
        // EventBus calls this subscriber on the posting thread by default; the map work is still
        // routed through getMapAsync.
        onLocationsLoaded(locationsResult.locations ?: emptyList())
    }

    @Subscribe
    fun onUserLocationUpdatedEvent(locationResult: PepperResults.LocationResult2) {
        LoggingManager.logWithTag(TAG, "onUserLocationUpdatedEvent")
        onLocationChanged(locationResult.location)
    }

    fun setOnMapClickListener(onClickListener: View.OnClickListener?) {
        onMapClickListener = onClickListener
    }

    companion object {
        const val TAG: String = "MapView"
        /**
         * Zoom used for a user fix, and whenever no region width applies.
         */
        const val DEFAULT_ZOOM: Float = 12f
    }
}
