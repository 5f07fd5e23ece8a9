package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O4: from the home, an order started at a table, and a bill found by its number. */
@RunWith(RobolectricTestRunner.class)
public class TableOrderTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void startsAnOrderAtATable() throws Exception {
    TableFixture.signIn(driver);
    TableFixture.tapHomeTile(driver, "Order at a table");
    driver.tap("Covent Garden");
    assertTrue(driver.texts(), driver.texts().contains("[footer] Enter your table number to order to your table."));
    driver.type("tableNumberEt", "12");
    driver.tap("submitButton");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Start an order at Covent Garden?"));
    driver.tap("Yes");
    assertEquals(driver.texts(), "PreOrderOC2Activity", driver.top().getClass().getSimpleName());
    assertTrue(driver.texts(), driver.texts().contains("[title] Covent Garden\n[tableNumberTv] Table 12"));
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
