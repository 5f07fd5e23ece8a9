/*
 * Drives one pre-order session for location loc-1, as a signed-in user, through the refusals that
 * can come when an order is placed. The constructor builds the session from the fixture's parts
 * and blocks until the session's menu subject has a value. The tests depend on that menu being
 * loaded. Each test then uses the session's observables to read errors, order state and gift card
 * state. tearDown clears the session before stopping the fixture it was built on.
 */
package ordering;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.view.UIProperties;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderUseCase;
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Calendar;
import java.util.List;

import app.holder2.TemplatedUiSettings;
import app.inject.factory.ProgressDialogHelper;
import app.rx.errors.ErrorHandler;
import ordering.journey.OrderJourney;
import ui.UiDecorator;

/** The session's refusals when an order is placed: an empty basket, a pickup time the server no longer takes, a gift card with no balance. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PlaceOrderRulesTest {
    private final OrderingFixture fixture = new OrderingFixture();
    /**
     * Built in the constructor so every test starts with a loaded menu. The three suppliers all
     * return null.
     */
    private final PreOrderUseCase session;

    public PlaceOrderRulesTest() throws Exception {
        fixture.signIn("ann@example.com");
        session = new PreOrderUseCase(fixture.helper, fixture.storage,
                new ProgressDialogHelper(fixture.context, new UiDecorator(new TemplatedUiSettings(new UIProperties()), fixture.resources)),
                fixture.resources, fixture.config, () -> null, () -> null, new ErrorHandler(fixture.bus, fixture.resources), () -> null);
        session.setupOrder("loc-1", OrderJourney.PREORDER, null, null, null);
        // Waits until the menu has loaded, because adding items and placing orders rely on it.
        OrderingFixture.waitFor(() -> session.getMenuSubject().getValue());
    }

    @After
    public void tearDown() {
        // The session is cleared while the fixture's parts it uses are still running.
        session.clear();
        fixture.stop();
    }

    @Test
    public void emptyBasketIsRefusedBeforeTheServer() {
        // The basket is empty, so the session fails with a general error carrying the empty-basket
        // message.
        Throwable error = OrderingFixture.awaitError(session.placeOrderWithCard());
        assertTrue(String.valueOf(error), error instanceof PreOrderUseCase.JourneyError.GeneralError);
        assertEquals("Your basket is empty", error.getMessage());
    }

    @Test
    public void pickupTimeThatHasPassedIsATimeSlotError() {
        Calendar start = Calendar.getInstance();
        start.add(Calendar.HOUR_OF_DAY, -1);
        Calendar end = (Calendar) start.clone();
        end.add(Calendar.MINUTE, 15);
        TimeSlot passed = new TimeSlot(start, end, 99);
        // A slot the session was not offered is refused by the session itself.
        List<PreOrderUseCase.JourneyError> errors = session.observeJourneyErrors().test().values();
        String offered = session.selectedDateText();
        session.selectTimeSlot(passed);
        assertTrue(String.valueOf(errors), errors.get(0) instanceof PreOrderUseCase.JourneyError.TimeSlotNotAvailableError);
        // After the refusal, the selected date text is the same as before.
        assertEquals(offered, session.selectedDateText());

        // One that was offered but has passed by the time the order is placed: the server's E-ORD-0145.
        session.getAvailableSlots().onNext(List.of(passed));
        session.selectTimeSlot(passed);
        session.addItem(PreOrderOC2Helper.Companion.createOrderItem(fixture.product("73274/1"), 1));
        // Blocks until the order shows the added item, so placement does not see an empty basket.
        OrderingFixture.first(session.observeOrder(), (OrderV4 order) -> !order.getOrderItems().isEmpty());
        Throwable error = OrderingFixture.awaitError(session.placeOrderWithCard());
        assertTrue(String.valueOf(error), error instanceof PreOrderUseCase.JourneyError.TimeSlotNotAvailableError);
        // The refused placement leaves the basket as it was.
        assertTrue(session.hasItems());
    }

    @Test
    public void giftCardWithNoBalanceIsRefused() {
        // Told once, as the session's journey error (the caller is not handed it again).
        List<PreOrderUseCase.JourneyError> errors = session.observeJourneyErrors().test().values();
        // toSingleDefault turns the completion into a value, so await returns once the call
        // finishes. The zero-balance card is reported only once, through the journey error stream,
        // and no gift card is kept.
        OrderingFixture.await(session.applyGiftCard("6001000000000000", PreOrderUseCase.GIFT_CARD_PROVIDER).toSingleDefault(true));
        assertTrue(String.valueOf(errors), errors.size() == 1 && errors.get(0) instanceof PreOrderUseCase.JourneyError.GiftCardZeroBalanceError);
        assertEquals(null, session.observeGiftCard().blockingFirst().getValue());
        // A card with a balance is taken.
        OrderingFixture.await(session.applyGiftCard("6001000012345678", PreOrderUseCase.GIFT_CARD_PROVIDER).toSingleDefault(true));
        // The second card number has a balance of 25.00 and is stored as the session's gift card.
        assertEquals(25.0, session.observeGiftCard().blockingFirst().getValue().getBalance(), 0.001);
    }
}
