package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;

import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ordering.OrderingFixture;
import start.AppDriver;

/**
 * P1: a tab opened from the home at the nearby location shows its bill: the location, the invite PIN; leaving the empty tab is
 * asked about, leaving one with a balance closes it; an order from the bill is added to the tab.
 */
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
    Tab.toCardScreen(driver);
    Tab.open(driver, Tab.VISA);
    assertEquals(BillMainActivity.class, driver.top().getClass());
    String pin = Tab.current().get("pin").getAsString();
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[locationNameTv] Covent Garden"));
    assertTrue(texts, texts.contains("[invitePinTv] Invite others with PIN " + pin));
    assertTrue(texts, texts.contains("Nothing on this bill yet. Add something!"));

    // Back first closes the tab's details, then asks before leaving the empty tab.
    driver.back();
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("Your tab is empty. Do you want to close it?"));
  }

  /**
   * P3: items that another diner orders onto the tab show on the bill with its total; paying it with the saved card and the
   * tenant's default tip settles the tab.
   */
  @Test
  public void billWithItemsIsPaidWithTheSavedCardAndATip() throws Exception {
    JsonObject user = Tab.toCardScreen(driver);
    Tab.open(driver, Tab.VISA);
    String orderId = Tab.withItems(driver, user);
    String bill = driver.texts();
    assertTrue(bill, bill.contains("[counterTv] 1x\n[productNameTv] Shepherds Pie\n[priceTv] £12.00") && bill.contains("[productNameTv] Pint\n[priceTv] £5.00"));
    assertTrue(bill, bill.contains("[primaryButton] Pay £17.00"));
    driver.tap("primaryButton");
    String checkout = driver.texts();
    assertTrue(checkout, checkout.contains("[toolbarTitleTv] Pay your bill") && checkout.contains("[payBtn] Pay"));
    assertTrue(checkout, checkout.contains("[selectedPaymentMethodTv] ∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242"));
    Tab.pay(driver);
    JsonObject paid = Tab.order(driver, user, orderId);
    assertEquals(paid.toString(), false, paid.get("isOpen").getAsBoolean());
    assertEquals(paid.toString(), 0.0, paid.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
    JsonObject payment = paid.getAsJsonArray("payments").get(0).getAsJsonObject();
    assertEquals(paid.toString(), "CARD_ON_FILE", payment.get("type").getAsString());
    assertEquals(paid.toString(), 18.7, payment.get("amount").getAsDouble(), 0.001);
    assertEquals(paid.toString(), 1.7, paid.getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
  }

  /** P1: leaving a tab that has a balance closes it, and closing pays the balance with the saved card. */
  @Test
  public void tabWithABalanceIsClosedAndPaidOnLeaving() throws Exception {
    JsonObject user = Tab.toCardScreen(driver);
    Tab.open(driver, Tab.VISA);
    String orderId = Tab.withItems(driver, user);
    driver.back();
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("You still have £17.00 to pay. Close the tab and pay now?"));
    driver.tap("Leave");
    driver.await("== Main");
    JsonObject closed = Tab.order(driver, user, orderId);
    assertEquals(closed.toString(), false, closed.get("isOpen").getAsBoolean());
    assertEquals(closed.toString(), 0.0, closed.getAsJsonObject("total").get("balance").getAsDouble(), 0.001);
    JsonObject payment = closed.getAsJsonArray("payments").get(0).getAsJsonObject();
    assertEquals(closed.toString(), "CARD_ON_FILE", payment.get("type").getAsString());
    assertEquals(closed.toString(), 17.0, payment.get("amount").getAsDouble(), 0.001);
  }

  /** P1: an order from the bill's "Add something!" is added to the tab, whose bill then shows it. */
  @Test
  public void orderFromTheBillLandsOnTheTab() throws Exception {
    JsonObject user = Tab.toCardScreen(driver);
    Tab.open(driver, Tab.VISA);
    String orderId = Tab.current().get("id").getAsString();
    driver.tap("fabAction");
    // The location's menu is for adults.
    driver.tap("Yes");
    RecyclerView groups = driver.top().findViewById(R.id.categoryGroupsRv);
    groups.getChildAt(0).findViewById(R.id.contentContainer).performClick();
    driver.settle();
    OrderingFixture.scrollTo(driver, R.id.categoriesRecycler, "Build My Pizza");
    driver.tap("Build My Pizza");
    driver.tap("addToBasketButton");
    driver.tap("panelInclude");
    driver.tap("payBtn");
    driver.tap("Send order");
    driver.await("placed");
    driver.tap("OK");
    // Back from the checkout, the menu and its groups to the bill, leaving the session.
    driver.back();
    driver.back();
    driver.back();
    driver.tap("Leave");
    Tab.pull(driver);
    String bill = driver.texts();
    assertTrue(bill, bill.contains("[productNameTv] Build My Pizza\n[priceTv] £12.00") && bill.contains("[primaryButton] Pay £12.00"));
    // The tab is the user's one open order.
    JsonArray open = JsonParser.parseString(Tab.call(driver, user, "GET", "orders?isOpen=true", null)).getAsJsonObject().getAsJsonArray("items");
    assertEquals(open.toString(), 1, open.size());
    assertEquals(open.toString(), orderId, open.get(0).getAsJsonObject().get("id").getAsString());
  }

  /**
   * P1, P3: pay at table finds the bill that the venue's till opened (the seed's, table 21 of Covent Garden); back from the
   * item split the bill has its own title again; paid in full with the seeded gift card, the payment shows its success only.
   */
  @Test
  public void tillsBillAtATableIsPaidInFull() throws Exception {
    toTillsBill("tableNumberEt", "21");
    assertNull(driver.tap("Split the bill"));
    assertNull(driver.tap("Pay for your items"));
    assertTrue(driver.texts(), driver.texts().contains("[toolbarTitleTv] Select your items"));
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("[toolbarTitleTv] Bill\n"));
    driver.tap("primaryButton");
    driver.type("giftCardEt", "6001000012345678");
    driver.tap("giftCardApplyBtn");
    driver.await("[giftCardRemainingBalanceTv]");
    Tab.pay(driver);
    String paid = driver.texts();
    assertTrue(paid, paid.contains("[title_text] Payment successful"));
    assertFalse(paid, paid.contains("Tab closed"));
  }

  /** P3: the bill found by its check number and left is the user's again when found by its table: it is paid. */
  @Test
  public void billFoundAgainAfterLeavingIsPaid() throws Exception {
    toTillsBill("checkNumberEt", "80417");
    driver.back();
    driver.tap("Leave");
    driver.await("== Main");
    findTillsBill("tableNumberEt", "21");
    driver.tap("primaryButton");
    driver.type("giftCardEt", "6001000012345678");
    driver.tap("giftCardApplyBtn");
    driver.await("[giftCardRemainingBalanceTv]");
    Tab.pay(driver);
    assertTrue(driver.texts(), driver.texts().contains("[title_text] Payment successful"));
  }

  /** P2, P3: the till's bill paid in part with a tip and the gift card; its item split lists its items, and back asks before leaving it. */
  @Test
  public void tippedTillsBillIsSplitByItemAndLeft() throws Exception {
    toTillsBill("tableNumberEt", "21");
    driver.tap("Split the bill");
    driver.tap("Pay a custom amount");
    driver.type("amount_input", "500");
    driver.tap("Pay £5.00");
    driver.type("giftCardEt", "6001000012345678");
    driver.tap("giftCardApplyBtn");
    driver.await("[giftCardRemainingBalanceTv]");
    Tab.pay(driver);
    driver.tap("OK");
    driver.await("[primaryButton] Pay £14.50");
    driver.tap("Split the bill");
    driver.tap("Pay for your items");
    assertTrue(driver.texts(), driver.texts().contains("[productNameTv] Shepherds Pie\n[priceTv] £12.00"));
    driver.back();
    driver.back();
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Do you want to leave this tab?"));
  }

  /** From the start to the bill that the venue's till opened at table 21 of Covent Garden (the seed's), found by a field. */
  private void toTillsBill(String field, String value) throws Exception {
    AppDriver.placeDeviceAt(51.5117, -0.1225);
    driver.signIn("ann@example.com", "secret1");
    assertNull(driver.swipe("My barcode"));
    assertNull(driver.tap("Pay at table"));
    findTillsBill(field, value);
  }

  /** Pay at table's Covent Garden, the till's bill found by its table or check number. */
  private void findTillsBill(String field, String value) throws Exception {
    driver.tap("Covent Garden");
    driver.type(field, value);
    driver.tap("submitButton");
    driver.await("[primaryButton] Pay £19.50");
  }
}
