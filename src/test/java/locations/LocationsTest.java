package locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.location.Location;
import android.location.LocationManager;
import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import app.di.provider.MockLocationSource;
import app.locations.LocationsContract;
import app.locations.LocationsFragment;

import java.io.ByteArrayOutputStream;
import java.io.PrintStream;
import java.lang.reflect.Field;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonParser;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** L1: the home's "Find a location" lists the locations nearest first, with their distances, and searches them. */
@RunWith(RobolectricTestRunner.class)
public class LocationsTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void listsLocationsNearestFirstAndSearches() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    PrintStream out = System.out;
    ByteArrayOutputStream printed = new ByteArrayOutputStream();
    System.setOut(new PrintStream(printed, true));
    try {
      driver.tap("Find a location");
    } finally {
      System.setOut(out);
    }
    // the paging library's events stay off the console (paging-common's JVM build prints each to standard output)
    assertTrue(printed.toString(), !printed.toString().contains("PagingSource"));
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[toolbar_title] Locations"));
    assertTrue(texts, texts.indexOf("[title_tv] Covent Garden\n[distance_tv] Nearby")
        < texts.indexOf("[title_tv] Shoreditch\n[distance_tv] 2.19 mi"));

    driver.type("search_et", "shore");
    texts = driver.texts();
    assertTrue(texts, texts.contains("[title_tv] Shoreditch") && !texts.contains("[title_tv] Covent Garden"));
  }

  /** Back from a location's details, the list still searches and its filter button still opens the filters. */
  @Test
  public void searchesAndFiltersAfterALocationsDetails() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    driver.tap("Find a location");
    driver.tap("Covent Garden");
    driver.back();
    driver.type("search_et", "shore");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[title_tv] Shoreditch") && !texts.contains("[title_tv] Covent Garden"));

    driver.tap("bottom_sheet_handle");
    driver.tap("badge_button");
    assertTrue(driver.texts(), driver.texts().contains("Vegan menu"));
  }

  @Test
  public void aFavouriteRowShowsItsMark() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> user.add("favouriteLocations", JsonParser.parseString("[\"loc-1\"]")));
    driver.tap("Find a location");
    // the first row is Covent Garden's, the nearest
    ImageView mark = driver.top().findViewById(R.id.fav_iv);
    assertEquals(View.VISIBLE, mark.getVisibility());
    assertNotNull(mark.getDrawable());
  }

  /** The list holds each of the seed's three locations once. */
  @Test
  public void listsEachLocationOnce() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    driver.tap("Find a location");
    RecyclerView list = driver.top().findViewById(R.id.locations_list);
    assertEquals(3, list.getAdapter().getItemCount());
  }

  /** After the map is moved to another area, the device's next position leaves the list at that area. */
  @Test
  public void keepsTheMapsAreaWhenTheDeviceMoves() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    driver.tap("Find a location");
    LocationsContract.Presenter presenter = locations(((FragmentActivity) driver.top()).getSupportFragmentManager()).getPresenter();
    // the map's "search this area" over Shoreditch
    presenter.onMapMoved(51.5265, -0.0776);
    driver.settle();
    // the device's next position, as the location updates hand it to the session
    Field session = presenter.getClass().getDeclaredField("currentSession");
    session.setAccessible(true);
    Location here = new Location(LocationManager.GPS_PROVIDER);
    here.setLatitude(51.5125);
    here.setLongitude(-0.1235);
    ((MockLocationSource) session.get(presenter)).setLocation(here);
    driver.settle();
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[title_tv] Shoreditch")
        && texts.indexOf("[title_tv] Shoreditch") < texts.indexOf("[title_tv] Covent Garden"));
  }

  /** Leaving the list ends its pages' work: the presenter's paging scope does not outlive the screen. */
  @Test
  public void leavingTheListEndsItsPaging() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    driver.tap("Find a location");
    LocationsContract.Presenter presenter = locations(((FragmentActivity) driver.top()).getSupportFragmentManager()).getPresenter();
    driver.type("search_et", "shore");
    driver.back();
    driver.settle();
    Field paging = presenter.getClass().getDeclaredField("pagingScope");
    paging.setAccessible(true);
    assertFalse(CoroutineScopeKt.isActive((CoroutineScope) paging.get(presenter)));
  }

  private static LocationsFragment locations(FragmentManager manager) {
    for (Fragment fragment : manager.getFragments()) {
      LocationsFragment found = fragment instanceof LocationsFragment
          ? (LocationsFragment) fragment : locations(fragment.getChildFragmentManager());
      if (found != null) return found;
    }
    return null;
  }
}
