package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O3: at a table of a multi-part ordering location, a product added goes to the table's shared basket, which shows it and sends it to the table. */
@RunWith(RobolectricTestRunner.class)
public class TableBasketTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void addsToTheSharedTablesBasket() throws Exception {
    TableFixture.signIn(driver);
    // The seed's Brighton Pier takes orders at its tables in parts (its own settings over the tenant's).
    TableFixture.openTableMenu(driver, "Brighton Pier");
    driver.tap("imageButton");
    driver.type("searchEt", "pie");
    driver.tap("Shepherds Pie");
    assertTrue(driver.texts(), driver.texts().contains("[title] Add Shepherds Pie\n"));
    driver.tap("primary_button");
    // The search's basket bar opens the table's basket.
    driver.tap("headerBinding");
    assertTrue(driver.texts(), driver.texts().contains("[title] Your basket\n[counterTv] 1 x\n[productNameTv] Shepherds Pie\n[priceTv] £12.00\n[submitBtn] Send to the table"));
    driver.tap("Send to the table");
    // Sent without payment: the table's order stays open, and its bill opens to pay.
    driver.await("Order placed");
    driver.tap("OK");
    assertTrue(driver.texts(), driver.texts().contains("[productNameTv] Shepherds Pie\n[priceTv] £12.00\n[summaryTitle] Amount due\n[primaryButton] Pay £12.00"));
    JsonObject order = OrderingFixture.call(driver, "orders", null).getAsJsonArray("items").get(0).getAsJsonObject();
    assertEquals("ORDER_TO_TABLE", order.get("scenario").getAsString());
    assertTrue(order.toString(), order.get("isOpen").getAsBoolean() && order.getAsJsonArray("payments").isEmpty());
  }
}
