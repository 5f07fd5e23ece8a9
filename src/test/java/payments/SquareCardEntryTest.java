package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;


import app.di.factories.PaymentComponentsFactory;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.users.User;
import com.google.gson.Gson;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payments.model.CardDetails2;
import payments.square.obtainer.SquareCardObtainer;
import sqip.Brand;
import sqip.BuyerVerification;
import sqip.Card;
import sqip.CardEntry;

/**
 * Adding a card through Square's card entry and buyer verification (the SDK's stand-in), as the
 * app's activities hand their results to the obtainer over the event bus.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class SquareCardEntryTest {

    private PaymentsFixture fixture;
    private SquareCardObtainer obtainer;

    @Before
    public void setUp() {
        fixture = new PaymentsFixture();
        fixture.storage.setUser(new Gson().fromJson("{\"firstName\":\"Ann\",\"lastName\":\"Lee\"}", User.class));
        PaymentsFixture.HostActivity activity = fixture.hostActivity();
        obtainer = new SquareCardObtainer(activity, new PaymentComponentsFactory(fixture.config), fixture.bus, fixture.storage, fixture.config);
    }

    @After
    public void tearDown() {
        CardEntry.INSTANCE.setEnteredCard(null);
        BuyerVerification.INSTANCE.setApproves(false);
        fixture.stop();
    }

    private TestObserver<CardDetails2> obtain() {
        TestObserver<CardDetails2> observer = obtainer.obtainCardDetails().test();
        PaymentsFixture.waitFor(observer::isTerminated);
        return observer;
    }

    @Test
    public void enteredAndVerifiedCardIsReadyToSave() {
        CardEntry.INSTANCE.setEnteredCard(new Card(Brand.VISA, "4242", 3, 2031, "SW1A"));
        BuyerVerification.INSTANCE.setApproves(true);

        CardDetails2 card = obtain().assertComplete().values().get(0);
        assertEquals("4242", card.getCardNumber());
        assertEquals("VISA", card.getExpiry());
        assertEquals("0331", card.getCvc());
        assertTrue(card.getPostcode().startsWith("cnon:"));
        assertEquals(CardDetails2.PaymentSource.SQUARE, card.getPaymentSource());
        assertTrue(card.getToken().startsWith("verf:"));
    }

    @Test
    public void cancelledEntryOrDeclinedVerificationSavesNoCard() {
        obtain().assertComplete().assertNoValues();

        CardEntry.INSTANCE.setEnteredCard(new Card(Brand.MASTERCARD, "4444", 12, 2030, null));
        obtain().assertNoValues().assertError(PepperError.class);
    }
}
