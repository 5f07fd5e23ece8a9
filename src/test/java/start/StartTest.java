package start;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.TenantApplication;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The app starts from its manifest and the boot screen hands a signed-out user on to the welcome screen. */
@RunWith(RobolectricTestRunner.class)
public class StartTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    // The application sets the backend client up itself; other tests in this JVM may have done so.
    app.api.PepperClient.instance = null;
  }

  @Test
  public void bootHandsOnToWelcome() {
    assertTrue(ApplicationProvider.getApplicationContext() instanceof TenantApplication);
    driver.launch();
    assertEquals(WelcomeActivity.class, driver.top().getClass());
    // the welcome screen shows its onboarding card
    assertTrue(driver.texts(), driver.texts().contains("[sign_in] Sign in"));
  }
}
