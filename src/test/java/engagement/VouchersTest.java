package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.view.ViewGroup;


import awards.ui.TickerAwardItem;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** E3: a voucher redeemed from the home tile adds its points to the loyalty balance; a wrong or a used code is refused. */
@RunWith(RobolectricTestRunner.class)
public class VouchersTest {
  @Rule public final AppDriver driver = new AppDriver();

  /** Redeems a code on the vouchers screen and closes the dialog that answers, giving its text. */
  private String redeem(String code) {
    driver.type("voucher_code_et", code);
    driver.tap("Redeem");
    String shown = driver.texts();
    driver.tap("button_one");
    return shown;
  }

  /** The points of the home screen's points card (the award it shows). */
  private int points() {
    return points(driver.top().getWindow().getDecorView());
  }

  private static int points(View view) {
    if (view instanceof TickerAwardItem) return ((TickerAwardItem) view).getAward().getAvailablePoints();
    for (int i = 0; view instanceof ViewGroup && i < ((ViewGroup) view).getChildCount(); i++) {
      int found = points(((ViewGroup) view).getChildAt(i));
      if (found >= 0) return found;
    }
    return -1;
  }

  @Test
  public void aVoucherAddsItsPoints() throws Exception {
    driver.signIn("val@example.com", "secret1");
    assertEquals(50, points());
    driver.tap("Vouchers");
    assertTrue(redeem("welcome5").contains("[title_text] Voucher redeemed"));
    // the dialog's button goes back to the home screen, which shows the new balance
    assertEquals(55, points());
  }

  @Test
  public void aWrongOrAUsedCodeIsRefused() throws Exception {
    driver.signIn("vic@example.com", "secret1");
    driver.tap("Vouchers");
    assertTrue(redeem("NOPE").contains("This voucher code is not valid"));
    assertTrue(redeem("STAMP1").contains("Voucher redeemed"));
    driver.tap("Vouchers");
    assertTrue(redeem("stamp1").contains("You have already used this voucher"));
  }
}
