package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.google.android.material.textfield.TextInputLayout;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/**
 * S2: when the tenant's settings ask for the age, the main screen asks a signed-in user without a date of birth
 * for it (on the profile), and the date given is saved; a user who has one is not asked. (With the setting off,
 * as in every other signed-in test, no one is asked.)
 */
@RunWith(RobolectricTestRunner.class)
public class DateOfBirthTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void aUserWithoutOneIsAskedAndTheDateIsSaved() throws Exception {
    driver.backend().settings.getAsJsonObject("app").addProperty("ageRequestEnabled", true);
    driver.signIn("ann@example.com", "secret1");
    assertEquals(MainActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("[birthday_et] (Date of birth)"));

    // The user picks the date on the picker, typed in its text mode, and confirms it.
    assertNull(driver.tap("birthday_et"));
    assertNull(driver.tap("mtrl_picker_header_toggle"));
    TextInputLayout field = ShadowDialog.getLatestDialog().findViewById(com.google.android.material.R.id.mtrl_picker_text_input_date);
    field.getEditText().setText("05/17/1990");
    driver.settle();
    assertNull(driver.tap("confirm_button"));
    assertNull(driver.tap("save_btn"));
    assertNull(driver.texts(), driver.tap("button_one"));

    JsonObject user = driver.backend().users.values().iterator().next();
    assertEquals(user.toString(), "1990-05-17", user.get("birthdate").getAsString());
  }

  @Test
  public void aUserWhoHasOneIsNotAsked() throws Exception {
    driver.backend().settings.getAsJsonObject("app").addProperty("ageRequestEnabled", true);
    driver.register("ann@example.com", "secret1");
    driver.backend().users.values().iterator().next().addProperty("birthdate", "1990-05-17");
    driver.logIn("ann@example.com", "secret1");
    assertEquals(MainActivity.class, driver.top().getClass());
    assertFalse(driver.texts(), driver.texts().contains("birthday_et"));
  }
}
