/*
 * Drives a referral round trip. A referrer registers and gets a code straight from the local
 * backend over HTTP, then a second user signs in, and a VIEW intent carrying the referral link is
 * started on the application as if another app had sent it. The test then expects MainActivity on
 * top, a "Referral claimed" text on screen, and a REFERAL_CLAIMED_REFERER action recorded by the
 * backend.
 */
package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.content.Intent;
import android.net.Uri;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import start.AppDriver;

/** The main screen claims the referral code of a link that opens the app. */
@RunWith(RobolectricTestRunner.class)
public class MainShellTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void aReferralLinkClaimsItsCode() throws Exception {
    String code = referralCodeOf("ref@example.com");
    driver.signIn("friend@example.com", "secret1");

    // The host opens the app for the friend's link.
    Application app = ApplicationProvider.getApplicationContext();
    // FLAG_ACTIVITY_NEW_TASK is required because the activity is started from the application
    // context rather than from an activity.
    app.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("tenantname://refer?code=" + code))
        .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
    driver.settle();
    assertEquals(MainActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("Referral claimed"));
    assertTrue(driver.backend().actions.stream().anyMatch(a -> a.get("type").getAsString().equals("REFERAL_CLAIMED_REFERER")));
  }

  /** A user's referral code, as their own app creates it. */
  private String referralCodeOf(String email) throws Exception {
    // The referrer is registered through the app's own flow before their code is fetched directly
    // from the backend.
    driver.register(email, "secret1");
    String base = "http://127.0.0.1:" + driver.backend().port() + "/";
    // Logs in with HTTP Basic auth of "email:secret1". The login reply's _id is then sent as the
    // x-auth-token header to POST referals, whose reply holds the code.
    String basic = Base64.getEncoder().encodeToString((email + ":secret1").getBytes(StandardCharsets.UTF_8));
    String token = call(HttpRequest.newBuilder(URI.create(base + "users/login")).header("Authorization", "Basic " + basic))
        .get("_id").getAsString();
    return call(HttpRequest.newBuilder(URI.create(base + "referals")).header("x-auth-token", token)).get("code").getAsString();
  }

  /**
   * Every call is a POST with an empty JSON object as its body. The reply is parsed as a JSON
   * object, so a reply that is not an object throws.
   */
  private static JsonObject call(HttpRequest.Builder request) throws Exception {
    HttpResponse<String> response = HttpClient.newHttpClient().send(request.header("Content-Type", "application/json")
        .POST(HttpRequest.BodyPublishers.ofString("{}")).build(), HttpResponse.BodyHandlers.ofString());
    return JsonParser.parseString(response.body()).getAsJsonObject();
  }
}
