/*
 * Checks the ordering rules through the helper's companion and the basket manager, with products
 * taken from a shared fixture that is stopped after each test. The modifier checks and line totals
 * build a sushi box with chosen counts and pass it to the helper. The basket test adds items to a
 * basket manager and reads its first summary. The checkout test feeds one order's totals, a tip
 * and a gift card to the helper. The slot test asks the time slot creator which slots are offered
 * from a fixed morning time.
 */
package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.GiftCardDataResponse;
import com.dorvono.peppersdk.model.order.OrderTotals;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.dorvono.peppersdk.model.users.Tip;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

import app.checkout.CheckoutTotals;
import app.menu2.CustomisableProduct;
import app.preorder.model.BasketInfo;
import app.preorder.model.BasketManager;
import ordering.journey.OrderJourney;

/** The rules the ordering jobs rest on: modifier choice, line and basket totals, tip and gift card, pickup slots. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderingRulesTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own fixture; tearDown stops
     * it.
     */
    private final OrderingFixture fixture = new OrderingFixture();
    private final PreOrderOC2Helper.Companion helper = PreOrderOC2Helper.Companion;

    public OrderingRulesTest() throws Exception {
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    /** The sushi box (8.00): nigiri 48007 (5 of), maki 48008 (3 of), a roll 48009 (1 of), each piece 2.00. */
    private CustomisableProduct sushiBox(int nigiri, int maki, int rolls) {
        // Each choose call returns the box it was given, so the last call hands back the box with
        // all three choices set.
        CustomisableProduct box = fixture.product("1500/1");
        OrderingFixture.choose(box, "48007", "1501/1", nigiri);
        OrderingFixture.choose(box, "48008", "1505/1", maki);
        return OrderingFixture.choose(box, "48009", "1510/1", rolls);
    }

    /**
     * The modifier ids as a list of strings, so a whole list of invalid modifiers can be compared
     * with one assertEquals.
     */
    private static List<String> ids(List<ProductModifier> modifiers) {
        List<String> ids = new ArrayList<>();
        for (ProductModifier modifier : modifiers) ids.add(modifier.getId());
        return ids;
    }

    @Test
    public void modifierChoiceStaysWithinItsMinAndMax() {
        // With nothing chosen, each of the three modifiers is under its minimum and is reported,
        // in the box's order. Exactly 5, 3 and 1 passes, and a sixth nigiri breaks only the nigiri
        // modifier's maximum.
        assertEquals(List.of("48007", "48008", "48009"), ids(helper.invalidModifiers(sushiBox(0, 0, 0))));
        assertTrue(helper.invalidModifiers(sushiBox(5, 3, 1)).isEmpty());
        assertEquals(List.of("48007"), ids(helper.invalidModifiers(sushiBox(6, 3, 1))));
        // A maximum of 0 sets no limit: any number of extra chips goes with the bap.
        CustomisableProduct bap = OrderingFixture.choose(fixture.product("73081/1"), "18132", "73491/1", 4);
        assertTrue(helper.invalidModifiers(bap).isEmpty());
    }

    @Test
    public void lineAndBasketTotalsCountChosenOptionsAndQuantity() {
        // The line quantity is 2, so the line total is 26.00 doubled.
        OrderV4Item item = helper.createOrderItem(sushiBox(5, 3, 1), 2);
        // (8 + 9 pieces x 2.00) x 2
        assertEquals(52.0, helper.lineTotal(item), 0.001);
        List<Integer> quantities = new ArrayList<>();
        // Each modifier keeps the chosen count as the quantity of its first option.
        for (OrderV4ItemModifier modifier : item.getModifiers()) quantities.add(modifier.getOptions().get(0).getQuantity());
        assertEquals(List.of(5, 3, 1), quantities);

        BasketManager basket = new BasketManager();
        basket.addItem(item);
        basket.addItem(helper.createOrderItem(sushiBox(5, 3, 1), 1));
        basket.addItem(helper.createOrderItem(OrderingFixture.choose(fixture.product("73081/1"), "18132", "73491/1", 1), 1));
        // The same box with the same choice is one line of 3; the bap with its chips is a line of its own.
        List<Integer> lines = new ArrayList<>();
        // Adding the box of 2 and then an identical box of 1 merges them into one line of 3. The
        // bap is a different product and stays a separate line.
        for (OrderV4Item line : basket.getItems()) lines.add(line.getQuantity());
        assertEquals(List.of(3, 1), lines);
        BasketInfo summary = basket.getSummaryObservable().blockingFirst();
        // 3 boxes at 26.00 make 78.00, plus 15.00 for the bap line. The item count is 3 + 1 = 4,
        // counting quantities rather than lines.
        assertEquals(78.0 + 15.0, summary.getSubtotalPrice(), 0.001);
        assertEquals(4, summary.getTotalItemCount());
    }

    @Test
    public void tipIsTakenBeforeTheGiftCardPays() {
        // The subtotal is 20.00 with 2.00 VAT, giving a total of 22.00.
        OrderTotals totals = new OrderTotals(20.0, 0.0, 0.0, 22.0, 22.0, 22.0,
                List.of(new OrderTotals.TaxPart("VAT", 2.0, false)), 0.0, 0.0);
        OrderV4 order = OrderV4.createWithItems(OrderJourney.PREORDER, List.of(), totals, "loc-1");

        // The 10% tip is worked out on the 22.00 total, giving 2.20. The amount to pay is then
        // 22.00 + 2.20 - 5.00 card = 19.20.
        CheckoutTotals tenPercent = helper.totalsOf(order, new Tip(Tip.AmountType.PERCENTAGE, 10.0), new GiftCardDataResponse("6001", 5.0));
        assertEquals(2.2, tenPercent.getTip(), 0.001);
        assertEquals(5.0, tenPercent.getGiftCardPayment(), 0.001);
        assertEquals(19.2, tenPercent.getToPay(), 0.001);

        // A card worth more than the order pays all of it and keeps the rest.
        CheckoutTotals fixed = helper.totalsOf(order, new Tip(Tip.AmountType.ABSOLUTE, 3.0), new GiftCardDataResponse("6001", 40.0));
        // With a fixed 3.00 tip the order comes to 25.00. The 40.00 card covers all of it, so
        // nothing is left to pay and 15.00 stays on the card.
        assertEquals(0.0, fixed.getToPay(), 0.001);
        assertEquals(15.0, fixed.getRemainingBalance(), 0.001);
    }

    @Test
    public void slotsBeforeThePreparationTimeAreNotOffered() {
        // Ten in the morning today, so every slot below but the last is today.
        Calendar now = Calendar.getInstance();
        // Fixing the clock at 10:00 keeps the slots at +10 and +30 minutes on today's date
        // whenever the test runs.
        now.set(Calendar.HOUR_OF_DAY, 10);
        now.set(Calendar.MINUTE, 0);
        TimeSlot soon = slot(now, 10, 1);
        TimeSlot later = slot(now, 30, 2);
        TimeSlot tomorrow = slot(now, 24 * 60, 3);

        // A 20-minute preparation time puts the cutoff at 10:20. The 10:10 slot is dropped, and
        // the 10:30 slot and tomorrow's slot are kept in their order.
        assertEquals(List.of(later, tomorrow), TimeSlot.CREATOR.offered(List.of(soon, later, tomorrow), 20, now));
        // The two kept slots fall on two distinct days. Filtering by the second day returns only
        // tomorrow's slot.
        List<Calendar> days = TimeSlot.CREATOR.days(List.of(later, tomorrow));
        assertEquals(2, days.size());
        assertEquals(List.of(tomorrow), TimeSlot.CREATOR.ofDay(List.of(later, tomorrow), days.get(1)));
        // The default slot (as soon as possible) is always offered.
        assertEquals(List.of(TimeSlot.CREATOR.getDefault()), TimeSlot.CREATOR.offered(List.of(soon, TimeSlot.CREATOR.getDefault()), 20, now));
    }

    /**
     * Returns a 15-minute slot starting the given number of minutes after now. Both calendars are
     * clones, so the shared now is never moved.
     */
    private static TimeSlot slot(Calendar now, int minutes, int id) {
        Calendar start = (Calendar) now.clone();
        start.add(Calendar.MINUTE, minutes);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 15);
        return new TimeSlot(start, end, id);
    }
}
