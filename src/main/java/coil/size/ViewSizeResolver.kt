package coil.size

import android.view.View
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnPreDrawListener
import kotlin.coroutines.resume
import kotlinx.coroutines.CancellableContinuation
import kotlinx.coroutines.suspendCancellableCoroutine

/** A [SizeResolver] that measures the size of [view]. */
public interface ViewSizeResolver<T : View> : SizeResolver {

    /** The [View] to measure. */
    public val view: T

    /** Whether to subtract the view's padding from its measured size. */
    public val subtractPadding: Boolean

    /**
     * Suspends until a pre-draw pass yields a size. If both dimensions never become positive, this
     * resumes only through cancellation.
     */
    public override suspend fun size(): Size = suspendCancellableCoroutine { continuation ->
        val viewTreeObserver = view.viewTreeObserver
        val preDrawListener = PreDrawListener(
            resolver = this,
            viewTreeObserver = viewTreeObserver,
            continuation = continuation
        )

        viewTreeObserver.addOnPreDrawListener(preDrawListener)
        // Removes the listener on cancellation so that no listener is left on the view tree.
        continuation.invokeOnCancellation { removePreDrawListener(viewTreeObserver, preDrawListener) }
    }

    private fun measure(): Size? {
        val params = view.layoutParams

        // Try using our layout params to determine the final width/height of the image.
        // If layout params are missing, wrap content or match parent, use our View's current width/height.
        val paddingX = if (subtractPadding) view.paddingLeft + view.paddingRight else 0
        // Explicit layout-param values are used as given, with no padding subtracted. MATCH_PARENT
        // uses the view's current size, as WRAP_CONTENT does.
        val widthPx = if (params == null || params.width == WRAP_CONTENT || params.width == MATCH_PARENT) {
            view.width - paddingX
        } else {
            params.width
        }

        val paddingY = if (subtractPadding) view.paddingTop + view.paddingBottom else 0
        val heightPx = if (params == null || params.height == WRAP_CONTENT || params.height == MATCH_PARENT) {
            view.height - paddingY
        } else {
            params.height
        }

        // A non-positive dimension falls back to the other one.
        return when {
            // Both dimensions are non-positive, so the view is not measurable yet; null keeps the
            // listener waiting for the next pre-draw.
            widthPx <= 0 && heightPx <= 0 -> null
            // For example, width 0 and height 300 gives 300x300.
            widthPx <= 0 -> ofPixels(heightPx, heightPx)
            heightPx <= 0 -> ofPixels(widthPx, widthPx)
            else -> ofPixels(widthPx, heightPx)
        }
    }

    private fun removePreDrawListener(viewTreeObserver: ViewTreeObserver, listener: OnPreDrawListener) {
        // The observer captured in size() may no longer be alive. In that case, removal goes
        // through the view's current observer.
        if (viewTreeObserver.isAlive) {
            viewTreeObserver.removeOnPreDrawListener(listener)
        } else {
            view.viewTreeObserver.removeOnPreDrawListener(listener)
        }
    }

    /**
     * An [OnPreDrawListener] that resumes [continuation] once, as soon as
     * the view can be measured.
     */
    private class PreDrawListener(
        private val resolver: ViewSizeResolver<*>,
        private val viewTreeObserver: ViewTreeObserver,
        private val continuation: CancellableContinuation<Size>
    ) : OnPreDrawListener {

        /**
         * Resuming a continuation twice throws, so this flag allows at most one resume even if
         * onPreDraw runs again.
         */
        private var isResumed = false

        override fun onPreDraw(): Boolean {
            val size = resolver.measure()
            if (size != null) {
                resolver.removePreDrawListener(viewTreeObserver, this)

                if (!isResumed) {
                    isResumed = true
                    continuation.resume(size)
                }
            }
            // Returning true never blocks the current draw.
            return true
        }
    }
}
