/*
 * Checks that LocalizableStringsManager takes string overrides from a localization.json file in
 * the cache directory and falls back to the packaged strings for keys the file omits. The test
 * writes that file, starts a Backend on a free port, points the static PepperClient at it and
 * builds the helper chain that the manager needs. It then calls init, reset and reload in that
 * order and pumps the main looper until the reload finishes. tearDown stops the backend and clears
 * the static client.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.localization.LocalizableStringsManager;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import io.reactivex.observers.TestObserver;
import stubs.backend.Backend;

/** D2: the tenant's string overrides, as the app's start loads them (reset, then reload from the backend). */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class LocalizationTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    /**
     * Assigned only inside the test, so it can still be null at tearDown.
     */
    private Backend backend;

    @After
    public void tearDown() {
        // The null check covers a test that fails before the backend starts.
        if (backend != null) backend.stop();
        // Cleared so later tests in this JVM do not reuse a client bound to the stopped port.
        PepperClient.instance = null;
    }

    @Test
    public void overridesKeptFromTheLastLaunchReplaceThePackagedStrings() throws Exception {
        // Written before reload so the manager finds it as overrides kept from a previous launch;
        // the key is a string resource name.
        Files.write(new File(context.getCacheDir(), "localization.json").toPath(),
                "{\"genericErrorMessage\":\"The kitchen hit a snag\"}".getBytes(StandardCharsets.UTF_8));
        // Port 0 asks for any free port, and port() reports the one that was chosen.
        backend = new Backend().start(0);
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                new File(context.getCacheDir(), "localization-test"), 1_000_000);
        EventBus bus = EventBus.builder().build();
        ContextResources resources = new ContextResources(context);
        PepperStorageHelper storage = new PepperStorageHelper(context.getSharedPreferences("localization-test", Context.MODE_PRIVATE), new Gson());
        PepperSdkHelper helper = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, resources));

        // As the app's DI root sets the manager up (AppModule, LocalizationModule).
        LocalizableStringsManager manager = LocalizableStringsManager.INSTANCE;
        // init must come before reset and reload, because those use the helper and config manager
        // it receives.
        manager.init(context, helper, new ConfigDataManager(resources, helper, storage));
        manager.reset();
        // test() subscribes at once, which starts the reload.
        TestObserver<Void> loaded = manager.reload().test();
        // The reload can post work to the main looper, which runs only when idled here; the
        // ten-second cap keeps a hung reload from blocking, and assertComplete then fails.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!loaded.isTerminated() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(5);
        }
        loaded.assertComplete();

        // toString because getStringText returns a CharSequence.
        assertEquals("The kitchen hit a snag", manager.getStringText(R.string.genericErrorMessage).toString());
        // A string the map leaves out keeps its packaged text.
        assertEquals(context.getString(R.string.noInternetMessage), manager.getStringText(R.string.noInternetMessage).toString());
    }
}
