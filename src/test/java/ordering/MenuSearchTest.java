/*
 * Signs in, opens the Covent Garden table menu, taps the search button and types "fish", then
 * checks one snapshot of the screen's texts: both fish products listed under their category, and
 * Shepherds Pie left out.
 */
package ordering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** From the order session's menu, a search lists the products whose names match the query. */
@RunWith(RobolectricTestRunner.class)
public class MenuSearchTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void searchListsTheMatchingProducts() throws Exception {
    TableFixture.signIn(driver);
    TableFixture.openTableMenu(driver, "Covent Garden");
    driver.tap("imageButton");
    driver.type("searchEt", "fish");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[titleTv] Main Courses\n[productNameTv] Fish and Chips\n[productPriceTv] £10.00\n"
        + "[productNameTv] Fish Finger Sandwich"));
    // Shepherds Pie is on this location's menu, so its absence shows the list is filtered.
    assertFalse(texts, texts.contains("Shepherds Pie"));
  }
}
