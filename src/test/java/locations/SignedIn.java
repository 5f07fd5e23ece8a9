package locations;




import com.google.gson.JsonObject;

import start.AppDriver;

/** A user who signed up (agreeing to share data) signs in through the app's screens, the device at a position. */
final class SignedIn {
  static final double[] COVENT_GARDEN = {51.5117, -0.1225};

  private SignedIn() {}

  /** The device's location is on, allowed to the app, and at latitude/longitude. */
  static void at(double latitude, double longitude) {
    AppDriver.placeDeviceAt(latitude, longitude);
  }

  /** Registers the user, lets the test change the backend's user, then signs in on the login screen. */
  static JsonObject signIn(AppDriver driver, java.util.function.Consumer<JsonObject> before) throws Exception {
    driver.register("ann@example.com", "secret1");
    // the user just registered: the backend keeps its users in the order they came
    JsonObject user = driver.backend().users.values().stream().reduce((first, next) -> next).get();
    before.accept(user);
    driver.logIn("ann@example.com", "secret1");
    return user;
  }
}
