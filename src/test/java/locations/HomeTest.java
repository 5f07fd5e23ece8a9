package locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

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
}
