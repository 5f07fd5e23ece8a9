package payments;

import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;

import java.io.File;
import java.util.function.BooleanSupplier;

import org.greenrobot.eventbus.EventBus;

import stubs.backend.Backend;

/** The backend stand-in and the app's data helpers over it, with the tenant's settings fetched. */
final class PaymentsFixture {
    final Context context = ApplicationProvider.getApplicationContext();
    final EventBus bus = EventBus.builder().build();
    final Backend backend;
    final PepperStorageHelper storage;
    final PepperSdkHelper sdk;
    final ConfigDataManager config;

    PaymentsFixture() {
        try {
            backend = new Backend().start(0);
        } catch (java.io.IOException e) {
            throw new AssertionError(e);
        }
        // Set before the SDK helper is built, because that helper takes
        // PepperClient.getInstance().
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                new File(context.getCacheDir(), "payments-test"), 1_000_000);
        ContextResources resources = new ContextResources(context);
        storage = new PepperStorageHelper(context.getSharedPreferences("payments-test", Context.MODE_PRIVATE), new Gson());
        sdk = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, resources));
        config = new ConfigDataManager(resources, sdk, storage);
        // A one-element array lets the completion lambda record the result.
        boolean[] fetched = {false};
        config.fetchConfig().subscribe(() -> fetched[0] = true);
        // The fetch completes through the main looper, so waitFor idles it until the flag is set
        // or 10 seconds pass.
        waitFor(() -> fetched[0]);
    }

    void stop() {
        backend.stop();
        PepperClient.instance = null;
    }

    /** Runs the main looper until the condition holds. */
    static void waitFor(BooleanSupplier condition) {
        long deadline = System.currentTimeMillis() + 10_000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > deadline) throw new AssertionError("timed out");
            shadowOf(Looper.getMainLooper()).idle();
            try {
                // The pause leaves background work time to post results before the next idle.
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }
}
