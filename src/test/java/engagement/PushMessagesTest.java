package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.os.Bundle;

import androidx.startup.InitializationProvider;
import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.features.bill.main.BillMainActivity;
import com.elnono.tenants.tenantname.features.main.MainActivity;
import com.elnono.tenants.tenantname.services.fcm.PepperFcmService;
import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.RemoteMessage;

import org.junit.FixMethodOrder;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.junit.runners.MethodSorters;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.net.URI;
import java.net.http.HttpClient;
import java.net.http.HttpRequest;
import java.net.http.HttpResponse;
import java.util.List;

import app.storage.StorageProvider;

import start.AppDriver;

/**
 * E4: push messages reach the user in front (a dialog) or in the tray (opening the app), the device's token reaches
 * the server, and an open tab shows the active order notification.
 */
@RunWith(RobolectricTestRunner.class)
@FixMethodOrder(MethodSorters.NAME_ASCENDING) // the first test finds no activity in front before it starts
public class PushMessagesTest {
  @Rule public final AppDriver driver = new AppDriver();
  private final Application app = ApplicationProvider.getApplicationContext();

  /**
   * As Android does when the process starts: the manifest's providers run (androidx.startup's starts the process
   * lifecycle, which tells whether an activity of the app is in front). The process lifecycle outlives a test.
   */
  private void startProviders() {
    Robolectric.setupContentProvider(InitializationProvider.class, app.getPackageName() + ".androidx-startup");
  }

  /** The host hands a push message to the app's messaging service. */
  private void push(String message, String type) {
    Bundle data = new Bundle();
    data.putString("message", message);
    data.putString("pepper-type", type);
    Robolectric.buildService(PepperFcmService.class).create().get().onMessageReceived(new RemoteMessage(data));
    driver.settle();
  }

  @Test
  public void aMessageInFrontIsADialogAndOneInTheTrayOpensTheApp() throws Exception {
    startProviders();
    driver.signIn("pat@example.com", "secret1");
    push("Your table is ready", "MESSAGE");
    assertTrue(driver.texts(), driver.texts().contains("[description_text] Your table is ready"));
    driver.tap("button_one");

    while (driver.top() != null) driver.back(); // the user leaves the app
    push("You earned 20 points", "CREDIT");
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    List<Notification> shown = shadowOf(notifications).getAllNotifications();
    assertEquals(1, shown.size());
    // the user taps it: the host sends its intent
    app.startActivity(shadowOf(shown.get(0).contentIntent).getSavedIntent());
    driver.settle();
    assertEquals(MainActivity.class, driver.top().getClass());
    assertTrue(driver.texts(), driver.texts().contains("[description_text] You earned 20 points"));
  }

  @Test
  public void cTheDeviceTokenIsUploadedAtSignInAndWhenItChanges() throws Exception {
    driver.signIn("tom@example.com", "secret1");
    String[] token = new String[1];
    FirebaseMessaging.getInstance().getToken().addOnSuccessListener(t -> token[0] = t);
    driver.settle();
    assertEquals(token[0], user("tom@example.com").get("gcmDeviceToken").getAsString());

    Robolectric.buildService(PepperFcmService.class).create().get().onNewToken("token-2");
    driver.settle();
    assertEquals("token-2", user("tom@example.com").get("gcmDeviceToken").getAsString());
  }

  @Test
  public void bATabOpenOnTheServerShowsTheActiveOrderNotification() throws Exception {
    startProviders();
    driver.signIn("ora@example.com", "secret1");
    // The user's tab is opened at the venue (on the server) ...
    String token = StorageProvider.Factory.provide(app).getStorageHelper().getToken();
    HttpClient.newHttpClient().send(HttpRequest.newBuilder(URI.create("http://127.0.0.1:18080/orders"))
        .header("Content-Type", "application/json").header("x-auth-token", token)
        .POST(HttpRequest.BodyPublishers.ofString("{\"locationId\":\"loc-1\",\"scenario\":\"TAB\"}")).build(),
        HttpResponse.BodyHandlers.ofString());
    // ... and the home screen, when the user comes back to it, finds it.
    driver.tap("Vouchers");
    driver.back();
    NotificationManager notifications = (NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE);
    Notification shown = shadowOf(notifications).getAllNotifications().get(0);
    assertEquals("Tenant: your order is open", shown.extras.getString(Notification.EXTRA_TITLE));
    assertEquals(BillMainActivity.class.getName(), shadowOf(shown.contentIntent).getSavedIntent().getComponent().getClassName());
  }

  private com.google.gson.JsonObject user(String email) {
    return driver.backend().users.values().stream()
        .filter(u -> u.toString().contains(email)).findFirst().orElseThrow();
  }
}
