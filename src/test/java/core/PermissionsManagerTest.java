/*
 * Runtime permission requests are tested on a real Robolectric activity, with the manager
 * listening on a private event bus. Permissions already granted through the shadow application are
 * answered at once, without any request reaching the activity. For the rest, the test plays the
 * activity's part: answer() posts a permission result carrying the request code of the activity's
 * last request, which the manager matches to the pending request. The order matters, because
 * answer() reads that code and so must follow requestPermission().
 */
package core;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Application;
import android.content.pm.PackageManager;

import androidx.appcompat.app.AppCompatActivity;

import app.inject.factory.ContextResources;
import com.elnono.tenants.tenantname.managers.PermissionsManager;
import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionResult;
import com.elnono.tenants.tenantname.managers.PermissionsManager.PermissionType;

import org.greenrobot.eventbus.EventBus;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.Arrays;
import java.util.Collections;
import java.util.Set;

import pepper.results.PepperResults;

/** Runtime permissions: held permissions answer at once, asked ones from the grant results the activity posts. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class PermissionsManagerTest {

    private AppCompatActivity activity;
    private EventBus eventBus;
    private PermissionsManager manager;

    @Before
    public void setUp() {
        // setup() drives the activity through create, start and resume, so it can issue permission
        // requests.
        activity = Robolectric.buildActivity(AppCompatActivity.class).setup().get();
        eventBus = new EventBus();
        manager = new PermissionsManager(activity, eventBus, new ContextResources(activity));
    }

    /** What the activity posts from onRequestPermissionsResult for the last request. */
    private void answer(String[] permissions, boolean... granted) {
        // Each boolean becomes a grant or deny code at the same position as its permission. No
        // booleans give an empty results array.
        int[] results = new int[granted.length];
        for (int i = 0; i < granted.length; i++) {
            results[i] = granted[i] ? PackageManager.PERMISSION_GRANTED : PackageManager.PERMISSION_DENIED;
        }
        // The code is taken from the shadow so it equals whatever code the manager used. This
        // fails if no request has been made yet.
        int requestCode = shadowOf(activity).getLastRequestedPermission().requestCode;
        eventBus.post(new PepperResults.PermissionResult(requestCode, permissions, results));
    }

    @Test
    public void heldPermissionIsGrantedWithoutAsking() {
        assertFalse(manager.isGranted(PermissionType.CAMERA));
        shadowOf(activity.getApplication()).grantPermissions(Manifest.permission.CAMERA);

        assertTrue(manager.isGranted(PermissionType.CAMERA));
        manager.requestPermission(PermissionType.CAMERA).test()
                .assertValue(result -> result instanceof PermissionResult.PermissionGranted);
        // Nothing was requested from the activity.
        assertNull(shadowOf(activity).getLastRequestedPermission());
    }

    @Test
    public void askedPermissionAnswersFromTheGrantResults() {
        String fine = Manifest.permission.ACCESS_FINE_LOCATION;
        String coarse = Manifest.permission.ACCESS_COARSE_LOCATION;
        // Asking for fine location requests fine and coarse, in that order.
        var location = manager.requestPermission(PermissionType.LOCATION_FINE).test();
        assertEquals(Arrays.asList(fine, coarse),
                Arrays.asList(shadowOf(activity).getLastRequestedPermission().requestedPermissions));
        // Denying fine but granting coarse yields a partial result whose sets split the two
        // permissions.
        answer(new String[] {fine, coarse}, false, true);
        location.assertValue(result -> result instanceof PermissionResult.PartiallyGranted
                && ((PermissionResult.PartiallyGranted) result).getGranted().equals(Set.of(coarse))
                && ((PermissionResult.PartiallyGranted) result).getDenied().equals(Set.of(fine)));

        var camera = manager.requestPermission(PermissionType.CAMERA).test();
        answer(new String[] {Manifest.permission.CAMERA}, false);
        camera.assertValue(result -> result instanceof PermissionResult.PermissionDenied);
        // Once the request is answered, the manager is no longer registered on the bus.
        assertFalse(eventBus.isRegistered(manager));
    }

    @Test
    public void interruptedRequestIsCanceled() {
        var camera = manager.requestPermission(PermissionType.CAMERA).test();
        camera.assertNoErrors();
        // Empty permission and result arrays, which Android delivers for an interrupted request,
        // end the request with the cancel exception instead of a result.
        answer(new String[0]);
        camera.assertError(PermissionsManager.PermissionRequestCanceledException.class);
    }
}
