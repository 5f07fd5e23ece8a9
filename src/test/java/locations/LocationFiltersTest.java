package locations;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.locations.list.LocationsListData.SummarisedLocationData;

import com.elnono.tenants.tenantname.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The locations list's tag filters: only the locations with the tag picked stay. */
@RunWith(RobolectricTestRunner.class)
public class LocationFiltersTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void aTagFilterKeepsOnlyTaggedLocations() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    SignedIn.signIn(driver, user -> { });
    driver.tap("Find a location");
    assertNull(driver.texts(), driver.tap("bottom_sheet_handle"));
    // the toolbar's filter button, shown while the list's sheet is expanded
    assertNull(driver.texts(), driver.tap("badge_button"));
    assertNull(driver.texts(), driver.tap("Vegan menu"));
    assertNull(driver.texts(), driver.tap("button_one"));
    // The list is filtered off the main thread (the presenter's flows run on Dispatchers.Default), and its rows
    // are read from the list's adapter: when the selection mark follows the filtered page while that page is still
    // being diffed, the paging library's adapter takes the new items but can leave the old rows on screen.
    String listed = "";
    for (int i = 0; i < 100 && (listed = listed(driver)).contains("Shoreditch"); i++) driver.settle();
    assertTrue(listed, listed.contains("Covent Garden") && !listed.contains("Shoreditch"));
  }

  private static String listed(AppDriver driver) {
    RecyclerView list = driver.top().findViewById(R.id.locations_list);
    PagingDataAdapter<?, ?> rows = (PagingDataAdapter<?, ?>) ((ConcatAdapter) list.getAdapter()).getAdapters().get(0);
    StringBuilder out = new StringBuilder();
    for (Object row : rows.snapshot().getItems()) {
      if (row instanceof SummarisedLocationData) out.append(((SummarisedLocationData) row).getLocation().getTitle()).append('\n');
    }
    return out.toString();
  }
}
