/*
 * Launches the app, opens the sign-up form and clicks each link span in the terms text whose
 * address contains "terms". It then checks the page that opens in three ways: the terms body is
 * among the shown texts, the raw "# Terms of use" heading line is not, and a screen-view analytics
 * event names the terms page. The static PepperClient instance is cleared once before the class
 * runs.
 */
package uikit;

import static org.junit.Assert.assertTrue;

import android.text.Spanned;
import android.text.style.URLSpan;
import android.widget.TextView;

import com.elnono.tenants.tenantname.R;
import com.google.firebase.analytics.FirebaseAnalytics;

import org.junit.BeforeClass;
import org.junit.Rule;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import start.AppDriver;

/** The sign-up form's terms link opens the terms as a markdown page, rendered from the app's own text and reported as the terms. */
@RunWith(RobolectricTestRunner.class)
public class MarkdownPageTest {
    @Rule public final AppDriver driver = new AppDriver();

    @BeforeClass
    public static void resetBackendClient() {
        app.api.PepperClient.instance = null;
    }

    @Test
    public void theTermsLinkOpensTheTerms() {
        driver.launch();
        driver.tap("sign_up");
        TextView terms = driver.top().findViewById(R.id.terms_text);
        Spanned text = (Spanned) terms.getText();
        for (URLSpan link : text.getSpans(0, text.length(), URLSpan.class)) {
            // Any span whose URL contains "terms" is clicked and every other span is skipped, so
            // other links in the sign-up text have no effect on this test.
            if (link.getURL().contains("terms")) link.onClick(terms);
        }
        driver.settle();
        assertTrue(driver.texts(), driver.texts().contains("By using this app you agree to these terms."));
        // The heading's markdown source must not appear as text; if the page showed the markdown
        // unrendered, this line would be found.
        assertTrue("the heading is rendered, not shown as markdown", !driver.texts().contains("# Terms of use"));
        // The event is looked up by name SCREEN_VIEW and by a "value_0" parameter of
        // "fragMarkdown:ASSET_TERMS". The logged events come from the analytics instance for the
        // terms view's context.
        assertTrue("the page is reported as the terms", FirebaseAnalytics.getInstance(terms.getContext()).getLoggedEvents().stream()
            .anyMatch(e -> e.name.equals(FirebaseAnalytics.Event.SCREEN_VIEW)
                && "fragMarkdown:ASSET_TERMS".equals(e.params.getString("value_0"))));
    }
}
