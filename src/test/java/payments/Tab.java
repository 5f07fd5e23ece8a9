package payments;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;

import start.AppDriver;

/** The user's way to a tab's bill from the app's start: signed in, a saved card, a tab opened at a location. */
final class Tab {
  private Tab() {}

  /**
   * From the start: the device at the Covent Garden location of the seed, a user signed in, and the home's tab
   * tile taken, which asks for a card first; the backend's user.
   */
  static JsonObject toCardScreen(AppDriver driver) throws Exception {
    AppDriver.placeDeviceAt(51.5117, -0.1225);
    driver.signIn("ann@example.com", "secret1");
    driver.tap("Open a tab");
    return driver.backend().users.values().iterator().next();
  }

  /** A card that the buyer's bank verifies. */
  static final Card VISA = new Card(Brand.VISA, "4242", 3, 2031, "SW1A");

  /** From the card screen: this card saved, a tab opened at Covent Garden; its bill shows. */
  static void open(AppDriver driver, Card card) {
    addCard(driver, card);
    driver.back();
    driver.tap("Open a tab");
    driver.tap("Covent Garden");
    driver.tap("Open a tab");
    // The first run of a JVM may take longer than a settle to open the tab.
    for (int i = 0; i < 100 && !driver.top().getClass().getSimpleName().equals("BillMainActivity"); i++) {
      try { Thread.sleep(50); } catch (InterruptedException e) { throw new IllegalStateException(e); }
      driver.settle();
    }
  }

  /** The opened tab as the app keeps it. */
  static JsonObject current() {
    Context context = ApplicationProvider.getApplicationContext();
    String tab = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("current_tab", null);
    return JsonParser.parseString(tab).getAsJsonObject();
  }

  /** Calls the backend as the user (the last session the app opened); the answer's body. */
  static String call(AppDriver driver, JsonObject user, String method, String path, String json) throws Exception {
    String token = driver.backend().sessions.entrySet().stream().filter(e -> e.getValue().equals(user.get("_id").getAsString()))
        .reduce((a, b) -> b).get().getKey();
    HttpResponse<String> answer = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
        URI.create("http://127.0.0.1:" + driver.backend().port() + "/" + path))
        .header("Content-Type", "application/json").header("x-auth-token", token)
        .method(method, json == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(json))
        .build(), HttpResponse.BodyHandlers.ofString());
    assertEquals(answer.body(), 200, answer.statusCode());
    return answer.body();
  }

  /** Another diner orders a main of 12.00 and two pints of 2.50 onto the open tab; a pull on the bill shows them. */
  static String withItems(AppDriver driver, JsonObject user) throws Exception {
    String orderId = current().get("id").getAsString();
    call(driver, user, "POST", "orders/" + orderId + "/items", "{\"items\": [{\"categoryId\": \"14\", \"productId\": \"73274/1\"},"
        + " {\"categoryId\": \"2\", \"productId\": \"40340/1\", \"quantity\": 2}]}");
    pull(driver);
    return orderId;
  }

  /** Pulls the bill down, which loads the order again. */
  static void pull(AppDriver driver) throws Exception {
    Context context = ApplicationProvider.getApplicationContext();
    SwipeRefreshLayout pull = driver.top().findViewById(context.getResources().getIdentifier("swipeRefreshLayout", "id", context.getPackageName()));
    java.lang.reflect.Field listener = SwipeRefreshLayout.class.getDeclaredField("mListener");
    listener.setAccessible(true);
    ((SwipeRefreshLayout.OnRefreshListener) listener.get(pull)).onRefresh();
    driver.settle();
  }

  /** The order on the backend. */
  static JsonObject order(AppDriver driver, JsonObject user, String orderId) throws Exception {
    return JsonParser.parseString(call(driver, user, "GET", "orders/" + orderId, null)).getAsJsonObject();
  }

  /** Taps pay at checkout and waits for the payment to go through. */
  static void pay(AppDriver driver) throws InterruptedException {
    driver.await("[payBtn] Pay");
    driver.tap("payBtn");
    for (int i = 0; i < 60 && driver.texts().contains("Processing your payment"); i++) {
      Thread.sleep(50);
      driver.settle();
    }
  }

  /** On the payment method screen: a card entered and verified by the buyer is saved. */
  static void addCard(AppDriver driver, Card card) {
    CardEntry.INSTANCE.setEnteredCard(card);
    BuyerVerification.INSTANCE.setApproves(true);
    driver.tap("Add a card");
  }

  /** Clears what a test set on the card-entry stand-in. */
  static void reset() {
    CardEntry.INSTANCE.setEnteredCard(null);
    BuyerVerification.INSTANCE.setApproves(false);
  }
}
