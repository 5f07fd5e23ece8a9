/*
 * Shows locations on a Google map above a bottom-sheet list, with both driven by one paging flow
 * from the presenter. Arguments from newInstance reach the presenter in onCreate, and onViewReady
 * then styles the views, wires clicks and starts lifecycle-bound collectors that copy presenter
 * flows into the list, the camera, the search field and the my-location button. Map calls go
 * through runOnMap, which waits for the RESUMED state and for the lazily requested map in
 * mapDeferred; onDestroyView replaces that deferred so each view gets its own map. Load states
 * from the markers adapter rebuild the marker set in markersByMarker, and a collector restyles
 * markers when that set or the selected location changes. Marker clicks, list clicks and camera
 * gestures feed back into the presenter.
 */
package app.locations

import analytics.AnalyticsManager
import analytics.LoggingManager
import android.annotation.SuppressLint
import android.content.res.ColorStateList
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.transition.Fade
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.activity.OnBackPressedCallback
import androidx.core.os.BundleCompat
import androidx.core.view.MenuProvider
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.lifecycleScope
import androidx.lifecycle.repeatOnLifecycle
import androidx.lifecycle.withResumed
import androidx.paging.CombinedLoadStates
import androidx.paging.LoadState
import androidx.recyclerview.widget.ConcatAdapter
import com.google.android.gms.maps.CameraUpdateFactory
import com.google.android.gms.maps.GoogleMap
import com.google.android.gms.maps.SupportMapFragment
import com.google.android.gms.maps.model.Circle
import com.google.android.gms.maps.model.CircleOptions
import com.google.android.gms.maps.model.LatLng
import com.google.android.gms.maps.model.Marker
import com.google.android.gms.maps.model.MarkerOptions
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.PermissionsManager
import com.elnono.tenants.tenantname.ui.customViews.BadgeIconButton
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.locations.Location
import dagger.hilt.android.AndroidEntryPoint
import com.elnono.tenants.tenantname.databinding.FragmentLocationsBinding
import app.disposable.dpToPx
import app.disposable.hideKeyboard
import app.disposable.isVisibleView as isVisible
import extensions.layoutBehavior
import extensions.onImeDone
import app.disposable.addTextChangedCallback as onTextChanged
import app.disposable.setVisible
import app.disposable.showKeyboard
import app.disposable.subscribeOnMain as subscribeSafely
import extensions.toColorStateList
import app.hilt.LocationsFiltersDialog
import app.hilt.SelectedLocationFilter
import app.locations.model.LocationGroup
import app.holder.ImageRequestController as MapMarker
import helpers.launchAndCollect
import helpers.layoutChanges
import app.holder.createController
import insets.InsetsHelper
import io.reactivex.Observable
import io.reactivex.functions.BiFunction
import io.reactivex.internal.functions.Functions
import app.locations.list.LocationsListData.SummarisedLocationData as LocationEntry
import javax.inject.Inject
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.async
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.collectLatest
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.launch
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.withContext
import app.util2.LocationIntents
import app.util2.LocationUtils
import kotlinx.coroutines.flow.map
import app.model.ActionType
import pepper.locations.paging.PagedLocationsRVAdapter
import kotlin.coroutines.resume
import kotlin.math.max
import dagger.Lazy

/**
 * The fragment is both the base class's view and the LocationsContract view, so getMvpView returns
 * itself and the presenter calls back into the overridden view methods below.
 */
