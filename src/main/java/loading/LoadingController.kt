package loading

import android.view.View

/**
 * Ties a view's background work to its window: once the view leaves the window, [onDetached] releases it.
 */
class LoadingController(private val view: View, private val onDetached: () -> Unit) {
    fun initialize() {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {}

            override fun onViewDetachedFromWindow(v: View) = onDetached()
        })
    }
}
