package payments;




import com.google.gson.JsonObject;

import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;

import start.AppDriver;

/** The user's way to a tab's bill from the app's start: signed in, a saved card, a tab opened at a location. */
final class Tab {
  private Tab() {}

  /** Signs a registered user (who agreed to share data) in on the app's login screen; the backend's user. */
  static JsonObject signIn(AppDriver driver) throws Exception {
    driver.register("ann@example.com", "secret1");
    JsonObject user = driver.backend().users.values().iterator().next();
    user.addProperty("hasAgreedToShareData", true);
    driver.launch();
    driver.tap("sign_in");
    driver.type("credential_et", "ann@example.com");
    driver.type("password_et", "secret1");
    driver.tap("second_button");
    return user;
  }

  /** The device's location is on, allowed to the app, and at the Covent Garden location of the seed. */
  static void atCoventGarden() {
    AppDriver.placeDeviceAt(51.5117, -0.1225);
  }

  /** From the home: a card saved on the way, a tab opened at Covent Garden; its bill shows. */
  static void open(AppDriver driver) {
    driver.tap("Open a tab");
    addCard(driver);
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

  /** On the payment method screen: a card entered and verified by the buyer is saved. */
  static void addCard(AppDriver driver) {
    CardEntry.INSTANCE.setEnteredCard(new Card(Brand.VISA, "4242", 3, 2031, "SW1A"));
    BuyerVerification.INSTANCE.setApproves(true);
    driver.tap("Add a card");
  }

  /** Clears what a test set on the card-entry stand-in. */
  static void reset() {
    CardEntry.INSTANCE.setEnteredCard(null);
    BuyerVerification.INSTANCE.setApproves(false);
  }
}
