/*
 * Runs PepperSdkHelper with a real PepperClient against a Backend on a free port, covering sign-up
 * with an activation code, password login, error mapping (422, 401, no network, a 409 claim
 * conflict), order writes with nonces, a retryable write and delayed storage writes. setUp builds
 * a fresh backend, static client, storage and helper for each test and registers this class on the
 * EventBus, whose subscribers record failure and retry events in a shared list. await, awaitError,
 * waitFor and idle pump the main looper between checks, so anything the helper posts there runs
 * while the test waits.
 */
package data;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.os.Looper;

import androidx.test.core.app.ApplicationProvider;

import com.dorvono.peppersdk.model.error.ClaimError;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.dorvono.peppersdk.model.order.OrderV4Item;
import com.dorvono.peppersdk.model.users.Credential;
import com.dorvono.peppersdk.model.users.User;
import com.dorvono.peppersdk.model.users.UserActivateResponse;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.dorvono.peppersdk.model.users.UserRegistrationResponse;
import com.elnono.base.data.errors.NoInternetException;
import com.elnono.base.data.source.PepperStorageHelper;
import com.elnono.tenants.tenantname.R;
import com.google.gson.Gson;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.UUID;
import java.util.function.Supplier;

import app.api.PepperClient;
import app.inject.factory.ContextResources;
import app.nonce.NonceHeaderProvider;
import app.pepper.helper.PepperSdkHelper;
import app.rx.errors.ErrorHandler;
import io.reactivex.Single;
import io.reactivex.observers.TestObserver;
import ordering.journey.OrderJourney;
import pepper.results.PepperResults;
import stubs.backend.Backend;

