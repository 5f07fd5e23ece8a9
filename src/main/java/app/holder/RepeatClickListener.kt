/*
 * Turns a held press into repeated clicks. ACTION_DOWN clicks once and posts a runnable on a
 * main-looper handler after initialDelay milliseconds. The runnable then clicks again every
 * repeatInterval milliseconds until ACTION_UP or ACTION_CANCEL removes it. pressedView is the
 * state shared between the touch handler and the runnable.
 */
package app.holder

import android.os.Handler
import android.os.Looper
import android.view.MotionEvent
import android.view.View

class RepeatClickListener(
    initialDelay: Int, repeatInterval: Int,
    clickListener: View.OnClickListener?
) : View.OnTouchListener {

    private val handler = Handler(Looper.getMainLooper())

    private val initialDelay: Int
    private val repeatInterval: Int
    private lateinit var clickListener: View.OnClickListener

    private var pressedView: View? = null

    private val repeatRunnable: Runnable = object : Runnable {
        override fun run() {
            // Reposts before clicking, so each interval counts from the start of a click. Example:
            // delay 400 and interval 100, held for 650 ms, gives clicks at 0, 400, 500 and 600 ms.
            val view = pressedView!!
            if (view.isEnabled) {
                handler.postDelayed(this, repeatInterval.toLong())
                this@RepeatClickListener.clickListener.onClick(
                    view
                )
            } else {
                // A view disabled mid-press ends the repeat and clears its pressed state.
                handler.removeCallbacks(this)
                view.isPressed = false
                pressedView = null
            }
        }
    }

    init {
        requireNotNull(clickListener) { "null runnable" }
        // Zero is accepted for either value.
        require(!(initialDelay < 0 || repeatInterval < 0)) { "negative interval" }
        this.initialDelay = initialDelay
        this.repeatInterval = repeatInterval
        this.clickListener = clickListener
    }

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        return when (motionEvent.action) {
            MotionEvent.ACTION_DOWN -> {
                // Clears any chain left from an earlier press, so that only one chain repeats.
                handler.removeCallbacks(repeatRunnable)
                handler.postDelayed(repeatRunnable, initialDelay.toLong())
                pressedView = view
                view.isPressed = true
                clickListener.onClick(view)
                true
            }

            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                handler.removeCallbacks(repeatRunnable)
                pressedView?.isPressed = false
                pressedView = null
                true
            }

            else -> false
        }
    }
}
