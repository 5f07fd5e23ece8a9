/*
 * Contract between the locations screen and its presenter. The view only receives the rendered
 * groups and messages. The presenter publishes everything else as flows that the view collects,
 * such as current and map location, filter, loading, paging, permissions and counts. It takes
 * input through setters and event handlers such as search, map moves and filter changes, and start
 * and release bracket its work.
 */
package app.locations;

import androidx.paging.PagingData;

import kotlinx.coroutines.flow.Flow;
import kotlin.Unit;

import kotlinx.coroutines.channels.BufferOverflow;
import kotlinx.coroutines.flow.MutableSharedFlow;
import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.SharedFlowKt;
import kotlinx.coroutines.flow.StateFlowKt;
import kotlinx.coroutines.flow.StateFlow;

import android.location.Location;


import app.hilt.SelectedLocationFilter;

import app.model.ActionType;

import app.base.BasePresenter;
import app.base.BaseView;

import app.disposable.Optional;

import app.locations.model.LocationGroup;

import app.locations.list.LocationsListData;
import app.locations.list.LocationsListData.SummarisedLocationData;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import java.util.List;

public interface LocationsContract {

    /**
     * Implemented by the fragment, which LocationsModule binds as this view for each fragment
     * instance.
     */
    public interface LocationsView extends BaseView {
        /**
         * Both lists are non-null, and the view gets the location groups together with the
         * selected location filters in one call.
         */
        void showLocations(@NotNull List<? extends LocationGroup> tags, boolean refresh, @NotNull List<SelectedLocationFilter> siteLocations, boolean hasFilters);
        /**
         * Show message
         */
        void showMessage(@Nullable String message);
    }

    /**
     * An abstract class rather than an interface, so it can own the flow fields below, which every
     * implementation shares and the view reads without extra getters.
     */
    public static abstract class Presenter extends BasePresenter<LocationsView> {

        /**
         * Screen state the view follows: the map and the search box are shown unless the
         * presenter hides them, and the one-off events reach the view only while it collects.
         */
        @NotNull public final MutableStateFlow<Boolean> isMapVisible = StateFlowKt.MutableStateFlow(true);
        @NotNull public final MutableStateFlow<Boolean> isSearchEnabled = StateFlowKt.MutableStateFlow(true);
        /**
         * Replay 0 and no extra buffer with SUSPEND make these rendezvous flows: emit suspends
         * until every current collector has taken the value, and tryEmit returns false while any
         * collector is subscribed.
         */
        @NotNull public final MutableSharedFlow<Unit> refreshEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        @NotNull public final MutableSharedFlow<Unit> scrollToTopEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);
        @NotNull public final MutableSharedFlow<Unit> clearSearchEvents = SharedFlowKt.MutableSharedFlow(0, 0, BufferOverflow.SUSPEND);

        /**
         * @return flow with current location
         */
        @NotNull public abstract Flow<Optional<Location>> getCurrentLocationFlow();

        // -------------------------------------------------------------------------------------
        //  Get Data
        // -------------------------------------------------------------------------------------

        /**
         * @return filter that listens to selected locations filter
         */
        @NotNull public abstract Flow<Optional<SummarisedLocationData>> getFilterFlow();

        /**
         * @return messages for the ui
         */
        @NotNull public abstract MutableSharedFlow<String> getMessageFlow();

        /**
         * @return flow whether fragment is loading data
         */
        @NotNull public abstract Flow<Boolean> isLoadingFlow();

        @NotNull public abstract Flow<Boolean> isEmptyFlow();

        /**
         * @return flow whether the locations list should be refreshed
         */
        @NotNull public abstract Flow<Boolean> isRefreshingFlow();

        /**
         * Unlike the other getters this returns a StateFlow, so the current action list can be
         * read at once through getValue as well as collected.
         */
        @NotNull public abstract StateFlow<List<ActionType>> getEventFlow();

        @NotNull public abstract Flow<Boolean> hasPermissionFlow();

        /**
         * Each PagingData emitted is meant to be submitted to a paging adapter, and a new emission
         * replaces the previous generation of pages.
         */
        @NotNull public abstract Flow<PagingData<LocationsListData>> getPagingFlow();

        @NotNull public abstract Flow<List<LocationGroup>> getTagsFlow();

        @NotNull public abstract Flow<Optional<Location>> getLocationFlow();

        @NotNull public abstract Flow<Integer> getLocationCount();

        /**
         * Emits the selected location filters, the same type the view receives in showLocations
         * and passes back through onLocationsChanged.
         */
        @NotNull public abstract Flow<List<SelectedLocationFilter>> getLocations();

        // -------------------------------------------------------------------------------------
        //  Set Data
        // -------------------------------------------------------------------------------------

        public abstract void setLoading(boolean active, boolean refresh);

        public abstract void setFilter(@Nullable SummarisedLocationData filter);

        public abstract void updateTags(@Nullable List<? extends ActionType> selectedTags, @Nullable List<SelectedLocationFilter> selectedLocations, boolean selected);

        public abstract void refresh();

        public abstract void start();

        // -------------------------------------------------------------------------------------
        //  Events
        // -------------------------------------------------------------------------------------

        public abstract void setMapMode(boolean isMapMode);

        public abstract void onSearchQuery(@Nullable String query);

        /**
         * Takes the position as two raw doubles rather than as a Location object.
         */
        public abstract void onMapMoved(double latitude, double longitude);

        /**
         * The list is non-null, and the removed flag tells the implementation whether this change
         * is a removal.
         */
        public abstract void onLocationsChanged(@NotNull List<SelectedLocationFilter> locations, boolean removed);

        /** Ends the paged locations' work; called once, when the screen is destroyed. */
        public abstract void release();
    }


}
