package app.holder

import P2.e_2
import S2.c_2
import A4.d_2
import A4.t_2
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.util2.ImageLoadingHelper
import app.util2.MarkerFactory

/**
 * Equality and hash follow the marker, so two controllers made for one marker count as the same
 * key.
 */
class ImageRequestController(private val marker: t_2) {

    private var disposable: e_2? = null

    fun getResult(): Any? {
        return marker.tag
    }

    fun dispose() {
        // The pending request is released before marker.n() is called.
        replaceDisposable(null)
        marker.remove()
    }

    fun setData(data: Any?) {
        marker.tag = data
    }

    fun loadResource(context: Context, resource: Int) {
        marker.setIcon(MarkerFactory.createPinDescriptor(context, resource))
    }

    fun loadUrl(context: Context, data: String?, errorDrawable: Int) {
        // Any earlier request is replaced first. The error pin is also used as the placeholder.
        replaceDisposable(
            ImageLoadingHelper.loadInto(
                context,
                target,
                data,
                placeholder = BitmapDrawable(
                    context.resources,
                    MarkerFactory.loadScaledPin(context, errorDrawable)
                ),
                errorImage = androidx.appcompat.content.res.AppCompatResources.getDrawable(context, errorDrawable),
                disableHardwareBitmaps = true
            )
        )
    }

    // Cancels the previous request if it is still running.
    fun replaceDisposable(disposable: e_2?) {
        val current = this.disposable
        if (current != null && !current.isDisposed) {
            this.disposable?.dispose()
        }
        // Stored even when null, so after dispose no request is held here.
        this.disposable = disposable
    }

    override fun equals(other: Any?): Boolean {
        return other is ImageRequestController && marker == other.marker
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }

    private val target = object : c_2 {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(drawable: Drawable?) {
            // Only bitmap drawables are used. Any other type leaves the marker's image as it was.
            if (drawable !is BitmapDrawable) return
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(drawable.bitmap))
        }

        override fun onSuccess(result: Drawable) {
            if (result !is BitmapDrawable) return
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(result.bitmap))
        }
    }
}

fun t_2.createController() = ImageRequestController(this)
