/*
 * Shows a dialog listing a set of locations, with the same locations as markers on a map, and
 * reports which one the user picks. onCreate reads the locations and item type from the arguments
 * set by newInstance. setupViews styles the views and calls bindLocations, which fills the adapter
 * with favourite flags and asks the map for an asynchronous callback. That callback adds markers,
 * stores each marker's controller in markerLocations so marker clicks can be resolved, and centres
 * the camera. Each user action first calls the matching listener that the caller set, then
 * dismisses the dialog.
 */
package app.fragment.hilt

import com.google.android.gms.maps.model.Marker
import android.Manifest
import android.annotation.SuppressLint
import android.content.DialogInterface
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import app.disposable.colorStateListOf
import app.disposable.dpToPx
import app.disposable.setVisible
import app.holder.ImageRequestController
import app.holder.createController
import app.inject.factory.ConfigDataManager
import app.injection.activity.Navigator
import app.model.ActionType
import app.util2.MarkerFactory
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.LatLng
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.DialogLocationsBinding
import app.locations.list.LocationsListData
import com.dorvono.peppersdk.model.locations.Location
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import java.io.Serializable
import java.lang.ref.Reference
import java.lang.ref.SoftReference
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
internal class LocationsDialogFragment : BaseHiltFragment<DialogLocationsBinding>(), GoogleMap.OnMarkerClickListener {

    companion object {
        const val KEY_LOCATIONS = "locations"
        const val KEY_ITEM_TYPE = "itemType"
        const val KEY_PICK_ANOTHER = "pickAnother"
        const val KEY_INACCURATE_LOCATION = "inaccurateLocation"

        fun newInstance(
            locations: List<Location>,
            itemType: ActionType?,
            isPickAnother: Boolean,
            inaccurateLocation: Boolean
        ): LocationsDialogFragment {
            return LocationsDialogFragment().apply {
                arguments = Bundle().apply {
                    // The cast throws at runtime if the list passed in does not implement
                    // Serializable.
                    putSerializable(KEY_LOCATIONS, locations as Serializable)
                    putSerializable(KEY_ITEM_TYPE, itemType)
                    putBoolean(KEY_PICK_ANOTHER, isPickAnother)
                    putBoolean(KEY_INACCURATE_LOCATION, inaccurateLocation)
                }
            }
        }
    }

    var locationSelectedListener: ((Location) -> Unit)? = null
    var pickAnotherListener: (() -> Unit)? = null
    var elevatePermissionsListener: (() -> Unit)? = null

    /**
     * Held as a SoftReference, so the garbage collector may reclaim the runnable, and it then
     * never runs on dismiss.
     */
    private var dismissCallback: Reference<Runnable>? = null
    /**
     * A lookup only finds an entry if the controller built for the clicked marker equals the one
     * stored here when the marker was added.
     */
    private val markerLocations: MutableMap<ImageRequestController, Location> = mutableMapOf()

    @Inject
    lateinit var configDataManager: ConfigDataManager

    @Inject
    lateinit var storageHelper: PepperStorageHelper

    @Inject
    lateinit var navigationCallback: Navigator

    var itemType: ActionType? = null
    var locations: List<Location> = listOf()

    private var mapFragment: SupportMapFragment? = null

    /**
     * Lazy creation delays construction until setupViews first uses it, and by then the injected
     * configDataManager must already be set.
     */
    private val adapter: LocationsAdapter by lazy {
        LocationsAdapter(
            uiDecorator = uiDecorator,
            onItemClick = { notifyLocationSelected(it) },
            configDataManager = configDataManager
        )
    }

    private val logTag: String get() = itemType?.let { "LocationsDialogFragment:$it" }
        ?: "LocationsDialogFragment"

    override val bindingInflater: (LayoutInflater, ViewGroup?, Boolean) -> DialogLocationsBinding
        get() = DialogLocationsBinding::inflate

    override val screenName: String get() = logTag

    override val isWrapContentHeight: Boolean get() = true

    override fun setupViews() {
        // Entries from an earlier view are dropped because setupViews runs again whenever the view
        // is recreated.
        markerLocations.clear()
        with(binding) {

            // This is a non-null cast, so it throws if the layout has no SupportMapFragment with
            // this id.
            mapFragment = childFragmentManager.findFragmentById(R.id.map) as SupportMapFragment
            mapFragment?.view?.isClickable = false
            uiDecorator.applyStatusStyle(statusText)
            uiDecorator.applyTextStyle(nameText)
            uiDecorator.applyButtonStyle(pickAnotherBtn)
            uiDecorator.applyEditStyle(editButton)
            inaccurateLocationBtn.setVisible(requireArguments().getBoolean(KEY_INACCURATE_LOCATION, false))
            inaccurateLocationBtn.imageTintList = colorStateListOf(uiDecorator.palette.accentColor)
            uiDecorator.applyImageStyle(inaccurateLocationBtn)
            pickAnotherBtn.setOnClickListener { confirmPickAnother() }
            editButton.setOnClickListener { dismissAllowingStateLoss() }
            inaccurateLocationBtn.setOnClickListener { triggerElevatePermissions() }
            pickAnotherBtn.setVisible(arguments?.getBoolean(KEY_PICK_ANOTHER) ?: false)

            itemList.adapter = adapter

            // Only TABS gets its own title and description. Any other type, or a null type, uses
            // the default strings.
            when (itemType) {
                ActionType.TABS -> {
                    statusText.setText(R.string.locations_dialog_tabs_title)
                    nameText.setText(R.string.locations_dialog_tabs_description)
                }

                else -> {
                    statusText.setText(R.string.locations_dialog_title)
                    nameText.setText(R.string.locations_dialog_description)
                }
            }

            bindLocations(locations)
        }
    }

