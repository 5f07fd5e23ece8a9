package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import app.di.factories.PaymentComponentsFactory;
import app.holder2.TemplatedUiSettings;
import app.inject.factory.ContextResources;
import app.util2.OrderUtils;
import com.dorvono.peppersdk.model.cards.AddCardRequest;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.ThreeDSSource;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.dorvono.peppersdk.model.view.UIProperties;
import com.elnono.tenants.tenantname.features.bill.model.BillUseCase;

import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import payments.square.threeds.SquareThreeDSAuthManager;
import ui.UiDecorator;
import ui.dialog.PepperProgressDialog;

/**
 * The bill's rules over a tab of 29.00 (two mains of 12.00, two pints of 2.50) on the backend stand-in, paid
 * with a saved card that was not verified when it was added: a share's amount, the balance taken when under
 * 0.10 would remain, 3DS that the server asks for, and an overpayment offered back as a tip or a smaller payment.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillRulesTest {
    private PaymentsFixture fixture;
    private BillUseCase bill;
    private PepperProgressDialog dialog;

    @Before
    public void setUp() throws Exception {
        fixture = new PaymentsFixture();
        Credential credential = new Credential();
        credential.setId("ann@example.com");
        credential.setProvider("EMAIL");
        credential.setToken("secret1");
        UserRegistrationResponse user = await(fixture.sdk.registerUser(List.of(credential), "Ann", "Lee", true, false, null, null, null));
        await(fixture.sdk.activateUser(user.getId(), fixture.backend.lastCode("ann@example.com"), null));
        await(fixture.sdk.addCard(new AddCardRequest("4242", "VISA", "0331", "cnon:card", AddCardRequest.PaymentGateway.SQUARE,
                null, null, null, null, null), null));
        OrderV4 tab = await(fixture.sdk.openTab("loc-1", null, null));
        HttpResponse<String> added = HttpClient.newHttpClient().send(HttpRequest.newBuilder(
                URI.create("http://127.0.0.1:" + fixture.backend.port() + "/orders/" + tab.getId() + "/items"))
                .header("Content-Type", "application/json").header("x-auth-token", fixture.storage.getToken())
                .POST(HttpRequest.BodyPublishers.ofString("{\"items\": [{\"categoryId\": \"14\", \"productId\": \"73274/1\"},"
                        + " {\"categoryId\": \"14\", \"productId\": \"73294/1\"}, {\"categoryId\": \"2\", \"productId\": \"40340/1\", \"quantity\": 2}]}"))
                .build(), HttpResponse.BodyHandlers.ofString());
        assertEquals(added.body(), 200, added.statusCode());
        ContextResources resources = new ContextResources(fixture.context);
        PaymentsFixture.HostActivity activity = fixture.hostActivity();
        SquareThreeDSAuthManager threeDs = new SquareThreeDSAuthManager(new PaymentComponentsFactory(fixture.config), fixture.storage,
                fixture.config, activity, fixture.bus, fixture.sdk);
        bill = new BillUseCase(fixture.context, () -> threeDs, fixture.sdk, fixture.storage, new OrderUtils(resources, fixture.config, fixture.storage));
        bill.updateOrder(await(fixture.sdk.loadOrderById(tab.getId(), null)));
        dialog = new PepperProgressDialog(activity, new UiDecorator(new TemplatedUiSettings(new UIProperties()), resources));
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        PaymentsFixture.waitFor(observer::isTerminated);
        return observer.assertNoErrors().values().get(0);
    }

    private static void await(Completable completable) {
        TestObserver<Void> observer = completable.test();
        PaymentsFixture.waitFor(observer::isTerminated);
        observer.assertNoErrors();
    }

    private double toPay() {
        return bill.getOrderTotals().blockingFirst().getToPay();
    }

    private TestObserver<?> pay(double amount, ThreeDSSource source) {
        TestObserver<?> observer = bill.createPaymentSource(new BillUseCase.PaymentParams(amount, 0.0, "", "loc-1", null, null, null,
                null, null, null, null, null), null, null, source, dialog).test();
        PaymentsFixture.waitFor(observer::isTerminated);
        return observer;
    }

    @Test
    public void shareOfSeatsAndAnAmountLeavingUnderTenPenceTakesTheBalance() {
        assertEquals(29.0, toPay(), 0.001);
        await(bill.selectPaymentChoice(new BillUseCase.PaymentSplit.SeatSplit(1, 3)));
        assertEquals(9.67, toPay(), 0.001);
        await(bill.selectPaymentChoice(new BillUseCase.PaymentSplit.AmountSplit(20.0)));
        assertEquals(20.0, toPay(), 0.001);
        await(bill.selectPaymentChoice(new BillUseCase.PaymentSplit.AmountSplit(28.95)));
        assertEquals(29.0, toPay(), 0.001);
    }

    @Test
    public void unverifiedCardPaysOnlyWithTheBuyersVerification() {
        // The server asks for 3DS; the card-entry SDK gives no 3DS result, so its ask stands.
        RestError asked = (RestError) pay(10.0, null).errors().get(0);
        assertEquals("E-ORD-0354", asked.getErrorCode());

        pay(10.0, new ThreeDSSource.VerificationTokenSource("verf:ok")).assertComplete();
        assertEquals(19.0, toPay(), 0.001);
    }

    @Test
    public void overpaymentOffersTheExcessAsATipOrTheSmallerPayment() {
        Throwable error = pay(35.0, new ThreeDSSource.VerificationTokenSource("verf:ok")).errors().get(0);
        BillUseCase.JourneyError.OverpaymentError over = (BillUseCase.JourneyError.OverpaymentError) error;
        assertEquals(6.0, over.getOverpaymentAmount(), 0.001);
        assertEquals(29.0, over.getBalanceBefore(), 0.001);
        assertEquals(29.0, over.getCorrectPaymentAmount(), 0.001);
        assertTrue(over.getMessage().contains("more than the amount due"));
    }
}
