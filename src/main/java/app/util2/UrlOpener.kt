package app.util2

import androidx.browser.customtabs.CustomTabsClient
import androidx.browser.customtabs.CustomTabsIntent
import android.content.ActivityNotFoundException
import android.content.Context
import android.content.Intent
import android.content.pm.ResolveInfo
import android.net.Uri
import android.os.Build
import androidx.core.net.toUri
import com.elnono.tenants.tenantname.features.main.browser.BrowserActivity
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity
import androidx.annotation.RequiresApi

/**
 * Opens URLs in the appropriate viewer — in-app viewer, a native app, a custom tab, or the system browser.
 *
 * Handles PDF in-app viewing, native app detection, custom tab launch,
 * and system browser fallback.
 */
object UrlOpener {

    /**
     * Opens the given URL in the appropriate viewer.
     * If the URL contains ".pdf" and [inApp] is true, opens [PDFViewerActivity].
     * Otherwise tries a native app that handles the URL; if none is found, opens a custom tab
     * when a provider is available, else [BrowserActivity] when [inApp] is true,
     * else a system browser intent.
     *
     * @param context Application or Activity context.
     * @param url The URL to open.
     * @param inApp Whether to use in-app WebView/PDF viewer.
     */
    fun openUrl(context: Context, url: String, inApp: Boolean) {
        // This is a case-sensitive substring match anywhere in the URL, so "doc.pdf?x=1" matches
        // and ".PDF" does not.
        if (url.contains(".pdf") && inApp) {
            PDFViewerActivity.start(context, url)
        } else {
            // A dedicated non-browser app is tried first, then the CustomTabsClient.getPackageName check, then
            // BrowserActivity when inApp is true, then a plain ACTION_VIEW intent.
            if (!tryOpenInBrowser(context, url)) {
                if (CustomTabsClient.getPackageName(context, null) != null) {
                    CustomTabsIntent.Builder()
                        .setShowTitle(true)
                        .setUrlBarHidingEnabled(true)
                        .build()
                        .launchUrl(context, url.toUri())
                } else if (inApp) {
                    BrowserActivity.launch(context, url)
                } else {
                    // This launch is not wrapped, so an ActivityNotFoundException reaches the
                    // caller.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, url.toUri())
                            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
                    )
                }
            }
        }
    }

    /**
     * Attempts to open a URL in a non-browser app that handles it.
     * Returns `true` if such an app was launched.
     */
    private fun tryOpenInBrowser(context: Context, url: String): Boolean {
        val uri = url.toUri()
        // From API 30, FLAG_ACTIVITY_REQUIRE_NON_BROWSER makes startActivity throw when only
        // browsers match. Older versions compare package sets instead.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
            launchBrowserIntentApi30(context, uri)
        } else {
            launchExternalBrowser(context, uri)
        }
    }

    private fun collectPackageNames(list: List<ResolveInfo>): Set<String> {
        return list.mapTo(HashSet()) { it.activityInfo.packageName }
    }

    @RequiresApi(Build.VERSION_CODES.R)
    private fun launchBrowserIntentApi30(context: Context, uri: Uri): Boolean {
        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_REQUIRE_NON_BROWSER
            )
        return try {
            context.startActivity(intent)
            true
        } catch (_: ActivityNotFoundException) {
            false
        }
    }

    private fun launchExternalBrowser(context: Context, uri: Uri): Boolean {
        val pm = context.packageManager
        // An http URI with an empty host matches general browsers only, which gives the set of
        // browser packages to exclude.
        val httpIntent = Intent()
            .setAction(Intent.ACTION_VIEW)
            .addCategory(Intent.CATEGORY_BROWSABLE)
            .setData(Uri.fromParts("http", "", null))
        val httpPackages = collectPackageNames(pm.queryIntentActivities(httpIntent, 0))

        val intent = Intent(Intent.ACTION_VIEW, uri)
            .addCategory(Intent.CATEGORY_BROWSABLE)
        // Keep only handlers of this URI that are not general browsers
        val browserPackages = collectPackageNames(pm.queryIntentActivities(intent, 0)).toMutableSet()
        // What remains handles this URI but not generic http. An empty set means only browsers
        // match, so the method returns false.
        browserPackages.removeAll(httpPackages)

        return if (browserPackages.isEmpty()) {
            false
        } else {
            // NEW_TASK allows starting from a non-Activity context.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            context.startActivity(intent)
            true
        }
    }
}
