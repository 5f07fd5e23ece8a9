package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import start.AppDriver;

/**
 * The home tiles from the app's start: a guest who skips onboarding sees the layout's tiles; a tile that needs
 * an account shows the sign-in-required custom dialog, whose button opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
public class HomeTilesTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void aGuestsTileAsksToSignIn() {
        driver.launch();
        driver.tap("third_button");
        assertEquals(MainActivity.class, driver.top().getClass());
        assertTrue(driver.texts(), driver.texts().contains("[ctaLabel] Check in"));

        driver.tap("Check in");
        assertTrue(driver.texts(), driver.texts().contains("[title_text] Sign in required"));

        driver.tap("button_one");
        assertEquals(LoginActivity.class, driver.top().getClass());
    }
}
