/*
 * Takes a registered user from sign-in to an order-ahead menu at a store. There it opens a product
 * that has no modifiers and checks the quick-add sheet: its title, count and price line, the plus
 * step, and then the basket row and basket card that result. The device position and the user's
 * hasAgreedToShareData flag are set before the app is launched. The shown helper searches only
 * visible views, because the basket card's id occurs in more than one place.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;
import com.robinhood.ticker.TickerView;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import start.AppDriver;

/** U7: in the menu of an order ahead, a plain product opens the quick-add sheet; its quantity goes into the basket. */
@RunWith(RobolectricTestRunner.class)
@Config(qualifiers = "h1600dp")
public class QuickAddSheetTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void aPlainProductIsAddedWithItsQuantity() throws Exception {
        // Latitude and then longitude, set before the app starts.
        AppDriver.placeDeviceAt(51.5117, -0.1225);
        driver.register("ann@example.com", "secret1");
        // The flag is written straight into the backend's user record, not through the app's
        // screens.
        driver.backend().users.values().iterator().next().addProperty("hasAgreedToShareData", true);
        driver.launch();
        driver.tap("sign_in");
        driver.type("credential_et", "ann@example.com");
        driver.type("password_et", "secret1");
        driver.tap("second_button");
        driver.tap("Find a location");
        driver.tap("Covent Garden");
        driver.tap("Order ahead");
        driver.tap("Confirm");
        // The first category group is opened by clicking its content container view directly, not
        // by tapping a text.
        RecyclerView groups = driver.top().findViewById(R.id.categoryGroupsRv);
        groups.getChildAt(0).findViewById(R.id.contentContainer).performClick();
        driver.settle();

        // Shepherds Pie has no modifiers: its tap opens the sheet rather than the product's page.
        driver.tap("Shepherds Pie");
        // The price line is count times unit price: 1 × £12.00 = £12.00, and after one plus tap 2
        // × £12.00 = £24.00.
        assertTrue(driver.texts(), driver.texts().contains("[title] Add Shepherds Pie\n[count_text] 1\n[primary_button] Add 1 · £12.00"));
        driver.tap("plus_button");
        assertTrue(driver.texts(), driver.texts().contains("[count_text] 2\n[primary_button] Add 2 · £24.00"));
        driver.tap("primary_button");
        String texts = driver.texts();
        // There is no primary_button left, so the sheet has closed. The basket row shows the unit
        // price £12.00 with quantity 2.
        assertTrue(texts, !texts.contains("[primary_button]") && texts.contains("[productNameTv] Shepherds Pie\n[productPriceTv] £12.00\n[quantityTv] 2"));
        // The menu's basket card (under the menu's own screen; the group list below has one too) counts them.
        View panel = shown(driver.top().getWindow().getDecorView(), R.id.panelInclude);
        // The card's tickers show the count 2 and the total £24.00, the same 2 × £12.00.
        assertEquals("2", ((TickerView) panel.findViewById(R.id.card_count_ticker)).getText());
        assertEquals("£24.00", ((TickerView) panel.findViewById(R.id.card_value_ticker)).getText());
    }

    /**
     * Depth-first search for the first view with this id whose own visibility and every ancestor's
     * visibility is VISIBLE. A view that is INVISIBLE or GONE ends the search of its whole
     * subtree, even when it has the id itself. Returns null when no such view is found.
     */
    private static View shown(View view, int id) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view.getId() == id) return view;
        if (!(view instanceof ViewGroup)) return null;
        for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
            View found = shown(((ViewGroup) view).getChildAt(i), id);
            if (found != null) return found;
        }
        return null;
    }
}
