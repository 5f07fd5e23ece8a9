/*
 * Drives the app from sign-in to the payment method screen, adds the shared test Visa card, checks
 * that it shows and is verified, then removes it through the confirm dialog.
 */
package payments;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** P4: the saved card, reached from the home's tab tile that asks for a card first: added, shown, removed. */
@RunWith(RobolectricTestRunner.class)
public class SavedCardTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    // The shared client is cleared so the app builds its own against this test's backend.
    app.api.PepperClient.instance = null;
  }

  @After
  public void resetCardEntry() {
    Tab.reset();
  }

  @Test
  public void cardIsAddedShownAndRemoved() throws Exception {
    JsonObject user = Tab.toCardScreen(driver);
    assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Payment method"));

    Tab.addCard(driver, Tab.VISA);
    String texts = driver.texts();
    // Expiry 03/31 follows from Tab.VISA's month 3 and year 2031.
    assertTrue(texts, texts.contains("•••• •••• •••• 4242") && texts.contains("03/31"));
    assertTrue(user.getAsJsonObject("card").get("verified").getAsBoolean());

    driver.tap("Remove card");
    assertTrue(driver.texts(), driver.texts().contains("Do you want to remove this card?"));
    driver.tap("Remove");
    assertFalse(user.has("card"));
    assertFalse(driver.texts(), driver.texts().contains("4242"));
    assertTrue(driver.texts(), driver.texts().contains("No card saved yet."));
  }
}
