/*
 * Downloads a PDF from the URL passed in the launching intent, saves it to a temporary file and
 * shows its pages in a ViewPager, one page per screen. onCreate reads the URL, styles the window
 * and binds a loading subject to the progress bar before calling loadPdf. The download and file
 * save run on the IO scheduler, and the saved file is then opened with PdfRenderer on the main
 * thread. The nested adapter renders each page into a bitmap and returns bitmaps to a small pool
 * when pages leave the pager. Any failure opens an error dialog whose button closes the activity,
 * and onDestroy disposes subscriptions, closes the renderer and recycles the pooled bitmaps.
 */
package com.elnono.tenants.tenantname.features.main.viewers

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Color
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.ColorDrawable
import android.graphics.pdf.PdfRenderer
import android.os.Bundle
import android.os.ParcelFileDescriptor
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.Toast
import androidx.core.util.Pools
import androidx.viewpager.widget.PagerAdapter
import dagger.hilt.android.AndroidEntryPoint
import app.api.PepperClient
import app.disposable.setVisible
import app.placeholders.Placeholder
import app.pdf.viewer.InjectableActivity
import app.rx.errors.ErrorHandler
import app.rx.errors.FileUtils
import app.rx.errors.WidgetUtils
import ui.UiDecorator
import app.ui.binding.GalleryScreenBinding
import app.widget.PdfPageView
import com.google.firebase.perf.network.FirebasePerfOkHttpClient
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.RestError
import dialog.CustomDialog
import dialog.DialogType
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.addTo
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import java.io.File
import javax.inject.Inject
import kotlin.jvm.JvmStatic
import okhttp3.Request
import okhttp3.ResponseBody

@AndroidEntryPoint
class PDFViewerActivity : InjectableActivity() {

    /* User interface */
    private lateinit var binding: GalleryScreenBinding

    /* Instance members */
    private val disposables = CompositeDisposable()
    /**
     * Assigned only after a renderer opens, so it stays null when the download or open fails,
     * which is why onDestroy uses a safe call.
     */
    private var pdfRenderer: PdfRenderer? = null

    @Inject
    lateinit var rxUtils: ErrorHandler

    @Inject
    lateinit var uiDecorator: UiDecorator

    /**
     * Starts at false so the progress bar begins hidden; loadPdf hands this subject to
     * rxUtils.progressSingle, and every value it receives sets the bar's visibility through the
     * subscription in onCreate.
     */
    private val loading: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * Built from the shared client's builder with its interceptors cleared and no cache, so this
     * download skips both while the shared client keeps them.
     */
    private val httpClient by lazy {
        val builder = PepperClient.instance.httpClient.newBuilder()
        builder.interceptors().clear()
        // Disable caching for this call
        builder.cache(null).build()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = GalleryScreenBinding.inflate(layoutInflater)
        with(WidgetUtils) { binding.root.applyBottomInsets(onChanged = null) }
        setContentView(binding.root)
        setSupportActionBar(binding.toolbar)
        supportActionBar?.setDisplayHomeAsUpEnabled(false)

        // Retrieve the PDF URI passed to this activity
        val pdfUri = intent.getStringExtra(EXTRA_PDF_URI)
        // Without a URL there is nothing to show, so the activity closes before any styling,
        // subscription or download is set up.
        if (pdfUri.isNullOrBlank()) {
            finish()
            return
        }

        uiDecorator.decorateWindow(window)
        window.setBackgroundDrawable(ColorDrawable(uiDecorator.windowBackgroundColor))
        uiDecorator.styleAppBar(binding.appBar)
        uiDecorator.stylePageIndicator(binding.pageIndicator)
        // Keeps one page on each side of the current one, so at most three pages hold bitmaps at
        // once, the same number as PAGE_CACHE_SIZE.
        binding.pager.offscreenPageLimit = 1

        // observeOn keeps view updates on the main thread, whichever thread pushes a value into
        // the subject.
        loading.observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                binding.progressBar.setVisible(it)
            }.addTo(disposables)

