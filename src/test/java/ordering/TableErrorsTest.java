package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.google.gson.JsonParser;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;
import start.AppDriver;

/** The server's answers to a bill asked for at a table: none there (E-ORD-0317), a payment method needed first (E-ORD-0085). */
@RunWith(RobolectricTestRunner.class)
public class TableErrorsTest {
  @Rule public final AppDriver driver = new AppDriver();

  @After
  public void resetCardEntry() {
    CardEntry.INSTANCE.setEnteredCard(null);
    BuyerVerification.INSTANCE.setApproves(false);
  }

  /** No open bill at the table: the server's message, with the tenant's menu link where it has one. */
  @Test
  public void noBillAtTheTableOffersTheMenu() throws Exception {
    driver.backend().settings.add("payAtTable",
        JsonParser.parseString("{\"retrievalBy\":\"BOTH\",\"noTableCheckFoundUrl\":\"https://example.org/menu\"}"));
    TableFixture.signIn(driver);
    TableFixture.tapHomeTile(driver, "Pay at table");
    driver.tap("Covent Garden");
    driver.type("tableNumberEt", "8");
    driver.tap("submitButton");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("No open bill was found at this table") && texts.contains("Menu"));
    assertEquals("MainActivity", driver.top().getClass().getSimpleName());
  }

  /** With multi-part ordering a free table gets a new order, which needs a saved card: Retry adds one and opens it. */
  @Test
  public void newTableOrderAsksForACardThenOpens() throws Exception {
    driver.backend().settings.add("orderToTable", JsonParser.parseString("{\"multiPartEnabled\":true}"));
    TableFixture.signIn(driver);
    TableFixture.tapHomeTile(driver, "Pay at table");
    driver.tap("Covent Garden");
    driver.type("tableNumberEt", "9");
    driver.tap("submitButton");
    assertTrue(driver.texts(), driver.texts().contains("Choose a payment method"));
    CardEntry.INSTANCE.setEnteredCard(new Card(Brand.VISA, "4242", 3, 2031, "SW1A"));
    BuyerVerification.INSTANCE.setApproves(true);
    driver.tap("Retry");
    TableFixture.waitFor(driver, "BillMainActivity");
    assertEquals(driver.texts(), "BillMainActivity", driver.top().getClass().getSimpleName());
    assertTrue(driver.backend().users.values().iterator().next().has("card"));
  }
}
