package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.test.core.app.ApplicationProvider;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.elnono.tenants.tenantname.TenantApplication;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.Map;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.network.ApiClient;
import com.elnono.tenants.tenantname.features.preorder_oc2.main.PreOrderOC2Activity;
import start.AppDriver;

/** O5: from the start, the order a signed-in user placed ahead shows as the active order, with its items and location. */
@RunWith(RobolectricTestRunner.class)
public class ActiveOrderTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void showsThePlacedOrder() throws Exception {
    OrderV4 order = open(driver);
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[toolbar_title] Your order\n[subtitleText] Covent Garden\n[footerText] Order "
        + order.getId() + ": collect it at the counter\n"));
    assertTrue(texts, texts.contains("[counterTv] 1 x\n[productNameTv] Build My Pizza\n[priceTv] £12.00"));
    // Order again opens the location's menu.
    driver.tap("Order again");
    assertEquals(driver.texts(), PreOrderOC2Activity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("[title] Covent Garden"));
  }

  /**
   * Signs in and places an order ahead at Covent Garden through the app's checkout; leaving the session, the
   * location's order ahead opens the order placed there.
   */
  static OrderV4 open(AppDriver driver) throws Exception {
    OrderingFixture.openBasket(driver, "Build My Pizza");
    driver.tap("payBtn");
    driver.tap("Place order");
    driver.await("placed");
    driver.tap("OK");
    assertFalse(driver.texts(), driver.texts().contains("Empty basket"));
    for (int i = 0; i < 4 && !driver.texts().contains("Leave order"); i++) driver.back();
    driver.tap("Leave");
    assertFalse(driver.texts(), driver.top() instanceof PreOrderOC2Activity);
    driver.tap("Order ahead");
    return ((TenantApplication) ApplicationProvider.getApplicationContext()).storageHelper.getPreOrder();
  }

  /**
   * Places an order ahead at Covent Garden (two pints, and the request's further fields) on the stand-in, as the
   * app's checkout posts it, and keeps the placed order as the app keeps the order it placed.
   */
  static OrderV4 place(AppDriver driver, String fields) throws Exception {
    String token = null;
    for (Map.Entry<String, String> session : driver.backend().sessions.entrySet()) token = session.getKey();
    String base = "http://127.0.0.1:" + driver.backend().port() + "/";
    JsonObject operation = send(HttpRequest.newBuilder(URI.create(base + "orders")).header("x-auth-token", token)
        .POST(HttpRequest.BodyPublishers.ofString("{\"scenario\":\"PREORDER\",\"locationId\":\"loc-1\",\"items\":"
            + "[{\"categoryId\":\"2\",\"productId\":\"40340/1\",\"quantity\":2}]" + fields + "}")));
    JsonObject placed = send(HttpRequest.newBuilder(URI.create(base + operation.get("resultHref").getAsString()))
        .header("x-auth-token", token).GET());
    OrderV4 order = ApiClient.getGson().fromJson(placed, OrderV4.class);
    TenantApplication app = ApplicationProvider.getApplicationContext();
    app.storageHelper.storePreOrder(order);
    driver.settle();
    assertTrue(app.storageHelper.hasPreOrder());
    return order;
  }

  private static JsonObject send(HttpRequest.Builder request) throws Exception {
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.header("Content-Type", "application/json").build(),
        HttpResponse.BodyHandlers.ofString());
    assertEquals(response.body(), 200, response.statusCode());
    return JsonParser.parseString(response.body()).getAsJsonObject();
  }
}
