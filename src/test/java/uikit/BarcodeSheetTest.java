package uikit;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.R;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** The home's barcode tile opens the member barcode sheet for a signed-in user; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeSheetTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void theBarcodeTileShowsTheMembersCode() throws Exception {
        driver.signIn("ann@example.com", "secret1");
        driver.tap("My barcode");
        assertTrue(driver.texts(), driver.texts().contains("[subtitle] Your member code"));

        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView code = sheet.findViewById(R.id.code_image);
        assertTrue("the member's code is drawn", ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 1);

        driver.tap("Close");
        assertFalse(driver.texts(), driver.texts().contains("Your member code"));
    }
}
