package ordering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.base.BaseActivity;
import app.network.ApiClient;
import pepper.results.PepperResults;
import start.AppDriver;

/**
 * The active order follows what the app announces of the orders it keeps: its own order again shows anew, another
 * order or none closes it, and news of a table order leaves an order ahead alone.
 */
@RunWith(RobolectricTestRunner.class)
public class ActiveOrderRulesTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void followsItsOrderAndClosesForAnotherOrNone() throws Exception {
    OrderV4 order = ActiveOrderTest.open(driver);
    announce(new PepperResults.PendingOrderResult(changed(order, order.getId(), 3)));
    assertTrue(driver.texts(), driver.texts().contains("[counterTv] 3 x\n[productNameTv] Build My Pizza\n[priceTv] £36.00"));
    announce(new PepperResults.OrderResult(null));
    assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Your order"));

    announce(new PepperResults.PendingOrderResult(changed(order, "9" + order.getId(), 1)));
    assertFalse(driver.texts(), driver.texts().contains("Your order"));
    driver.tap("Order ahead");
    assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Your order"));
    announce(new PepperResults.PendingOrderResult(null));
    assertFalse(driver.texts(), driver.texts().contains("Your order"));
  }

  /** Posts on the app's bus, as the app does when an order it keeps is placed, changes or goes. */
  private void announce(Object result) {
    ((BaseActivity<?, ?, ?>) driver.top()).getEventBus().post(result);
    driver.settle();
  }

  /** The order under the id with its first line's quantity. */
  private static OrderV4 changed(OrderV4 order, String id, int quantity) {
    JsonObject json = ApiClient.getGson().toJsonTree(order).getAsJsonObject();
    json.addProperty("id", id);
    json.getAsJsonArray("items").get(0).getAsJsonObject().addProperty("quantity", quantity);
    return ApiClient.getGson().fromJson(json, OrderV4.class);
  }
}
