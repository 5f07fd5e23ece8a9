/*
 * The configuration manager is tested at two levels: values it reads straight from resources, and
 * flags and tip choices that stay off until fetchConfig() has loaded the backend's settings.
 * Credential rules built on that configuration are checked too. setUp gives each test its own
 * backend port, client, storage, event bus and manager, and tearDown stops the backend and clears
 * the static client. fetch() drives the asynchronous fetch to its end by idling the main looper
 * between short waits, and it fails the test with the fetch's own error if there is one.
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import app.util2.CredentialUtils;
import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.R;
import com.google.gson.Gson;
import com.google.i18n.phonenumbers.PhoneNumberUtil;

import io.reactivex.observers.TestObserver;
import ordering.journey.OrderJourney;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.IOException;

import stubs.backend.Backend;

/**
 * The tenant's configuration: the app's own settings from its resources, the feature flags from the
 * settings the backend stand-in serves (GET locations/common/settings), and the credential rules that
 * follow from them.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigDataManagerTest {

    private Backend backend;
    private ConfigDataManager config;
    private ContextResources resources;

    @Before
    public void setUp() throws IOException {
        backend = new Backend().start(0);
        Context context = ApplicationProvider.getApplicationContext();
        // The static instance is assigned directly, so the client always points at this test's
        // port. tearDown sets it back to null.
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                context.getCacheDir(), 1024 * 1024);
        resources = new ContextResources(context);
        // A private bus, not the default one, keeps subscribers from other tests out.
        EventBus eventBus = new EventBus();
        PepperStorageHelper storage = new PepperStorageHelper(
                context.getSharedPreferences("config-test", Context.MODE_PRIVATE), new Gson());
        PepperSdkHelper sdk = new PepperSdkHelper(storage, PepperClient.getInstance(), eventBus,
                new ErrorHandler(eventBus, resources));
        config = new ConfigDataManager(resources, sdk, storage);
    }

    @After
    public void tearDown() {
        backend.stop();
        PepperClient.instance = null;
    }

    /**
     * Loops up to 500 times with 10 ms waits, about five seconds, and stops once the completable
     * ends. Rethrowing the first error shows the real cause instead of a bare "not completed"
     * failure.
     */
    private void fetch() {
        TestObserver<Void> done = config.fetchConfig().test();
        for (int i = 0; i < 500 && done.valueCount() == 0 && !done.isTerminated(); i++) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                done.await(10, java.util.concurrent.TimeUnit.MILLISECONDS);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
        if (done.errorCount() > 0) throw new AssertionError(done.errors().get(0));
        done.assertComplete();
    }

    @Test
    public void appSettingsComeFromResources() {
        // These values need no fetch: each one equals the matching string resource.
        assertEquals(resources.getString(R.string.base_url), config.getBaseUrl());
        assertEquals(resources.getString(R.string.tenant_id), config.getTenantId());
        assertEquals(resources.getString(R.string.app_name), config.getAppName());
    }

    @Test
    public void flagsAreOffUntilTheSettingsAreFetched() {
        // Before any fetch there is no config, the flags read false and the payment type is
        // UNDEFINED.
        assertNull(config.getConfig());
        assertFalse(config.isPreorderEnabled());
        assertFalse(config.isLoyaltyEnabled());
        assertEquals(ConfigDataManager.PaymentMethodType.UNDEFINED, config.getPaymentMethodType());
        assertFalse(config.isTipFeatureEnabled(OrderJourney.PREORDER));

        fetch();

        assertTrue(config.isPreorderEnabled());
        assertTrue(config.isTableOrderEnabled());
        assertTrue(config.isPayAtTableEnabled());
        assertTrue(config.isMultiLocation());
        assertTrue(config.isLoyaltyEnabled());
        assertFalse(config.isExternalLoyaltyEnabled());
        assertFalse(config.isGooglePayEnabled());
        assertTrue(config.isOfflineCheckInEnabled());
        // No journey of the seed sets its own tipping, so each falls back to the tenant's flag and tips (10% of 0, 10, 15).
        assertTrue(config.isTipFeatureEnabled(OrderJourney.PREORDER));
        // Indexes count from zero, so 1 picks the second tip option.
        assertEquals(1, config.getSelectedTipIndex(OrderJourney.PREORDER));
    }

    @Test
    public void credentialsFollowTheTenantsSettings() {
        // The credential helper is built before fetch(), so the checks below depend on it reading
        // the configuration at call time.
        CredentialUtils credentials = new CredentialUtils(resources, PhoneNumberUtil.getInstance(), config);
        fetch();

        // The seed signs in by e-mail only, and wants a second credential.
        assertEquals(CredentialUtils.CredentialType.EMAIL, credentials.getCredentialType());
        assertTrue(credentials.isSecondaryCredentialNeeded());
        // An e-mail is trimmed and lower-cased. A phone number normalises to null, since only
        // e-mail sign-in is set.
        assertEquals("ann@example.com", credentials.normalizeCredential("  Ann@Example.com "));
        assertNull(credentials.normalizeCredential("+1 650 253 0000"));
        // Matching ignores case and surrounding spaces.
        assertTrue(credentials.credentialsMatch("ann@example.com", "ANN@example.com "));

        assertTrue(credentials.isValidPhone("+1 650 253 0000"));
        assertFalse(credentials.isValidPhone("12ab"));

        // Each isValid call sets the reason flags read right after it. "short!" is too short,
        // "longenough" lacks a special character, and "long-enough" passes both checks.
        assertFalse(credentials.isValid("short!"));
        assertTrue(credentials.isTooShort());
        assertFalse(credentials.isValid("longenough"));
        assertTrue(credentials.isMissingSpecialCharacter());
        assertTrue(credentials.isValid("long-enough"));
        // Password confirmation is case-sensitive, unlike credential matching.
        assertFalse(credentials.passwordsMatch("long-enough", "long-enougH"));
    }
}
