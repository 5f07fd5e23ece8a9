/*
 * Answers the app's share chooser with a plain Activity, then signs in, opens the referral tile
 * and taps share. It checks that the shared text carries a six-digit code and a link ending in
 * that same code.
 */
package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ResolveInfo;

import androidx.test.core.app.ApplicationProvider;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** E3: a user creates their referral code from the home tile and shares it. */
@RunWith(RobolectricTestRunner.class)
public class ReferralTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void aReferralCodeIsCreatedAndShared() throws Exception {
    // The host's share sheet: a plain activity that answers the chooser.
    Application app = ApplicationProvider.getApplicationContext();
    ResolveInfo shareSheet = new ResolveInfo();
    shareSheet.activityInfo = new android.content.pm.ActivityInfo();
    shareSheet.activityInfo.packageName = "android";
    shareSheet.activityInfo.name = Activity.class.getName();
    // Registering an activity for ACTION_CHOOSER gives the chooser somewhere to resolve. After
    // sharing, driver.top() is that plain Activity, and its intent carries the chooser's
    // EXTRA_INTENT.
    shadowOf(app.getPackageManager()).addResolveInfoForIntent(new Intent(Intent.ACTION_CHOOSER), shareSheet);

    driver.signIn("rae@example.com", "secret1");
    driver.tap("Refer a friend");
    driver.tap("btn_share");
    Intent shared = driver.top().getIntent().getParcelableExtra(Intent.EXTRA_INTENT, Intent.class);
    String text = shared.getStringExtra(Intent.EXTRA_TEXT);
    assertTrue(text, text.matches("Join me on .* with my code (\\d{6}): tenantname://refer\\?code=\\1"));
  }
}
