package jukebox;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Context;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.secretdj.ui.activity.SecretDjActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowMediaPlayer;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.shadows.util.DataSource;

import start.AppDriver;

/**
 * J1 from the app's start: the signed-in user opens the jukebox from the home card, browses a jukebox's songs,
 * plays a preview, is asked to check in before requesting, checks in and requests; the home card then shows it.
 */
@RunWith(RobolectricTestRunner.class)
public class JukeboxJobTest {
  @Rule
  public final AppDriver driver = new AppDriver();

  @Test
  public void homeCardOpensTheJukeboxWhereASongIsRequested() throws Exception {
    // The device is in Covent Garden, its location allowed to the app; the preview plays 30 seconds.
    AppDriver.placeDeviceAt(51.5117, -0.1225);
    Application app = ApplicationProvider.getApplicationContext();
    ShadowMediaPlayer.addMediaInfo(DataSource.toDataSource(app, Uri.parse("http://127.0.0.1:18080/secretdj/preview/s-1002")),
        new ShadowMediaPlayer.MediaInfo(30_000, 0));
    driver.signIn("ann@example.com", "secret1");
    JsonObject user = driver.backend().users.values().iterator().next();
    assertEquals(MainActivity.class, driver.top().getClass());

    assertNull(driver.tap("secret_dj"));
    assertEquals(SecretDjActivity.class, driver.top().getClass());
    // The jukebox account made on first use is saved with the user.
    assertTrue(user.getAsJsonObject("extended").has("secretDJScreenname"));
    assertNull(driver.tap("Main Bar"));
    assertNull(driver.tap("Cobblestones"));
    assertNull(driver.tap("preview"));
    assertFalse(driver.texts(), driver.texts().contains("[preview]"));

    assertNull(driver.tap("request"));
    assertNull(driver.tap("checkin"));
    assertEquals("You are checked in", ShadowToast.getTextOfLatestToast());
    // Checked in, the user opens the jukebox again and requests the song.
    backToHome();
    assertNull(driver.tap("secret_dj"));
    assertNull(driver.tap("Main Bar"));
    assertNull(driver.tap("Cobblestones"));
    assertNull(driver.tap("request"));
    assertTrue(driver.texts(), driver.texts().contains("[message] Cobblestones is in the queue"));
    assertNull(driver.tap("ok"));

    backToHome();
    assertEquals(MainActivity.class, driver.top().getClass());
    assertNull(driver.tap("sign_in_button"));
    // Refreshed, the home card shows the song the venue played last.
    assertTrue(driver.texts(), driver.texts().contains("[title] Cobblestones"));
    // The app closes, and the home's jukebox host leaves with it.
    driver.top().finish();
    driver.settle();
  }

  /** Back, as the device's back key goes, until the jukebox has closed. */
  private void backToHome() {
    while (driver.top() instanceof SecretDjActivity) {
      driver.top().onBackPressed();
      driver.settle();
    }
  }
}
