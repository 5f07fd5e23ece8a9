package ordering;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.elnono.tenants.tenantname.R;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O1: from the start, adding a salmon piece brings up its recommended starter, which is added to the basket from the sheet. */
@RunWith(RobolectricTestRunner.class)
public class RecommendationTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void recommendedProductIsAddedFromTheSheet() throws Exception {
    OrderingFixture.openMenu(driver, 0);
    OrderingFixture.scrollTo(driver, R.id.categoriesRecycler, "Salmon - 1 piece");
    driver.tap("Salmon - 1 piece");
    driver.tap("addToBasketButton");
    // The sheet follows the add after the menu's half-second pause.
    driver.await("Add a starter?");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[infoTitleTv] Add a starter?\n[infoBodyTv] Mushroom pate goes well with the salmon.\n[counterLabel] Mushroom Pate"));
    driver.tap("Add 1 for £10.00");
    driver.tap("panelInclude");
    texts = driver.texts();
    assertTrue(texts, texts.contains("[productNameTv] Salmon - 1 piece") && texts.contains("[productNameTv] Mushroom Pate"));
    // Handled, it is not offered again on the menu that the basket goes back to.
    driver.back();
    Thread.sleep(1000);
    driver.settle();
    assertFalse(driver.texts(), driver.texts().contains("Add a starter?"));
  }

  /** Recreated (a rotation), the menu does not bring back the sheet, whose choice would reach no one. */
  @Test
  public void sheetIsNotRestoredWhenTheScreenIsRecreated() throws Exception {
    OrderingFixture.openMenu(driver, 0);
    OrderingFixture.scrollTo(driver, R.id.categoriesRecycler, "Salmon - 1 piece");
    driver.tap("Salmon - 1 piece");
    driver.tap("addToBasketButton");
    driver.await("Add a starter?");
    driver.top().recreate();
    shadowOf(Looper.getMainLooper()).idle();
    assertFalse(driver.texts(), driver.texts().contains("Add a starter?"));
  }
}
