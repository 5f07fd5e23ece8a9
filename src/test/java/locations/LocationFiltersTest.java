package locations;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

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
    // The list is filtered off the main thread (the presenter's flows run on Dispatchers.Default): on a busy
    // machine it may take many settles. Brighton Pier, the other vegan location, moves up into Shoreditch's row.
    driver.await("Brighton Pier");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[title_tv] Covent Garden") && !texts.contains("Shoreditch"));
  }
}
