package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import stubs.backend.Backend;

/** The app starts from its manifest and the boot screen hands a signed-out user on to the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  private static Backend backend;

  @BeforeClass
  public static void startBackend() throws Exception {
    // The application sets the backend client up itself; other tests in this JVM may have done so.
    app.api.PepperClient.instance = null;
    backend = new Backend().start(18080);
  }

  @AfterClass
  public static void stopBackend() {
    backend.stop();
  }

  @Test
  public void bootHandsOnToWelcome() {
    assertTrue(ApplicationProvider.getApplicationContext() instanceof TenantApplication);
    AppDriver driver = new AppDriver();
    driver.launch();
    assertEquals(WelcomeActivity.class, driver.top().getClass());
    // the welcome screen shows its onboarding card
    assertTrue(driver.texts(), driver.texts().contains("[sign_in] Sign in"));
  }
}
