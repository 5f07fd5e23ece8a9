package ordering;

import static org.junit.Assert.assertEquals;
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

/** O5: from the start, the order the venue completed opens from the history with its items and totals, and its receipt is sent again. */
@RunWith(RobolectricTestRunner.class)
public class OrderDetailTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void resendsTheReceiptOfACompletedOrder() throws Exception {
    JsonObject notify = new JsonObject();
    notify.add("ORDER_COMPLETED", new JsonObject());
    driver.backend().settings.add("actionNotifications", notify);
    driver.signIn("ann@example.com", "secret1");
    OrderV4 order = ActiveOrderTest.place(driver, "");
    OrderDetailRoutes.complete(driver.backend(), order.getId());
    driver.tap("avatar");
    driver.tap("History");
    assertTrue(driver.texts(), driver.texts().contains("[actionTitle] Order completed\n[actionDescription] £6.00 at Covent Garden | "));
    driver.tap("Order completed");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[toolbar_title] Order " + order.getId() + "\n[detailsTitleText] Covent Garden\n"));
    assertTrue(texts, texts.contains("[productNameTv] Items\n[counterTv] 2 x\n[productNameTv] Pint\n[priceTv] £5.00\n"
        + "[productNameTv] Totals\n[productNameTv] Tax\n[priceTv] £1.00\n[productNameTv] Total\n[priceTv] £6.00\n"));
    // The receipt goes to the address the user confirms, the account's by default.
    driver.tap("Resend receipt");
    assertTrue(driver.texts(), driver.texts().contains("[input_et] ann@example.com"));
    driver.tap("Send");
    assertTrue(driver.texts(), driver.texts().contains("[title_text] Receipt sent\n[description_text] Your receipt has been sent to the e-mail address you entered."));
    // The stand-in sends it for the order's action, as the history lists it.
    Backend backend = driver.backend();
    String action = backend.actions.get(backend.actions.size() - 1).get("_id").getAsString();
    assertEquals(new Backend.Message("ann@example.com", "Receipt", action), backend.outbox.get(backend.outbox.size() - 1));
  }
}
