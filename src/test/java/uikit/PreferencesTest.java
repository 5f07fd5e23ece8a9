/*
 * Signs in through the app, opens Preferences from the avatar menu and changes two settings. It
 * then checks both the screen and the user record in the driver's backend. The touch helper sends
 * a down and up pair at the centre of a view to the root of that view's window. The tap therefore
 * lands on whatever sits at that point on screen, and the view's own click listener is not called
 * directly. The h800dp qualifier gives the test an 800dp-tall screen.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.NumberPicker;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonObject;

import java.util.List;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** The account menu's preferences: the marketing opt-in row and the default tip (its amount dialog), each row labelled and tapped by a finger, save with the backend. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h800dp")
public class PreferencesTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    /** A finger on the view with this id, which shows this text: the touch goes to what is under it on the screen. */
    private void touch(int id, String text) {
        TextView view = driver.top().findViewById(id);
        // If the label does not match, the failure message is the whole screen's texts, which
        // shows what is there instead.
        assertEquals(driver.texts(), text, view.getText().toString());
        int[] at = new int[2];
        // getLocationInWindow gives the top-left corner in window coordinates, the frame the
        // root's dispatchTouchEvent reads. For example, a view at (16, 200) sized 300 by 48 is
        // touched at (166, 224).
        view.getLocationInWindow(at);
        float x = at[0] + view.getWidth() / 2f, y = at[1] + view.getHeight() / 2f;
        View window = view.getRootView();
        long now = SystemClock.uptimeMillis();
        // The down and up events share the same down time and are 50 ms apart, well under the
        // long-press timeout, so they count as a tap.
        window.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        window.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));
        driver.settle();
    }

    @Test
    public void theMarketingRowSavesTheOptIn() throws Exception {
        driver.signIn("ann@example.com", "secret1");
        driver.tap("avatar");
        driver.tap("Preferences");
        assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Preferences"));

        touch(R.id.hint_text, "Send me offers and news");
        // Takes the first record in the backend's users map, which is read here as the signed-in
        // test user's.
        JsonObject user = driver.backend().users.values().iterator().next();
        assertTrue(user.toString(), user.get("hasAgreedToReceiveMarketing").getAsBoolean());
        assertTrue(driver.texts(), driver.texts().contains("Offers and news are on"));
        assertTrue(driver.texts(), driver.texts().contains("[button_one] OK"));
        assertTrue(driver.texts(), driver.texts().contains("[button_two] Notification settings"));
        assertTrue(((CompoundButton) driver.top().findViewById(R.id.toggle_switch)).isChecked());
    }

    @Test
    public void theTipAmountDialogSavesTheDefaultTip() throws Exception {
        driver.signIn("ann@example.com", "secret1");
        driver.tap("avatar");
        driver.tap("Preferences");
        assertTrue(driver.texts(), driver.texts().contains("[description_text] Default tip\n[value_text] 10%"));
        // The row shows 10%, so the picker opens on index 1 of "0%", "10%", "15%", and setValue(2)
        // selects 15%.
        touch(R.id.description_text, "Default tip");
        // The picker lives in the dialog's window, not in the top activity, so it is looked up on
        // the newest dialog.
        NumberPicker picker = ShadowDialog.getLatestDialog().findViewById(R.id.picker);
        assertEquals(1, picker.getValue());
        assertEquals(List.of("0%", "10%", "15%"), List.of(picker.getDisplayedValues()));
        picker.setValue(2);
        driver.tap("button");
        assertTrue(driver.texts(), driver.texts().contains("Set your default tip to 15%?"));
        driver.tap("button_one");
        assertTrue(driver.texts(), driver.texts().contains("[value_text] 15%"));
        JsonObject user = driver.backend().users.values().iterator().next();
        // Compares the exact JSON string, so both the key order and the double form 15.0 of the
        // saved amount are fixed.
        assertEquals(user.toString(), "{\"scheme\":\"PERCENTAGE\",\"amount\":15.0}", user.get("defaultTip").toString());
    }
}
