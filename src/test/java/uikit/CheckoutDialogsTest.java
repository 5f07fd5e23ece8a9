package uikit;

import static org.junit.Assert.assertTrue;


import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ordering.OrderingFixture;
import start.AppDriver;

/** U2: at the order checkout, an item's row opens the basket quantity dialog; its count updates the basket, and none empties it. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutDialogsTest {
    @Rule public final AppDriver driver = new AppDriver();

    @Test
    public void theItemsQuantityIsChangedAndNoneEmptiesTheBasket() throws Exception {
        OrderingFixture.openBasket(driver, "Build My Pizza");
        driver.tap("counterTv");
        assertTrue(driver.texts(), driver.texts().contains("[button] Update basket · £12.00"));
        driver.tap("plus_button");
        assertTrue(driver.texts(), driver.texts().contains("[button] Update basket · £24.00"));
        driver.tap("button");
        String texts = driver.texts();
        assertTrue(texts, !texts.contains("Update basket") && texts.contains("[counterTv] 2 x"));
        assertTrue(texts, texts.contains("[infoTitleTv] Subtotal\n[infoPriceTv] £24.00\n"));

        driver.tap("counterTv");
        driver.tap("minus_button");
        driver.tap("minus_button");
        assertTrue(driver.texts(), driver.texts().contains("[button] Update basket · £0.00"));
        driver.tap("button");
        assertTrue(driver.texts(), driver.texts().contains("Add some items to your basket first."));
    }
}
