package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;



import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O1: from the start, a signed-in user orders ahead at a location, picks a pickup time and browses its menu. */
@RunWith(RobolectricTestRunner.class)
public class OrderSessionTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void orderAheadFromTheLocation() throws Exception {
    AppDriver.placeDeviceAt(51.5117, -0.1225);
    driver.register("ann@example.com", "secret1");
    driver.backend().users.values().iterator().next().addProperty("hasAgreedToShareData", true);
    driver.launch();
    driver.tap("sign_in");
    driver.type("credential_et", "ann@example.com");
    driver.type("password_et", "secret1");
    driver.tap("second_button");

    driver.tap("Find a location");
    driver.tap("Covent Garden");
    driver.tap("Order ahead");
    assertEquals(driver.texts(), PreOrderOC2Activity.class, driver.top().getClass());
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[title] Covent Garden"));
    // The pickup times of the location's slots are offered first.
    assertTrue(texts, texts.contains("Choose a pickup time"));
    driver.tap("Confirm");
    assertTrue(driver.texts(), driver.texts().contains("[pickupTimeTv] Pickup: "));
    // The menu's two category groups are listed; the first (its categories 14, 15, 17) opens its categories and products.
    RecyclerView groups = driver.top().findViewById(R.id.categoryGroupsRv);
    assertEquals(driver.texts(), 2, groups.getChildCount());
    groups.getChildAt(0).findViewById(R.id.contentContainer).performClick();
    driver.settle();
    texts = driver.texts();
    assertTrue(texts, texts.contains("[titleTv] Main Courses\n[productNameTv] Fish and Chips\n[productPriceTv] £10.00"));
  }
}
