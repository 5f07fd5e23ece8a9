package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.factories.PaymentComponentsFactory;
import app.disposable.Optional;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.order.ThreeDSSource;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payments.square.threeds.SquareThreeDSAuthManager;
import sqip.BuyerVerification;

/**
 * Before an order is paid with the saved card, the buyer is verified (3DS) for the amount; the
 * verification token goes with the payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BuyerVerificationTest {

    private PaymentsFixture fixture;
    private SquareThreeDSAuthManager orders;

    @Before
    public void setUp() {
        fixture = new PaymentsFixture();
        String email = "ann@example.com";
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("secret1");
        UserRegistrationResponse user = await(fixture.sdk.registerUser(List.of(credential), "Ann", "Lee", true, false, null, null, null));
        await(fixture.sdk.activateUser(user.getId(), fixture.backend.lastCode(email), null));
        await(fixture.sdk.addCard(new AddCardRequest("4242", "VISA", "0331", "cnon:card", AddCardRequest.PaymentGateway.SQUARE,
                null, null, null, null, null), null));
        orders = new SquareThreeDSAuthManager(new PaymentComponentsFactory(fixture.config), fixture.storage, fixture.config,
                fixture.hostActivity(), fixture.bus, fixture.sdk);
    }

    @After
    public void tearDown() {
        BuyerVerification.INSTANCE.setApproves(false);
        fixture.stop();
    }

    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        PaymentsFixture.waitFor(observer::isTerminated);
        return observer.assertNoErrors().values().get(0);
    }

    @Test
    public void verifiedBuyerGivesTheTokenForThePayment() throws Exception {
        BuyerVerification.INSTANCE.setApproves(true);
        Optional<ThreeDSSource> source = await(orders.createOrder(20.0));
        // Optional is a Kotlin value class: its value is read the way Kotlin unboxes it.
        Object value = Optional.class.getMethod("unbox-impl").invoke(source);
        assertTrue(((ThreeDSSource.VerificationTokenSource) value).getVerificationToken().startsWith("verf:"));
    }

    @Test
    public void declinedVerificationFailsThePayment() {
        TestObserver<Optional<ThreeDSSource>> observer = orders.createOrder(20.0).test();
        PaymentsFixture.waitFor(observer::isTerminated);
        observer.assertError(PepperError.class);
        assertEquals("The card could not be verified", observer.errors().get(0).getMessage());
    }
}
