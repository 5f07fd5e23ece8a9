/*
 * A tab is opened as one user and joined as another through the shared client against a local
 * backend. The test checks that both the PIN and the location must match before the join succeeds.
 * setUp points the static client at a freshly started backend, and tearDown stops it and clears
 * the client. signIn sets the session token as a header on that one shared client, so every call
 * after it acts as the user signed in last. That is why the join calls follow signIn("friend").
 */
package app.locations;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import app.api.PepperClient;
import app.network.ApiClient;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.order.OrderUser;
import com.dorvono.peppersdk.model.order.OrderV4;
import com.google.gson.JsonObject;
import io.reactivex.android.plugins.RxAndroidPlugins;
import io.reactivex.schedulers.Schedulers;
import java.io.File;
import java.util.List;
import java.util.stream.Collectors;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import stubs.backend.Backend;

/** Opening a tab and joining it by PIN, through the app's client against the backend stand-in. */
@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class TabPinTest {
    private Backend backend;

    @Before
    public void setUp() throws Exception {
        RxAndroidPlugins.setMainThreadSchedulerHandler(scheduler -> Schedulers.trampoline());
        backend = new Backend().start(0);
        String url = "http://127.0.0.1:" + backend.port() + "/";
        if (PepperClient.instance != null) {
            PepperClient.setBaseUrl(url);
        } else {
            PepperClient.initialise(url, new File("target/tab-cache"), 1024 * 1024);
        }
    }

    @After
    public void tearDown() {
        backend.stop();
        // the next test's application sets the client up itself
        PepperClient.instance = null;
        RxAndroidPlugins.reset();
    }

    /**
     * The user is added to the backend's users, a session is created for it, and the session's _id
     * becomes the client's token header.
     */
    private void signIn(String id) {
        JsonObject user = new JsonObject();
        user.addProperty("_id", id);
        user.addProperty("firstName", id);
        backend.users.put(id, user);
        PepperClient.setHeader(ApiClient.BasePresenter.TOKEN, backend.session(user).get("_id").getAsString());
    }

    @Test
    public void joinsTheOpenTabOnlyWithItsPin() {
        signIn("opener");
        OrderV4 tab = PepperClient.getInstance().openTab("loc-1", null).blockingGet();
        // The tab comes back with a four-character PIN.
        assertEquals(4, tab.getPin().length());

        signIn("friend");
        // This yields a PIN that surely differs from the real one: "0000", unless the tab's PIN is
        // exactly "0000", in which case "0001".
        String wrongPin = tab.getPin().equals("0000") ? "0001" : "0000";
        RestError refused = assertThrows(RestError.class,
                () -> PepperClient.getInstance().joinOrder("loc-1", wrongPin).blockingGet());
        // A wrong PIN is refused with this error code rather than some other failure.
        assertEquals("E-ORD-0404", refused.getErrorCode());
        // The right PIN at another location finds no tab either.
        assertThrows(RestError.class, () -> PepperClient.getInstance().joinOrder("loc-2", tab.getPin()).blockingGet());

        // With the right location and PIN, the join returns the same order, now listing the opener
        // first and the joiner second.
        OrderV4 joined = PepperClient.getInstance().joinOrder("loc-1", tab.getPin()).blockingGet();
        assertEquals(tab.getId(), joined.getId());
        List<String> users = joined.getUsers().stream().map(OrderUser::getUserId).collect(Collectors.toList());
        assertEquals(List.of("opener", "friend"), users);
    }
}
