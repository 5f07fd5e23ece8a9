package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O4: from the home, an order started and placed at a table and found there by its table, and a bill found by its number. */
@RunWith(RobolectricTestRunner.class)
public class TableOrderTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void startsAnOrderAtATable() throws Exception {
    OrderingFixture.signIn(driver);
    TableFixture.tapHomeTile(driver, "Order at a table");
    driver.tap("Covent Garden");
    assertTrue(driver.texts(), driver.texts().contains("[footer] Enter your table number to order to your table."));
    driver.type("tableNumberEt", "12");
    driver.tap("submitButton");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Start an order at Covent Garden?"));
    driver.tap("Yes");
    assertEquals(driver.texts(), "PreOrderOC2Activity", driver.top().getClass().getSimpleName());
    assertTrue(driver.texts(), driver.texts().contains("[title] Covent Garden\n[tableNumberTv] Table 12"));

    // Placed with the saved card, the order goes to table 12: its number in the success dialog, and Pay at table finds it by the table.
    OrderingFixture.openGroup(driver, 0);
    OrderingFixture.addAndOpenBasket(driver, "Build My Pizza");
    driver.tap("payBtn");
    driver.tap("Send order");
    driver.await("placed");
    String id = OrderingFixture.call(driver, "orders", null).getAsJsonArray("items").get(0).getAsJsonObject().get("id").getAsString();
    assertTrue(driver.texts(), driver.texts().contains("[title_text] Order " + id + " placed"));
    driver.tap("OK");
    // Back to the home, leaving the session (which keeps its basket).
    for (int i = 0; i < 3 && !driver.texts().contains("[button_two] Leave"); i++) driver.back();
    driver.tap("Leave");
    // From the locations the table order was started at, back to the home.
    driver.back();
    TableFixture.tapHomeTile(driver, "Pay at table");
    driver.tap("Covent Garden");
    driver.type("tableNumberEt", "12");
    driver.tap("submitButton");
    TableFixture.waitFor(driver, "BillMainActivity");
    assertTrue(driver.texts(), driver.texts().contains("[tableNumberTv] Check " + id + ", table 12"));
  }

  @Test
  public void findsABillByItsCheckNumber() throws Exception {
    String check = TableFixture.friendsBill(driver, "7");
    TableFixture.signIn(driver);
    TableFixture.tapHomeTile(driver, "Pay at table");
    driver.tap("Covent Garden");
    driver.type("checkNumberEt", check);
    driver.tap("submitButton");
    TableFixture.waitFor(driver, "BillMainActivity");
    String bill = driver.texts();
    assertTrue(bill, bill.contains("[locationNameTv] Covent Garden") && bill.contains("[productNameTv] Shepherds Pie"));
  }
}
