package uikit;

import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.google.gson.JsonObject;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import ordering.ActiveOrderTest;
import start.AppDriver;
import stubs.backend.OrderDetailRoutes;

/** U2: the enter-field dialog's validator: a receipt's address that is no e-mail is refused with the error, and nothing is sent. */
@RunWith(RobolectricTestRunner.class)
public class EnterFieldTest {
    @Rule public final AppDriver driver = new AppDriver();

    @Test
    public void anAddressThatIsNoEmailIsRefused() throws Exception {
        JsonObject notify = new JsonObject();
        notify.add("ORDER_COMPLETED", new JsonObject());
        driver.backend().settings.add("actionNotifications", notify);
        driver.signIn("ann@example.com", "secret1");
        OrderV4 order = ActiveOrderTest.place(driver, "");
        OrderDetailRoutes.complete(driver.backend(), order.getId());
        driver.tap("avatar");
        driver.tap("History");
        driver.tap("Order completed");
        driver.tap("Resend receipt");
        driver.type("input_et", "ann at example");
        driver.tap("Send");
        // The dialog stays with its error; the address corrected, the receipt is sent.
        assertTrue(driver.texts(), driver.texts().contains("[textinput_error] We couldn't send the receipt\n[input_et] ann at example"));
        assertTrue(driver.backend().outbox.toString(), driver.backend().outbox.stream().noneMatch(m -> m.toString().contains("Receipt")));
        driver.type("input_et", "ann@example.com");
        driver.tap("Send");
        assertTrue(driver.texts(), !driver.texts().contains("[input_et]") && driver.texts().contains("Receipt sent"));
    }
}
