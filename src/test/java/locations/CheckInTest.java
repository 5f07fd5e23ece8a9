/*
 * Runs the signed-in app's check-in flow on Robolectric against the driver's backend. One test
 * puts the device about 50 m from one seeded location and follows the picker, check-in and
 * check-out through the backend's user record. The other two check which location permission the
 * find-location dialog's buttons ask for.
 */
package locations;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.Manifest;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** L5: the home's check-in tile offers the locations nearby in the picker, checks in there, and checks out. */
@RunWith(RobolectricTestRunner.class)
public class CheckInTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void checksInAtTheNearbyLocationPickedAndOut() throws Exception {
    // about 50 m from Covent Garden, 3.5 km from Shoreditch
    SignedIn.at(SignedIn.COVENT_GARDEN[0] + 0.00045, SignedIn.COVENT_GARDEN[1]);
    // The returned object is the backend's own user record, so the check-in and check-out the app
    // sends show up in it.
    JsonObject user = SignedIn.signIn(driver, u -> { });
    driver.tap("Check in");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[status_text] Are you here?"));
    assertTrue(texts, texts.contains("[title_tv] Covent Garden") && !texts.contains("Shoreditch"));

    driver.tap("Covent Garden");
    // Checking in stores a checkin object on the user, holding the picked location's id.
    assertEquals("loc-1", user.getAsJsonObject("checkin").get("locationId").getAsString());
    assertTrue(driver.texts(), driver.texts().contains("[ctaLabel] Checked in at\nCovent Garden"));

    driver.tap("Checked in at\nCovent Garden");
    // Tapping the checked-in label checks out, and the backend drops the user's checkin field.
    assertFalse(user.toString(), user.has("checkin"));
  }

  @Test
  public void aDeniedFineLocationFallsBackToAskingForCoarse() throws Exception {
    // the device's location is not allowed to the app
    SignedIn.signIn(driver, u -> { });
    driver.tap("Check in");
    // the find-location dialog's Retry
    assertNull(driver.texts(), driver.tap("button_one"));
    // Denies the pending request; the request that follows must name coarse location alone.
    driver.answerPermissions(false);
    assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, driver.askedPermissions());
  }

  @Test
  public void tryingAgainWithoutLocationSelectionAsksForCoarseOnly() throws Exception {
    driver.backend().settings.add("checkins", JsonParser.parseString("{\"limitLocationRange\":true}"));
    SignedIn.signIn(driver, u -> { });
    driver.tap("Check in");
    // the find-location dialog's Try again
    assertNull(driver.texts(), driver.tap("button_two"));
    assertArrayEquals(new String[] {Manifest.permission.ACCESS_COARSE_LOCATION}, driver.askedPermissions());
  }
}
