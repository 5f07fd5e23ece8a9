/*
 * Holds the locations screen's state in coroutine flows and turns it into a paged, filtered list.
 * Setters such as updateTags, setLoading, onLocationsChanged, onMapMoved and onSearchQuery write
 * into state flows. Derived flows combine those values into counts, visible categories and
 * permission state. The init block combines search text, filters, tags and both locations into a
 * request that rebuilds a Pager on every change. Permission and location results arrive through
 * RxJava subscriptions that write back into the same state flows, start launches the search
 * logging and location subscription, and release cancels the scope that caches the pages.
 */
package app.locations

import analytics.AnalyticsManager
import android.location.Location
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.cachedIn
import androidx.paging.filter
import androidx.paging.map
import app.di.provider.MockLocationSource as CurrentSession
import app.disposable.DisposableDelegate
import app.disposable.Optional
import app.disposable.combineSixFlows
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.subscribeCompletableIgnoreResult
import app.disposable.toOptional
import app.hilt.SelectedLocationFilter
import app.inject.factory.ProgressDialogHelper as LoadingManager
import app.locations.list.LocationsListData
import app.locations.model.LocationGroup
import app.model.ActionType
import app.pepper.helper.PepperSdkHelper
import app.util2.LocationUtils
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.managers.AnchorLocationsManager
import com.elnono.tenants.tenantname.managers.LocationUpdatesManager
import com.elnono.tenants.tenantname.managers.PermissionsManager
import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionType as Permission
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.internal.functions.Functions
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.SupervisorJob
import kotlinx.coroutines.cancel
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
import pepper.locations.paging.LocationsDataSource

/**
 * The locations screen's presenter: the filters, search, location and permission state the screen
 * shows, and the paged locations built from them.
 */
