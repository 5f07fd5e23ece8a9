package engagement;

import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The app's debug link opens the debug screen, where a favourite location becomes the device's position, and back. */
@RunWith(RobolectricTestRunner.class)
public class DebugScreenTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void theDebugScreenPlacesTheDevice() throws Exception {
    driver.signIn("dev@example.com", "secret1");
    // The debug screen lists the user's favourite locations (marked on a location's details, L2).
    com.google.gson.JsonArray favourites = new com.google.gson.JsonArray();
    favourites.add("loc-2");
    driver.backend().users.values().forEach(user -> user.add("favouriteLocations", favourites));
    Application app = ApplicationProvider.getApplicationContext();
    app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tenantname://debug")).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    driver.settle();
    assertTrue(driver.texts(), driver.texts().contains("The app uses the device's real location."));
    driver.tap("Shoreditch");
    assertTrue(driver.texts(), driver.texts().contains("The app places the device at Shoreditch."));
    driver.tap("Use the real location");
    assertTrue(driver.texts(), driver.texts().contains("The app uses the device's real location."));
  }
}