/** The data jobs through PepperSdkHelper and PepperClient against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class PepperSdkHelperTest {

    private final Context context = ApplicationProvider.getApplicationContext();
    private final EventBus bus = EventBus.builder().build();
    /**
     * Synchronized because EventBus can deliver on the posting thread, which may differ from the
     * test thread that reads the list.
     */
    private final List<Object> events = Collections.synchronizedList(new ArrayList<>());
    private Backend backend;
    private PepperStorageHelper storage;
    private PepperSdkHelper helper;

    @Before
    public void setUp() throws Exception {
        backend = new Backend().start(0);
        PepperClient.instance = new PepperClient("http://127.0.0.1:" + backend.port() + "/",
                new File(context.getCacheDir(), "api-test"), 1_000_000);
        storage = new PepperStorageHelper(context.getSharedPreferences("data-test", Context.MODE_PRIVATE), new Gson());
        helper = new PepperSdkHelper(storage, PepperClient.getInstance(), bus, new ErrorHandler(bus, new ContextResources(context)));
        // Registered last, once the helper that posts events exists.
        bus.register(this);
    }

    @After
    public void tearDown() {
        // Unregistered before the backend stops, so no events from the shutdown reach the list.
        bus.unregister(this);
        backend.stop();
        // Cleared so a later test class does not inherit a client bound to this stopped port.
        PepperClient.instance = null;
    }

    @Subscribe
    public void on(PepperResults.Failure event) {
        events.add(event);
    }

    @Subscribe
    public void on(PepperResults.RetryableError event) {
        events.add(event);
    }

    @Test
    public void signUpWithTheCodeThenLogInWithThePassword() {
        String email = "ann@example.com";
        UserRegistrationResponse registered = await(helper.registerUser(credentials(email), "Ann", "Lee", true, false, null, null, null));
        // lastCode returns the activation code the backend issued for that email.
        UserActivateResponse activated = await(helper.activateUser(registered.getId(), backend.lastCode(email), null));
        assertEquals(registered.getId(), storage.getUserId());
        // The activation response id acts as the session token, both in storage and in the static
        // client.
        assertEquals(activated.getId(), storage.getToken());
        assertEquals(activated.getId(), PepperClient.getToken());

        UserLoginResponse login = await(helper.loginWithPassword(email, "secret1", "instance-1", null));
        // Login gives a new session token, which replaces the one from activation.
        assertNotEquals(activated.getId(), login.getId());
        assertEquals(login.getId(), PepperClient.getToken());
        // The new session authorises the calls that follow.
        assertEquals("Ann Lee", await(helper.refreshUser(null)).getFullName());
    }

    @Test
    public void aWrongActivationCodeOrPasswordIsRefused() {
        String email = "bob@example.com";
        UserRegistrationResponse registered = await(helper.registerUser(credentials(email), "Bob", "Ray", true, false, null, null, null));
        // A wrong code fails with a 422; the real code is then accepted, so a refusal does not
        // block a later activation.
        assertEquals(422, ((RestError) awaitError(helper.activateUser(registered.getId(), "x", null))).getStatusCode());
        await(helper.activateUser(registered.getId(), backend.lastCode(email), null));

        Throwable error = awaitError(helper.loginWithPassword(email, "wrong", "instance-1", null));
        assertEquals(401, ((RestError) error).getStatusCode());
        // A 401 also tells the app that the session is over.
        assertTrue(events.stream().anyMatch(e -> e instanceof PepperResults.Failure));
    }

    @Test
    public void anOrderWriteIsPolledUntilItsOperationIsDone() {
        signIn("cat@example.com");
        NonceHeaderProvider nonce = newNonce();
        // Read before the write, so the value can be compared after the answer arrives.
        String sent = nonce.get();
        OrderV4 order = await(createOrder(nonce));
        assertEquals(5.0, order.getTotals().getCost(), 0.001);
        // The pre-order is stored after the Single has emitted, so it is awaited rather than read
        // once.
        assertEquals(order.getId(), waitFor(storage::getPreOrder).getId());
        // Answered, so the next write gets a fresh nonce.
        assertNotEquals(sent, nonce.get());
    }

    @Test
    public void withoutNetworkTheErrorSaysSo() {
        signIn("dan@example.com");
        // With the backend stopped, the connection fails, and the helper maps that to
        // NoInternetException with the packaged message.
        backend.stop();
        Throwable error = awaitError(helper.refreshUser(null));
        assertTrue(error instanceof NoInternetException);
        assertEquals(context.getString(R.string.noInternetMessage), error.getMessage());
    }

    @Test
    public void aRetryableWriteWaitsForTheRetryTrigger() throws Exception {
        signIn("eve@example.com");
        // The port is kept so the restart below reuses it and the client's base URL still points
        // at it.
        int port = backend.port();
        backend.stop();
        TestObserver<OrderV4> observer = createOrder(newNonce()).test();
        // The failed write publishes a RetryableError whose trigger the test keeps for later.
        PepperResults.RetryableError retry = waitFor(() -> events.stream()
                .filter(e -> e instanceof PepperResults.RetryableError)
                .map(e -> (PepperResults.RetryableError) e).findFirst().orElse(null));
        backend.start(port);
        // Gives any automatic retry 300 ms to happen; none must happen before the trigger runs.
        idle(300);
        assertFalse("no new attempt before the user retries", observer.isTerminated());
        retry.getRetryTrigger().run();
        // Waits for the value, since an error would leave values empty and time out.
        waitFor(() -> observer.values().isEmpty() ? null : observer.values().get(0));
        observer.assertNoErrors();
    }

    @Test
    public void claimingAnItemSomeoneElseHoldsIsAConflict() {
        signIn("fay@example.com");
        // A TAB order with one item, so the item's id can be claimed.
        OrderV4 order = await(helper.createOrder(OrderJourney.TAB, "loc-1",
                List.of(OrderV4Item.create("2", "40340/1", 1, null, null, null)),
                null, 0.0, null, newNonce(), null, null, null, null, null, null));
        String item = order.getOrderItems().get(0).getId();
        // The first user claims the item.
        await(helper.loadOrdersByIds(order.getId(), List.of(item), null));

        signIn("gus@example.com");
        // The second user joins the same order by its PIN and then tries to claim the same item.
        await(helper.loadOrderByPin("loc-1", order.getPin(), null));
        Throwable error = awaitError(helper.loadOrdersByIds(order.getId(), List.of(item), null));
        assertTrue(error instanceof ClaimError);
        assertEquals(409, ((ClaimError) error).getStatusCode());
        // The ClaimError carries the order it conflicts on.
        assertEquals(order.getId(), ((ClaimError) error).getOrder().getId());
    }

    @Test
    public void aTabClosedOrASessionEndedBeforeItsWriteStaysGone() {
        Gson gson = new Gson();
        storage.storeCurrentTab(gson.fromJson("{\"id\":\"tab-1\"}", OrderV4.class));
        // Setting the tab to null after storing it must leave it null, even if the earlier store
        // finishes later.
        storage.storeCurrentTab(null);
        storage.setUser(gson.fromJson("{\"_id\":\"u-1\",\"firstName\":\"Hal\"}", User.class));
        // Signing out must likewise leave no stored user, even though setUser was called just
        // before.
        storage.setLoggedIn(false);
        // 300 ms of looper idling lets any queued storage writes land before the checks.
        idle(300);
        assertNull(storage.getCurrentTab());
        assertNull(storage.getUser());
    }

    /**
     * A PREORDER for two of one item at loc-1, using the given nonce provider so the test can read
     * its value.
     */
    private Single<OrderV4> createOrder(NonceHeaderProvider nonce) {
        return helper.createOrder(OrderJourney.PREORDER, "loc-1",
                List.of(OrderV4Item.create("2", "40340/1", 2, null, null, null)),
                null, 0.0, null, nonce, null, null, null, null, null, null);
    }

    private static NonceHeaderProvider newNonce() {
        // Each call of the supplier gives a new random value, so a changed nonce shows that a new
        // one was taken.
        return new NonceHeaderProvider(() -> UUID.randomUUID().toString());
    }

    /**
     * Registers and activates, which stores the session (see
     * signUpWithTheCodeThenLogInWithThePassword).
     */
    private void signIn(String email) {
        UserRegistrationResponse registered = await(helper.registerUser(credentials(email), "Test", "User", true, false, null, null, null));
        await(helper.activateUser(registered.getId(), backend.lastCode(email), null));
    }

    /**
     * One EMAIL credential whose id is the email and whose token is the password used by every
     * login here.
     */
    private static List<Credential> credentials(String email) {
        Credential credential = new Credential();
        credential.setId(email);
        credential.setProvider("EMAIL");
        credential.setToken("secret1");
        return List.of(credential);
    }

    private static <T> T await(Single<T> single) {
        TestObserver<T> observer = single.test();
        // Waits for success or error alike; assertNoErrors then fails on an error instead of
        // values().get(0) failing on an empty list.
        waitFor(() -> observer.isTerminated() ? Boolean.TRUE : null);
        observer.assertNoErrors();
        // A successful Single emits exactly one value.
        return observer.values().get(0);
    }

    private static Throwable awaitError(Single<?> single) {
        TestObserver<?> observer = single.test();
        // Returns the first error; a Single that succeeds leaves the list empty, so this times out
        // with an AssertionError.
        return waitFor(() -> observer.errors().isEmpty() ? null : observer.errors().get(0));
    }

    /** Runs the main looper until the value is there. */
    private static <T> T waitFor(Supplier<T> value) {
        // A null from the supplier means not yet, so a supplier can never return null as its
        // result.
        long deadline = System.currentTimeMillis() + 10_000;
        while (System.currentTimeMillis() < deadline) {
            shadowOf(Looper.getMainLooper()).idle();
            T result = value.get();
            if (result != null) return result;
            sleep(5);
        }
        // Reached only after ten seconds with no non-null value.
        throw new AssertionError("timed out");
    }

    private static void idle(long millis) {
        // Unlike waitFor, always runs for the whole duration, for checks that something does not
        // happen.
        long end = System.currentTimeMillis() + millis;
        while (System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idle();
            sleep(5);
        }
    }

    private static void sleep(long millis) {
        try {
            Thread.sleep(millis);
        } catch (InterruptedException e) {
            // Turned into an AssertionError so callers need not declare InterruptedException.
            throw new AssertionError(e);
        }
    }
}
