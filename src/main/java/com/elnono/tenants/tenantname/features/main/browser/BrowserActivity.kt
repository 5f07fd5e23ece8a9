/*
 * Shows web content in a WebView screen, started by the companion launchers with either a URL or
 * raw HTML, plus an optional toolbar title. onCreate sets up the toolbar, decoration and WebView
 * before choosing what to load, so content always reaches a configured view. With neither extra
 * present, the activity closes. JavaScript, DOM storage and geolocation are on, and a dialog asks
 * the user before location is shared. Downloads are routed by MIME type, and only PDFs are handed
 * on.
 */
package com.elnono.tenants.tenantname.features.main.browser

import android.content.Context
import android.content.Intent
import android.content.pm.ApplicationInfo
import android.os.Bundle
import android.view.MenuItem
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import android.webkit.WebViewClient
import android.widget.TextView
import androidx.activity.enableEdgeToEdge
import androidx.appcompat.app.AlertDialog
import androidx.appcompat.widget.Toolbar
import app.browser.BrowserActivityBase
import dagger.hilt.android.AndroidEntryPoint
import app.rx.errors.WidgetUtils
import com.google.android.material.appbar.AppBarLayout
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.main.viewers.PDFViewerActivity
import ui.UiDecorator
import javax.inject.Inject

@AndroidEntryPoint
class BrowserActivity : BrowserActivityBase(R.layout.activity_browser) {
    @Inject
    lateinit var uiDecorator: UiDecorator


    /**
     * These keys link the launchers to the reads in onCreate, setupToolbar and the load methods.
     * launch sets no title, so the toolbar title stays empty for URL pages.
     */
    companion object BrowserLauncher {
        const val EXTRA_URL_KEY: String = "EXTRA_URL"
        const val EXTRA_SCREEN_TITLE_KEY = "EXTRA_SCREEN_TITLE"
        const val EXTRA_HTML_CONTENT_KEY = "EXTRA_HTML_CONTENT"

        fun launch(context: Context, url: String) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(EXTRA_URL_KEY, url)
            context.startActivity(intent)
        }

        fun launchWithHtml(context: Context, title: String?, htmlContent: String) {
            val intent = Intent(context, BrowserActivity::class.java)
            intent.putExtra(EXTRA_SCREEN_TITLE_KEY, title)
            intent.putExtra(EXTRA_HTML_CONTENT_KEY, htmlContent)
            context.startActivity(intent)
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {

        enableEdgeToEdge()
        super.onCreate(savedInstanceState)

        setupToolbar()
        uiDecorator.decorateAppBar(findViewById<AppBarLayout>(R.id.app_bar_layout))
        uiDecorator.decorateWindow(window);
        setupWebView()

       // When both extras are present, the URL wins and the HTML is ignored.
       if (intent.hasExtra(EXTRA_URL_KEY)) loadUrlContent() // Verifica se é uma URL
       else if (intent.hasExtra(EXTRA_HTML_CONTENT_KEY)) loadHtmlContent() // Verifica se é HTML
       else finish() // Caso contrário, fecha a Activity

    }

    private fun setupToolbar() {
        val toolbar = findViewById<Toolbar>(R.id.toolbar)
        setSupportActionBar(toolbar)
        supportActionBar?.apply {
            setDisplayHomeAsUpEnabled(true)
            // The action bar's own title is hidden because the title is shown in the layout's
            // toolbar_title view.
            setDisplayShowTitleEnabled(false)
        }

        val screenTitle = findViewById<TextView>(R.id.toolbar_title)
        screenTitle?.text = intent.getStringExtra(EXTRA_SCREEN_TITLE_KEY)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            android.R.id.home -> {
                // The up arrow goes through the back dispatcher, so it acts like the system back
                // action.
                onBackPressedDispatcher.onBackPressed()
                true
            }
            else -> false
        }
    }


    private fun loadUrlContent(){
        val url = intent.getStringExtra(EXTRA_URL_KEY)
        // A null URL extra closes the screen instead of leaving an empty page.
        if (url == null) {
            finish()
            return
        }
        findViewById<WebView>(R.id.browser_web_view).loadUrl(url)
    }

    private fun loadHtmlContent(){
        val htmlCode = intent.getStringExtra(EXTRA_HTML_CONTENT_KEY)
        if (htmlCode == null) {
            finish()
            return
        }
        // With a null base URL, relative links in the HTML have nothing to resolve against.
        findViewById<WebView>(R.id.browser_web_view).loadDataWithBaseURL(null, htmlCode, "text/html", "UTF-8", null)
    }
    private fun setupWebView() {

        val webView = findViewById<WebView>(R.id.browser_web_view)
        with(WidgetUtils) { webView.applyBottomInsets() }
        val webViewClient = BrowserWebViewClient()
        val webChromeClient = BrowserChromeClient()

        webView.webViewClient = webViewClient
        webView.webChromeClient = webChromeClient

        // Passing true also clears disk files, so the cache is emptied each time the screen is set
        // up.
        webView.clearCache(true)

        val webSettings = webView.settings
        // Remote WebView debugging is on only when the app is built debuggable.
        WebView.setWebContentsDebuggingEnabled((applicationInfo.flags and ApplicationInfo.FLAG_DEBUGGABLE) != 0)
        webSettings.javaScriptEnabled = true
        webSettings.javaScriptCanOpenWindowsAutomatically = true
        webSettings.allowContentAccess = true
        webSettings.databaseEnabled = true
        webSettings.setGeolocationEnabled(true)
        webSettings.domStorageEnabled = true


        // File URLs are blocked, even though content-provider access is allowed above.
        webSettings.allowFileAccess = false
        webSettings.setSupportZoom(true)
        webSettings.builtInZoomControls = true
        webSettings.displayZoomControls = false
        // Every download goes to openDownload, which uses only the URL and MIME type.
        webView.setDownloadListener { url, userAgent, contentDisposition, mimetype, contentLength ->
            openDownload(url, mimetype)
        }
    }

    inner class BrowserChromeClient: WebChromeClient(){
        override fun onGeolocationPermissionsShowPrompt(
            origin: String,
            callback: GeolocationPermissions.Callback
        ) {
                // Each button answers with retain set to false, so the origin is asked again next
                // time. Dismissing the dialog counts as a denial.
                AlertDialog.Builder(this@BrowserActivity)
                    .setTitle(origin)
                    .setMessage(R.string.browser_location_prompt)
                    .setPositiveButton(android.R.string.ok) { _, _ -> callback.invoke(origin, true, false) }
                    .setNegativeButton(android.R.string.cancel) { _, _ -> callback.invoke(origin, false, false) }
                    .setOnCancelListener { callback.invoke(origin, false, false) }
                    .show()
        }
    }

    /**
     * This adds nothing to WebViewClient, but setting a client keeps link navigation inside this
     * WebView.
     */
    inner class BrowserWebViewClient: WebViewClient()

    private fun openDownload(url: String, mimetype: String) {
        /**
         * Only application/pdf is handled: the PDF viewer opens with the URL and this screen
         * finishes. Other types are ignored.
         */
        when (mimetype) {
            "application/pdf" -> {
                PDFViewerActivity.start(this, url)
                finish()
            }
        }

    }

}