        // After the blank check above, pdfUri is smart-cast to a non-null String.
        loadPdf(pdfUri)
    }

    override fun onDestroy() {
        super.onDestroy()
        disposables.clear()
        pdfRenderer?.close()
        // Release bitmaps
        val adapter = binding.pager.adapter
        if (adapter is PdfPagerAdapter) {
            adapter.releasePool()
        }
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean = when (item.itemId) {
        android.R.id.home -> {
            finish()
            true
        }
        else -> super.onOptionsItemSelected(item)
    }

    /*
     * Internal methods
     */
    private fun showError(throwable: Throwable) {
        // Uses the throwable's message, or a generic string when it has none; the dialog's button
        // finishes the activity, so every error ends the viewer.
        throwable.printStackTrace()

        // Some error to display
        val message = throwable.message ?: getString(R.string.ui_error_unknown)
        val dialog = CustomDialog.newInstance(DialogType.DIALOG_REST_ERROR, message)
        dialog.buttonOneClickListener = View.OnClickListener { finish() }
        dialog.show(supportFragmentManager, "CustomDialog: Error")
    }

    private fun openRenderer(file: File) {
        // If the PdfRenderer constructor throws, the descriptor is closed here; once it succeeds
        // the renderer owns the descriptor and closes it when pdfRenderer.close runs in onDestroy.
        val fileDescriptor = ParcelFileDescriptor.open(file, ParcelFileDescriptor.MODE_READ_ONLY)
        val renderer = try {
            PdfRenderer(fileDescriptor)
        } catch (e: Exception) {
            fileDescriptor.close()
            showError(e)
            return
        }
        pdfRenderer = renderer
        binding.pager.adapter = PdfPagerAdapter(renderer)
    }

    private fun loadPdf(url: String) {
        // Display a toast
        val format = getString(
            R.string.generic_zentificate_is_beeng_loaded,
            Placeholder.withTitle(extractFileName(url))
        )
        Toast.makeText(this, format, Toast.LENGTH_SHORT).show()

        // Running the download inside fromCallable turns a failed HTTP status into an error
        // signal, which ends in showError. A successful body is written to a temporary file and
        // passed to openRenderer.
        Single.fromCallable { downloadPdf(url) }
            .map { body -> FileUtils.saveResponseBody(this, body, "temp", "pdf") }
            .compose(rxUtils.singleTransformer())
            .compose(rxUtils.progressSingle(loading))
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ openRenderer(it!!) }, { showError(it) })
            .addTo(disposables)
    }

    /**
     * The call is synchronous, so it must run off the main thread, as loadPdf arranges. On success
     * the open body goes to the caller to be saved; otherwise the response is closed and a
     * RestError carries the status code and message.
     */
    private fun downloadPdf(url: String): ResponseBody {
        val request = Request.Builder().url(url).build()
        return FirebasePerfOkHttpClient.execute(httpClient.newCall(request)).run {
            if (isSuccessful) {
                body!!
            } else {
                close()
                throw RestError(code, message)
            }
        }
    }

    /**
     * For "a/b/report.pdf" this returns "report.pdf"; with no slash, lastIndexOf gives -1 and the
     * whole string is returned.
     */
    private fun extractFileName(url: String): String = url.substring(url.lastIndexOf('/') + 1)

    class PdfPagerAdapter(
        private val renderer: PdfRenderer
    ) : PagerAdapter() {
        // Holds at most PAGE_CACHE_SIZE bitmaps for reuse across instantiateItem calls.
        private val bitmapPool = Pools.SynchronizedPool<Bitmap>(PAGE_CACHE_SIZE)

        // The bitmap is wiped to white before pooling, and the view's image is cleared so it no
        // longer draws a bitmap that another page may reuse.
        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            // Return the page's bitmap to the pool for reuse
            if (obj is ImageView && obj.drawable is BitmapDrawable) {
                val drawable = obj.drawable as BitmapDrawable
                val bitmap = drawable.bitmap
                bitmap.eraseColor(Color.WHITE)
                bitmapPool.release(bitmap)
                obj.setImageBitmap(null)
            }
            container.removeView(obj as View)
        }

        override fun getCount(): Int = renderer.pageCount

        // On a screen 1080 px wide the target width is 1620; a 612 x 792 page gives a ratio of
        // about 1.294 and a height of 2096. A pooled bitmap is reused only if it is exactly 1620 x
        // 2096; otherwise it is recycled and a new one is created.
        override fun instantiateItem(container: ViewGroup, position: Int): Any {
            val content = container.context
            val screenWidth = content.resources.displayMetrics.widthPixels * 1.5f

            // Reuse a pooled bitmap when available to avoid new allocations.
            val currentPage = renderer.openPage(position)
            // Dividing by a Double keeps the fraction; Int division would give 1 for the example
            // page above.
            val aspectRatio = currentPage.height / currentPage.width.toDouble()
            var bitmap = bitmapPool.acquire()
            val bitmapHeight = (screenWidth * aspectRatio).toInt()
            if (bitmap != null && (bitmap.width != screenWidth.toInt() || bitmap.height != bitmapHeight)) {
                bitmap.recycle()
                bitmap = null
            }
            if (bitmap == null) {
                bitmap = Bitmap.createBitmap(
                    content.resources.displayMetrics,
                    screenWidth.toInt(),
                    (screenWidth * aspectRatio).toInt(),
                    Bitmap.Config.ARGB_8888
                )
            }
            currentPage.render(bitmap, null, null, PdfRenderer.Page.RENDER_MODE_FOR_DISPLAY)
            // PdfRenderer allows one open page at a time, so the page is closed before the next
            // instantiateItem opens another.
            currentPage.close()

            // Add the page view to the container
            val pageView = PdfPageView(content)
            pageView.setBackgroundColor(Color.WHITE)
            pageView.layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            pageView.setImageBitmap(bitmap)
            container.addView(pageView)
            return pageView
        }

        // instantiateItem returns the page view itself as the key, so identity comparison is
        // enough.
        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        // Recycles each pooled bitmap until acquire returns null; bitmaps still shown by attached
        // pages are not in the pool and are untouched.
        fun releasePool() {
            while (true) {
                val bitmap = bitmapPool.acquire() ?: break
                bitmap.recycle()
            }
        }
    }

    /**
     * The companion object provides a static method to start this activity with the PDF URI.
     */
    companion object {
        const val TAG = "PDFViewerActivity"
        const val PAGE_CACHE_SIZE = 3
        /**
         * The same key is used by start to write the URL and by onCreate to read it.
         */
        const val EXTRA_PDF_URI = "pdf_uri"

        @JvmStatic
        fun start(context: Context, pdfUrl: String) {
            val intent = Intent(context, PDFViewerActivity::class.java)
            intent.putExtra(EXTRA_PDF_URI, pdfUrl) // Pass the PDF URI
            context.startActivity(intent)
        }
    }
}
