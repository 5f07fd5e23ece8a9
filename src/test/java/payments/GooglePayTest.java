package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.factories.PaymentComponentsFactory;
import app.payment.PaymentGateway;
import com.elnono.payments.base.gpay.GooglePayManager;
import com.google.android.gms.wallet.PaymentsClient;

import io.reactivex.observers.TestObserver;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payments.di.PaymentProviderModule;

/**
 * Paying with Google Pay: the payment sheet's outcome comes back as an activity result, and the card
 * Google Pay gave is turned into a Square card nonce.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooglePayTest {

    private PaymentsFixture fixture;
    private GooglePayManager googlePay;

    @Before
    public void setUp() {
        fixture = new PaymentsFixture();
        PaymentProviderModule module = new PaymentProviderModule();
        PaymentGateway gateway = module.providePaymentGateway(fixture.config);
        googlePay = new GooglePayManager(fixture.config, fixture.hostActivity(), fixture.bus,
                () -> module.provideGooglePayTokenizer(new PaymentComponentsFactory(fixture.config)),
                () -> module.provideTokenizationSpecificationProvider(gateway));
    }

    @After
    public void tearDown() {
        PaymentsClient.chosenPaymentDataJson = null;
        fixture.stop();
    }

    private TestObserver<GooglePayManager.GooglePayPaymentResult> pay(double amount) {
        TestObserver<GooglePayManager.GooglePayPaymentResult> observer = googlePay.requestPaymentAmount(amount).test();
        PaymentsFixture.waitFor(observer::isTerminated);
        return observer;
    }

    @Test
    public void chosenCardBecomesASquareNonce() {
        PaymentsClient.chosenPaymentDataJson = "{\"paymentMethodData\": {\"tokenizationData\": {\"token\": \"gp-token\"},"
                + " \"info\": {\"cardNetwork\": \"VISA\", \"cardDetails\": \"1234\"}}}";

        GooglePayManager.GooglePayPaymentResult result = pay(12.5).assertComplete().values().get(0);
        assertEquals("VISA", result.getCardNetwork());
        assertEquals("1234", result.getCardDetails());
        assertTrue(result.getData().getToken().startsWith("cnon:"));
    }

    @Test
    public void closedSheetIsACancelledPayment() {
        pay(12.5).assertError(GooglePayManager.PaymentCanceledException.class);
        // The cancelled payment is no longer pending, so the next one starts.
        pay(3.0).assertError(GooglePayManager.PaymentCanceledException.class);
    }
}
