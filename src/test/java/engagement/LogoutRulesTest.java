/*
 * Checks, under Robolectric with a plain Application, that logging out and clearing the session of
 * a user who was never signed in works with only the storage helper real. Every other collaborator
 * of LogoutManager is a Lazy that fails the test the moment it is fetched.
 */
package engagement;

import static org.junit.Assert.assertFalse;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import analytics.LogoutManager;
import dagger.Lazy;

/** E5: LogoutManager's rule that a signed-out user is never sent to the server or cleared again. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class LogoutRulesTest {

    /** A manager that LogoutManager must not reach in this case. */
    private static <T> Lazy<T> untouched() {
        // The AssertionError is thrown only when get() is called, so passing these Lazies to the
        // constructor is harmless and only a fetch fails the test.
        return () -> {
            throw new AssertionError("reached while signed out");
        };
    }

    @Test
    public void aSignedOutUserLogsOutWithoutACallOrACleanUp() {
        Context context = ApplicationProvider.getApplicationContext();
        // No login has been saved to this preferences file, so the storage starts out signed out.
        PepperStorageHelper storage = new PepperStorageHelper(context.getSharedPreferences("logout-test", Context.MODE_PRIVATE), new Gson());
        LogoutManager logout = new LogoutManager(untouched(), untouched(), () -> storage, context,
                untouched(), untouched(), untouched(), untouched(), untouched());

        // test() subscribes, and assertComplete requires the Completable to finish without an
        // error.
        logout.logout(true, true, true).test().assertComplete();
        logout.clearSession(true, null);
        assertFalse(storage.isLoggedIn());
    }
}
