/*
 * Signs a user in, adds a top-up to their history in the test backend, then walks from the avatar
 * to History, opens the first row and presses the details button. The check reads the e-mail
 * intent that the button starts. The backend's JSON is edited in place between sign-in and
 * navigation, so the screens show the added location and tenant.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import ui.actiondetails.ActionDetailsFragment;

/** A past purchase (a top-up of the balance) in the account's history opens its details, whose button e-mails the receipt. */
@RunWith(RobolectricTestRunner.class)
public class ActionDetailsTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        // The static client field outlives a test class in one JVM, so it is cleared once before
        // any test here runs.
        app.api.PepperClient.instance = null;
    }

    @Test
    public void aTopUpIsEmailed() throws Exception {
        driver.signIn("ann@example.com", "secret1");
        // This test signs in only once, so the backend's user map is expected to hold that user
        // first.
        JsonObject user = driver.backend().users.values().iterator().next();
        driver.backend().action(user, "TOPUP", JsonParser.parseString(
                "{\"shortCode\":\"R-42\",\"value\":{\"amount\":12.5,\"currency\":\"GBP\"}}").getAsJsonObject());
        // The new action is the last in the backend's list. Gson's getAsJsonObject returns the
        // live context, so the fields added below change the stored action itself.
        JsonObject context = driver.backend().actions.get(driver.backend().actions.size() - 1).getAsJsonObject("context");
        context.add("location", JsonParser.parseString("{\"id\":\"1\",\"title\":\"Soho\"}"));
        context.add("tenant", JsonParser.parseString("{\"id\":\"t\",\"title\":\"Tenant\"}"));

        driver.tap("avatar");
        driver.tap("History");
        RecyclerView list = driver.top().findViewById(R.id.actions_list_rv);
        assertTrue(driver.texts(), list.getChildCount() > 0);
        list.getChildAt(0).performClick();
        // Lets the navigation from the row click finish before the fragment manager is searched.
        driver.settle();

        Fragment details = null;
        // Keeps the last ActionDetailsFragment found, or null if none is attached, which the
        // assertion below reports.
        for (Fragment f : ((FragmentActivity) driver.top()).getSupportFragmentManager().getFragments()) {
            if (f instanceof ActionDetailsFragment) details = f;
        }
        assertTrue(driver.texts(), details != null);
        details.requireView().findViewById(R.id.actionButton).performClick();
        // The button starts a chooser, and the actual ACTION_SEND intent travels inside it as
        // EXTRA_INTENT.
        Intent chooser = shadowOf(ApplicationProvider.<android.app.Application>getApplicationContext()).getNextStartedActivity();
        Intent mail = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, mail.getAction());
        assertEquals("Tenant receipt", mail.getStringExtra(Intent.EXTRA_SUBJECT));
        assertTrue(mail.getStringExtra(Intent.EXTRA_TEXT), mail.getStringExtra(Intent.EXTRA_TEXT).contains("Receipt #R-42"));
    }
}
