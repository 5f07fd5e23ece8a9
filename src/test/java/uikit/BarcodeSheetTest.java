package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.graphics.drawable.BitmapDrawable;
import android.widget.ImageView;

import com.elnono.tenants.tenantname.R;
import com.google.android.gms.pay.PayClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** The home's barcode tile opens the member barcode sheet for a signed-in user, which adds its pass to Google Wallet; its button closes it. */
@RunWith(RobolectricTestRunner.class)
public class BarcodeSheetTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @After
    public void walletAsFound() {
        PayClient.availabilityStatus = 2;
        PayClient.savedPassJwt = null;
    }

    @Test
    public void theBarcodeTileShowsTheMembersCode() throws Exception {
        // The tenant offers Google Wallet, and the device's Pay API is available.
        driver.backend().settings.addProperty("googleWalletEnabled", true);
        PayClient.availabilityStatus = 0;
        driver.signIn("ann@example.com", "secret1");
        driver.tap("My barcode");
        assertTrue(driver.texts(), driver.texts().contains("[subtitle] Your member code"));

        Dialog sheet = ShadowDialog.getLatestDialog();
        ImageView code = sheet.findViewById(R.id.code_image);
        assertTrue("the member's code is drawn", ((BitmapDrawable) code.getDrawable()).getBitmap().getWidth() > 1);

        // "Add to wallet" hands the Pay API the backend's pass of the member's code.
        driver.tap("inc_add_to_wallet_button");
        String claims = new String(Base64.getUrlDecoder().decode(PayClient.savedPassJwt.split("\\.")[1]), StandardCharsets.UTF_8);
        JsonObject pass = JsonParser.parseString(claims).getAsJsonObject().getAsJsonObject("payload").getAsJsonArray("loyaltyObjects").get(0).getAsJsonObject();
        assertEquals(claims, driver.backend().users.keySet().iterator().next(), pass.getAsJsonObject("barcode").get("value").getAsString());

        driver.tap("Close");
        assertFalse(driver.texts(), driver.texts().contains("Your member code"));
    }
}
