/*
 * Drives one map marker's icon and its attached data. The marker tag holds any data the caller
 * sets, loadResource sets a pin icon at once, and loadUrl starts an image request whose success or
 * error bitmap a private target copies onto the marker. Only one request is held at a time, and
 * each new load cancels the previous one. dispose cancels the pending request and then removes the
 * marker from the map.
 */
package app.holder

import coil.request.Disposable
import coil.target.Target
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.Marker
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import app.util2.ImageLoadingHelper
import app.util2.MarkerFactory
import androidx.appcompat.content.res.AppCompatResources

class ImageRequestController(private val marker: Marker) {

    /**
     * Request currently loading into the marker, or null; it is only swapped through
     * replaceDisposable.
     */
    private var disposable: Disposable? = null

    fun getResult(): Any? {
        return marker.tag
    }

    fun dispose() {
        replaceDisposable(null)
        marker.remove()
    }

    fun setData(data: Any?) {
        marker.tag = data
    }

    fun loadResource(context: Context, resource: Int) {
        marker.setIcon(MarkerFactory.createPinDescriptor(context, resource))
    }

    /**
     * The placeholder is built from the scaled errorDrawable pin, but the target's onStart ignores
     * it, so the marker keeps its old icon until the request succeeds or fails.
     */
    fun loadUrl(context: Context, data: String?, errorDrawable: Int) {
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
    fun replaceDisposable(disposable: Disposable?) {
        val current = this.disposable
        // A request that already finished or was cancelled is not disposed again; passing null
        // only drops the reference.
        if (current != null && !current.isDisposed) {
            this.disposable?.dispose()
        }
        this.disposable = disposable
    }

    /**
     * Identity follows the marker, so two controllers for the same marker are equal and hash
     * alike, which suits sets and map keys.
     */
    override fun equals(other: Any?): Boolean {
        return other is ImageRequestController && marker == other.marker
    }

    override fun hashCode(): Int {
        return marker.hashCode()
    }

    /**
     * Declared below loadUrl but initialised during construction, so it is ready before any method
     * can run.
     */
    private val target = object : Target {
        override fun onStart(placeholder: Drawable?) {
        }

        override fun onError(drawable: Drawable?) {
            // Drawables that are not bitmaps are ignored here and in onSuccess, leaving the
            // current icon in place.
            if (drawable !is BitmapDrawable) return
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(drawable.bitmap))
        }

        override fun onSuccess(result: Drawable) {
            if (result !is BitmapDrawable) return
            marker.setIcon(BitmapDescriptorFactory.fromBitmap(result.bitmap))
        }
    }
}

fun Marker.createController() = ImageRequestController(this)