class LocationsPresenter @Inject constructor(
    private val storageHelper: PepperStorageHelper,
    private val sdkHelper: PepperSdkHelper,
    private val permissionsManager: PermissionsManager,
    private val locationUpdatesManager: LocationUpdatesManager,
    private val currentSession: CurrentSession,
    private val loadingManager: LoadingManager,
    private val anchorLocationsManager: AnchorLocationsManager
): LocationsContract.Presenter() {


    /**
     * It has no initial value and no replay, so a collector only sees strings emitted after it
     * subscribes.
     */
    private val queryFlow = MutableSharedFlow<String>()
    /**
     * Null until the first loadAvailableFilters result arrives, and every flow that reads it
     * through filterNotNull stays silent until then, including the paged request.
     */
    private val selectedFilters = MutableStateFlow<List<SelectedLocationFilter>?>(null)
    private val filterCategories = MutableStateFlow<List<LocationGroup>>(emptyList())
    /**
     * sortedByDescending on a Boolean puts categories that have a selected filter first and keeps
     * the loaded order within each half; with categories A, B and C and a selection only in C, the
     * result is C, A, B.
     */
    private val filterCategoriesFlow = combine(filterCategories, selectedFilters.filterNotNull()) { categories, remote ->
        categories.sortedByDescending { category ->
            remote.any { it.tagGroupId == category.key }
        }
    }

    /**
     * The pending filter list, exposed as getLocations and written by onLocationsChanged; unlike
     * selectedFilters, it starts empty.
     */
    private val filteredItems = MutableStateFlow<List<SelectedLocationFilter>>(emptyList())
    /**
     * True once at least one category is loaded; refresh opens the filter screen only
     * then.
     */
    private val loadingState = getTagsFlow().map { it.isNotEmpty() }
    private val searchQuery = MutableStateFlow("")
    private val filtersApplied = MutableStateFlow(false)
    private val locationsList = MutableStateFlow<List<ActionType>>(emptyList())

    /**
     * Null means no value has arrived yet; the paged request filters nulls out, so no page loads
     * until both this and anchorLocation are set.
     */
    private val userLocation = MutableStateFlow<Optional<Location>?>(null)
    private val anchorLocation = MutableStateFlow<Optional<Location>?>(null)
    private val selectedItem = MutableStateFlow(Optional.empty<LocationsListData.SummarisedLocationData>())
    /**
     * Null until updateTags runs, so hasPermissionFlow and nearbyOnly emit nothing before that.
     */
    private val locationFilterEnabled = MutableStateFlow<Boolean?>(null)
    private val filterEnabledFlow = locationFilterEnabled.filterNotNull()
    /**
     * Both stay null until setLoading or a setMapMode result sets them, which holds back
     * permissionsFlow, readyFlow and the combine in start.
     */
    private val coarseLocationGranted = MutableStateFlow<Boolean?>(null)
    private val fineLocationGranted = MutableStateFlow<Boolean?>(null)
    /**
     * True when either permission is granted; it emits only once both have a value.
     */
    private val permissionsFlow = combine(
        coarseLocationGranted.filterNotNull(),
        fineLocationGranted.filterNotNull()
    ) { coarseGranted, fineGranted ->
        coarseGranted || fineGranted
    }

    /**
     * True only when the location filter is enabled and neither permission is granted: enabled
     * with coarse and fine both false gives true, while any grant gives false.
     */
    private val readyFlow = combine(
        hasPermissionFlow().distinctUntilChanged(),
        coarseLocationGranted.filterNotNull().distinctUntilChanged(),
        fineLocationGranted.filterNotNull().distinctUntilChanged()
    ) { enabled, coarse, fine ->
        enabled && !coarse && !fine
    }

    /**
     * Counts pending filters only while filtersApplied is true, so three pending filters with
     * applied false give 0.
     */
    private val filterCount = combine(getLocations(), filtersApplied) { filters, applied ->
        if (applied) filters.size else 0
    }

    /**
     * The pending list is compared by tag ids only, so a new list with the same ids in the same
     * order does not recompute the categories.
     */
    private val visibleFilters = combine(
        filterCategories,
        getLocations().distinctUntilChangedBy { filters -> filters.map { it.tagId } },
        selectedFilters.filterNotNull()
    ) { categories, current, remote ->
        val selection = current.ifEmpty { remote }
        // When nothing is pending, the loaded selection decides which categories show, and they
        // keep their loaded order.
        categories.filter { category ->
            selection.any { it.tagGroupId == category.key }
        }
    }

    private var locationUpdatesDisposable: Disposable? by DisposableDelegate(disposables)

    override fun getMessageFlow(): MutableSharedFlow<String> = queryFlow

    override fun getLocations(): MutableStateFlow<List<SelectedLocationFilter>> = filteredItems

    override fun getEventFlow(): MutableStateFlow<List<ActionType>> = locationsList

    override fun getLocationCount(): Flow<Int> = filterCount

    override fun getCurrentLocationFlow(): MutableStateFlow<Optional<Location>?> = userLocation

    override fun getLocationFlow(): MutableStateFlow<Optional<Location>?> = anchorLocation

    override fun getTagsFlow(): Flow<List<LocationGroup>> = filterCategoriesFlow

    override fun getFilterFlow(): MutableStateFlow<Optional<LocationsListData.SummarisedLocationData>> = selectedItem

    override fun isLoadingFlow(): Flow<Boolean> = loadingState

    /**
     * The interface flows are wired to differently named state here: isEmptyFlow is readyFlow,
     * isRefreshingFlow is permissionsFlow, and hasPermissionFlow is the location-filter flag.
     */
    override fun isEmptyFlow(): Flow<Boolean> = readyFlow

    override fun isRefreshingFlow(): Flow<Boolean> = permissionsFlow

    override fun hasPermissionFlow(): Flow<Boolean> = filterEnabledFlow

    override fun getPagingFlow(): Flow<PagingData<LocationsListData>> = locations

    /**
     * The first argument goes into the coarse grant and the second into the fine grant, which can
     * release the combine in start and so the location subscription.
     */
    override fun setLoading(isLoading: Boolean, filtersApplied: Boolean) {
        coarseLocationGranted.value = isLoading
        fineLocationGranted.value = filtersApplied
    }

    override fun updateTags(
        tags: List<ActionType>?,
        filters: List<SelectedLocationFilter>?,
        enabled: Boolean,
) {
        // A null tag list becomes empty, and the enabled flag is set before the filter load
        // starts.
        locationsList.value = tags ?: emptyList()
        locationFilterEnabled.value = enabled
        loadAvailableFilters(filters)
    }

    override fun setFilter(filter: LocationsListData.SummarisedLocationData?) {
        // The stored copy always has isSelected false, because the paged list marks the matching
        // row itself by location id.
        selectedItem.value = filter?.copy(isSelected = false).toOptional()
    }

    override fun refresh() {
        AnalyticsManager.logFilterButtonClick(getEventFlow().value?.joinToString { tag ->
            tag.name
        })

        scope.launch(Dispatchers.Default) {
            // take(1).firstOrNull suspends until the categories flow first emits, which needs a
            // filter load result, so an early tap waits instead of returning; the method returns
            // only when no category is loaded.
            if (isLoadingFlow().take(1).firstOrNull() != true) return@launch
            val categories = getTagsFlow().take(1).firstOrNull() ?: emptyList()
            withContext(Dispatchers.Main.immediate) {
                runWhenViewReady {
                    it.showLocations(categories, storageHelper.isLoggedIn, getLocations().value, filtersApplied.value)
                }
            }
        }
    }

    override fun onLocationsChanged(locations: List<SelectedLocationFilter>, applied: Boolean) {
        // The applied flag is written before the list, so the flag is already current when the new
        // list reaches filterCount and the paged request.
        filtersApplied.value = applied
        getLocations().value = locations
    }

    override fun onMapMoved(lat: Double, lon: Double) {
        val locationData = getCurrentLocationFlow().value?.valueOrNull()

        // An exact match with the stored coordinates returns without emitting; otherwise a new
        // Location replaces the value, even one that came from the location source.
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

        // On success both grants are read back from permissionsManager, whatever was requested;
        // any error marks both as denied.
        val disposable = permissionsManager.requestPermission(permissionType).subscribe({
            coarseLocationGranted.value = permissionsManager.isGranted(Permission.LOCATION_COARSE)
            fineLocationGranted.value = permissionsManager.isGranted(Permission.LOCATION_FINE)
        }, {
            coarseLocationGranted.value = false
            fineLocationGranted.value = false
        })

        addDisposable(disposable)
    }

    override fun start() {
        scope.launch {
            // A search is logged only after 400 ms without a change, and never for blank text.
            searchQuery.debounce(400L)
                .filter { it.isNotBlank() }
                .collect { AnalyticsManager.logLocationSearch(it) }
        }

        scope.launch {
            // Emits only after all four flows have a value; the isEmptyFlow value is ignored, but
            // its first emission is still required.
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
        // The flag is local to this subscription, so the first location after each subscribe
        // overwrites a position the map was moved to.
        var isFirstRun = true

        val disposable = CompositeDisposable()
        if (refresh) {
            // Only when refresh is true; the completable's result is ignored, and its subscription
            // is disposed together with the location one.
            disposable += anchorLocationsManager.trackRequest().subscribeCompletableIgnoreResult()
        }

        disposable += currentSession.observeLocation().subscribe({ location ->
            // Keep a position the user moved the map to, unless nothing is set yet or an update is forced
            if (getCurrentLocationFlow().value?.valueOrNull() == null || isFirstRun || init) {
                getCurrentLocationFlow().value = location
            }
            isFirstRun = false
            // The anchor takes every location, wherever the map was moved.
            getLocationFlow().value = location
        }, Functions.emptyConsumer())

        // Anchor tracking and the location stream are stored as one disposable.
        locationUpdatesDisposable = disposable
    }

    private fun loadAvailableFilters(selectedFilters: List<SelectedLocationFilter>?) {
        // Load errors become an empty category list, so the selection is pruned to empty and the
        // waiting flows still get a value. The results are handled on the computation scheduler.
        val disposable = sdkHelper.loadTags(loadingManager.createLoadingDialogFor(R.string.filters_loading))
            .onErrorReturn { ArrayList() }
            .observeOn(Schedulers.computation())
            .subscribe({
                // Drop selections whose category or tag is no longer offered
                this@LocationsPresenter.selectedFilters.value = selectedFilters?.filter { filter ->
                    it.any { t ->
                        t.key == filter.tagGroupId && t.tags.any { tag -> tag.id == filter.tagId }
                    }
                } ?: emptyList()
                // The selection is written before the categories, so the combined flows never pair
                // the new categories with a selection that was not checked against them. For
                // example, a selection of group g1 with tag t2 survives only if g1 is loaded and
                // lists t2.
                filterCategories.value = it
            }, { it.printStackTrace() })

        addDisposable(disposable)
    }

    /**
     * Each Pager loads 20 items per page.
     */
    private val pagingConfig = PagingConfig(pageSize = 20)
    /** The paged locations are built once, here; clear() ends the work start() launches, not their cache, which release() ends. */
    private val pagingScope = CoroutineScope(Dispatchers.Default + SupervisorJob())

    override fun release() = pagingScope.cancel()

    /** The selected row, marked in the list. */
    val selectedLocation: Flow<Optional<LocationsListData.SummarisedLocationData>> = selectedItem

    /** In nearby mode only locations within 80 of the user stay in the list. */
    val nearbyOnly: Flow<Boolean> = filterEnabledFlow

    /**
     * Assigned in init. Init reads pagingScope while it runs, so that property must be declared
     * above the block.
     */
    private val locations: Flow<PagingData<LocationsListData>>

    /**
     * Example for filteredGroups: the selection (g1, t1) plus the pending (g1, t2) and (g9, t3),
     * where g9 is not loaded, gives one group g1 that holds t1 and t2, and g9 is dropped.
     */
    init {
        // keeps only the groups that have selected filters, each with just its selected tags
        val filteredGroups = combine(
            filterCategories,
            selectedFilters.filterNotNull().distinctUntilChanged { old, new -> old.hasSameElementsList(new) },
            filteredItems,
        ) { groups, selected, pending ->
            (selected + pending)
                .groupBy { it.tagGroupId }
                .map { (groupId, filters) ->
                    groupId to filters.map { it.tagId }
                }
                .mapNotNull { (groupId, tagIds) ->
                    groups.firstOrNull { it.key == groupId }?.let { group ->
                        LocationGroup(
                            group.key,
                            group.name,
                            group.isEnabled,
                            group.count,
                            group.tags.filter { tag -> tagIds.contains(tag.id) },
                        )
                    }
                }
        }

        // The request only exists once all six inputs have emitted, so nothing loads before the
        // filters and both locations are set.
        val requestData = combineSixFlows(
            searchQuery.distinctUntilChanged { old, new -> old.trim() == new.trim() },
            filtersApplied,
            filteredGroups.distinctUntilChanged { old, new -> old == new },
            locationsList,
            // locations closer than 5 to each other count as unchanged
            userLocation.filterNotNull().distinctUntilChanged { old, new ->
                val oldLocation = old.valueOrNull() ?: return@distinctUntilChanged false
                // If either side is an empty Optional, the two values count as different and the
                // new one passes.
                val newLocation = new.valueOrNull() ?: return@distinctUntilChanged false
                // Each location is compared with the last one that passed, not the last one seen,
                // so drift adds up: with steps of 3 from 0, the value at 3 is dropped and the one
                // at 6 passes.
                LocationUtils.distanceBetween(oldLocation, newLocation) < 5.0
            },
            anchorLocation.filterNotNull(),
        ) { queryText, includeClosedLocations, groups, categoryList, user, anchor ->
            LocationsDataSource.RequestData(
                categoryList,
                queryText,
                groups,
                includeClosedLocations,
                user.valueOrNull(),
                anchor.valueOrNull(),
            )
        }

        // Every new request cancels the previous inner flow and builds a fresh Pager and data
        // source; the outer cachedIn shares the latest pages among collectors.
        locations = requestData.flatMapLatest { request ->
            Pager(pagingConfig) { LocationsDataSource(sdkHelper, storageHelper, request) }
                .flow
                // cached, so each change of selection or nearby mode can transform the same pages again
                .cachedIn(pagingScope)
                .flatMapLatest { pagingData ->
                    combine(selectedLocation, nearbyOnly) { selected, nearby ->
                        selected.valueOrNull() to nearby
                    }.map { (selected, nearby) ->
                        withContext(Dispatchers.Default) {
                            // in nearby mode only locations with a known distance of at most 80 stay
                            val filteredPagedDate = if (nearby) {
                                // Only summarised rows are tested, and all other row types stay. A
                                // summarised row with no distance is dropped; a distance of 80.0
                                // stays and 80.1 goes.
                                pagingData.filter { item ->
                                    item !is LocationsListData.SummarisedLocationData ||
                                        item.distance?.let { it <= 80.0 } ?: false
                                }
                            } else {
                                pagingData
                            }
                            if (selected != null) {
                                // The selected row is matched by location id and copied with
                                // isSelected true, and every other item passes unchanged.
                                filteredPagedDate.map { item ->
                                    if (item is LocationsListData.SummarisedLocationData && item.location.id == selected.location.id) {
                                        item.copy(isSelected = true)
                                    } else {
                                        item
                                    }
                                }
                            } else {
                                filteredPagedDate
                            }
                        }
                    }
                }
        }.cachedIn(pagingScope)
        }
    }
