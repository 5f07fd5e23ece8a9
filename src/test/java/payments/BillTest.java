package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** P1: a tab opened from the home at the nearby location shows its bill: the location, the invite PIN; leaving the empty tab is asked about. */
@RunWith(RobolectricTestRunner.class)
public class BillTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    app.api.PepperClient.instance = null;
  }

  @After
  public void resetCardEntry() {
    Tab.reset();
  }

  @Test
  public void billOfTheOpenedTabShowsItsPinAndIsLeft() throws Exception {
    Tab.atCoventGarden();
    Tab.signIn(driver);
    Tab.open(driver);
    assertEquals(BillMainActivity.class, driver.top().getClass());
    Context context = ApplicationProvider.getApplicationContext();
    String tab = context.getSharedPreferences(context.getPackageName() + "_preferences", Context.MODE_PRIVATE).getString("current_tab", null);
    String pin = JsonParser.parseString(tab).getAsJsonObject().get("pin").getAsString();
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[locationNameTv] Covent Garden"));
    assertTrue(texts, texts.contains("[invitePinTv] Invite others with PIN " + pin));
    assertTrue(texts, texts.contains("Nothing on this bill yet. Add something!"));

    // Back first closes the tab's details, then asks before leaving the empty tab.
    driver.back();
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("Your tab is empty. Do you want to close it?"));
  }
}
