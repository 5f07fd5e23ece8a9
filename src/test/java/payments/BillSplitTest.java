package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.content.Context;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputConnection;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.google.gson.JsonObject;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;

import start.AppDriver;

/** P2: a tab's bill of 17.00 split from the bill screen (by item, by share, by a custom amount), the share paid at checkout. */
@RunWith(RobolectricTestRunner.class)
public class BillSplitTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    app.api.PepperClient.instance = null;
  }

  @After
  public void resetCardEntry() {
    Tab.reset();
  }

  private JsonObject user;
  private String orderId;

  /** From the start to the bill with items, then the split picker's choice. */
  private void split(String mode) throws Exception {
    user = Tab.toCardScreen(driver);
    Tab.open(driver, Tab.VISA);
    orderId = Tab.withItems(driver, user);
    driver.tap("Split the bill");
    assertTrue(driver.texts(), driver.texts().contains("How do you want to split?"));
    driver.tap(mode);
  }

  /** Pays at checkout with the tenant's tip of 10% on the share; the backend's order has the payment and the balance left. */
  private void payAndCheck(double paid, double left) throws Exception {
    Tab.pay(driver);
    JsonObject order = Tab.order(driver, user, orderId);
    assertEquals(order.toString(), paid, order.getAsJsonArray("payments").get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    assertEquals(order.toString(), left, order.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
  }

  @Test
  public void claimedItemIsPaid() throws Exception {
    split("Pay for your items");
    assertTrue(driver.texts(), driver.texts().contains("[toolbarTitleTv] Select your items"));
    driver.tap("Shepherds Pie");
    driver.tap("Pay £12.00");
    payAndCheck(13.2, 5.0);
    assertEquals("[\"" + user.get("_id").getAsString() + "\"]",
        Tab.order(driver, user, orderId).getAsJsonArray("items").get(0).getAsJsonObject().get("isClaimedBy").toString());
  }

  @Test
  public void oneShareOfTwoIsPaid() throws Exception {
    split("Split equally");
    // One more split (the + repeats while held, so it takes a press): the bill in two, the count shown, one share paid.
    assertNull(driver.tap("icon4"));
    assertTrue(driver.texts(), driver.texts().contains("[footerTicker] 2"));
    driver.tap("Pay £8.50");
    payAndCheck(9.35, 8.5);
  }

  /** An amount that would leave under 0.10 to pay takes the whole balance. */
  @Test
  public void customAmountLeavingUnderTenPencePaysTheBalance() throws Exception {
    split("Pay a custom amount");
    driver.type("amount_input", "1695");
    driver.tap("Pay £16.95");
    payAndCheck(18.7, 0.0);
  }

  /** Digits typed on the soft keyboard go on the end of the amount shown: 1, 2, 3, 4 read 12.34. */
  @Test
  public void customAmountTypedOnTheKeyboardIsReadInOrder() throws Exception {
    split("Pay a custom amount");
    Context context = ApplicationProvider.getApplicationContext();
    TextView field = ShadowDialog.getLatestDialog().findViewById(context.getResources().getIdentifier("amount_input", "id", context.getPackageName()));
    InputConnection keyboard = field.onCreateInputConnection(new EditorInfo());
    for (String digit : new String[] {"1", "2", "3", "4"}) keyboard.commitText(digit, 1);
    driver.settle();
    assertTrue(driver.texts(), driver.texts().contains("[amount_input] £12.34"));
  }
}