    fun setDismissCallback(callback: Runnable?) {
        // Passing null clears any stored callback.
        dismissCallback = callback?.let(::SoftReference)
    }

    /**
     * The listener runs before the dismiss, while the fragment is still showing.
     */
    private fun notifyLocationSelected(location: Location) {
        locationSelectedListener?.invoke(location)
        dismissAllowingStateLoss()
    }

    @SuppressLint("MissingPermission")
    private fun onMapReady(googleMap: GoogleMap, locations: List<Location>) = with(googleMap) {
        when {
            // Only the coarse location permission is checked. Without it, the my-location layer is
            // left off and the rest of the setup still runs.
            ContextCompat.checkSelfPermission(
                requireContext(),
                Manifest.permission.ACCESS_COARSE_LOCATION
            ) == PackageManager.PERMISSION_GRANTED -> {
                googleMap.isMyLocationEnabled = true
            }
        }
        googleMap.uiSettings.isMapToolbarEnabled = false
        addMarkers(googleMap, locations)

        // The camera moves to the first location at zoom 13. An empty list leaves the camera where
        // it is.
        bindMaps(this, locations.firstOrNull())
        googleMap.setOnMarkerClickListener(this@LocationsDialogFragment)
    }

    private fun bindMaps(googleMap: GoogleMap, location: Location?) {
        when {
            location != null -> googleMap.moveCamera(CameraUpdateFactory.newLatLngZoom(LatLng((location.latitude), (location.longitude)), 13f))
            else -> Unit
        }
    }

    /**
     * let returns Unit, which is non-null, when a location is found, so the result is true and the
     * map's default marker behaviour is skipped. A marker with no entry returns false, so the map
     * handles the click itself.
     */
    override fun onMarkerClick(marker: Marker): Boolean =
        markerLocations[marker.createController()]?.let(::notifyLocationSelected) != null

    /**
     * A null result from googleMap.addMarker adds no entry, so that location gets no click mapping.
     */
    fun addMarkers(googleMap: GoogleMap, locations: List<Location>) {
        // Each location becomes a marker. Only markers that addMarker actually returned get a
        // controller and a custom pin image.
        locations.forEach { location ->
            val marker = googleMap.addMarker(
                MarkerFactory.createMarker(
                    context = context,
                    title = location.title,
                    lat = location.latitude,
                    lng = location.longitude
                )
            )?.run {
                createController()
            }?.also { controller ->
                if (!location.mapPinImageUrl.isNullOrBlank()) {
                    // The pin image is loaded at 30 dp converted through dpToPx and truncated to
                    // an Int.
                    controller.loadUrl(
                        requireContext(),
                        location.mapPinImageUrl,
                        30f.dpToPx(resources).toInt()
                    )
                }
                markerLocations[controller] = location
            }

        }
    }

    /**
     * The listener is called first, then the dialog dismisses.
     */
    fun confirmPickAnother() {
        pickAnotherListener?.invoke()
        dismissAllowingStateLoss()
    }

    /**
     * This dismisses even when no elevatePermissionsListener is set.
     */
    fun triggerElevatePermissions() {
        elevatePermissionsListener?.invoke()
        dismissAllowingStateLoss()
    }

    fun bindLocations(locations: List<Location>) {
        // This returns without doing anything if the fragment is not attached, because the steps
        // below need the injected helper and a context.
        if (!isAdded) return

        // Favourites are only read for a logged-in user. A null user gives an empty list, so every
        // row shows as not favourite.
        val favourites = if (storageHelper.isLoggedIn)
            storageHelper.user?.favouriteLocations.orEmpty()
        else
            listOf()
        // Each row is marked favourite when the location's id appears in the user's favourite
        // list.
        adapter.submitList(locations.map { location ->
            LocationsListData.SummarisedLocationData(
                location = location,
                favourite = favourites.contains(location.id)
            )
        })
        // The map is handled when getMapAsync calls back, not during this call.
        mapFragment?.getMapAsync {
            // This passes the list given to this call, not the fragment's locations field.
            onMapReady(it, locations)
        }
    }

    @Suppress("DEPRECATION", "UNCHECKED_CAST")
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Without arguments the dialog closes at once, leaving locations empty and itemType null.
        if (arguments == null) {
            dismissAllowingStateLoss()
            return
        }
        locations =
            when {
                // On API 34 and above the typed getSerializable is used. Older versions use the
                // deprecated untyped form. In both cases the List cast does not check the element
                // types.
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    requireArguments().getSerializable(
                        KEY_LOCATIONS,
                        Serializable::class.java
                    ) as List<Location>?
                }

                else -> {
                    requireArguments().getSerializable(
                        KEY_LOCATIONS
                    ) as List<Location>?
                }
            }.orEmpty()
        itemType =
            when {
                Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE -> {
                    requireArguments().getSerializable(
                        KEY_ITEM_TYPE,
                        ActionType::class.java
                    )
                }

                else -> {
                    requireArguments().getSerializable(
                        KEY_ITEM_TYPE
                    ) as? ActionType
                }
            }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Clearing the listeners stops them being called after the fragment is destroyed.
        locationSelectedListener = null
        pickAnotherListener = null
        dismissCallback = null
    }

    override fun onDismiss(dialog: DialogInterface) {
        // The callback runs before super.onDismiss. If the soft reference was already cleared,
        // nothing runs.
        dismissCallback?.get()?.run()
        dismissCallback?.clear()
        super.onDismiss(dialog)
    }
}
