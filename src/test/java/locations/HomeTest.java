package locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.function.Consumer;

import app.home.injection.HomeFragment;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** L3: after sign-in the home shows the server's layout, its tiles, and loads it again on refresh. */
@RunWith(RobolectricTestRunner.class)
public class HomeTest {
  @Rule public final AppDriver driver = new AppDriver();

  /** A user with a saved card: home checks the user's state on a refresh. */
  private static final Consumer<JsonObject> SAVED_CARD =
      user -> user.add("card", JsonParser.parseString("{\"_id\":\"c1\",\"last4\":\"4242\",\"type\":\"VISA\"}"));

  private Fragment shown() {
    return ((FragmentActivity) driver.top()).getSupportFragmentManager().findFragmentById(R.id.container);
  }

  @Test
  public void homeIsBuiltFromTheServersLayoutAndRefreshes() throws Exception {
    SignedIn.signIn(driver, user -> { });
    assertEquals(MainActivity.class, driver.top().getClass());
    Fragment home = shown();
    assertTrue(home instanceof HomeFragment);
    String texts = driver.texts();
    // the seed's active layout: the primary actions module, then the locations module
    assertTrue(texts, texts.indexOf("[ctaLabel] Find a location") < texts.indexOf("[ctaLabel] Open a tab"));
    assertTrue(texts, texts.indexOf("[ctaLabel] Open a tab") < texts.indexOf("[label] Near you"));

    driver.tap("sign_in_button");
    // the layout loaded again is shown in a new home screen
    assertTrue(shown() instanceof HomeFragment);
    assertNotSame(home, shown());
    assertTrue(driver.texts().contains("[ctaLabel] Check in"));
  }

  @Test
  public void aRefreshThatFailsForTheLostConnectionIsShown() throws Exception {
    SignedIn.signIn(driver, SAVED_CARD);
    driver.backend().stop();
    driver.tap("Refresh");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Something went wrong"));
  }

  @Test
  public void aFailedRetryOfTheScreenUpdateIsShown() throws Exception {
    JsonObject user = SignedIn.signIn(driver, SAVED_CARD);
    // the user no longer shares data and the layout can't be loaded: the screen could not be updated
    user.addProperty("hasAgreedToShareData", false);
    driver.backend().layouts.remove(0);
    driver.tap("Refresh");
    driver.tap("OK");
    assertTrue(driver.texts(), driver.texts().contains("The screen could not be updated."));
    // its retry fails for the lost connection
    driver.backend().stop();
    driver.tap("Try again");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Something went wrong"));
  }

  @Test
  public void homeShowsTheTabTheUserHasOpenAsItShows() throws Exception {
    SignedIn.signIn(driver, this::openTab);
    driver.await("You have an open tab");
    assertTrue(driver.texts(), driver.texts().contains("[ctaLabel] You have an open tab"));
  }

  /** The user opens a tab at a location from another device. */
  private void openTab(JsonObject user) {
    HttpRequest request = HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + driver.backend().port() + "/orders"))
        .header("Content-Type", "application/json").header("x-auth-token", driver.backend().session(user).get("_id").getAsString())
        .POST(HttpRequest.BodyPublishers.ofString("{\"locationId\":\"loc-1\",\"scenario\":\"TAB\"}")).build();
    try {
      HttpClient.newHttpClient().send(request, HttpResponse.BodyHandlers.discarding());
    } catch (Exception e) {
      throw new IllegalStateException(e);
    }
  }
}
