package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.recyclerview.widget.RecyclerView;
import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.google.android.gms.auth.api.identity.SignInClient;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.yalantis.ucrop.UCrop;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;
import java.util.Base64;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.fakes.RoboIntentSender;
import org.robolectric.shadows.ShadowActivity.IntentForResult;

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
    submitSignUpForm("Bo", "bo@example.com");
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

  /** A4 where the tenant asks the age: the date of birth step registers the user with the date, then the code activates. */
  @Test
  public void signsUpWithTheDateOfBirth() {
    driver.backend().settings.getAsJsonObject("app").addProperty("ageRequestEnabled", true);
    submitSignUpForm("Di", "di@example.com");
    ((android.widget.DatePicker) driver.top().findViewById(R.id.date_picker_view)).updateDate(1990, 4, 17);
    driver.settle();
    assertNull(driver.tap("submit_button"));
    driver.type("activation_code", driver.backend().lastCode("di@example.com"));
    driver.tap("positive_button");
    JsonObject user = driver.backend().users.values().iterator().next();
    assertEquals(user.toString(), "1990-05-17", user.get("birthdate").getAsString());
    assertTrue(user.toString(), user.get("activated").getAsBoolean());
  }

  /** From the start: the sign-up form filled in, with the consent to the data's use, and submitted. */
  private void submitSignUpForm(String firstName, String email) {
    driver.launch();
    driver.tap("sign_up");
    driver.type("first_name_et", firstName);
    driver.type("last_name_et", "Ray");
    driver.type("credential_et", email);
    driver.type("password_et", "secret-2345");
    driver.type("repeat_password_et", "secret-2345");
    driver.tap("gdpr_use_data");
    driver.tap("submit_button");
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
    assertTrue(driver.texts(), driver.texts().matches("(?s).*Too many failed attempts. Try again in (1 minute 0 seconds|[45]\\d seconds)\\..*"));
    driver.tap("OK");
    driver.type("password_et", "secret-123");
    driver.tap("second_button");
    assertTrue(driver.texts(), driver.texts().contains("Too many failed attempts"));
    assertEquals(sessions, driver.backend().sessions.size());
  }

  /** A7: the history, from the account page, lists what the user did, newest first; back returns to the home. */
  @Test
  public void showsTheHistory() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    driver.tap("History");
    String texts = driver.texts();
    assertTrue(texts, texts.indexOf("[actionTitle] User activated") < texts.indexOf("[actionTitle] User created"));
    // The account was created with its e-mail.
    assertTrue(texts, texts.contains("[actionTitle] User created\n[actionDescription] via EMAIL"));
    // back from the history to the account page, and from there to the home it was opened over
    driver.back();
    driver.back();
    assertOnMain();
    assertTrue(driver.texts(), driver.texts().contains("[ctaLabel] Find a location"));
  }

  /** A7: log out from the account page ends the session and starts the app again from boot, signed out. */
  @Test
  public void logsOut() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    // the account's sections run below the screen's edge: the list scrolls to its last, Log out
    RecyclerView sections = driver.top().findViewById(R.id.list);
    sections.scrollToPosition(sections.getAdapter().getItemCount() - 1);
    driver.settle();
    driver.tap("Log out");
    driver.tap("button_one");
    assertEquals(driver.texts(), WelcomeActivity.class, driver.top().getClass());
    // the session that the app signed in with has ended; only the one of the account's activation stays
    assertEquals(1, driver.backend().sessions.size());
  }

  /** Answers the last screen the app asked another app for (gallery, cropper) with what that app hands back. */
  private void answerLastRequest(Intent answer) {
    IntentForResult asked = shadowOf(driver.top()).getNextStartedActivityForResult();
    shadowOf(driver.top()).receiveResult(asked.intent, Activity.RESULT_OK, answer);
    driver.settle();
  }

  /**
   * Answers the cropper, asked to crop this picture, with a crop of it, and checks the crop's upload on the stand-in. The
   * crop comes back under a content URI: Robolectric's ImageDecoder reads streams, not files, on SDK 35.
   */
  private void cropAndCheckTheUpload(Uri picture) {
    assertEquals(picture, shadowOf(driver.top()).peekNextStartedActivityForResult().intent.getParcelableExtra(UCrop.EXTRA_INPUT_URI));
    Uri cropped = Uri.parse("content://cropper/cropped.png");
    ByteArrayOutputStream png = new ByteArrayOutputStream();
    Bitmap.createBitmap(180, 180, Bitmap.Config.ARGB_8888).compress(Bitmap.CompressFormat.PNG, 100, png);
    shadowOf(driver.top().getContentResolver()).registerInputStream(cropped, new ByteArrayInputStream(png.toByteArray()));
    answerLastRequest(new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, cropped));
    JsonObject user = driver.backend().users.values().iterator().next();
    assertTrue(user.toString(), user.get("hasProfilePhoto").getAsBoolean());
    byte[] uploaded = Base64.getMimeDecoder().decode(user.get("photo").getAsString());
    assertEquals(200, BitmapFactory.decodeByteArray(uploaded, 0, uploaded.length).getWidth());
  }

  /** A7: the avatar tapped on the account page, a photo chosen from the gallery, cropped by the cropper, and uploaded. */
  @Test
  public void changesTheAvatarFromTheGallery() throws Exception {
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    driver.tap("avatar");
    assertTrue(driver.texts(), driver.texts().contains("[button_one] Take photo\n[button_two] Choose photo\n"));
    assertFalse(driver.texts(), driver.texts().contains("Remove photo"));
    driver.tap("Choose photo");
    Uri photo = Uri.parse("content://media/picker/0/holiday");
    answerLastRequest(new Intent().setData(photo));
    cropAndCheckTheUpload(photo);
  }

  /** A7: with the camera allowed, a photo taken into the file the app shares with the camera is cropped and uploaded. */
  @Test
  public void takesTheAvatarWithTheCamera() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    // the manifest declares the camera, which a device asks the user for only then
    assertTrue(java.util.Arrays.asList(app.getPackageManager().getPackageInfo(app.getPackageName(), PackageManager.GET_PERMISSIONS).requestedPermissions).contains(Manifest.permission.CAMERA));
    shadowOf(app).grantPermissions(Manifest.permission.CAMERA);
    driver.signIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    driver.tap("avatar");
    driver.tap("Take photo");
    Intent camera = shadowOf(driver.top()).peekNextStartedActivityForResult().intent.getParcelableExtra(Intent.EXTRA_INTENT);
    Uri shot = camera.getParcelableExtra(MediaStore.EXTRA_OUTPUT);
    assertEquals("com.watchhouse.app.fileprovider", shot.getAuthority());
    answerLastRequest(new Intent());
    cropAndCheckTheUpload(shot);
  }

  /** Signs in a registered user with a birthday where the tenant asks for one, and sends a code to a new e-mail from the profile. */
  static JsonObject startAddingAnEmail(AppDriver driver) throws Exception {
    driver.register("ann@example.com", "secret-123");
    JsonObject user = driver.backend().users.values().iterator().next();
    user.addProperty("birthdate", "1990-04-02");
    driver.backend().settings.add("app", JsonParser.parseString("{\"ageRequestEnabled\":true}"));
    driver.logIn("ann@example.com", "secret-123");
    driver.tap("avatar");
    driver.tap("Edit profile");
    driver.tap("add_secondary_credential_btn");
    driver.type("step1_input", "ann.work@example.com");
    driver.tap("next_button");
    return user;
  }

  /** A6: where the tenant asks for birthdays, a user with one adds an e-mail from the profile; the code sent to it verifies it. */
  @Test
  public void addsAnEmailWithACode() throws Exception {
    JsonObject user = startAddingAnEmail(driver);
    driver.type("step2_input", driver.backend().lastCode("ann.work@example.com"));
    driver.tap("complete_button");
    JsonObject added = user.getAsJsonArray("credentials").get(1).getAsJsonObject();
    assertEquals("ann.work@example.com", added.get("id").getAsString());
    assertTrue(added.toString(), added.get("isVerified").getAsBoolean());
  }

  /** A2: where the tenant verifies logins, the code sent to the e-mail and the password sign in. */
  @Test
  public void logsInWithACode() throws Exception {
    driver.register("ann@example.com", "secret-123");
    driver.backend().settings.add("iam", JsonParser.parseString("{\"appUserAuth\":\"VERIFY_PASSWORD\"}"));
    driver.launch();
    driver.tap("sign_in");
    driver.type("credential_et", "ann@example.com");
    driver.tap("second_button");
    driver.type("code_et", driver.backend().lastCode("ann@example.com"));
    driver.type("password_et", "secret-123");
    driver.tap("submit_button");
    assertOnMain();
  }

  /** The ID token Google hands back for the account of this e-mail: a JWT with its claims. */
  static String googleIdToken(String email) {
    String claims = "{\"email\":\"" + email + "\",\"given_name\":\"Gia\",\"family_name\":\"Moss\",\"name\":\"Gia Moss\"}";
    return "e30." + Base64.getUrlEncoder().withoutPadding().encodeToString(claims.getBytes(StandardCharsets.UTF_8)) + ".sig";
  }

  /** Starts the app where the tenant offers Google sign-in, and signs in on Google's sheet with the account of this e-mail. */
  static void signInWithGoogle(AppDriver driver, String email) {
    driver.backend().settings.addProperty("googleSSOEnabled", true);
    driver.backend().settings.add("googleSSO", JsonParser.parseString("{\"webClientId\":\"web-client\"}"));
    SignInClient.accountIdToken = googleIdToken(email);
    driver.launch();
    driver.tap("google_sign_in_btn");
    SignInClient.accountIdToken = null;
    Activity welcome = driver.top();
    RoboIntentSender sheet = (RoboIntentSender) shadowOf(welcome).getLastIntentSenderRequest().intentSender;
    shadowOf(welcome).callOnActivityResult(701, Activity.RESULT_OK, shadowOf(sheet.getPendingIntent()).getSavedIntent());
    driver.settle();
  }

  /** A5: Google sign-in of a new account opens the sign-up completion; its marketing consent completes it, signed in. */
  @Test
  public void completesAGoogleSignUp() {
    driver.backend().settings.add("app", JsonParser.parseString("{\"registrationShowMarketingOptIn\":true}"));
    signInWithGoogle(driver, "gia@example.com");
    driver.tap("gdpr_receive_marketing");
    driver.tap("button");
    assertOnMain();
    JsonObject user = driver.backend().users.values().iterator().next();
    assertEquals("GOOGLE", user.getAsJsonArray("credentials").get(0).getAsJsonObject().get("provider").getAsString());
    assertTrue(user.toString(), user.get("hasAgreedToReceiveMarketing").getAsBoolean());
  }
}
