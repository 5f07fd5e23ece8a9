/*
 * The login ban is tested by feeding finished login outcomes through the manager's restriction
 * transformer and reading back the ban lift date it keeps. Each test method gets a fresh test
 * instance, so it also gets a fresh manager built on the Robolectric application context. Within
 * one test, login() subscribes at once, so the manager counts outcomes in the order the calls
 * appear. banMinutes() turns the stored lift date into whole minutes remaining, which keeps the
 * checks independent of the exact clock.
 */
package account;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import androidx.test.core.app.ApplicationProvider;

import app.inject.factory.ContextResources;

import com.dorvono.peppersdk.model.error.PepperError;
import com.dorvono.peppersdk.model.error.RestError;
import com.dorvono.peppersdk.model.users.UserLoginResponse;
import com.elnono.tenants.tenantname.managers.AntiFraudManager;

import io.reactivex.Single;
import io.reactivex.observers.TestObserver;

import java.util.Date;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

/** The login ban: 1, 2 and 5 minutes after 3, 4 and 6 failed logins; a success or a pending account counts none. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class AntiFraudManagerTest {

    private final Application context = ApplicationProvider.getApplicationContext();
    private final AntiFraudManager manager = new AntiFraudManager(context, new ContextResources(context));

    /**
     * A null error stands for a successful login with an empty response, and any other throwable
     * becomes the login's failure. test() subscribes immediately, so the manager has seen the
     * outcome by the time this returns.
     */
    private TestObserver<UserLoginResponse> login(Throwable error) {
        Single<UserLoginResponse> answer = error == null ? Single.just(new UserLoginResponse()) : Single.error(error);
        return answer.compose(manager.loginRestrictionTransformer()).test();
    }

    /**
     * Adding 30 seconds before the integer division rounds to the nearest minute. For a one-minute
     * ban read 200 ms later, (59 800 + 30 000) / 60 000 = 1, where plain division would give 0.
     */
    private Long banMinutes() {
        Date lift = manager.getBanLiftDate();
        return lift == null ? null : (lift.getTime() - System.currentTimeMillis() + 30_000) / 60_000;
    }

    @Test
    public void repeatedWrongPasswordsBanLongerEachTime() {
        login(new RestError(401, "Wrong password")).assertError(RestError.class);
        login(new RestError(401, "Wrong password")).assertError(RestError.class);
        assertNull(manager.getBanLiftDate());
        // The third counted failure comes back as the restriction exception instead of the
        // RestError.
        login(new RestError(401, "Wrong password")).assertError(AntiFraudManager.LoginRestrictedException.class);
        assertEquals(Long.valueOf(1), banMinutes());
        manager.ensureNotBanned().test().assertError(PepperError.class);
        // A 422 with the same message still counts as a fourth failure.
        login(new RestError(422, "Wrong password"));
        assertEquals(Long.valueOf(2), banMinutes());
        login(new RestError(401, "Wrong password"));
        assertEquals(Long.valueOf(2), banMinutes());
        // The sixth failure moves the ban up to five minutes.
        login(new RestError(401, "Wrong password"));
        assertEquals(Long.valueOf(5), banMinutes());
    }

    @Test
    public void pendingAccountsAndOtherErrorsDoNotCountAndASuccessClears() {
        for (int i = 0; i < 3; i++) {
            login(new RestError(401, "This account is pending activation"));
            login(new RestError(500, "Server error"));
        }
        assertNull(manager.getBanLiftDate());
        login(new RestError(401, "Wrong password"));
        login(new RestError(401, "Wrong password"));
        // A success after two failures resets the count, so the next failure passes through
        // unchanged and sets no ban.
        login(null).assertComplete();
        login(new RestError(401, "Wrong password")).assertError(RestError.class);
        assertNull(manager.getBanLiftDate());
        manager.ensureNotBanned().test().assertComplete();
    }
}
