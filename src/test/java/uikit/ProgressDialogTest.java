/*
 * Shows a PepperProgressDialog over a bare AppCompatActivity and checks three things: the headline
 * and message it displays, that a blank message is hidden, and that cancelling reaches the
 * listener given to its constructor. The dialog needs a UiDecorator, which is built here from
 * fixed UIProperties colours and the activity's resources.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import app.holder2.TemplatedUiSettings;
import app.inject.factory.ContextResources;

import com.dorvono.peppersdk.model.view.UIProperties;
import com.elnono.tenants.tenantname.R;

import java.util.concurrent.atomic.AtomicBoolean;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.annotation.Config;

import ui.UiDecorator;
import ui.dialog.PepperProgressDialog;

/** The progress dialog: headline and message shown, a blank message hidden, cancelling reported. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ProgressDialogTest {

    private AppCompatActivity activity() {
        ActivityController<AppCompatActivity> controller = Robolectric.buildActivity(AppCompatActivity.class);
        // The theme is set on the not-yet-created activity so that setup() creates it under
        // AppTheme and not under the default theme.
        controller.get().setTheme(R.style.AppTheme);
        return controller.setup().get();
    }

    private UiDecorator decorator(AppCompatActivity activity) {
        // The colour values are fixed inputs for the decorator; no assertion checks them.
        UIProperties properties = new UIProperties("#1B5E20", "#FFFFFF", "#000000", "#000000", "#212121", "#FFFFFF", "#1B5E20", true);
        return new UiDecorator(new TemplatedUiSettings(properties), new ContextResources(activity));
    }

    @Test
    public void showsHeadlineAndMessageAndReportsCancel() {
        AppCompatActivity activity = activity();
        AtomicBoolean cancelled = new AtomicBoolean();
        PepperProgressDialog dialog = new PepperProgressDialog(activity, decorator(activity), true, d -> cancelled.set(true));
        dialog.setHeadline("Placing your order");
        dialog.setMessage("Please wait");
        dialog.show();

        // The views are looked up only after show(), on the dialog itself.
        TextView headline = dialog.findViewById(R.id.tv_pl_dialog_headline);
        TextView message = dialog.findViewById(R.id.tv_pl_dialog_message);
        assertEquals("Placing your order", headline.getText().toString());
        assertEquals("Please wait", message.getText().toString());
        assertEquals(View.VISIBLE, message.getVisibility());

        // A message made only of a space counts as blank: the message view becomes GONE instead of
        // showing an empty line.
        dialog.setMessage(" ");
        assertEquals(View.GONE, message.getVisibility());

        dialog.cancel();
        // Dialog.cancel() delivers its cancel listener call through a message to the main looper.
        // Robolectric's paused looper runs that message only on idle(), so without this line the
        // flag would still be false.
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(cancelled.get());
    }
}