@AndroidEntryPoint
class LocationsFragment :
    BaseHiltFragment<LocationsContract.LocationsView, LocationsContract.Presenter, FragmentLocationsBinding>(),
    LocationsContract.LocationsView {

    /**
     * Keys carry arguments from newInstance to onCreate and customTag. PEEK_HEIGHT_DP is the
     * smallest collapsed sheet height, in dp, used by onViewReady and updatePeekHeight.
     */
    companion object {
        const val ARG_ITEM_TYPES = "argItemTypes"
        const val ARG_PRE_SELECTED_FILTERS = "argPreSelectedFilters"
        const val ARG_LIMIT_LOCATIONS_RANGE = "limitLocationsRange"
        const val PEEK_HEIGHT_DP = 130f

        /**
         * Positional arguments fill preSelectedFilters and limitLocationsRange first, so a caller
         * passing only action types has to pass them by name.
         */
        fun newInstance(
            preSelectedFilters: List<SelectedLocationFilter>? = null,
            limitLocationsRange: Boolean = false,
            vararg itemType: ActionType,
        ) = LocationsFragment().apply {
            // The action types are stored as a serializable ArrayList and the filters as a
            // parcelable ArrayList. A null filter list is stored as null, and onCreate reads it
            // back as null.
            arguments = Bundle(3).apply {
                putSerializable(ARG_ITEM_TYPES, ArrayList(itemType.toList()))
                putParcelableArrayList(
                    ARG_PRE_SELECTED_FILTERS,
                    preSelectedFilters?.let { ArrayList(it) },
                )
                putBoolean(ARG_LIMIT_LOCATIONS_RANGE, limitLocationsRange)
            }
        }

        /** The map of the fragment, requested on the first await. */
        fun getMapFlowOf(fragment: LocationsFragment) = fragment.mapDeferred

        /**
         * Gives code outside the class the live marker-to-entry map; the Flow type makes it
         * read-only, but it is the same state flow the fragment writes.
         */
        fun getMarkersFlow(fragment: LocationsFragment): Flow<Map<MapMarker, LocationEntry>> = fragment.markersByMarker

        /**
         * Hands out the adapter whose load states drive onLoadStatesChanged and therefore the map
         * markers.
         */
        fun getMarkersAdapter(fragment: LocationsFragment) = fragment.markersAdapterInstance

        /**
         * Runs the same restyling pass as the RESUMED collector in onViewReady, with a marker map
         * and selected location chosen by the caller.
         */
        fun updateMarkers(fragment: LocationsFragment, markers: Map<MapMarker, LocationEntry>, selectedLocation: Location?) =
            fragment.updateMarkersSelection(markers, selectedLocation)
    }

    /**
     * State kept on a map marker: the icon it shows, whether it is drawn as selected
     * and whether its icon has been applied yet.
     */
    class MarkerState(val iconUrl: String?, val isSelected: Boolean, val iconLoaded: Boolean)

    /**
     * Queried on each resume, in the my-location button collector and in enableMyLocation, so the
     * UI follows permission changes made while the fragment is alive.
     */
    @Inject
    lateinit var permissionsManager: PermissionsManager

    /**
     * Wrapped in dagger.Lazy, so the intent helper is only built when a directions or call button
     * is first pressed.
     */
    @Inject
    lateinit var externalLinksUtils: Lazy<LocationIntents>

    /**
     * Set by a host that wants the picked location; while it is null, onLocationChosen navigates
     * to the location screen instead.
     */
    private var onLocationSelectedListener: ((Location) -> Unit)? = null
    /**
     * Invoked in onDestroyView and then cleared, so a host hears about only the first view's close
     * unless it sets the listener again.
     */
    private var onCloseListener: (() -> Unit)? = null
    /**
     * The range circle currently drawn. It belongs to one map, so the reference is dropped when
     * the view goes away.
     */
    private var userCircle: Circle? = null

    private val title by lazy { getString(R.string.locations_title) }

    override fun getMvpView(): LocationsContract.LocationsView = this

    /**
     * Short alias for the decorator that styles the views in this fragment.
     */
    private fun appResourcesManager() = uiDecorator

    /**
     * Screen name for analytics, built from the same action-type argument that onCreate reads.
     * With no arguments or no list it is "fragLocations". Otherwise the list's toString is added
     * after a colon, e.g. "fragLocations:[A, B]" for two types that print as A and B.
     */
    private val customTag by lazy {
        val itemTypes = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 34) {
                bundle.getSerializable(ARG_ITEM_TYPES, ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARG_ITEM_TYPES) as? ArrayList<*>
            }
        }
        itemTypes?.let { "fragLocations:$it" } ?: "fragLocations"
    }

    // Set while a refresh is loading, so the first location is selected once it finishes
    private val waitingForRefresh = MutableStateFlow(false)
    /**
     * Every marker on the current map, keyed by its controller and paired with the list entry it
     * stands for. It is replaced with a new map value rather than changed in place.
     */
    private val markersByMarker = MutableStateFlow<Map<MapMarker, LocationEntry>>(hashMapOf())

    /**
     * Takes the paging data and feeds the list, the map markers and the load-state handling.
     */
    private val markersAdapterInstance: PagedLocationsRVAdapter by lazy {
        PagedLocationsRVAdapter(uiDecorator, configDataManager, onLocationClick, onDirectionsClick, onCallClick)
    }
    /**
     * Gets the same paging data and refresh calls as the markers adapter; its page updates
     * recompute the sheet's peek height.
     */
    private val locationsAdapterInstance: PagedLocationsRVAdapter by lazy {
        PagedLocationsRVAdapter(uiDecorator, configDataManager, onLocationClick, onDirectionsClick, onCallClick)
    }
    /**
     * The list shows the markers adapter, whose load states also drive the map.
     */
    private val concatAdapterInstance: ConcatAdapter by lazy { ConcatAdapter(markersAdapterInstance) }

    /**
     * Mirrors the bottom sheet's state from its callback. It starts collapsed to match the initial
     * sheet.
     */
    private val sheetState = MutableStateFlow(BottomSheetBehavior.STATE_COLLAPSED)
    /**
     * True once a finished load has at least one entry. It is read together with the loading state
     * to decide whether the empty placeholder shows.
     */
    private val hasItemsFlow = MutableStateFlow(false)
    /**
     * Starts true, so the progress bar shows until the first load-state callback reports
     * otherwise.
     */
    internal val loadingFlow = MutableStateFlow(true)
    /**
     * The search menu item once the menu is created. It is null before that, and the visibility
     * collector skips it while null.
     */
    private val menuItemState = MutableStateFlow<MenuItem?>(null)
    internal val menuItemFlow get() = menuItemState
    internal val sheetStateFlow get() = sheetState
    /**
     * These internal getters expose the same flows and presenter to other classes in the module
     * without allowing reassignment.
     */
    internal val locationsViewModel get() = presenter

    /**
     * CoroutineStart.LAZY means the map is requested on the first await only, and every later
     * await for the same view returns the same GoogleMap. A new request is prepared when the view
     * is destroyed. The work switches to Main because the fragment lookup and getMapAsync need
     * the main thread.
     */
    private var mapDeferred = createMapDeferred()

    /**
     * Builds a new lazy deferred on the fragment's lifecycleScope, so it is cancelled with the
     * fragment rather than with a single view.
     */
    private fun createMapDeferred() =
        lifecycleScope.async(Dispatchers.Default, CoroutineStart.LAZY) {
            withContext(Dispatchers.Main) {
                // getFragment finds the SupportMapFragment hosted in the map container view of the
                // current binding.
                binding.mapContainer.getFragment<SupportMapFragment>().awaitMap()
            }
        }

    // Jobs of map actions, consumed one after another
    private val mapJobs by lazy {
        // The channel is unbounded, so trySend from runOnMap succeeds while the channel is open.
        // One coroutine on lifecycleScope joins the sent jobs one at a time, in sending order. The
        // channel and its consumer are created on first use.
        Channel<Job>(Channel.UNLIMITED).also { channel ->
            lifecycleScope.launch {
                for (job in channel) {
                    job.join()
                }
            }
        }
    }

    /**
     * Enabled from the start, so the first back press lands here. It logs the presenter's events
     * joined into one string, disables itself and dispatches the press again so the next handler
     * or the default back behaviour runs.
     */
    private val backCallback = object : OnBackPressedCallback(true) {
        override fun handleOnBackPressed() {
            AnalyticsManager.onCloseTabPromptShown(presenter.eventFlow.value.joinToString())
            isEnabled = false
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    /**
     * Returning true marks the click as handled, which stops the map's default behaviour of
     * centring on the marker and opening its info window.
     */
    private val onMarkerClickListener = GoogleMap.OnMarkerClickListener { marker ->
        onMarkerClick(marker)
        true
    }

    // Only gestures and API animations count as the user moving the map
    private val onCameraMoveStartedListener = GoogleMap.OnCameraMoveStartedListener { reason ->
        if (reason == GoogleMap.OnCameraMoveStartedListener.REASON_GESTURE ||
            reason == GoogleMap.OnCameraMoveStartedListener.REASON_API_ANIMATION
        ) {
            // moveCameraTo moves the camera with animateCamera from code, which the map reports as
            // a developer animation. Those moves never reach here, so they do not collapse the
            // sheet.
            onMapMovedByUser()
        }
    }

    /**
     * The adapters above are built lazily, so they can take these callback fields even though the
     * fields are declared after them; by the time an adapter is first used, construction has
     * finished.
     */
    private val onLocationClick: (Location) -> Unit = { location -> onLocationClicked(location) }

    private val onDirectionsClick: (Location) -> Unit = { location ->
        externalLinksUtils.get().openMapLocation(location)
    }

    private val onCallClick: (Location) -> Unit = { location ->
        externalLinksUtils.get().dialPhone(location)
    }

    private val menuProvider = object : MenuProvider {
        // Returning false leaves item selection to other providers. The search item is driven
        // through its action view's button instead.
        override fun onMenuItemSelected(menuItem: MenuItem) = false

        override fun onCreateMenu(menu: Menu, menuInflater: MenuInflater) {
            menuInflater.inflate(R.menu.menu_locations, menu)

            val menuItem = menu.findItem(R.id.action_search)
            // The item uses a custom action view, so the click listener goes on the
            // BadgeIconButton inside it, and a press refreshes the presenter.
            val button = menuItem?.actionView?.findViewById<BadgeIconButton>(R.id.badge_button)
            button?.let { appResourcesManager().styleIconButton(it) }
            // Hidden at first. Publishing the item at the end lets the sheet-state collector in
            // onViewReady control its visibility.
            menuItem?.isVisible = false
            button?.setOnClickListener { presenter.refresh() }

            this@LocationsFragment.menuItemState.value = menuItem
        }
    }

    override fun getScreenName(): String {
        return customTag
    }

    override fun getActivityTitle(): String {
        return title
    }

    override fun getBindingInflater(): (LayoutInflater, ViewGroup?, Boolean) -> FragmentLocationsBinding {
        return FragmentLocationsBinding::inflate
    }

    fun setOnLocationSelectedListener(onLocationSelectedListener: ((Location) -> Unit)?) {
        this.onLocationSelectedListener = onLocationSelectedListener
    }

    fun setOnCloseListener(onCloseListener: (() -> Unit)?) {
        this.onCloseListener = onCloseListener
    }

    // region Lifecycle
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Reads back the three arguments that newInstance wrote. The unchecked cast assumes the
        // list holds ActionType values. Missing arguments give null types, null filters and false
        // for the range limit, and all three reach presenter.updateTags before any view exists.
        @Suppress("UNCHECKED_CAST")
        val itemTypes = arguments?.let { bundle ->
            if (Build.VERSION.SDK_INT >= 34) {
                bundle.getSerializable(ARG_ITEM_TYPES, ArrayList::class.java)
            } else {
                @Suppress("DEPRECATION")
                bundle.getSerializable(ARG_ITEM_TYPES) as? ArrayList<*>
            }
        } as ArrayList<ActionType>?
        val preSelectedFilters = arguments?.let {
            BundleCompat.getParcelableArrayList(it, ARG_PRE_SELECTED_FILTERS, SelectedLocationFilter::class.java)
                ?.toList()
        }
        val limitLocationsRange = arguments?.getBoolean(ARG_LIMIT_LOCATIONS_RANGE) ?: false
        presenter.updateTags(itemTypes, preSelectedFilters, limitLocationsRange)

        // Both registrations use the fragment as lifecycle owner, so they are removed when the
        // fragment is destroyed, not when its view is.
        requireActivity().onBackPressedDispatcher.addCallback(this, backCallback)
        requireActivity().addMenuProvider(menuProvider, this)
    }

    override fun onDestroy() {
        onLocationSelectedListener = null
        onCloseListener = null
        presenter.release()
        super.onDestroy()
    }

    override fun onDestroyView() {
        onCloseListener?.invoke()
        onCloseListener = null

        // The old markers belong to the destroyed map. Emptying the flow means the next view's
        // first setMapMarkers pass neither keeps nor disposes them, and adds a marker for every
        // entry.
        markersByMarker.value = emptyMap()
        // The next view has its own map, so a new request is prepared for it.
        mapDeferred = createMapDeferred()

        // The circle lived on the old map, so only the reference is dropped; remove is not called
        // on it.
        userCircle = null
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        // Read on every resume, so a permission granted or revoked in system settings reaches the
        // presenter when the user comes back.
        val hasCoarse = permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)
        val hasFine = permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_FINE)
        presenter.setLoading(hasCoarse, hasFine)
    }
    // endregion

    // region LocationsContract.LocationsView
    override fun showMessage(message: String?) {
        showErrorDialog(message)
    }

    override fun showLocations(
        availableFilters: List<LocationGroup>,
        showMyLocationFilter: Boolean,
        currentlySelectedItems: List<SelectedLocationFilter>,
        showMyLocationChecked: Boolean,
    ) {
        // Builds the filter dialog from the presenter's groups and current choices. The dialog's
        // listener sends the new selection and the my-location choice back to
        // presenter.onLocationsChanged.
        val dialog = LocationsFiltersDialog.newInstance(
            availableFilters,
            showMyLocationFilter,
            currentlySelectedItems,
            showMyLocationChecked,
        )
        dialog.setFiltersClickListener(listener = { selectedItems, selectedMyLocation ->
            presenter.onLocationsChanged(selectedItems, selectedMyLocation)
        })
        dialog.show(childFragmentManager, "LocationsFiltersDialog")
    }

    @SuppressLint("UnsafeOptInUsageError")
    override fun onViewReady() {
        with(InsetsHelper) {
            binding.root.applyInsets(false, insetTypes = WindowInsetsCompat.Type.displayCutout(), consume = false)
            binding.locationsList.applyInsets(insetTypes = WindowInsetsCompat.Type.systemBars(), consume = false)
            binding.progressBar.applyInsets(false, insetTypes = WindowInsetsCompat.Type.systemBars(), consume = false)
            binding.tvPlaceholder.applyInsets(insetTypes = WindowInsetsCompat.Type.systemBars(), consume = false)
        }
        presenter.start()
        appResourcesManager().styleCard(binding.contentContainer)
        appResourcesManager().decorateContainer(binding.contentContainer)
        appResourcesManager().styleCard(binding.searchAroundAreaContainer)
        appResourcesManager().styleText(binding.searchAroundAreaText)
        appResourcesManager().decorate(binding.sheetHeader)
        appResourcesManager().styleLabel(binding.sheetTitle)
        appResourcesManager().styleButton(binding.filtersBtn)
        appResourcesManager().styleIconButton(binding.myLocationBtn)
        binding.myLocationBtn.imageTintList = appResourcesManager().colors.accentColor.toColorStateList()
        // setupMap queues its first map job here. The map itself is only requested when that job
        // reaches RESUMED and awaits mapDeferred.
        setupMap()
        setupSearch()

        // The list gets its adapter before the paging collectors below submit data.
        binding.locationsList.adapter = concatAdapterInstance
        binding.locationsList.itemAnimator = LocationsItemAnimator()

        // Tapping the handle expands the sheet; dragging is left to the behaviour itself.
        binding.bottomSheetHandle.setOnClickListener {
            (binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>).state =
                BottomSheetBehavior.STATE_EXPANDED
        }
        // Hides the button and collapses the sheet, then asks the presenter to search around the
        // camera's current centre, which is read once the map is available.
        binding.searchAroundAreaContainer.setOnClickListener {
            setSearchAroundAreaAvailable(false)
            (binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>).state =
                BottomSheetBehavior.STATE_COLLAPSED
            runOnMap { map -> map.cameraPosition.target.let { presenter.onMapMoved(it.latitude, it.longitude) } }
        }
        // Both buttons call setMapMode, with false for the filters button and true for the
        // my-location button.
        binding.filtersBtn.setOnClickListener { presenter.setMapMode(false) }
        binding.myLocationBtn.setOnClickListener { presenter.setMapMode(true) }

        val bottomSheetBehavior = binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>
        bottomSheetBehavior.isHideable = false
        // The first peek height is the 130 dp minimum plus the list's vertical padding. At density
        // 2 with 16 px padding top and bottom, that is 260 + 32 = 292 px. updatePeekHeight raises
        // it once a first row has been laid out.
        bottomSheetBehavior.peekHeight =
            (PEEK_HEIGHT_DP.dpToPx(resources) + (binding.locationsList.paddingTop + binding.locationsList.paddingBottom)).toInt()
        bottomSheetBehavior.addBottomSheetCallback(object : BottomSheetBehavior.BottomSheetCallback() {
            override fun onSlide(bottomSheet: View, slideOffset: Float) = Unit

            override fun onStateChanged(bottomSheet: View, newState: Int) {
                // Every state change is pushed into sheetState. onSlide does nothing, so drag
                // positions in between are not tracked.
                sheetState.value = newState
            }
        })
        // Registered on the locations adapter, which receives the same pages as the markers
        // adapter, so each page update measures the first row again.
        locationsAdapterInstance.addOnPagesUpdatedListener { updatePeekHeight() }

        // Each paging collector runs only while the view is RESUMED. collectLatest cancels an
        // earlier submitData when a newer PagingData arrives.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.pagingFlow.collectLatest { markersAdapterInstance.submitData(it) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.pagingFlow.collectLatest { locationsAdapterInstance.submitData(it) }
            }
        }
        // Runs from CREATED, so the progress bar and placeholder stay current even when the view
        // is not resumed. combine calls updateListState for its side effect on each new set of
        // values, and collect() with no action only keeps the flow running. The fourth value comes
        // from presenter.hasPermissionFlow and is passed in as rangeLimited.
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                combine(
                    hasItemsFlow,
                    presenter.locationCount.map { it > 0 },
                    loadingFlow,
                    presenter.hasPermissionFlow(),
                ) { hasItems, hasSelectedFilters, isLoading, rangeLimited ->
                    updateListState(hasItems, hasSelectedFilters, isLoading, rangeLimited)
                }.collect()
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.CREATED) {
                // The search menu item shows only while the sheet is fully expanded. A null item,
                // before the menu exists, is skipped.
                combine(sheetState, menuItemState) { state, item -> state to item }
                    .collect { (state, item) -> item?.isVisible = state == BottomSheetBehavior.STATE_EXPANDED }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Restyles markers when either the marker set or the selected filter location
                // changes. A filter with no value gives a null location, which draws every marker
                // unselected.
                combine(markersByMarker, presenter.filterFlow.map { it.valueOrNull()?.location }) { markers, location -> markers to location }
                    .collect { (markers, location) -> updateMarkersSelection(markers, location) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Follows the device location without changing the zoom. A null location, or a
                // null value inside it, is ignored by moveCameraTo.
                presenter.currentLocationFlow.map { it?.valueOrNull() }.collect { moveCameraTo(it, false) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Redraws the range circle whenever the permission flag or the device location
                // changes.
                combine(presenter.hasPermissionFlow(), presenter.currentLocationFlow.map { it?.valueOrNull() }) { limited, location -> limited to location }
                    .collect { (limited, location) -> showLocationsRange(limited, location) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Every emission, whatever its value, applies the my-location settings again
                // against the current permissions.
                presenter.isRefreshingFlow().collect { enableMyLocation() }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.isSearchEnabled.collect { binding.searchCardContainer.setVisible(it) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A refresh event reloads both adapters, so the list and the markers start again
                // from the first page.
                presenter.refreshEvents.collect {
                    markersAdapterInstance.refresh()
                    locationsAdapterInstance.refresh()
                }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // A selected location centres the camera on it at zoom 15. Clearing the selection
                // leaves the camera where it is.
                presenter.filterFlow.map { it.valueOrNull()?.location }.collect { location -> location?.let { moveCameraTo(LocationUtils.toAndroidLocation(it), true) } }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.scrollToTopEvents.collect { binding.locationsList.scrollToPosition(0) }
            }
        }

        // Collected on Main.immediate while RESUMED through launchAndCollect. In the emit below,
        // visibility comes from the presenter.isEmptyFlow value, and the icon is chosen from
        // permissionsManager at the time of each emission.
        val myLocationState = combine(presenter.hasPermissionFlow(), presenter.isEmptyFlow()) { enabled, show ->
            enabled to show
        }
        myLocationState.launchAndCollect(
            lifecycle,
            Lifecycle.State.RESUMED,
            Dispatchers.Main.immediate,
            object : FlowCollector<Pair<Boolean, Boolean>> {
                override suspend fun emit(value: Pair<Boolean, Boolean>) {
                    val showButton = value.second
                    // With fine location, enableMyLocation turns on the map's own my-location
                    // button, so this custom button is hidden. With only coarse location it shows
                    // the normal icon in the accent colour. With neither, it shows the disabled
                    // icon in the disabled tint. In the last two cases, visibility follows the
                    // empty-flow value.
                    if (permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_FINE)) {
                        binding.myLocationBtn.setVisible(false)
                    } else if (permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)) {
                        binding.myLocationBtn.setVisible(showButton)
                        binding.myLocationBtn.setImageResource(R.drawable.ic_my_location)
                        binding.myLocationBtn.imageTintList =
                            appResourcesManager().colors.accentColor.toColorStateList()
                    } else {
                        binding.myLocationBtn.setVisible(showButton)
                        binding.myLocationBtn.setImageResource(R.drawable.ic_location_disabled)
                        binding.myLocationBtn.imageTintList =
                            requireContext().getColor(R.color.icon_disabled).toColorStateList()
                    }
                }
            },
        )

        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                // Shows or hides the map container only; the map fragment inside it and its
                // markers are not touched here.
                presenter.isMapVisible.collect { binding.mapContainer.setVisible(it) }
            }
        }
        lifecycleScope.launch {
            viewLifecycleOwner.repeatOnLifecycle(Lifecycle.State.RESUMED) {
                presenter.clearSearchEvents.collect { binding.searchEt.text = null }
            }
        }
        // Added after the paging collectors. Every load-state change from the markers adapter goes
        // through onLoadStatesChanged, which updates loading, the empty state, the markers and
        // error dialogs.
        markersAdapterInstance.addLoadStateListener { loadState -> onLoadStatesChanged(loadState) }
    }
    // endregion

    @SuppressLint("MissingPermission")
    private fun enableMyLocation() {
        runOnMap { map ->
            // Permissions may change at any time; failures to toggle the location layer are ignored
            try {
                // The map's own my-location button is on only with fine location. With coarse
                // location alone it is off, which matches the custom button shown in onViewReady.
                if (permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_FINE)) {
                    map.uiSettings.isMyLocationButtonEnabled = true
                } else {
                    map.uiSettings.isMyLocationButtonEnabled = false
                }
                if (permissionsManager.isGranted(PermissionsManager.PermissionType.LOCATION_COARSE)) {
                    // The location layer is only switched on here. Losing the permission later
                    // does not switch it off in this method.
                    map.isMyLocationEnabled = true
                }
            } catch (e: Exception) {
            }
        }
    }

    /**
     * Called for gestures and API animations. It hides the keyboard, collapses the sheet unless it
     * is already collapsed, and offers the search-around-area button.
     */
    private fun onMapMovedByUser() {
        binding.searchEt.hideKeyboard()
        binding.searchEt.clearFocus()
        val behavior = binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>
        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
        setSearchAroundAreaAvailable(true)
    }

    /**
     * Works on a copy and publishes it only if some marker changed. A marker without a MarkerState
     * is skipped. If a marker's icon is loaded for the entry's current URL, only a change of
     * selection reloads it at the other size; otherwise the icon is loaded and marked as loaded.
     * Example: markers A and B, A loaded and unselected, selected location B with an icon never
     * loaded. A is skipped, B gets state (url, true, true) at the selected size, and the copy is
     * published.
     */
    private fun updateMarkersSelection(currentMarkers: Map<MapMarker, LocationEntry>, selectedLocation: Location?) {
        val updatedMarkers = currentMarkers.toMutableMap()
        var changed = false
        for ((marker, entry) in updatedMarkers) {
            val iconUrl = entry.location.mapPinImageUrl
            val state = marker.getResult() as? MarkerState ?: continue
            // With no selected location, null never equals an entry id, so every marker is drawn
            // unselected.
            val isSelected = selectedLocation?.id == entry.location.id
            if (state.iconLoaded && state.iconUrl == iconUrl) {
                if (state.isSelected == isSelected) {
                    continue
                }
                val newState = MarkerState(state.iconUrl, isSelected, state.iconLoaded)
                setMarkerIcon(marker, newState.iconUrl, newState.isSelected)
                marker.setData(newState)
            } else {
                // Covers both a marker whose icon was never applied and one whose entry now has a
                // different pin URL. The new state records the URL being loaded.
                val newState = MarkerState(iconUrl, isSelected, true)
                setMarkerIcon(marker, newState.iconUrl, newState.isSelected)
                marker.setData(newState)
            }
            changed = true
        }
        if (changed) {
            markersByMarker.value = updatedMarkers
        }
    }

    /**
     * Selected markers get a 46 dp icon and others 30 dp; at density 3 that is 138 px and 90 px. A
     * null or blank URL falls back to marker.loadResource instead of loading from the URL.
     */
    private fun setMarkerIcon(marker: MapMarker, iconUrl: String?, selected: Boolean = false) {
        val size = if (selected) {
            46f.dpToPx(resources)
        } else {
            30f.dpToPx(resources)
        }
        val sizePx = size.toInt()
        if (!iconUrl.isNullOrBlank()) {
            marker.loadUrl(requireContext(), iconUrl, sizePx)
        } else {
            marker.loadResource(requireContext(), sizePx)
        }
    }

    /**
     * Without a device location nothing changes, and any existing circle stays. Otherwise the old
     * circle is removed first, and a new circle with an 80 m radius, centred on the user, is drawn
     * only when limited is true.
     */
    private fun showLocationsRange(limited: Boolean, userLocation: android.location.Location?) {
        if (userLocation == null) {
            return
        }
        userCircle?.remove()
        userCircle = null
        if (limited) {
            val circleOptions = CircleOptions()
                .center(LatLng(userLocation.latitude, userLocation.longitude))
                .fillColor(0x30FF4444)
                .radius(80.0)
                .strokeWidth(0f)
            // The circle is added inside a map job, so userCircle is set only once that job runs
            // on a resumed fragment.
            runOnMap { userCircle = it.addCircle(circleOptions) }
        }
    }

    private fun onLocationChosen(location: Location) {
        // A set listener returns Unit, which is not null, so navigation happens only when no
        // listener is set.
        onLocationSelectedListener?.invoke(location) ?: openLocation(location.id)
    }

    private fun onLocationClicked(location: Location) {
        // "list" labels the source. Marker clicks go through onMarkerClick and are not logged
        // here.
        AnalyticsManager.onLocationSelected(location.id, "list")
        onLocationChosen(location)
    }

    /**
     * Called for each page update. The peek height becomes the larger of 130 dp and the first
     * row's height plus 32 dp, plus the list's vertical padding. At density 2, a 300 px first row
     * gives max(260, 300 + 64) = 364, and 32 px of padding makes 396 px. With no children the
     * height stays as it was.
     */
    private fun updatePeekHeight() {
        // The list is moved to its top only while the sheet is collapsed.
        if (sheetState.value == BottomSheetBehavior.STATE_COLLAPSED) {
            binding.locationsList.scrollToPosition(0)
        }
        // doOnLayout runs at once if the list is laid out with no layout pending, and otherwise
        // after the next layout, so the child height it reads is current.
        binding.locationsList.doOnLayout {
            if (binding.locationsList.childCount > 0) {
                val firstChild = binding.locationsList.getChildAt(0)
                val behavior = binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>
                behavior.peekHeight = max(
                    PEEK_HEIGHT_DP.dpToPx(resources).toInt(),
                    (firstChild?.height ?: 0) + 32f.dpToPx(resources).toInt(),
                ) + binding.locationsList.paddingTop + binding.locationsList.paddingBottom
            }
        }
    }

    private fun onSearchTextChanged(text: CharSequence?) {
        // A null text is ignored entirely. Any other text is trimmed and sent, even when blank,
        // and the clear button shows only for a non-blank query.
        val query = text?.toString()?.trim() ?: return
        binding.clearBtn.setVisible(query.isNotBlank())
        presenter.onSearchQuery(query)
    }

    private fun clearSearch() {
        binding.searchEt.text = null
        binding.searchEt.hideKeyboard()
        binding.searchEt.clearFocus()
    }

    private fun openLocation(locationId: String) {
        navigationCallback.showLocation(locationId)
    }

    /**
     * Synchronized on the fragment, so concurrent callers send jobs one at a time. Each job waits
     * for RESUMED; because the withResumed block cannot suspend, it then launches a child
     * coroutine that awaits the map and runs the block. The first such await starts the lazy map
     * request. Since the child belongs to the job, joining the job also waits for the block.
     */
    @Synchronized
    private fun runOnMap(block: (GoogleMap) -> Unit) {
        mapJobs.trySend(
            lifecycleScope.launch {
                withResumed {
                    launch { block(mapDeferred.await()) }
                }
            },
        )
    }

    @Synchronized
    private fun setMapMarkers(locations: List<LocationEntry>) {
        // Waits until the fragment is resumed and the map exists, then removes and adds markers on
        // a copy of the current markers and publishes the copy. A location whose id is still
        // listed keeps its existing marker, even if its other fields changed.
        lifecycleScope.launch {
            withResumed {
                // Launched on lifecycleScope itself, so it is not a child of the outer coroutine
                // and is not sent to mapJobs. It awaits the same map deferred that runOnMap uses.
                lifecycleScope.launch {
                    val map = mapDeferred.await()
                    val currentMarkers = markersByMarker.value.toMutableMap()
                    var markersChanged: Boolean
                    val locationsById = locations.associateBy { it.location.id }
                    // Example: markers are shown for A and B, and the new list holds B and C. A's
                    // marker is removed and disposed, B keeps its marker, and C gets a new marker
                    // that is unselected and not yet loaded.
                    val removedMarkers = currentMarkers.filter { !locationsById.containsKey(it.value.location.id) }
                    for ((marker, _) in removedMarkers) {
                        currentMarkers.remove(marker)
                        marker.dispose()
                    }
                    markersChanged = removedMarkers.isNotEmpty()
                    val shownIds = currentMarkers.map { it.value.location.id }.toHashSet()
                    val newLocations = locations.filter { !shownIds.contains(it.location.id) }
                    newLocations.forEach { entry ->
                        val marker = map.addMarker(
                            MarkerOptions().position(LatLng(entry.location.latitude, entry.location.longitude)),
                        )?.createController() ?: return@forEach
                        // iconLoaded set to false makes the next updateMarkersSelection pass load
                        // the icon and apply the current selection.
                        marker.setData(MarkerState(entry.location.mapPinImageUrl, false, false))
                        currentMarkers[marker] = entry
                        markersChanged = true
                    }
                    if (markersChanged) {
                        markersByMarker.value = currentMarkers
                    }
                }
            }
        }
    }

    @SuppressLint("MissingPermission")
    @Synchronized
    private fun setupMap() {
        // Queued as a map job. It clears the map, then attaches the marker and camera listeners
        // and turns on zoom controls.
        runOnMap { map ->
            map.clear()
            map.setOnMarkerClickListener(onMarkerClickListener)
            map.setOnCameraMoveStartedListener(onCameraMoveStartedListener)
            map.uiSettings.isZoomControlsEnabled = true
        }
        // Padding keeps the map's centre and controls clear of the search card at the top and the
        // collapsed sheet at the bottom. Only the search card's rect is used; the content rect
        // only triggers a new calculation when the sheet container lays out. Bottom padding is the
        // peek height minus the map container's bottom margin, so a 396 px peek and a 40 px margin
        // give 356 px. Top padding is the search card's bottom edge.
        val contentBounds = binding.contentContainer.layoutChanges()
        val searchBounds = binding.searchCardContainer.layoutChanges()
        val mapPaddings = Observable.combineLatest(
            contentBounds,
            searchBounds,
            BiFunction { _: Rect, search: Rect ->
                val behavior = binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>
                val bottomMargin = (binding.mapContainer.layoutParams as ViewGroup.MarginLayoutParams).bottomMargin
                behavior.peekHeight - bottomMargin to search.bottom
            },
        ).distinctUntilChanged()
        // Errors from the padding stream go to an empty consumer and are not reported.
        addDisposable(
            mapPaddings.subscribeSafely({ (bottomPadding, topPadding) ->
                runOnMap { map -> map.setPadding(0, topPadding, 0, bottomPadding) }
            }, Functions.emptyConsumer()),
        )
    }

    private fun setupSearch() {
        // When the search field has focus, both icons use the accent colour; without focus they
        // use the disabled colour from the templated settings.
        fun tintSearchIcons(focused: Boolean) {
            if (focused) {
                binding.searchBtn.imageTintList = ColorStateList.valueOf(appResourcesManager().colors.accentColor)
                binding.clearBtn.imageTintList = ColorStateList.valueOf(appResourcesManager().colors.accentColor)
            } else {
                binding.searchBtn.imageTintList = ColorStateList.valueOf(appResourcesManager().templatedUiSettings.disabledColor)
                binding.clearBtn.imageTintList = ColorStateList.valueOf(appResourcesManager().templatedUiSettings.disabledColor)
            }
        }

        appResourcesManager().styleCard(binding.searchCardContainer)
        appResourcesManager().styleEditText(binding.searchEt)
        binding.searchEt.text = null
        binding.searchBtn.setOnClickListener {
            binding.searchEt.requestFocus()
            binding.searchEt.showKeyboard()
        }
        binding.clearBtn.setOnClickListener { clearSearch() }
        // Typing and the IME done action both call onSearchTextChanged, so pressing done sends the
        // current query again even if it has not changed.
        binding.searchEt.onTextChanged { text -> onSearchTextChanged(text) }
        binding.searchEt.onImeDone {
            binding.searchEt.hideKeyboard()
            binding.searchEt.clearFocus()
            onSearchTextChanged(binding.searchEt.text)
        }
        // Applies the tint for the current focus first, since the focus listener only fires on
        // later changes.
        tintSearchIcons(binding.searchEt.isFocused)
        binding.searchEt.setOnFocusChangeListener { _, hasFocus -> tintSearchIcons(hasFocus) }
    }

    /**
     * A null location is ignored. With closeUp the camera animates to zoom 15 on the target;
     * otherwise it pans and keeps its zoom.
     */
    private fun moveCameraTo(location: android.location.Location?, closeUp: Boolean) {
        if (location == null) {
            return
        }
        runOnMap { map ->
            val target = LatLng(location.latitude, location.longitude)
            map.animateCamera(
                if (closeUp) CameraUpdateFactory.newLatLngZoom(target, 15f) else CameraUpdateFactory.newLatLng(target),
            )
        }
    }

    /**
     * Turns getMapAsync's callback into a suspending call. getMapAsync has to be called on the
     * main thread, which is why createMapDeferred switches to Main.
     */
    private suspend inline fun SupportMapFragment.awaitMap(): GoogleMap =
        suspendCancellableCoroutine { continuation ->
            getMapAsync { map -> continuation.resume(map) }
        }

    /**
     * The progress bar follows isLoading, and the placeholder shows only when not loading and
     * empty. Its text prefers the filters message, then the range message, then the generic one.
     * With a positive location count, the text is no_locations_for_filters whatever the range flag
     * says.
     */
    private fun updateListState(
        hasItems: Boolean,
        hasSelectedFilters: Boolean,
        isLoading: Boolean,
        rangeLimited: Boolean,
    ) {
        binding.progressBar.setVisible(isLoading)
        binding.tvPlaceholder.setVisible(!isLoading && !hasItems)
        binding.tvPlaceholder.text = if (hasSelectedFilters) {
            getString(R.string.no_locations_for_filters)
        } else if (rangeLimited) {
            getString(R.string.no_locations_in_range)
        } else {
            getString(R.string.no_locations)
        }
    }

    /**
     * Loading means any of append, prepend or refresh is Loading. items is lazy, so the adapter
     * snapshot is only taken when a branch below needs it.
     */
    private fun onLoadStatesChanged(loadState: CombinedLoadStates) {
        val isLoading = loadState.append is LoadState.Loading ||
            loadState.prepend is LoadState.Loading ||
            loadState.refresh is LoadState.Loading
        loadingFlow.value = isLoading
        val items by lazy { markersAdapterInstance.snapshot().filterIsInstance(LocationEntry::class.java) }
        // Markers and the empty flag change only after loading ends, so during a load the map
        // keeps its earlier markers.
        if (!isLoading) {
            hasItemsFlow.value = items.isNotEmpty()
            setMapMarkers(items)
        }
        // Tracks a refresh in two steps. While the flag is off, a Loading refresh turns it on.
        // Once it is on, the first state whose refresh is no longer Loading turns it off and
        // selects the first entry. Example: refresh Loading sets true; a later NotLoading refresh
        // sets false and selects items[0], or clears the selection if the list is empty.
        if (!waitingForRefresh.value) {
            waitingForRefresh.value = loadState.refresh is LoadState.Loading
        } else if (loadState.refresh !is LoadState.Loading) {
            waitingForRefresh.value = false
            selectFirstLocation(items)
        }
        // Append errors are reported before prepend errors, and prepend before refresh, with one
        // dialog per callback. A PepperError's message is shown as it is, with the generic text
        // used when the message is null.
        val errorState = loadState.append as? LoadState.Error
            ?: loadState.prepend as? LoadState.Error
            ?: loadState.refresh as? LoadState.Error
        if (errorState != null) {
            LoggingManager.logError("Error on loading locations", errorState.error)
            if (errorState.error is PepperError) {
                val message = errorState.error.message
                showErrorDialog(message ?: requireContext().getString(R.string.error_generic))
            } else {
                showErrorDialog(requireContext().getString(R.string.error_generic))
            }
        }
    }

    /**
     * The clicked Marker is wrapped again with createController, so the lookup succeeds only when
     * that wrapper equals the stored key. A found entry becomes the presenter's filter, whose
     * location then moves and zooms the camera and restyles the markers through the collectors in
     * onViewReady.
     */
    private fun onMarkerClick(marker: Marker) {
        val entry = markersByMarker.value[marker.createController()] ?: return
        presenter.setFilter(entry)
        val behavior = binding.contentContainer.layoutBehavior() as BottomSheetBehavior<*>
        if (behavior.state != BottomSheetBehavior.STATE_COLLAPSED) {
            behavior.state = BottomSheetBehavior.STATE_COLLAPSED
        }
    }

    /**
     * An empty list sets a null filter, which draws every marker unselected.
     */
    private fun selectFirstLocation(locations: List<LocationEntry>) {
        binding.locationsList.scrollToPosition(0)
        presenter.setFilter(locations.firstOrNull())
    }

    /**
     * The fade runs only when the visibility actually changes, so repeated camera gestures do not
     * start it again.
     */
    private fun setSearchAroundAreaAvailable(available: Boolean) {
        if (binding.searchAroundAreaContainer.isVisible() != available) {
            TransitionManager.beginDelayedTransition(binding.root, Fade().addTarget(binding.searchAroundAreaContainer))
            binding.searchAroundAreaContainer.setVisible(available)
        }
    }
}
