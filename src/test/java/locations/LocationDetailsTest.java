/*
 * Places the device at Covent Garden, opens that location from the home's list and checks the
 * details screen's title, address and phone. It then taps the favourite toggle and expects the
 * backend's user record to list the location's id.
 */
package locations;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** L2: a location picked in the list shows its details, and the user makes it a favourite. */
@RunWith(RobolectricTestRunner.class)
public class LocationDetailsTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void detailsShowTheLocationAndMarkItFavourite() throws Exception {
    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    JsonObject user = SignedIn.signIn(driver, u -> { });
    driver.tap("Find a location");
    driver.tap("Covent Garden");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[toolbar_title] Covent Garden"));
    assertTrue(texts, texts.contains("[address] 14 Market Row, London WC2E 8RF"));
    assertTrue(texts, texts.contains("[telephone] +44 20 7946 0001"));

    driver.tap("favourites_toggle");
    // The user object is the backend's own record, so the toggle's change shows up in its
    // favouriteLocations array.
    assertTrue(user.toString(), user.getAsJsonArray("favouriteLocations").toString().contains("loc-1"));
  }
}
