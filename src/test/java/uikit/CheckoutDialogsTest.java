package uikit;

import static org.junit.Assert.assertTrue;

import com.google.android.gms.wallet.PaymentsClient;

import org.junit.After;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ordering.OrderingFixture;
import start.AppDriver;

/** U2: at the order checkout, an item's row opens the basket quantity dialog (its count updates the basket, none empties it); the payment-method picker. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutDialogsTest {
    @Rule public final AppDriver driver = new AppDriver();

    @After
    public void resetGooglePay() {
        PaymentsClient.readyToPay = false;
    }

    /** The picker lists the saved card and Google Pay (chosen first), each row with its label; a tap on the card's row chooses the card. */
    @Test
    public void paymentMethodIsPickedByItsRow() throws Exception {
        driver.backend().settings.addProperty("googlePayEnabled", true);
        PaymentsClient.readyToPay = true;
        OrderingFixture.openBasket(driver, "Build My Pizza");
        driver.tap("changePaymentMethodBtn");
        String texts = driver.texts();
        assertTrue(texts, texts.contains("[card_title] Payment method\n[body_title] ∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242\n") && texts.contains("[header_title] Google Pay")
            && texts.contains("[selectedPaymentMethodTv] Google Pay"));
        driver.tap("body_title");
        assertTrue(driver.texts(), driver.texts().contains("[selectedPaymentMethodTv] ∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242") && !driver.texts().contains("[card_title]"));
    }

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
