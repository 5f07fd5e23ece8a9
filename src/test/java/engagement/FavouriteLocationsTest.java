/*
 * Checks that UserLocationManager adds and removes a favourite location on the server and in the
 * stored user, logging an analytics event for each change, and that a signed-out user cannot add
 * one. setUp starts a Backend on a free port, points the static PepperClient at it and builds
 * storage, the helper and the manager on them. The helpers pump the main looper while waiting,
 * because results reach storage through work queued there.
 */
package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.R;
import com.google.firebase.analytics.FirebaseAnalytics;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.List;
import java.util.stream.Collectors;

import analytics.AnalyticsManager;
import analytics.UserLocationManager;
import app.api.PepperClient;
import app.inject.factory.ConfigDataManager;
import app.inject.factory.ContextResources;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import io.reactivex.Completable;
import io.reactivex.observers.TestObserver;
import stubs.backend.Backend;

/** E5: the favourite locations of UserLocationManager, stored on the user through the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class FavouriteLocationsTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private Backend backend;
    private PepperStorageHelper storage;
    private PepperSdkHelper helper;
    private ContextResources resources;
    /**
     * Depends on the config manager, storage, resources and helper built just before it, so it is
     * built last.
     */
    private UserLocationManager favourites;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                new File(context.getCacheDir(), "favourites-test"), 1_000_000);
        EventBus bus = EventBus.builder().build();
        resources = new ContextResources(context);
        storage = new PepperStorageHelper(context.getSharedPreferences("favourites-test", Context.MODE_PRIVATE), new Gson());
        helper = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, resources));
        // The same storage instance is shared with the helper, so what the helper writes is what
        // the manager reads.
        favourites = new UserLocationManager(new ConfigDataManager(resources, helper, storage), storage, resources, helper);
    }

    @After
    public void tearDown() {
        backend.stop();
        // Cleared so a later test class does not reuse a client bound to the stopped port.
        PepperClient.instance = null;
    }

    @Test
    public void aFavouriteIsAddedAndRemovedOnTheServer() {
        AnalyticsManager.initialize(context);
        // Counted before sign-up, so only events logged after this point are compared below.
        int logged = FirebaseAnalytics.getInstance(context).getLoggedEvents().size();
        signUp("fay@example.com");

        complete(favourites.addLocation("loc-1"));
        assertTrue(favourites.hasLocation("loc-1"));
        // The stored user's list changes too, not only the manager's answer.
        assertEquals(List.of("loc-1"), storage.getUser().getFavouriteLocations());

        complete(favourites.removeLocation("loc-1"));
        assertFalse(favourites.hasLocation("loc-1"));
        // The switch is reported as turned on, then off.
        assertEquals(List.of("true", "false"), FirebaseAnalytics.getInstance(context).getLoggedEvents().stream().skip(logged)
                .filter(e -> e.name.equals("Favourite_Location_Switch_Tapped"))
                .map(e -> e.params.getString("value_1")).collect(Collectors.toList()));
    }

    @Test
    public void aSignedOutUserHasNoFavourites() {
        // No sign-up has happened, so the add fails with the not-logged-in message and nothing is
        // stored.
        Throwable error = error(favourites.addLocation("loc-1"));
        assertEquals(resources.getString(R.string.error_user_not_logged_in), error.getMessage());
        assertFalse(favourites.hasLocation("loc-1"));
    }

    private void signUp(String email) {
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("secret1");
        UserRegistrationResponse registered = await(helper.registerUser(List.of(credential), "Fay", "Lee", true, false, null, null, null).test());
        await(helper.activateUser(registered.getId(), backend.lastCode(email), null).test());
        // The flag is set here, because favourites are refused unless the user counts as logged
        // in.
        storage.setLoggedIn(true);
        // The user is written in the background, then on the main thread: wait for it.
        long deadline = System.currentTimeMillis() + 10_000;
        // Ends at the deadline without failing; a user still missing shows up in the later
        // assertions.
        while (storage.getUser() == null && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            Thread.yield();
        }
    }

    private static void complete(Completable completable) {
        TestObserver<Void> observer = completable.test();
        waitFor(observer);
        observer.assertNoErrors();
        // assertNoErrors comes first, so a failure reports the error instead of a missing
        // completion.
        observer.assertComplete();
        // The stored user is updated by what the main thread still has queued.
        shadowOf(Looper.getMainLooper()).idle();
    }

    private static Throwable error(Completable completable) {
        TestObserver<Void> observer = completable.test();
        waitFor(observer);
        // Throws IndexOutOfBoundsException if the Completable finished without error or timed out.
        return observer.errors().get(0);
    }

    private static <T> T await(TestObserver<T> observer) {
        waitFor(observer);
        observer.assertNoErrors();
        // A successful Single emits exactly one value.
        return observer.values().get(0);
    }

    /** Runs the main looper until the observer is done. */
    private static void waitFor(TestObserver<?> observer) {
        // Unlike its twin in PepperSdkHelperTest, this one returns on timeout without failing; the
        // callers' assertions catch an unfinished observer.
        long deadline = System.currentTimeMillis() + 10_000;
        while (!observer.isTerminated() && System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                // Turned into an AssertionError so callers need not declare InterruptedException.
                throw new AssertionError(e);
            }
        }
    }
}
