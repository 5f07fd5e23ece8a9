package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The boot screen's branches, from the app's start: updates, a failed start and its retry, a signed-in user,
 * and the notices of a session that ended (refused, account deleted). */
@RunWith(RobolectricTestRunner.class)
public class BootTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    // The application sets the backend client up itself; other tests in this JVM may have done so.
    app.api.PepperClient.instance = null;
  }

  @Test
  public void aRequiredUpdateHoldsTheAppAndAnOptionalOneCanBeClosed() {
    driver.backend().versions.addProperty("must", "4.13.0.2000");
    driver.launch();
    assertEquals(BootActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("A new version of Tenant is needed. Please update to carry on."));

    driver.backend().versions.addProperty("must", "4.0.0");
    driver.backend().versions.addProperty("should", "4.13.0.2000");
    driver.launch();
    assertTrue(driver.texts(), driver.texts().contains("A new version of Tenant is ready."));
    driver.tap("Close");
    assertEquals(WelcomeActivity.class, driver.top().getClass());
  }

  @Test
  public void aFailedStartOffersRetry() throws Exception {
    driver.backend().stop();
    driver.launch();
    String texts = driver.texts();
    assertTrue(texts, texts.contains("No internet connection"));
    assertTrue(texts, texts.contains("[primary_button] Retry"));
    assertFalse(texts, texts.contains("Skip"));

    driver.backend().start(18080);
    driver.tap("OK");
    driver.tap("Retry");
    assertEquals(WelcomeActivity.class, driver.top().getClass());
  }

  @Test
  public void aSignedInUserGoesToMainAndBootTellsWhyTheSessionEnded() throws Exception {
    driver.signIn("ann@example.com", "secret-1");
    assertEquals(MainActivity.class, driver.top().getClass());

    // The backend drops the session: the next call the app makes is refused, and it starts again signed out,
    // telling the user why.
    driver.backend().sessions.clear();
    driver.tap("Refresh");
    assertEquals(BootActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("Your session has expired, please log in again"));
    driver.tap("OK");
    assertEquals(WelcomeActivity.class, driver.top().getClass());
  }
}
