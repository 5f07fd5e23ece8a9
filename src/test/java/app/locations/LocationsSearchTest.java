/*
 * The first page of the locations list is loaded through the paging source against a local
 * backend, and its rows are checked for order, distance, the nearest flag and favourite marks.
 * setUp starts the backend on a free port and points the shared static client at it. It then
 * builds the storage and the SDK helper that every paging source in the test uses, so the client
 * must be set up before the helper takes PepperClient.getInstance(). tearDown stops the backend
 * and clears the static client and the Rx hook, so no state leaks into the next test.
 */
package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;
import android.location.Location;
import androidx.paging.PagingSource;
import androidx.test.core.app.ApplicationProvider;
import app.api.PepperClient;
import app.inject.factory.ContextResources;
import app.locations.list.LocationsListData;
import app.locations.list.LocationsListData.SummarisedLocationData;
import app.locations.model.LocationGroup;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import com.dorvono.peppersdk.model.locations.LocationsTag;
import com.dorvono.peppersdk.model.users.User;
import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import pepper.locations.paging.LocationsDataSource;
import stubs.backend.Backend;

/** The locations list's pages: search, tag filters, favourites and distance, against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocationsSearchTest {
    private Backend backend;
    private PepperStorageHelper storage;
    private PepperSdkHelper sdk;

    @Before
    public void setUp() throws Exception {
        // Work scheduled on the Android main thread now runs on the calling thread, so each paged
        // load finishes inside blockingGet(). tearDown undoes this.
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        // Port 0 lets the system pick a free port, which is read back through port().
        backend = new Backend().start(0);
        String url = "http://127.0.0.1:" + backend.port() + "/";
        // The client is a static singleton. If it already exists, only its base URL is changed;
        // otherwise it is created with a 1 MiB (1024 × 1024 bytes) response cache under target.
        if (PepperClient.instance != null) {
            PepperClient.setBaseUrl(url);
        } else {
            PepperClient.initialise(url, new File("target/search-cache"), 1024 * 1024);
        }
        Context context = ApplicationProvider.getApplicationContext();
        storage = new PepperStorageHelper(context.getSharedPreferences("test", Context.MODE_PRIVATE), new Gson());
        EventBus bus = EventBus.getDefault();
        sdk = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, new ContextResources(context)));
    }

    @After
    public void tearDown() {
        backend.stop();
        // the next test's application sets the client up itself
        PepperClient.instance = null;
        RxAndroidPlugins.reset();
    }

    /**
     * A fresh paging source is built for each call and asked for a refresh load with a null key, a
     * page size of 20 and no placeholders. If the load returns an error result instead of a page,
     * the cast throws and the test fails.
     */
    private List<LocationsListData> firstPage(LocationsDataSource.RequestData request) {
        PagingSource.LoadResult<String, LocationsListData> result = new LocationsDataSource(sdk, storage, request)
                .loadSingle(new PagingSource.LoadParams.Refresh<>(null, 20, false)).blockingGet();
        return ((PagingSource.LoadResult.Page<String, LocationsListData>) result).getData();
    }

    /**
     * Only latitude and longitude are set; "test" is just the provider name the constructor
     * requires.
     */
    private static Location at(double latitude, double longitude) {
        Location location = new Location("test");
        location.setLatitude(latitude);
        location.setLongitude(longitude);
        return location;
    }

    @Test
    public void tagFilterKeepsTaggedLocationsNearestFirstWithFavouritesMarked() throws InterruptedException {
        storage.setLoggedIn(true);
        storage.setUser(new Gson().fromJson("{\"_id\":\"u1\",\"favouriteLocations\":[\"loc-3\"]}", User.class));
        // The storage writes the user in the background.
        for (int i = 0; i < 100 && storage.getUser() == null; i++) {
            // Polls up to 100 times at 20 ms, about two seconds in all. Idling the main looper
            // lets posted work run while the user is being stored.
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
        // The filter is one group holding a single "vegan" tag.
        LocationGroup vegan = new LocationGroup("features", "Features", false, 0, List.of(new LocationsTag("vegan", "Vegan menu", 0)));
        Location coventGarden = at(51.5117, -0.1225);

        List<LocationsListData> rows = firstPage(new LocationsDataSource.RequestData(
                null, null, List.of(vegan), false, coventGarden, coventGarden));

        // Only two locations carry the tag. They come nearest first, and only the first is flagged
        // nearest.
        assertEquals(2, rows.size());
        SummarisedLocationData first = (SummarisedLocationData) rows.get(0);
        SummarisedLocationData second = (SummarisedLocationData) rows.get(1);
        assertEquals("loc-1", first.getLocation().getId());
        assertTrue(first.getNearest());
        assertTrue(first.getDistance() < 1.0);
        // Favourite marks come from the stored user's favouriteLocations, which lists only loc-3.
        assertFalse(first.isFavourite());
        assertEquals("loc-3", second.getLocation().getId());
        assertFalse(second.getNearest());
        assertTrue(second.getDistance() > 70_000);
        assertTrue(second.isFavourite());
    }

    @Test
    public void searchTextWithoutPositionGivesNoDistanceAndNoNearest() {
        List<LocationsListData> rows = firstPage(new LocationsDataSource.RequestData(
                null, "shore", List.of(), false, null, null));

        // The text "shore" matches only loc-2. With both positions null, the row has a null
        // distance and is not flagged nearest.
        assertEquals(1, rows.size());
        SummarisedLocationData only = (SummarisedLocationData) rows.get(0);
        assertEquals("loc-2", only.getLocation().getId());
        assertNull(only.getDistance());
        assertFalse(only.getNearest());
    }
}
