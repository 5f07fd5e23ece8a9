package lifecycle

import android.view.View
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.findViewTreeLifecycleOwner

/**
 * Hands the lifecycle of the screen a view is shown in to that view, one callback a step: while the view is
 * attached, the screen's create, start, resume, pause, stop and destroy run the matching callback.
 */
class LocationController(
    private val view: View,
    private val onCreate: () -> Unit,
    private val onStart: () -> Unit,
    private val onResume: () -> Unit,
    private val onPause: () -> Unit,
    private val onStop: () -> Unit,
    private val onDestroy: () -> Unit
) : DefaultLifecycleObserver {

    private var owner: LifecycleOwner? = null

    fun initialize() {
        view.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            override fun onViewAttachedToWindow(v: View) {
                owner = v.findViewTreeLifecycleOwner()?.also { it.lifecycle.addObserver(this@LocationController) }
            }

            override fun onViewDetachedFromWindow(v: View) {
                owner?.lifecycle?.removeObserver(this@LocationController)
                owner = null
            }
        })
    }

    override fun onCreate(owner: LifecycleOwner) = onCreate()
    override fun onStart(owner: LifecycleOwner) = onStart()
    override fun onResume(owner: LifecycleOwner) = onResume()
    override fun onPause(owner: LifecycleOwner) = onPause()
    override fun onStop(owner: LifecycleOwner) = onStop()
    override fun onDestroy(owner: LifecycleOwner) = onDestroy()
}
