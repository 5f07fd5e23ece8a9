package engagement;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.webkit.GeolocationPermissions;
import android.webkit.WebView;
import android.widget.TextView;

import androidx.test.core.app.ApplicationProvider;

import com.elnono.tenants.tenantname.R;
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity;
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity;

import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowToast;

import java.util.ArrayList;
import java.util.List;

import start.AppDriver;

/** E1 and S4: a home tile's content page, its button opening a PDF in the PDF viewer and its link a page in the in-app browser. */
@RunWith(RobolectricTestRunner.class)
public class ContentPageTest {
  @Rule public final AppDriver driver = new AppDriver();

  @Test
  public void theContentPageOpensItsPdfAndItsLink() throws Exception {
    // As on a device with no other app for these links: starting an activity that nothing answers fails.
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).checkActivities(true);
    driver.signIn("cora@example.com", "secret1");
    driver.tap("What's new");
    assertTrue(driver.texts(), driver.texts().contains("[title_text] Try our new summer dishes. See the allergens."));

    driver.tap("Read the menu");
    assertEquals(PDFViewerActivity.class, driver.top().getClass());
    assertTrue(ShadowToast.getTextOfLatestToast().startsWith("Loading summer-menu.pdf"));
    driver.back();

    TextView body = driver.top().findViewById(R.id.title_text);
    ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
    driver.settle();
    assertEquals(BrowserActivity.class, driver.top().getClass());
    WebView page = driver.top().findViewById(R.id.browser_web_view);
    assertEquals("https://example.org/allergens?userId=", shadowOf(page).getLastLoadedUrl().replaceAll("=.*", "="));
  }

  /** A page in the in-app browser that asks for the device's location gets it only once the user allows it. */
  @Test
  public void theBrowserAsksBeforeAPageGetsTheLocation() throws Exception {
    Application app = ApplicationProvider.getApplicationContext();
    shadowOf(app).checkActivities(true);
    driver.signIn("cora@example.com", "secret1");
    driver.tap("What's new");
    TextView body = driver.top().findViewById(R.id.title_text);
    ((Spanned) body.getText()).getSpans(0, body.length(), ClickableSpan.class)[0].onClick(body);
    driver.settle();
    WebView page = driver.top().findViewById(R.id.browser_web_view);

    // As the WebView does when the page's script asks for the position.
    List<Boolean> answers = new ArrayList<>();
    GeolocationPermissions.Callback callback = (origin, allow, retain) -> answers.add(allow);
    shadowOf(page).getWebChromeClient().onGeolocationPermissionsShowPrompt("https://example.org", callback);
    driver.settle();
    assertTrue(answers.toString(), answers.isEmpty());
    assertTrue(driver.texts(), driver.texts().contains("Allow this page to access your location?"));

    driver.tap("Cancel");
    assertEquals(List.of(false), answers);
  }
}
