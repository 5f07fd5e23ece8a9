package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O1: from the start, a signed-in user orders ahead at a location, picks a pickup time, browses its menu and fills the basket. */
@RunWith(RobolectricTestRunner.class)
public class OrderSessionTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void orderAheadFromTheLocation() throws Exception {
    OrderingFixture.signIn(driver);
    OrderingFixture.openSession(driver);
    // Each category group's card shows its title, and opens its menu when tapped by it.
    driver.tap("Cat Group 1 (sort 1)");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[titleTv] Main Courses\n[productNameTv] Fish and Chips\n[productPriceTv] £10.00"));
  }

  /** The sushi box: 5 nigiri, 3 maki and 1 roll to choose (2.00 a piece on 8.00), two of it added to the basket. */
  @Test
  public void productIsChosenWithinItsLimitsAndAdded() throws Exception {
    OrderingFixture.openMenu(driver, 0);
    OrderingFixture.scrollTo(driver, R.id.categoriesRecycler, "Sushi Box");
    driver.tap("Sushi Box 😋🍣");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[productTitleTv] Sushi Box 😋🍣") && texts.contains("Choose Your Nigiri\n[title] Tuna - 1 piece\n[subtitleTv] +£2.00"));
    // Nothing chosen yet: below the minimums, the box can't be added.
    assertFalse(driver.top().findViewById(R.id.addToBasketButton).isEnabled());
    OrderingFixture.tapOption(driver, "Salmon - 1 piece", 5);
    // The nigiri's maximum is reached: another piece is refused.
    OrderingFixture.tapOption(driver, "Tuna - 1 piece", 1);
    // One salmon less makes room for a tuna.
    OrderingFixture.tapOption(driver, "Salmon - 1 piece", -1);
    OrderingFixture.tapOption(driver, "Tuna - 1 piece", 1);
    OrderingFixture.tapOption(driver, "Veggie maki (2 pieces)", 3);
    assertFalse(driver.top().findViewById(R.id.addToBasketButton).isEnabled());
    OrderingFixture.tapOption(driver, "Avo baby rolls (4 pieces)", 1);
    assertTrue(driver.top().findViewById(R.id.addToBasketButton).isEnabled());
    driver.tap("+");
    assertTrue(driver.texts(), driver.texts().contains("[productPriceTv] £52.00") && driver.texts().contains("[quantityTv] 2"));

    driver.tap("addToBasketButton");
    // Back on the menu, the box counts two in the basket; the checkout lists the line as chosen.
    assertTrue(driver.texts(), driver.texts().contains("[productNameTv] Sushi Box 😋🍣\n[productPriceTv] £26.00\n[quantityTv] 2"));
    driver.tap("panelInclude");
    assertTrue(driver.texts(), driver.texts().contains("[counterTv] 2 x\n[productNameTv] Sushi Box 😋🍣\n"
        + "[talleTraTv] 4 x Salmon - 1 piece, Tuna - 1 piece, 3 x Veggie maki (2 pieces), Avo baby rolls (4 pieces)\n[priceTv] £52.00"));
  }

  /** An order placed before at the location shows among the recent orders; ordering it again fills the basket with its lines. */
  @Test
  public void recentOrderIsOrderedAgain() throws Exception {
    OrderingFixture.signIn(driver);
    OrderingFixture.call(driver, "orders", "{\"locationId\": \"loc-1\", \"scenario\": \"PREORDER\", \"items\": ["
        + "{\"categoryId\": \"14\", \"productId\": \"73274/1\", \"quantity\": 2}, {\"categoryId\": \"15\", \"productId\": \"73167/1\"}]}");
    OrderingFixture.openSession(driver);
    // The recent orders come first among the category groups.
    RecyclerView groups = driver.top().findViewById(R.id.categoryGroupsRv);
    assertEquals(driver.texts(), 3, groups.getChildCount());
    driver.tap("groupBtn");
    assertTrue(driver.texts(), driver.texts().contains("[titleTv] Order again\n[productNameTv] 2 x Shepherds Pie, 1 x Mushroom Pate\n[addButton] Add"));
    driver.tap("addButton");
    driver.tap("panelInclude");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[counterTv] 2 x\n[productNameTv] Shepherds Pie\n") && texts.contains("[counterTv] 1 x\n[productNameTv] Mushroom Pate\n"));
    assertTrue(texts, texts.contains("[infoTitleTv] Subtotal\n[infoPriceTv] £34.00"));
  }

  /** A product group's variants (a pint or a half of Guinness): the half picked is the one priced and added. */
  @Test
  public void variantIsPicked() throws Exception {
    OrderingFixture.openMenu(driver, 1);
    driver.tap("Guinness");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[productTitleTv] Pint\n") && texts.contains("Pint\n£2.50\nHalf\n£1.25"));
    driver.tap("Half");
    assertTrue(driver.texts(), driver.texts().contains("[productTitleTv] Half\n") && driver.texts().contains("[productPriceTv] £1.25"));
    driver.tap("addToBasketButton");
    driver.tap("panelInclude");
    assertTrue(driver.texts(), driver.texts().contains("[counterTv] 1 x\n[productNameTv] Half\n[priceTv] £1.25"));
    assertEquals(driver.texts(), 1, driver.texts().split("productNameTv").length - 1);
  }
}
