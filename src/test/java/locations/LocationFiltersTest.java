package locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.paging.PagingDataAdapter;
import androidx.recyclerview.widget.ConcatAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.holder2.TemplatedUiSettings;
import app.inject.factory.ContextResources;
import app.locations.list.LocationsListData.SummarisedLocationData;

import com.dorvono.peppersdk.model.view.UIProperties;

import com.elnono.tenants.tenantname.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;

import filters.FilterAdapter;
import filters.FilterItem;
import java.util.List;
import start.AppDriver;
import ui.UiDecorator;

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

  /** A menu filter that is enabled is drawn in full and its row takes taps. */
  @Test
  public void anEnabledMenuFilterIsShownEnabled() {
    ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
    controller.get().setTheme(R.style.AppTheme);
    AppCompatActivity activity = controller.setup().get();
    FilterAdapter adapter = new FilterAdapter(new UiDecorator(new TemplatedUiSettings(new UIProperties()), new ContextResources(activity)));
    adapter.submitList(List.of(new FilterItem("vegan", "Vegan menu", null, false, true)));
    FilterAdapter.FilterViewHolder row = adapter.onCreateViewHolder(new FrameLayout(activity), 0);
    adapter.onBindViewHolder(row, 0);
    assertTrue(row.itemView.isEnabled());
    assertEquals(1f, row.getFilterCheckBox().getAlpha(), 0f);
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
