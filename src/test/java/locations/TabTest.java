/*
 * Sets up a second user's open tab directly over HTTP, then signs in through the app with a saved
 * card and joins that tab by PIN. A wrong PIN must first show an error dialog. The right one must
 * add the signed-in user's id to the tab, as read back from the backend.
 */
package locations;

import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** L4: from the home's "Open a tab" the user joins a friend's tab at the location by its PIN; a wrong PIN is refused. */
@RunWith(RobolectricTestRunner.class)
public class TabTest {
  @Rule public final AppDriver driver = new AppDriver();

  /**
   * Sends a JSON request to the driver's local backend with the session token in x-auth-token and
   * parses the reply as a JSON object; a null body sends no body.
   */
  private JsonObject call(String method, String path, String token, String body) throws Exception {
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + driver.backend().port() + "/" + path))
        .header("Content-Type", "application/json").header("x-auth-token", token)
        .method(method, body == null ? HttpRequest.BodyPublishers.noBody() : HttpRequest.BodyPublishers.ofString(body)).build();
    return JsonParser.parseString(HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.ofString()).body())
        .getAsJsonObject();
  }

  @Test
  public void joinsAFriendsTabByItsPin() throws Exception {
    JsonObject friend = JsonParser.parseString("{\"_id\":\"friend\",\"firstName\":\"Bo\",\"credentials\":[]}").getAsJsonObject();
    // The friend is put directly into the backend's users and given a session token, with no
    // sign-in.
    driver.backend().users.put("friend", friend);
    String token = driver.backend().session(friend).get("_id").getAsString();
    // Opening the tab returns the new order's id as resultId, and the order read back carries its
    // PIN.
    String tabId = call("POST", "orders", token, "{\"locationId\":\"loc-1\",\"scenario\":\"TAB\"}").get("resultId").getAsString();
    String pin = call("GET", "orders/" + tabId, token, null).get("pin").getAsString();

    SignedIn.at(SignedIn.COVENT_GARDEN[0], SignedIn.COVENT_GARDEN[1]);
    JsonObject ann = SignedIn.signIn(driver, user -> {
      user.add("card", JsonParser.parseString("{\"_id\":\"c1\",\"last4\":\"4242\",\"type\":\"VISA\"}"));
      user.addProperty("hasPaymentCard", true);
    });
    driver.tap("Open a tab");
    // checked in at the location picked first, then a tab opened or joined there
    driver.tap("Covent Garden");
    driver.tap("join_tab_container");
    // Any PIN other than the real one is wrong: 0001 when the tab's PIN is 0000, else 0000.
    driver.type("pin_et", pin.equals("0000") ? "0001" : "0000");
    driver.tap("fab");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] No open tab here has this PIN"));
    driver.tap("OK");
    driver.type("pin_et", pin);
    driver.tap("fab");
    assertTrue(call("GET", "orders/" + tabId, token, null).toString().contains("\"userId\":\"" + ann.get("_id").getAsString() + "\""));
  }
}
