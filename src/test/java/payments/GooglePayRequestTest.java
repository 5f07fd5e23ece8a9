package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import app.inject.factory.ConfigDataManager;
import app.payment.PaymentGateway;

import gpay.GooglePayHelper;

import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/**
 * What the app asks Google Pay for, built from the tenant's settings as the backend stand-in serves them:
 * the amount in major units, the networks the tenant accepts, and Square as the gateway that tokenizes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooglePayRequestTest {

    private PaymentsFixture fixture;
    private ConfigDataManager config;

    @Before
    public void setUp() {
        fixture = new PaymentsFixture();
        config = fixture.config;
    }

    @After
    public void tearDown() {
        fixture.stop();
    }

    @Test
    public void paymentRequestCarriesAmountNetworksAndSquareGateway() throws Exception {
        JSONObject request = GooglePayHelper.INSTANCE.buildPaymentDataRequest(1205L, config, new PaymentGateway(config));

        JSONObject transaction = request.getJSONObject("transactionInfo");
        assertEquals("12.05", transaction.getString("totalPrice"));
        assertEquals(config.getCurrencyCode(), transaction.optString("currencyCode", null));

        JSONObject card = request.getJSONArray("allowedPaymentMethods").getJSONObject(0);
        assertEquals("[\"VISA\",\"MASTERCARD\"]", card.getJSONObject("parameters").getJSONArray("allowedCardNetworks").toString());
        JSONObject gateway = card.getJSONObject("tokenizationSpecification").getJSONObject("parameters");
        assertEquals("square", gateway.getString("gateway"));
        assertEquals("LSEEDLOCATION", gateway.getString("gatewayMerchantId"));
        assertEquals("BCR2DN4T000SEED", request.getJSONObject("merchantInfo").getString("merchantId"));

        // Asking whether the device can pay names the card method but no gateway.
        JSONObject ready = GooglePayHelper.INSTANCE.buildIsReadyToPayRequest(config);
        assertFalse(ready.getJSONArray("allowedPaymentMethods").getJSONObject(0).has("tokenizationSpecification"));
    }
}
