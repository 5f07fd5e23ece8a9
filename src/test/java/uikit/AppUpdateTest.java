/*
 * Each test sets a rule in the backend's versions object, either "must" or "should", before
 * launching, so the boot screen's version check sees it on first start. The required case also
 * replaces the JVM's SecurityManager for one tap, so the app's exit call becomes an exception.
 */
package uikit;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import java.security.Permission;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import com.elnono.tenants.tenantname.features.startup.boot.BootActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import start.AppDriver;

/**
 * The boot screen's version check: a version the backend requires shows the update dialog, whose close ends the app;
 * a version it only recommends can be closed, and the start carries on.
 */
@RunWith(RobolectricTestRunner.class)
public class AppUpdateTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void aRequiredUpdateCanOnlyEndTheApp() {
        driver.backend().versions.addProperty("must", "9.0.0.9999");
        driver.launch();
        assertEquals(BootActivity.class, driver.top().getClass());
        assertTrue(driver.texts(), driver.texts().contains("is needed. Please update to carry on."));
        // A leftover "{{" would mean the message still holds an unfilled placeholder.
        assertTrue(driver.texts(), !driver.texts().contains("{{"));

        driver.back();
        assertTrue("back leaves a required update open", driver.texts().contains("[button1] Update"));

        // Without this, the close button's System.exit would end the test JVM. checkExit throws
        // instead, and every other permission is allowed so the rest of the code runs normally.
        SecurityManager before = System.getSecurityManager();
        System.setSecurityManager(new SecurityManager() {
            @Override public void checkPermission(Permission permission) { }
            @Override public void checkExit(int status) { throw new SecurityException("exit " + status); }
        });
        try {
            driver.tap("Close");
            // Reached only if the tap returns without calling exit.
            throw new AssertionError("close did not end the app");
        } catch (SecurityException exited) {
            assertEquals("exit 0", exited.getMessage());
        } finally {
            // Restored in finally so the throwing manager never leaks into later tests.
            System.setSecurityManager(before);
        }
        // The boot activity has been told to finish before exit is called.
        assertTrue(driver.top().isFinishing());
    }

    @Test
    public void anOptionalUpdateClosesIntoTheApp() {
        driver.backend().versions.addProperty("should", "9.0.0.9999");
        driver.launch();
        assertTrue(driver.texts(), driver.texts().contains("A new version of Tenant is ready."));

        driver.tap("Close");
        assertEquals(WelcomeActivity.class, driver.top().getClass());
    }
}
