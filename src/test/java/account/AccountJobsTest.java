package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The account part's jobs, each driven from the app's start through its own screens against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
public class AccountJobsTest {
  @Rule public final AppDriver driver = new AppDriver();

  private void assertOnMain() {
    assertEquals(driver.texts(), MainActivity.class, driver.top().getClass());
  }

  /** A2: welcome, Sign in, e-mail and password, then the main screen. */
  @Test
  public void logsInFromTheWelcomeScreen() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    assertOnMain();
  }

  /** A1: skipping onboarding opens the main screen as a guest. */
  @Test
  public void skipsOnboarding() {
    driver.launch();
    driver.tap("third_button");
    assertOnMain();
  }

  /** A4: the form with consents, the activation code, the second credential, then signed in. */
  @Test
  public void signsUpInSteps() {
    driver.launch();
    driver.tap("sign_up");
    driver.type("first_name_et", "Bo");
    driver.type("last_name_et", "Ray");
    driver.type("credential_et", "bo@example.com");
    driver.type("password_et", "secret-2345");
    driver.type("repeat_password_et", "secret-2345");
    driver.tap("gdpr_use_data");
    driver.tap("submit_button");
    driver.type("activation_code", driver.backend().lastCode("bo@example.com"));
    driver.tap("positive_button");
    driver.type("credential_et", "bo.work@example.com");
    driver.type("repeat_credential_et", "bo.work@example.com");
    driver.tap("button");
    assertOnMain();
    JsonObject user = driver.backend().users.values().iterator().next();
    assertTrue(user.toString(), user.get("activated").getAsBoolean() && user.get("hasAgreedToShareData").getAsBoolean());
    assertEquals(user.toString(), 2, user.getAsJsonArray("credentials").size());
  }

  /** A3: from the login screen, the code sent to the e-mail sets a new password and signs in. */
  @Test
  public void resetsThePassword() throws Exception {
    driver.register("ann@example.com", "secret-123");
    driver.launch();
    driver.tap("sign_in");
    driver.tap("first_button");
    driver.type("credential_et", "ann@example.com");
    driver.tap("submit_button");
    driver.type("confirmation_code", driver.backend().lastCode("ann@example.com"));
    driver.type("password", "newpass-99");
    driver.tap("submit_button");
    assertOnMain();
    assertEquals("newpass-99", driver.backend().users.values().iterator().next().get("password").getAsString());
  }

  /** A7: the account page from the home screen's avatar, a new first name saved, then the account deleted and the app back at boot. */
  @Test
  public void editsTheProfileAndDeletesTheAccount() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    assertTrue(driver.texts(), driver.texts().contains("[title] Ann Lee"));
    driver.tap("Edit profile");
    driver.type("first_name_et", "Anna");
    driver.tap("save_btn");
    JsonObject user = driver.backend().users.values().iterator().next();
    assertEquals(driver.texts(), "Anna", user.get("firstName").getAsString());
    driver.tap("OK");
    driver.tap("delete_account_btn");
    driver.tap("Delete");
    assertTrue(driver.texts(), driver.backend().users.isEmpty());
    assertTrue(driver.texts(), driver.texts().contains("Account deleted"));
  }

  /** A2: three wrong passwords ban signing in for a while; then even the right one is refused without reaching the backend. */
  @Test
  public void bansLoginAfterThreeWrongPasswords() throws Exception {
    driver.register("ann@example.com", "secret-123");
    int sessions = driver.backend().sessions.size();
    driver.launch();
    driver.tap("sign_in");
    driver.type("credential_et", "ann@example.com");
    for (int i = 0; i < 3; i++) {
      driver.type("password_et", "wrong-" + i);
      driver.tap("second_button");
      if (i < 2) driver.tap("OK");
    }
    assertTrue(driver.texts(), driver.texts().matches("(?s).*Too many failed attempts. Try again in 5\\d seconds\\..*"));
    driver.tap("OK");
    driver.type("password_et", "secret-123");
    driver.tap("second_button");
    assertTrue(driver.texts(), driver.texts().contains("Too many failed attempts"));
    assertEquals(sessions, driver.backend().sessions.size());
  }

  /** A7: the history, from the account page, lists what the user did, newest first. */
  @Test
  public void showsTheHistory() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    driver.tap("History");
    String texts = driver.texts();
    assertTrue(texts, texts.indexOf("[actionTitle] User activated") < texts.indexOf("[actionTitle] User created"));
  }
}
