package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.menu.ProductModifier;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.order.OrderV4ItemModifier;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

import app.menu2.CustomisableProduct;
import app.preorder.model.BasketInfo;
import app.preorder.model.BasketManager;

/** The rules the ordering jobs rest on: modifier choice within min and max, line and basket totals. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class OrderingRulesTest {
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
        CustomisableProduct box = fixture.product("1500/1");
        OrderingFixture.choose(box, "48007", "1501/1", nigiri);
        OrderingFixture.choose(box, "48008", "1505/1", maki);
        return OrderingFixture.choose(box, "48009", "1510/1", rolls);
    }

    private static List<String> ids(List<ProductModifier> modifiers) {
        List<String> ids = new ArrayList<>();
        for (ProductModifier modifier : modifiers) ids.add(modifier.getId());
        return ids;
    }

    @Test
    public void modifierChoiceStaysWithinItsMinAndMax() {
        assertEquals(List.of("48007", "48008", "48009"), ids(helper.invalidModifiers(sushiBox(0, 0, 0))));
        assertTrue(helper.invalidModifiers(sushiBox(5, 3, 1)).isEmpty());
        assertEquals(List.of("48007"), ids(helper.invalidModifiers(sushiBox(6, 3, 1))));
        // A maximum of 0 sets no limit: any number of extra chips goes with the bap.
        CustomisableProduct bap = OrderingFixture.choose(fixture.product("73081/1"), "18132", "73491/1", 4);
        assertTrue(helper.invalidModifiers(bap).isEmpty());
    }

    @Test
    public void lineAndBasketTotalsCountChosenOptionsAndQuantity() {
        OrderV4Item item = helper.createOrderItem(sushiBox(5, 3, 1), 2);
        // (8 + 9 pieces x 2.00) x 2
        assertEquals(52.0, helper.lineTotal(item), 0.001);
        List<Integer> quantities = new ArrayList<>();
        for (OrderV4ItemModifier modifier : item.getModifiers()) quantities.add(modifier.getOptions().get(0).getQuantity());
        assertEquals(List.of(5, 3, 1), quantities);

        BasketManager basket = new BasketManager();
        basket.addItem(item);
        basket.addItem(helper.createOrderItem(sushiBox(5, 3, 1), 1));
        basket.addItem(helper.createOrderItem(OrderingFixture.choose(fixture.product("73081/1"), "18132", "73491/1", 1), 1));
        // The same box with the same choice is one line of 3; the bap with its chips is a line of its own.
        List<Integer> lines = new ArrayList<>();
        for (OrderV4Item line : basket.getItems()) lines.add(line.getQuantity());
        assertEquals(List.of(3, 1), lines);
        BasketInfo summary = basket.getSummaryObservable().blockingFirst();
        assertEquals(78.0 + 15.0, summary.getSubtotalPrice(), 0.001);
        assertEquals(4, summary.getTotalItemCount());
    }
}
