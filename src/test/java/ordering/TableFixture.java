package ordering;

import static org.junit.Assert.assertNull;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import start.AppDriver;

/** The way to a table from the app's start: a signed-in user at Covent Garden, the home's table tiles, a friend's bill. */
final class TableFixture {
  private TableFixture() {}

  static void signIn(AppDriver driver) throws Exception {
    AppDriver.placeDeviceAt(51.5117, -0.1225);
    driver.signIn("ann@example.com", "secret1");
  }

  /** From the home, an order started at table 12 of this location, its menu's first category group open. */
  static void openTableMenu(AppDriver driver, String location) {
    tapHomeTile(driver, "Order at a table");
    driver.tap(location);
    driver.type("tableNumberEt", "12");
    driver.tap("submitButton");
    driver.tap("Yes");
    OrderingFixture.openGroup(driver, 0);
  }

  /** Taps a tile of the home's actions, paging their carousel to its end first (the table tiles come last; the first page is gone once it is there). */
  static void tapHomeTile(AppDriver driver, String title) {
    View view = find(driver.top().getWindow().getDecorView(), "My barcode");
    while (view != null && !(view instanceof ViewPager)) view = (View) view.getParent();
    if (view != null) {
      ViewPager carousel = (ViewPager) view;
      carousel.setCurrentItem(carousel.getAdapter().getCount() - 1, false);
      driver.settle();
    }
    assertNull(driver.texts(), driver.tap(title));
  }

  private static View find(View view, String text) {
    if (view instanceof TextView && text.contentEquals(((TextView) view).getText())) return view;
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      View found = find(((ViewGroup) view).getChildAt(i), text);
      if (found != null) return found;
    }
    return null;
  }

  /** Another diner's open order of one Shepherds Pie at a Covent Garden table; its id, the bill's check number. */
  static String friendsBill(AppDriver driver, String table) throws Exception {
    JsonObject friend = JsonParser.parseString("{\"_id\":\"friend\",\"firstName\":\"Bo\",\"credentials\":[]}").getAsJsonObject();
    driver.backend().users.put("friend", friend);
    String token = driver.backend().session(friend).get("_id").getAsString();
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + driver.backend().port() + "/orders"))
        .header("Content-Type", "application/json").header("x-auth-token", token)
        .POST(HttpRequest.BodyPublishers.ofString("{\"locationId\":\"loc-1\",\"scenario\":\"ORDER_TO_TABLE\",\"deliveryLocation\":\""
            + table + "\",\"items\":[{\"categoryId\":\"14\",\"productId\":\"73274/1\"}]}")).build();
    String body = HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body();
    return JsonParser.parseString(body).getAsJsonObject().get("resultId").getAsString();
  }

  /** Runs the app until the screen is of this activity (joining a bill takes a few polls of its operation). */
  static void waitFor(AppDriver driver, String activity) throws InterruptedException {
    for (int i = 0; i < 100 && !driver.top().getClass().getSimpleName().equals(activity); i++) {
      Thread.sleep(50);
      driver.settle();
    }
  }
}
