package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.android.gms.wallet.PaymentsClient;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;
import start.AppDriver;

/** P5: at the checkout of a tab's bill of 17.00: Google Pay, a card entered and verified there, 3DS that the bank asks for, an overpayment. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutPaymentTest {
  @Rule public final AppDriver driver = new AppDriver();

  @BeforeClass
  public static void resetBackendClient() {
    app.api.PepperClient.instance = null;
  }

  @After
  public void resetHosts() {
    Tab.reset();
    PaymentsClient.readyToPay = false;
    PaymentsClient.chosenPaymentDataJson = null;
  }

  private JsonObject user;
  private String orderId;

  /** From the start to the checkout of the bill with items, the card saved on the way. */
  private void checkout(Card card) throws Exception {
    user = Tab.toCardScreen(driver);
    Tab.open(driver, card);
    orderId = Tab.withItems(driver, user);
    driver.tap("primaryButton");
  }

  private double balance() throws Exception {
    return Tab.order(driver, user, orderId).getAsJsonObject("total").get("balance").getAsDouble();
  }

  @Test
  public void googlePayPaysOnceTheSheetGivesACard() throws Exception {
    driver.backend().settings.addProperty("googlePayEnabled", true);
    PaymentsClient.readyToPay = true;
    checkout(Tab.VISA);
    assertTrue(driver.texts(), driver.texts().contains("[selectedPaymentMethodTv] Google Pay"));
    // The sheet closed: nothing paid, nothing left in progress.
    Tab.pay(driver);
    assertTrue(driver.texts(), !driver.texts().contains("Processing your payment"));
    assertEquals(17.0, balance(), 0.001);
    PaymentsClient.chosenPaymentDataJson = "{\"paymentMethodData\": {\"tokenizationData\": {\"token\": \"gp-token\"},"
        + " \"info\": {\"cardNetwork\": \"VISA\", \"cardDetails\": \"1234\"}}}";
    Tab.pay(driver);
    assertTrue(driver.texts(), driver.texts().contains("Paid with VISA •••• 1234."));
    JsonObject order = Tab.order(driver, user, orderId);
    assertEquals(order.toString(), "GOOGLEPAY", order.getAsJsonArray("payments").get(0).getAsJsonObject().get("type").getAsString());
  }

  @Test
  public void expiredCardIsReplacedByOneEnteredAndVerifiedAtCheckout() throws Exception {
    checkout(new Card(Brand.VISA, "4242", 1, 2020, "SW1A"));
    driver.tap("changePaymentMethodBtn");
    CardEntry.INSTANCE.setEnteredCard(new Card(Brand.MASTERCARD, "5555", 12, 2030, null));
    BuyerVerification.INSTANCE.setApproves(false);
    driver.tap("update_payment_method_container");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] The card could not be verified"));
    driver.tap("button_one");
    BuyerVerification.INSTANCE.setApproves(true);
    driver.tap("selectPaymentMethodBtn");
    driver.tap("add_payment_method_container");
    assertTrue(driver.texts(), driver.texts().contains("[selectedPaymentMethodTv] ∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 5555"));
    // The buyer declines to verify this payment, then verifies it.
    BuyerVerification.INSTANCE.setApproves(false);
    Tab.pay(driver);
    assertTrue(driver.texts(), driver.texts().contains("[description_text] The card could not be verified"));
    driver.tap("button_one");
    BuyerVerification.INSTANCE.setApproves(true);
    Tab.pay(driver);
    assertEquals("5555", user.getAsJsonObject("card").get("last4").getAsString());
    assertEquals(0.0, balance(), 0.001);
  }

  /** The card entry has no 3DS challenge to give, so the bank's ask is shown and the bill stays unpaid. */
  @Test
  public void bankAsksFor3dsThatTheCardEntryCannotGive() throws Exception {
    checkout(Tab.VISA);
    user.getAsJsonObject("card").addProperty("verified", false);
    Tab.pay(driver);
    assertTrue(driver.texts(), driver.texts().contains("Your bank asks you to confirm this payment"));
    assertEquals(17.0, balance(), 0.001);
  }

  @Test
  public void overpaymentIsPaidAsTheBalanceLeft() throws Exception {
    checkout(Tab.VISA);
    // Another diner pays 5.00 of the bill meanwhile.
    Tab.call(driver, user, "PUT", "orders/" + orderId, "{\"payments\": [{\"type\": \"CARD_ON_FILE\", \"amount\": 5.0}]}");
    Tab.pay(driver);
    assertTrue(driver.texts(), driver.texts().contains("Add £5.00 as a tip"));
    driver.tap("Pay £12.00");
    driver.await("Payment successful");
    assertEquals(0.0, balance(), 0.001);
  }

  /** P3: the bill of 17.00 with the tenant's tip of 10%: a seeded gift card of 10.00 pays its part, the saved card the rest. */
  @Test
  public void giftCardPaysItsBalanceAndTheSavedCardTheRest() throws Exception {
    checkout(Tab.VISA);
    driver.type("giftCardEt", "6001000011110000");
    driver.tap("giftCardApplyBtn");
    driver.await("[giftCardRemainingBalanceTv]");
    Tab.pay(driver);
    JsonArray payments = Tab.order(driver, user, orderId).getAsJsonArray("payments");
    assertEquals(payments.toString(), "GIFT_CARD", payments.get(0).getAsJsonObject().get("type").getAsString());
    assertEquals(payments.toString(), 10.0, payments.get(0).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    assertEquals(payments.toString(), "CARD_ON_FILE", payments.get(1).getAsJsonObject().get("type").getAsString());
    assertEquals(payments.toString(), 8.7, payments.get(1).getAsJsonObject().get("amount").getAsDouble(), 0.001);
    assertEquals(0.0, balance(), 0.001);
    String card = Tab.call(driver, user, "GET", "giftcards/6001000011110000", null);
    assertEquals(card, 0.0, JsonParser.parseString(card).getAsJsonObject().get("balance").getAsDouble(), 0.001);
  }
}
