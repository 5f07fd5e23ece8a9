package uikit;

import static org.junit.Assert.assertTrue;

import android.widget.CompoundButton;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppDriver;

/** The account menu's preferences: the marketing opt-in row saves the user's consent with the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PreferencesTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void theMarketingRowSavesTheOptIn() throws Exception {
        driver.signIn("ann@example.com", "secret1");
        driver.tap("avatar");
        driver.tap("Preferences");
        assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Preferences"));

        driver.tap("switch_row");
        JsonObject user = driver.backend().users.values().iterator().next();
        assertTrue(user.toString(), user.get("hasAgreedToReceiveMarketing").getAsBoolean());
        assertTrue(driver.texts(), driver.texts().contains("Stay in touch"));
        assertTrue(((CompoundButton) driver.top().findViewById(R.id.toggle_switch)).isChecked());
    }
}
