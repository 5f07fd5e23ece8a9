package app.locations

import android.location.Location
import androidx.paging.Pager
import androidx.paging.PagingConfig
import androidx.paging.PagingData
import androidx.paging.filter
import androidx.paging.map
import app.disposable.Optional
import app.disposable.combineSixFlows
import app.disposable.hasSameElements as hasSameElementsList
import app.hilt.SelectedLocationFilter
import app.locations.category.LocationCategory
import app.locations.list.LocationListItem
import app.locations.model.LocationGroup
import app.locations.paging.LocationsPagingSource
import app.util2.LocationUtils
import pepper.locations.paging.LocationsDataSource
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.flatMapLatest
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.withContext

class LocationsPresenter(
    private val locationsDataSource: LocationsDataSource,
    private val sdkHelper: SdkHelper,
    private val pagingConfig: PagingConfig,
    locationGroups: Flow<List<LocationGroup>>,
    selectedFilters: Flow<List<SelectedLocationFilter>>,
    pendingFilters: Flow<List<SelectedLocationFilter>>,
    query: Flow<String>,
    includeClosed: Flow<Boolean>,
    categories: Flow<List<LocationCategory>?>,
    userLocation: Flow<Optional<Location>>,
    anchorLocation: Flow<Optional<Location>>,
    val selectedLocation: Flow<Optional<LocationListItem.LocationItem>>,
    val nearbyOnly: Flow<Boolean>,
) {

    val locations: Flow<PagingData<LocationListItem>>

    /**
     * Pending filters count as selected here. Filters whose group id is absent from locationGroups
     * are dropped.
     */
    init {
        // keeps only the groups that have selected filters, each with just its selected tags
        val filteredGroups = combine(
            locationGroups,
            selectedFilters.distinctUntilChanged { old, new -> hasSameElementsList(old, new) },
            pendingFilters,
        ) { groups, selected, pending ->
            (selected + pending)
                .groupBy { it.groupId }
                .map { (groupId, filters) ->
                    groupId to filters.map { it.tagId }
                }
                .mapNotNull { (groupId, tagIds) ->
                    groups.firstOrNull { it.id == groupId }?.let { group ->
                        LocationGroup(
                            group.id,
                            group.name,
                            group.isEnabled,
                            group.sortOrder,
                            group.tags.filter { tag -> tagIds.contains(tag.id) },
                        )
                    }
                }
        }

        // Queries that differ only by surrounding spaces do not trigger a reload, and the text
        // kept is the first one seen.
        val requestData = combineSixFlows(
            query.distinctUntilChanged { old, new -> old.trim() == new.trim() },
            includeClosed,
            filteredGroups.distinctUntilChanged { old, new -> old == new },
            categories,
            // locations closer than 5 to each other count as unchanged
            userLocation.distinctUntilChanged { old, new ->
                val oldLocation = old.getOrNull() ?: return@distinctUntilChanged false
                // A missing location on either side counts as a change, so every empty value
                // passes through and rebuilds the pager.
                val newLocation = new.getOrNull() ?: return@distinctUntilChanged false
                // The comparison is against the last emitted location, not the previous one, so
                // small moves add up until one lands at least 5.0 from the value already in use.
                LocationUtils.distanceBetween(oldLocation, newLocation) < 5.0
            },
            anchorLocation,
        ) { queryText, includeClosedLocations, groups, categoryList, user, anchor ->
            LocationsPagingSource.RequestData(
                categoryList,
                queryText,
                groups,
                includeClosedLocations,
                user.getOrNull(),
                anchor.getOrNull(),
            )
        }

        // Each new request cancels the previous pager and starts a fresh paging source. Changes to
        // the selection or nearby mode only re-transform the latest page data, without loading
        // again.
        locations = requestData.flatMapLatest { request ->
            Pager(pagingConfig) { LocationsPagingSource(locationsDataSource, sdkHelper, request) }
                .flow
                .flatMapLatest { pagingData ->
                    combine(selectedLocation, nearbyOnly) { selected, nearby ->
                        selected.getOrNull() to nearby
                    }.map { (selected, nearby) ->
                        withContext(Dispatchers.Default) {
                            // in nearby mode only locations with a known distance of at most 80 stay
                            val filteredPagedDate = if (nearby) {
                                // Non-location rows such as headers are always kept. Locations
                                // with no distance are dropped, so a distance of 80.0 stays and
                                // 80.1 goes.
                                pagingData.filter { item ->
                                    item !is LocationListItem.LocationItem ||
                                        item.distance?.let { it <= 80.0 } ?: false
                                }
                            } else {
                                pagingData
                            }
                            if (selected != null) {
                                filteredPagedDate.map { item ->
                                    if (item is LocationListItem.LocationItem && item.location.id == selected.location.id) {
                                        // Only the row whose location id matches is marked. All
                                        // other rows pass through unchanged.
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
        }
    }
}
