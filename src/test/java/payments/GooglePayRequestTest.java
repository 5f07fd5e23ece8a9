package payments;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.payment.PaymentGateway;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;

import gpay.GooglePayHelper;
import io.reactivex.observers.TestObserver;

import org.greenrobot.eventbus.EventBus;
import org.json.JSONObject;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.net.ServerSocket;
import java.util.concurrent.TimeUnit;

import stubs.backend.Backend;

/**
 * What the app asks Google Pay for, built from the tenant's settings as the backend stand-in serves them:
 * the amount in major units, the networks the tenant accepts, and Square as the gateway that tokenizes.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class GooglePayRequestTest {

    private Backend backend;
    private ConfigDataManager config;

    @Before
    public void setUp() throws Exception {
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        backend = new Backend().start(port);
        Context context = ApplicationProvider.getApplicationContext();
        String url = "http://127.0.0.1:" + port + "/";
        try {
            PepperClient.setBaseUrl(url);
        } catch (IllegalStateException notYet) {
            PepperClient.initialise(url, context.getCacheDir(), 1024 * 1024);
        }
        ContextResources resources = new ContextResources(context);
        EventBus bus = new EventBus();
        PepperStorageHelper storage = new PepperStorageHelper(context.getSharedPreferences("gpay-test", Context.MODE_PRIVATE), new Gson());
        config = new ConfigDataManager(resources, new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, resources)), storage);
        TestObserver<Void> done = config.fetchConfig().test();
        for (int i = 0; i < 500 && !done.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            done.await(10, TimeUnit.MILLISECONDS);
        }
        done.assertComplete();
    }

    @After
    public void tearDown() {
        backend.stop();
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
