package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.elnono.tenants.tenantname.R;
import com.google.gson.JsonObject;

import java.time.Duration;
import java.time.Instant;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** O2: from the start, the basket is checked out: its items and totals as the server prices them, the order note, the tip, a gift card (one with no balance refused), a later pickup time, the saved card for the rest, the order placed and in the history. */
@RunWith(RobolectricTestRunner.class)
public class CheckoutTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void orderIsPlacedWithTheSavedCard() throws Exception {
    OrderingFixture.openBasket(driver, "Build My Pizza");
    String texts = driver.texts();
    assertTrue(texts, texts.contains("[counterTv] 1 x\n[productNameTv] Build My Pizza\n"));
    // The tenant's tips, 10% chosen; the summary as the server priced the basket; the saved card pays.
    assertTrue(texts, texts.contains("[tipValueTv] 0%\n[tipValueTv] 10%\n[tipValueTv] 15%\n[customTipEt] £1.20"));
    assertTrue(texts, texts.contains("[infoTitleTv] Subtotal\n[infoPriceTv] £12.00\n[infoTitleTv] Tip\n[infoPriceTv] £1.20\n"
        + "[infoTitleTv] Total\n[infoPriceTv] £13.20"));
    assertTrue(texts, texts.contains("[selectedPaymentMethodTv] ∗∗∗∗ ∗∗∗∗ ∗∗∗∗ 4242"));
    // The note the location asks for at an order ahead, written in its sheet.
    driver.tap("Car registration");
    driver.type("input_et", "AB12 CDE");
    driver.tap("button");
    assertTrue(driver.texts(), driver.texts().contains("[orderNotesTitleTv] Order notes\n[noteTitleTv] Car registration\n[noteContentTv] AB12 CDE\n"));

    // A gift card with no balance is refused in one dialog, the session's.
    driver.type("giftCardEt", "6001000000000000");
    driver.tap("giftCardApplyBtn");
    driver.await("no balance left");
    assertEquals(driver.texts(), 1, driver.texts().split("\\[button_one]").length - 1);
    driver.tap("OK");

    // A gift card of 10.00 pays first: the summary takes it off the total.
    driver.type("giftCardEt", "6001000011110000");
    driver.tap("giftCardApplyBtn");
    driver.await("[giftCardRemainingBalanceTv]");
    assertTrue(driver.texts(), driver.texts().contains("[infoTitleTv] Gift card\n[infoPriceTv] -£10.00\n[infoTitleTv] Total\n[infoPriceTv] £3.20"));

    // A later pickup time: the third slot offered, in the picker that the header opens (late in the evening, the next day's).
    driver.tap("pickupTimeTv");
    Fragment picker = ((FragmentActivity) driver.top()).getSupportFragmentManager().findFragmentByTag("TimeSlotPickerFragment");
    RecyclerView slots = picker.requireView().findViewById(R.id.slotsRv);
    int today = slots.getAdapter().getItemCount();
    if (today < 3) {
      ((RecyclerView) picker.requireView().findViewById(R.id.daysRv)).getChildAt(1).performClick();
      driver.settle();
    }
    slots.getChildAt(today < 3 ? 2 - today : 2).performClick();
    driver.tap("confirmBtn");

    driver.tap("payBtn");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Your order from Covent Garden will be ready at "));
    driver.tap("Place order");
    driver.await("placed");
    JsonObject order = OrderingFixture.call(driver, "orders", null).getAsJsonArray("items").get(0).getAsJsonObject();
    String id = order.get("id").getAsString();
    assertTrue(driver.texts(), driver.texts().contains("[title_text] Order " + id + " placed\n[description_text] Order " + id + " is paid."));
    assertEquals("Car registration: AB12 CDE", order.get("note").getAsString());
    assertEquals(1.2, order.getAsJsonObject("total").get("tips").getAsDouble(), 0.001);
    JsonObject giftCard = order.getAsJsonArray("payments").get(0).getAsJsonObject();
    assertEquals("GIFT_CARD", giftCard.get("type").getAsString());
    assertEquals(10.0, giftCard.get("amount").getAsDouble(), 0.001);
    JsonObject payment = order.getAsJsonArray("payments").get(1).getAsJsonObject();
    assertEquals("CARD_ON_FILE", payment.get("type").getAsString());
    assertEquals(3.2, payment.get("amount").getAsDouble(), 0.001);
    // The slot picked starts at least half an hour on; the first offered starts within a quarter.
    Instant start = Instant.parse(order.getAsJsonObject("timeSlot").get("start").getAsString());
    assertTrue(order.toString(), Duration.between(Instant.parse(order.get("createdAt").getAsString()), start).toMinutes() >= 30);

    // The paid order is in the history, billed at the location, and opens with its receipt to resend.
    driver.launch();
    driver.tap("avatar");
    driver.tap("History");
    assertTrue(driver.texts(), driver.texts().contains("[actionTitle] Order billed\n[actionDescription] £13.20 at Covent Garden | "));
    driver.tap("Order billed");
    assertTrue(driver.texts(), driver.texts().contains("[toolbar_title] Order " + id + "\n") && driver.texts().contains("Resend receipt"));
  }
}
