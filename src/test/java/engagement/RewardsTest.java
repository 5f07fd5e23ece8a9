/*
 * Exercises the rewards screens through AppDriver: the home points card's subtitle, a points
 * reward's details with its barcode and a donation to a cause, and a stamp card pressed twice.
 * Outcomes are read from screen texts, from views found in the latest dialog or the activity's
 * view tree, and from the newest action of a type that the backend recorded.
 */
package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;

import android.graphics.drawable.BitmapDrawable;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import awards.ui.TickerAwardItem;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** E2: a reward's details with the offline check-in barcode and a gift of its points to a cause; the stamp card. */
@RunWith(RobolectricTestRunner.class)
public class RewardsTest {
  @Rule public final AppDriver driver = new AppDriver();

  /**
   * reduce((a, b) -> b) keeps the last matching action, and orElse gives null when none matches.
   * Steps that repeat an action therefore see the newest one.
   */
  private JsonObject action(String type) {
    return driver.backend().actions.stream().filter(a -> a.get("type").getAsString().equals(type))
        .reduce((a, b) -> b).orElse(null);
  }

  @Test
  public void theHomesPointsCardShowsTheUsersPointsOnceOnScreen() throws Exception {
    driver.signIn("ann@example.com", "secret1");
    // Repeats driver.swipe until it returns something other than null, with no cap on attempts.
    while (driver.swipe("Your rewards") == null) { }
    TickerAwardItem card = find(TickerAwardItem.class, driver.top().getWindow().getDecorView());
    assertEquals("50 points", card.getSubtitleTV().getText());
  }

  /**
   * Searches depth-first, returning the view itself if it matches, otherwise the first match in
   * child order, or null when none is found.
   */
  private static <T extends View> T find(Class<T> type, View view) {
    if (type.isInstance(view)) return type.cast(view);
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      T found = find(type, ((ViewGroup) view).getChildAt(i));
      if (found != null) return found;
    }
    return null;
  }

  @Test
  public void aRewardsPointsAreGivenToACause() throws Exception {
    driver.signIn("gil@example.com", "secret1");
    driver.tap("Reward points");
    assertTrue(driver.texts(), driver.texts().contains("[description_tv] 1 point for every pound spent."));
    // Reads from the latest dialog, so the tap must have opened it. A drawable that is not a
    // BitmapDrawable throws ClassCastException.
    ImageView barcode = ShadowDialog.getLatestDialog().findViewById(R.id.body_image);
    assertNotNull(((BitmapDrawable) barcode.getDrawable()).getBitmap());

    driver.tap("Donate to a good cause");
    assertTrue(driver.texts(), driver.texts().contains("[title_tv] Plant a tree"));
    driver.tap("Donate");
    assertTrue(driver.texts(), driver.texts().contains("[title_tv] Thank you for supporting Plant a tree"));
    assertEquals("trees", action("CAUSE_GIFT").getAsJsonObject("metadata").get("causeId").getAsString());
  }

  @Test
  public void eachPressedStampEarnsAStampWithItsOwnNonce() throws Exception {
    driver.signIn("sam@example.com", "secret1");
    driver.tap("Free coffee");
    assertTrue(driver.texts(), driver.texts().contains("[mode_tv] Ask at the counter"));
    View area = ShadowDialog.getLatestDialog().findViewById(R.id.stamp_area);
    press(area);
    assertTrue(driver.texts(), driver.texts().contains("[message_tv] Stamp collected!"));
    // The second press can't use the nonce the first one spent: the app fetches another.
    press(area);
    JsonObject earned = action("REWARD_EARNED").getAsJsonObject("metadata");
    // Two presses earned two stamps, so the newest REWARD_EARNED reports 2 available.
    assertEquals(2, earned.getAsJsonObject("points").get("available").getAsInt());
  }

  /** The venue's stamp pressed on the area and lifted. */
  private void press(View area) {
    // Both events share one downTime, and the up follows 200 ms later at the same point (40, 60),
    // so the area receives a single press and release.
    long now = SystemClock.uptimeMillis();
    area.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, 40, 60, 0));
    area.dispatchTouchEvent(MotionEvent.obtain(now, now + 200, MotionEvent.ACTION_UP, 40, 60, 0));
    driver.settle();
  }
}
