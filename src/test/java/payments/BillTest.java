package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonParser;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.gson.JsonObject;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** P1: a tab opened from the home at the nearby location shows its bill: the location, the invite PIN; leaving the empty tab is asked about. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    app.api.PepperClient.instance = null;
  }

  @After
  public void resetCardEntry() {
    Tab.reset();
  }

  @Test
  public void billOfTheOpenedTabShowsItsPinAndIsLeft() throws Exception {
    Tab.atCoventGarden();
    Tab.signIn(driver);
    Tab.open(driver);
    assertEquals(BillMainActivity.class, driver.top().getClass());
    Context context = ApplicationProvider.getApplicationContext();
    String tab = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("current_tab", null);
    String pin = JsonParser.parseString(tab).getAsJsonObject().get("pin").getAsString();
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[locationNameTv] Covent Garden"));
    assertTrue(texts, texts.contains("[invitePinTv] Invite others with PIN " + pin));
    assertTrue(texts, texts.contains("Nothing on this bill yet. Add something!"));

    // Back first closes the tab's details, then asks before leaving the empty tab.
    driver.back();
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("Your tab is empty. Do you want to close it?"));
  }

  /** P3: items that another diner orders onto the tab show on the bill with its total; paying it with the saved card settles the tab. */
  @Test
  public void billWithItemsIsPaidWithTheSavedCard() throws Exception {
    Tab.atCoventGarden();
    JsonObject user = Tab.signIn(driver);
    Tab.open(driver);
    Context context = ApplicationProvider.getApplicationContext();
    String tab = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("current_tab", null);
    String orderId = JsonParser.parseString(tab).getAsJsonObject().get("id").getAsString();
    String token = driver.backend().sessions.entrySet().stream().filter(e -> e.getValue().equals(user.get("_id").getAsString()))
        .reduce((a, b) -> b).get().getKey();
    HttpResponse<String> added = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
        URI.create("http://127.0.0.1:" + driver.backend().port() + "/orders/" + orderId + "/items"))
        .header("Content-Type", "application/json").header("x-auth-token", token)
        .POST(HttpRequest.BodyPublishers.ofString("{\"items\": [{\"categoryId\": \"14\", \"productId\": \"73274/1\"},"
            + " {\"categoryId\": \"2\", \"productId\": \"40340/1\", \"quantity\": 2}]}"))
        .build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(added.body(), 200, added.statusCode());

    // A pull on the bill loads the order again.
    SwipeRefreshLayout pull = driver.top().findViewById(context.getResources().getIdentifier("swipeRefreshLayout", "id", context.getPackageName()));
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    driver.settle();
    String bill = driver.texts();
    assertTrue(bill, bill.contains("[counterTv] 1x\n[productNameTv] Shepherds Pie\n[priceTv] £12.00") && bill.contains("[productNameTv] Pint\n[priceTv] £5.00"));
    assertTrue(bill, bill.contains("[primaryButton] Pay £17.00"));
    driver.tap("primaryButton");
    assertTrue(driver.texts(), driver.texts().contains("[toolbarTitleTv] Pay your bill") && driver.texts().contains("[payBtn] Pay"));
    driver.tap("payBtn");
    for (int i = 0; i < 60 && driver.texts().contains("Processing your payment"); i++) {
      Thread.sleep(50);
      driver.settle();
    }
    HttpResponse<String> order = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
        URI.create("http://127.0.0.1:" + driver.backend().port() + "/orders/" + orderId)).header("x-auth-token", token).build(),
        HttpResponse.BodyHandlers.ofString());
    JsonObject paid = JsonParser.parseString(order.body()).getAsJsonObject();
    assertEquals(order.body(), false, paid.get("isOpen").getAsBoolean());
    assertEquals(order.body(), 0.0, paid.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
    assertEquals(order.body(), "CARD_ON_FILE", paid.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
  }
}
