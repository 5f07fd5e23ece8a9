/*
 * Checks that PepperBackupAgent backs up a signed-in session and that a fresh install restored
 * from that backup starts signed in. The test signs in, runs onBackup into Robolectric's recording
 * BackupDataOutput and keeps the saved entities. It clears the default shared preferences so a
 * launch shows the welcome screen, then feeds the entities to onRestore through a
 * BackupDataInputBuilder and launches again to reach the main screen. Each step leaves the app
 * with back before the next launch.
 */
package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.app.backup.BackupDataOutput;
import android.content.Context;
import android.os.ParcelFileDescriptor;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.backup.PepperBackupAgent;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.features.welcome.WelcomeActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadow.api.Shadow;
import org.robolectric.shadows.BackupDataInputBuilder;
import org.robolectric.shadows.BackupDataEntity;
import org.robolectric.shadows.BackupDataOutputFactory;
import org.robolectric.shadows.ShadowBackupDataOutput;

import java.io.File;
import java.util.List;

import start.AppDriver;

/** The backup agent saves the signed-in session, and a new install restored from it starts signed in. */
@RunWith(RobolectricTestRunner.class)
public class BackupTest {
  @Rule public final AppDriver driver = new AppDriver();
  /**
   * The test's application, used to reach the shared preferences and cache directory.
   */
  private final Application app = ApplicationProvider.getApplicationContext();

  @Test
  public void theSessionIsBackedUpAndRestored() throws Exception {
    driver.signIn("bea@example.com", "secret1");
    // The host backs the app up.
    BackupDataOutput data = BackupDataOutputFactory.newInstance();
    // A null old state tells the agent there was no earlier backup, so it writes everything.
    Robolectric.buildBackupAgent(PepperBackupAgent.class).create().get()
        .onBackup(null, data, state("backup-state"));
    List<BackupDataEntity> saved = ((ShadowBackupDataOutput) Shadow.extract(data)).getEntities();
    // The agent writes exactly two entities for a signed-in session.
    assertEquals(2, saved.size());

    // A new install: no stored session, so the app starts signed out ...
    driver.back();
    // Deletes the default preferences that hold the session, like a new install; commit writes at
    // once, before the launch reads them.
    app.getSharedPreferences(app.getPackageName() + "_preferences", Context.MODE_PRIVATE).edit().clear().commit();
    driver.launch();
    assertEquals(WelcomeActivity.class, driver.top().getClass());
    driver.back();

    // ... until the host restores the backup into it.
    BackupDataInputBuilder restored = BackupDataInputBuilder.newBuilder();
    // The restore receives the exact entities that the backup produced.
    saved.forEach(restored::addEntity);
    Robolectric.buildBackupAgent(PepperBackupAgent.class).create().get()
        .onRestore(restored.build(), 1, state("restore-state"));
    driver.launch();
    assertEquals(MainActivity.class, driver.top().getClass());
    // The main screen's location prompt confirms that the restored session is used.
    assertTrue(driver.texts(), driver.texts().contains("Find a location"));
  }

  /**
   * MODE_CREATE makes the state file if it does not exist, because the agent opens it for reading
   * and writing.
   */
  private ParcelFileDescriptor state(String name) throws Exception {
    return ParcelFileDescriptor.open(new File(app.getCacheDir(), name),
        ParcelFileDescriptor.MODE_CREATE | ParcelFileDescriptor.MODE_READ_WRITE);
  }
}
