package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O2: from the start, the award the priced basket offers is chosen at checkout, taken off the total and placed with the order. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutAwardTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void chosenAwardIsTakenOffTheOrder() throws Exception {
    OrderingFixture.openBasket(driver, "Build My Pizza");
    // The user's 50 reward points, a penny each, are offered on the basket.
    assertTrue(driver.texts(), driver.texts().contains("[awardNameTv] Reward points\n[awardDetailsTv] £0.50"));
    driver.tap("Reward points");
    // Taken off before the 10% tip.
    assertTrue(driver.texts(), driver.texts().contains("[customTipEt] £1.15"));
    assertTrue(driver.texts(), driver.texts().contains("[infoTitleTv] Subtotal\n[infoPriceTv] £12.00\n[infoTitleTv] Reward points\n[infoPriceTv] -£0.50\n"
        + "[infoTitleTv] Tip\n[infoPriceTv] £1.15\n[infoTitleTv] Total\n[infoPriceTv] £12.65"));
    // 15% of 11.50 is 1.725: the tip field, the summary and the order take the same cent.
    driver.tap("15%");
    assertTrue(driver.texts(), driver.texts().contains("[customTipEt] £1.72"));
    assertTrue(driver.texts(), driver.texts().contains("[infoTitleTv] Tip\n[infoPriceTv] £1.72\n[infoTitleTv] Total\n[infoPriceTv] £13.22"));

    driver.tap("payBtn");
    // A tip other than the tenant's default is confirmed.
    driver.tap("Yes");
    driver.tap("Place order");
    driver.await("placed");
    // The summary shows the placed order's discount, the award no longer chosen.
    String texts = driver.texts();
    assertEquals(texts, texts.indexOf("Reward points"), texts.lastIndexOf("Reward points"));
    JsonObject order = OrderingFixture.call(driver, "orders", null).getAsJsonArray("items").get(0).getAsJsonObject();
    JsonObject discount = order.getAsJsonArray("adjustments").get(1).getAsJsonObject();
    assertEquals("points", discount.get("awardId").getAsString());
    assertEquals(50, discount.get("quantity").getAsInt());
    assertEquals(0.5, order.getAsJsonObject("total").get("discounts").getAsDouble(), 0.001);
    assertEquals(1.72, order.getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
    assertEquals(13.22, order.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    // The points are spent.
    JsonObject points = OrderingFixture.call(driver, "awards", null).getAsJsonArray("items").get(1).getAsJsonObject();
    assertEquals(0, points.getAsJsonObject("points").get("available").getAsInt());
  }
}
