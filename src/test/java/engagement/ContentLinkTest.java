/*
 * Checks that StorageService.wrapUrl leaves a link unchanged while the user is signed out, even
 * with a user id stored, and appends the id as a userId query parameter once the user is signed
 * in. The id "u 1" is URL-encoded to "u%201" and joined with "&" because the link already has a
 * query.
 */
package engagement;

import static org.junit.Assert.assertEquals;

import android.app.Application;
import android.content.Context;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.base.data.source.PepperStorageHelper;
import com.google.gson.Gson;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import analytics.StorageService;

/** E1: a content page's link carries the signed-in user's id, and a signed-out user's link is opened as it is. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ContentLinkTest {

    @Test
    public void theLinkCarriesTheUserOnlyWhileSignedIn() {
        Context context = ApplicationProvider.getApplicationContext();
        PepperStorageHelper storage = new PepperStorageHelper(context.getSharedPreferences("link-test", Context.MODE_PRIVATE), new Gson());
        StorageService links = new StorageService(storage);
        // Only the id is set, so the user is not signed in yet.
        storage.setUserId("u 1");

        assertEquals("https://example.org/offer?a=b", links.wrapUrl("https://example.org/offer?a=b"));

        storage.setLoggedIn(true);
        // The logged-in flag, not the id alone, makes wrapUrl add the parameter.
        assertEquals("https://example.org/offer?a=b&userId=u%201", links.wrapUrl("https://example.org/offer?a=b"));
    }
}
