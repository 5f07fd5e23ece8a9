package ordering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;
import stubs.backend.Backend;
import stubs.backend.OrderDetailRoutes;

/**
 * The order details' rules: the totals' rows (a tip, the amount paid as the total), the resend only for the order
 * actions the tenant notifies of and to a valid address, and an order the server doesn't have.
 */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailRulesTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void totalsShowTheTipAndThePaidAmountAndAnOrderPaidAtThePosHasNoResend() throws Exception {
    notifyCompletedOrders();
    driver.signIn("ann@example.com", "secret1");
    // The later scenario field replaces the order-ahead one.
    OrderV4 order = ActiveOrderTest.place(driver, ",\"scenario\":\"PAYATPOS\",\"adjustments\":[{\"type\":\"TIP\",\"value\":1.5}],\"payments\":[{\"type\":\"CARD\",\"amount\":4}]");
    openCompleted(order);
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[productNameTv] Totals\n[productNameTv] Tip\n[priceTv] £1.50\n[productNameTv] Total\n[priceTv] £4.00\n"));
    assertFalse(texts, texts.contains("Resend receipt"));
  }

  @Test
  public void sendsNoReceiptToAnInvalidAddress() throws Exception {
    notifyCompletedOrders();
    driver.signIn("ann@example.com", "secret1");
    openCompleted(ActiveOrderTest.place(driver, ""));
    driver.tap("Resend receipt");
    driver.type("input_et", "ann at example");
    driver.tap("Send");
    // The enter-field dialog stays with its validator's error; the address corrected, the receipt is sent.
    assertTrue(driver.texts(), driver.texts().contains("[textinput_error] We couldn't send the receipt\n[input_et] ann at example"));
    for (Backend.Message m : driver.backend().outbox) assertFalse(m.toString(), m.subject().equals("Receipt"));
    driver.type("input_et", "ann@example.com");
    driver.tap("Send");
    assertTrue(driver.texts(), !driver.texts().contains("[input_et]") && driver.texts().contains("Receipt sent"));
  }

  @Test
  public void closesOnAnOrderTheServerDoesNotHave() throws Exception {
    notifyCompletedOrders();
    driver.signIn("ann@example.com", "secret1");
    JsonObject about = new JsonObject();
    about.addProperty("id", 999);
    JsonObject value = new JsonObject();
    value.addProperty("amount", 5.0);
    value.addProperty("currency", "GBP");
    JsonObject metadata = new JsonObject();
    metadata.add("order", about);
    metadata.add("value", value);
    driver.backend().action(driver.backend().users.values().iterator().next(), "ORDER_COMPLETED", metadata);
    driver.tap("avatar");
    driver.tap("History");
    driver.tap("Order completed");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] No order 999"));
    driver.tap("OK");
    assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] History"));
  }

  /** The tenant notifies of completed orders, so that the history opens them. */
  private void notifyCompletedOrders() {
    JsonObject notify = new JsonObject();
    notify.add("ORDER_COMPLETED", new JsonObject());
    driver.backend().settings.add("actionNotifications", notify);
  }

  /** The venue completes the order; the history opens its details. */
  private void openCompleted(OrderV4 order) {
    OrderDetailRoutes.complete(driver.backend(), order.getId());
    driver.tap("avatar");
    driver.tap("History");
    driver.tap("Order completed");
  }
}
