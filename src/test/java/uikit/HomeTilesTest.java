package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.view.View;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.GraphicsMode;

import com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity;
import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.ui.customViews.v4.CTAItemView;

import start.AppDriver;

/**
 * The home tiles from the app's start: a guest who skips onboarding sees the layout's tiles; a tile that needs
 * an account shows the sign-in-required custom dialog, whose button opens the login screen.
 */
@RunWith(RobolectricTestRunner.class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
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
        // a tile draws in the colour its binding gave it: the tenant's primary action colour (the seed's default)
        View tile = driver.top().findViewById(R.id.ctaLabel);
        while (!(tile instanceof CTAItemView)) tile = (View) tile.getParent();
        Bitmap drawn = Bitmap.createBitmap(tile.getWidth(), tile.getHeight(), Bitmap.Config.ARGB_8888);
        tile.draw(new Canvas(drawn));
        assertEquals(Color.parseColor("#283338"), drawn.getPixel(2, tile.getHeight() / 2));

        driver.tap("Check in");
        assertTrue(driver.texts(), driver.texts().contains("[title_text] Sign in required"));

        driver.tap("button_one");
        assertEquals(LoginActivity.class, driver.top().getClass());
    }
}
