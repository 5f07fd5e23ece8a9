/*
 * Drives the app through AppDriver to check that a failed home-layout load at boot can be skipped
 * only after a layout has loaded once before. It also checks two layout model types:
 * ModuleItemProperties survives a Java serialization round trip, and two ModuleProperties parsed
 * from the same JSON are equal with equal hash codes. The static PepperClient.instance is cleared
 * once before the class runs, so the first launch builds its own client.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;
import com.dorvono.peppersdk.model.view.ModuleItemProperties;
import com.dorvono.peppersdk.model.view.ModuleProperties;
import com.google.gson.Gson;
import com.google.gson.JsonObject;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;

import start.AppDriver;

/** D2: the boot screen loads the server's home layout; when it can't, a layout kept from before lets the user on. */
@RunWith(RobolectricTestRunner.class)
public class HomeLayoutTest {
  /**
   * A JUnit rule, so each test method gets a fresh driver.
   */
  @Rule public final AppDriver driver = new AppDriver();

  /**
   * Runs once before the first test in the class, not before each one.
   */
  @BeforeClass
  public static void resetBackendClient() {
    // The application sets the backend client up itself; other tests in this JVM may have done so.
    app.api.PepperClient.instance = null;
  }

  @Test
  public void aLayoutKeptFromBeforeLetsTheUserSkipAFailedLoad() {
    // Later changes to this layout's active flag alter what the next load gets.
    JsonObject layout = driver.backend().layouts.get(0).getAsJsonObject();
    layout.addProperty("active", false);
    driver.launch();
    // No layout yet, none kept: the start can only be retried.
    assertEquals(BootActivity.class, driver.top().getClass());
    // The screen's texts are also the assertion message, so a failure shows the whole screen.
    assertFalse(driver.texts(), driver.texts().contains("Skip"));

    layout.addProperty("active", true);
    driver.tap("OK");
    driver.tap("Retry");
    assertEquals(WelcomeActivity.class, driver.top().getClass());

    // The load fails again, but the retry above loaded a layout, and that kept layout is what
    // makes Skip appear now.
    layout.addProperty("active", false);
    driver.launch();
    assertTrue(driver.texts(), driver.texts().contains("[secondary_button] Skip"));
    driver.tap("OK");
    driver.tap("Skip");
    assertEquals(WelcomeActivity.class, driver.top().getClass());
  }

  @Test
  public void aTilesPropertiesWithFocusAndLocationTagsSurviveSerialization() throws Exception {
    ModuleItemProperties properties = new Gson().fromJson("{\"focus\":{\"type\":\"PRODUCT\","
        + "\"properties\":{\"productId\":\"p-1\"}},\"selectableLocations\":{\"tags\":[\"bar\"]}}",
        ModuleItemProperties.class);
    ByteArrayOutputStream bytes = new ByteArrayOutputStream();
    new ObjectOutputStream(bytes).writeObject(properties);
    // readObject returns a new object, so this passes only if equals compares the nested focus and
    // tags by value.
    assertEquals(properties, new ObjectInputStream(new ByteArrayInputStream(bytes.toByteArray())).readObject());
  }

  @Test
  public void modulePropertiesWithTheSameDefaultRegionAreEqual() {
    String json = "{\"defaultRegion\":{\"latitude\":51.5117,\"longitude\":-0.1225,\"width\":2.0}}";
    ModuleProperties first = new Gson().fromJson(json, ModuleProperties.class);
    ModuleProperties second = new Gson().fromJson(json, ModuleProperties.class);
    assertEquals(first, second);
    // Equal objects must give equal hash codes, or hash-based collections would not find one by
    // the other.
    assertEquals(first.hashCode(), second.hashCode());
  }
}
