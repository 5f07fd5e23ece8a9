package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.elnono.tenants.tenantname.features.auth.login.main.LoginActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.auth.sign_up.main.SignUpActivity;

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

/** The account screens' error paths and branches: a wrong password, an empty field, a weak password, wrong codes, a known Google account. */
@RunWith(RobolectricTestRunner.class)
public class AccountErrorsTest {
  @Rule public final AppDriver driver = new AppDriver();

  private void login(String password) {
    driver.type("credential_et", "ann@example.com");
    driver.type("password_et", password);
    driver.tap("second_button");
  }

  /** A wrong password keeps the user on the login screen and says so; an empty one asks to fill the form in. */
  @Test
  public void wrongOrEmptyPasswordKeepsTheLoginScreen() throws Exception {
    driver.register("ann@example.com", "secret-123");
    int sessions = driver.backend().sessions.size();
    driver.launch();
    driver.tap("sign_in");
    login("wrong-one");
    assertEquals(LoginActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("The e-mail, phone or password is not correct."));
    driver.tap("OK");
    login("");
    assertEquals(LoginActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("[button_one] OK"));
    assertEquals(sessions, driver.backend().sessions.size());
  }

  private void fillSignUp(String email, String password) {
    driver.type("first_name_et", "Bo");
    driver.type("last_name_et", "Ray");
    driver.type("credential_et", email);
    driver.type("password_et", password);
    driver.type("repeat_password_et", password);
    driver.tap("gdpr_use_data");
    driver.tap("submit_button");
  }

  /** A password without a special character is refused before any account is made; a wrong activation code is refused. */
  @Test
  public void signUpRefusesAWeakPasswordAndAWrongCode() {
    driver.launch();
    driver.tap("sign_up");
    fillSignUp("bo@example.com", "secret2345");
    assertTrue(driver.texts(), driver.texts().contains("The password needs a special character."));
    assertTrue(driver.backend().users.isEmpty());
    driver.tap("OK");
    driver.type("password_et", "secret-2345");
    driver.type("repeat_password_et", "secret-2345");
    driver.tap("submit_button");
    String code = driver.backend().lastCode("bo@example.com");
    driver.type("activation_code", code.equals("000000") ? "111111" : "000000");
    driver.tap("positive_button");
    assertEquals(SignUpActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("The code is not correct."));
    assertTrue(driver.backend().sessions.isEmpty());
  }

  /** A wrong login code keeps the verified login's screen and says the credentials are wrong; no session opens. */
  @Test
  public void verifiedLoginRefusesAWrongCode() throws Exception {
    driver.register("ann@example.com", "secret-123");
    int sessions = driver.backend().sessions.size();
    driver.backend().settings.add("iam", JsonParser.parseString("{\"appUserAuth\":\"VERIFY_PASSWORD\"}"));
    driver.launch();
    driver.tap("sign_in");
    driver.type("credential_et", "ann@example.com");
    driver.tap("second_button");
    String code = driver.backend().lastCode("ann@example.com");
    driver.type("code_et", code.equals("000000") ? "111111" : "000000");
    driver.type("password_et", "secret-123");
    driver.tap("submit_button");
    assertEquals(LoginActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("The e-mail, phone or password is not correct."));
    assertEquals(sessions, driver.backend().sessions.size());
  }

  /** A wrong code for an added e-mail is refused on the dialog, and the e-mail stays unverified. */
  @Test
  public void addedEmailRefusesAWrongCode() throws Exception {
    JsonObject user = AccountJobsTest.startAddingAnEmail(driver);
    String code = driver.backend().lastCode("ann.work@example.com");
    driver.type("step2_input", code.equals("000000") ? "111111" : "000000");
    driver.tap("complete_button");
    assertTrue(driver.texts(), driver.texts().contains("The verification code is not valid"));
    assertTrue(driver.texts(), driver.texts().contains("[complete_button]"));
    assertEquals(false, user.getAsJsonArray("credentials").get(1).getAsJsonObject().get("isVerified").getAsBoolean());
  }

  /** Google sign-up where the tenant asks the age: a tap on the disabled button before the date of birth says the form is incomplete. */
  @Test
  public void googleSignUpWithoutTheDateOfBirthSaysTheFormIsIncomplete() {
    driver.backend().settings.getAsJsonObject("app").addProperty("ageRequestEnabled", true);
    driver.backend().settings.getAsJsonObject("app").addProperty("registrationMinimumAge", 18);
    AccountJobsTest.signInWithGoogle(driver, "gia@example.com");
    driver.tap("submit_helper");
    assertTrue(driver.texts(), driver.texts().contains("Please fill in all required fields."));
  }

  /** A Google account that signed up before signs straight in, with no sign-up completion. */
  @Test
  public void knownGoogleAccountSkipsTheCompletion() throws Exception {
    String signedUpBefore = "{\"idToken\":\"" + AccountJobsTest.googleIdToken("gia@example.com") + "\"}";
    HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:" + driver.backend().port() + "/users/google/sso"))
        .header("Content-Type", "application/json").POST(HttpRequest.BodyPublishers.ofString(signedUpBefore)).build(),
        HttpResponse.BodyHandlers.ofString());
    AccountJobsTest.signInWithGoogle(driver, "gia@example.com");
    assertEquals(driver.texts(), MainActivity.class, driver.top().getClass());
    assertEquals(1, driver.backend().users.size());
  }
}
