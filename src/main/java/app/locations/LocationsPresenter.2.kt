package app.locations

import J1.x0_2
import analytics.Analytics
import android.location.Location
import categories.FilterCategory
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager
import com.elnono.tenants.tenantname.managers.PermissionsManager
import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionType as Permission
import filters.SelectedFilter
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.cancelChildren
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.debounce
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.firstOrNull
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.take
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import list.LocationListItem
import list.LocationsQuery
import app.inject.factory.ProgressDialogHelper as LoadingManager
import app.pepper.helper.PepperSdkHelper as SdkHelper
import session.CurrentSession
import tags.Tag
import app.disposable.DisposableDelegate
import app.disposable.Optional
import utils.ValueDelegate
import utils.combineAll
import utils.subscribeSilently
import app.disposable.toOptional

class LocationsPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: SdkHelper,
    private val permissionsManager: PermissionsManager,
    private val locationUpdatesManager: LocationUpdatesManager,
    private val currentSession: CurrentSession,
    private val loadingManager: LoadingManager,
    private val anchorLocationsManager: AnchorLocationsManager
): LocationsContract.BasePresenter() {

    private val queryFlow = MutableSharedFlow<String>()
    private val selectedFilters = MutableStateFlow<List<SelectedFilter>?>(null)
    private val filterCategories = MutableStateFlow<List<FilterCategory>>(emptyList())
    /**
     * Categories holding a selected filter move to the front; sortedByDescending is stable, so the
     * rest keep their order. Nothing is emitted until loadAvailableFilters has set
     * selectedFilters.
     */
    private val filterCategoriesFlow = combine(filterCategories, selectedFilters.filterNotNull()) { categories, remote ->
        categories.sortedByDescending { category ->
            remote.any { it.categoryId == category.id }
        }
    }

    private val filteredItems = MutableStateFlow<List<SelectedFilter>>(emptyList())
    /**
     * True once at least one category is loaded; onFilterButtonClick opens the filter screen only
     * then.
     */
    private val loadingState = getFilterCategories().map { it.isNotEmpty() }
    private val searchQuery = MutableStateFlow("")
    private val filtersApplied = MutableStateFlow(false)
    private val locationsList = MutableStateFlow<List<Tag>>(emptyList())

    private val userLocation = MutableStateFlow<Optional<Location>?>(null)
    private val anchorLocation = MutableStateFlow<Optional<Location>?>(null)
    private val selectedItem = MutableStateFlow(Optional.empty<LocationListItem.LocationEntry>())
    private val locationFilterEnabled = MutableStateFlow<Boolean?>(null)
    private val filterEnabledFlow = locationFilterEnabled.filterNotNull()
    private val coarseLocationGranted = MutableStateFlow<Boolean?>(null)
    private val fineLocationGranted = MutableStateFlow<Boolean?>(null)
    private val permissionsFlow = combine(
        coarseLocationGranted.filterNotNull(),
        fineLocationGranted.filterNotNull()
    ) { coarseGranted, fineGranted ->
        coarseGranted || fineGranted
    }

    /**
     * Waits until locationFilterEnabled and both grant flags are set, then is true only when the
     * filter is enabled and neither permission is granted.
     */
    private val readyFlow = combine(
        hasPermissionFlow().distinctUntilChanged(),
        coarseLocationGranted.filterNotNull().distinctUntilChanged(),
        fineLocationGranted.filterNotNull().distinctUntilChanged()
    ) { enabled, coarse, fine ->
        enabled && !coarse && !fine
    }

    /**
     * Shows zero while filters are not applied, whatever is selected.
     */
    private val filterCount = combine(getLocations(), filtersApplied) { filters, applied ->
        if (applied) filters.size else 0
    }

    private val visibleFilters = combine(
        filterCategories,
        getLocations().distinctUntilChangedBy { filters -> filters.map { it.tagId } },
        selectedFilters.filterNotNull()
    ) { categories, current, remote ->
        val selection = current.ifEmpty { remote }
        // Selections made on screen win; the stored selection is used only while the on-screen
        // list is empty.
        categories.filter { category ->
            selection.any { it.categoryId == category.id }
        }
    }

    /**
     * Whitespace-only edits to the query do not trigger a new query, and an anchor counts as
     * changed only when its coordinates change. flatMapLatest drops the previous paging flow for
     * each new query.
     */
    private val pagedLocations = combineAll(
        searchQuery.distinctUntilChangedBy { it.trim() }.debounce(200L),
        filtersApplied,
        visibleFilters.distinctUntilChangedBy { categories -> categories.map { it.id } },
        getTagsFlow(),
        getCurrentLocationFlow().filterNotNull(),
        getLocationFlow().filterNotNull().distinctUntilChangedBy { anchor ->
            anchor.value?.let { it.latitude to it.longitude }
        }
    ) { query, applied, filters, tags, location, anchor ->
        LocationsQuery(query, applied, filters, tags, location.value, anchor.value)
    }.flatMapLatest { query ->
        sdkHelper.getLocationsPagingFlow(query, storageHelper, scope)
    }

    private var locationUpdatesDisposable: Disposable by DisposableDelegate(disposables)

    override fun getMessageFlow(): MutableSharedFlow<String> = queryFlow

    override fun getLocations(): MutableStateFlow<List<SelectedFilter>> = filteredItems

    override fun getTagsFlow(): MutableStateFlow<List<Tag>> = locationsList

    override fun getLocationCount(): Flow<Int> = filterCount

    override fun getCurrentLocationFlow(): MutableStateFlow<Optional<Location>?> = userLocation

    override fun getLocationFlow(): MutableStateFlow<Optional<Location>?> = anchorLocation

    override fun getFilterCategories(): Flow<List<FilterCategory>> = filterCategoriesFlow

    override fun getFilterFlow(): MutableStateFlow<Optional<LocationListItem.LocationEntry>> = selectedItem

    override fun isLoadingFlow(): Flow<Boolean> = loadingState

    override fun isEmptyFlow(): Flow<Boolean> = readyFlow

    override fun isRefreshingFlow(): Flow<Boolean> = permissionsFlow

    override fun hasPermissionFlow(): Flow<Boolean> = filterEnabledFlow

    override fun getPagingFlow(): Flow<x0_2<LocationListItem>> = pagedLocations

    override fun setLoading(isLoading: Boolean, filtersApplied: Boolean) {
        // The first argument feeds the coarse flag and the second the fine flag; both must be set
        // before the permission-dependent flows emit.
        coarseLocationGranted.value = isLoading
        fineLocationGranted.value = filtersApplied
    }

    override fun updateTags(
        tags: List<Tag>?,
        filters: List<SelectedFilter>?,
        enabled: Boolean,
    ) {
        locationsList.value = tags ?: emptyList()
        locationFilterEnabled.value = enabled
        loadAvailableFilters(filters)
    }

    override fun setFilter(filter: LocationListItem.LocationEntry?) {
        // The stored entry always has isSelected cleared.
        selectedItem.value = filter?.copy(isSelected = false).toOptional()
    }

    override fun onFilterButtonClick() {
        Analytics.logFilterButtonClick(getTagsFlow().value?.joinToString { tag ->
            tag.name
        })

        scope.launch(Dispatchers.Default) {
            // Suspends until categories have loaded at least once, then returns unless at least
            // one category exists.
            if (isLoadingFlow().take(1).firstOrNull() != true) return@launch
            val categories = getFilterCategories().take(1).firstOrNull() ?: emptyList()
            // View calls run on the main thread.
            withContext(Dispatchers.Main.immediate) {
                withView { it.showFilters(categories) }
            }
        }
    }

    override fun onLocationsChanged(locations: List<SelectedFilter>, applied: Boolean) {
        filtersApplied.value = applied
        getLocations().value = locations
    }

    override fun onMapMoved(lat: Double, lon: Double) {
        val locationData = getCurrentLocationFlow().value?.value

        // Skips a map position equal to the current one, so the location flow and the paging query
        // are not re-triggered.
        if (locationData?.latitude == lat && locationData?.longitude == lon) return
        getCurrentLocationFlow().value = Location("map").apply {
            latitude = lat
            longitude = lon
        }.toOptional()
    }

    override fun onSearchQuery(query: String?) {
        searchQuery.value = query ?: ""
    }

    override fun setMapMode(force: Boolean) {
        // Fine location is requested once coarse is granted, the filter needs it or the caller forces it
        var permissionType = if (permissionsManager.isGranted(Permission.LOCATION_COARSE)) {
            Permission.LOCATION_FINE
        } else if (locationFilterEnabled.value == true || force) {
            Permission.LOCATION_FINE
        } else {
            Permission.LOCATION_COARSE
        }

        val disposable = permissionsManager.requestPermission(permissionType).subscribe({
            // Reads back the actual grants rather than assuming the requested permission was
            // given; coarse may be held without fine.
            coarseLocationGranted.value = permissionsManager.isGranted(Permission.LOCATION_COARSE)
            fineLocationGranted.value = permissionsManager.isGranted(Permission.LOCATION_FINE)
        }, {
            // On failure both flags are still set, so flows waiting on non-null grants can emit.
            coarseLocationGranted.value = false
            fineLocationGranted.value = false
        })

        addDisposable(disposable)
    }

    override fun clear() {
        super.clear()
        // Cancels only the children, so the scope can still launch work on a later start.
        scope.coroutineContext.cancelChildren()
    }

    override fun start() {
        scope.launch {
            // Analytics waits 400 ms of no typing and skips blank queries, independent of the 200
            // ms query debounce.
            searchQuery.debounce(400L)
                .filter { it.isNotBlank() }
                .collect { Analytics.logLocationSearch(it) }
        }

        scope.launch {
            // The isEmptyFlow value is ignored, but the combine waits for it. The 50 ms debounce
            // merges the coarse and fine flags, which setMapMode sets one after the other, into
            // one change.
            combine(
                hasPermissionFlow(),
                isEmptyFlow(),
                fineLocationGranted.filterNotNull(),
                coarseLocationGranted.filterNotNull()
            ) { enabled, _, fine, coarse ->
                (fine || coarse) to enabled
            }
                .debounce(50L)
                .distinctUntilChanged()
                .collect { (granted, enabled) ->
                    if (granted) subscribeToLocationUpdates(false, enabled)
                }
        }
    }

    private fun subscribeToLocationUpdates(init: Boolean, refresh: Boolean) {
        var isFirstRun by ValueDelegate(true)

        val disposable = CompositeDisposable()
        if (refresh) {
            // Anchor locations are refreshed only when the location filter is enabled.
            disposable += anchorLocationsManager.updateAnchorLocations().subscribeSilently()
        }

        disposable += currentSession.observeLocation().subscribe({ location ->
            // Keep a position the user moved the map to, unless nothing is set yet or an update is forced
            if (getCurrentLocationFlow().value?.value == null || isFirstRun || init) {
                getCurrentLocationFlow().value = location
            }
            // The anchor always follows the session location, even when the map position is kept.
            getLocationFlow().value = location
        }, Functions.h())

        locationUpdatesDisposable = disposable
    }

    private fun loadAvailableFilters(selectedFilters: List<SelectedFilter>?) {
        // A failed load becomes an empty list, which drops every selection and leaves the loading
        // flow false.
        val disposable = sdkHelper.getFilterCategories(loadingManager.loader(R.string.filters_loading))
            .onErrorReturn { ArrayList() }
            .G0(Schedulers.a())
            .subscribe({
                // Drop selections whose category or tag is no longer offered
                this@LocationsPresenter.selectedFilters.value = selectedFilters?.filter { filter ->
                    it.any { t ->
                        t.id == filter.categoryId && t.tags.any { tag -> tag.id == filter.tagId }
                    }
                } ?: emptyList()
                // selectedFilters is set before the categories, so the flows that wait on a
                // non-null selection are released together with the new category list.
                filterCategories.value = it
            }, { it.printStackTrace() })

        addDisposable(disposable)
    }
}
