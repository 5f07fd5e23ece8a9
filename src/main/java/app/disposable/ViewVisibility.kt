package app.disposable

import android.view.View

/** Shows the view, or hides it so that it takes no space (GONE). */
fun View.setVisible(visible: Boolean) {
    visibility = if (visible) View.VISIBLE else View.GONE
}

infix fun View.visible(visible: Boolean) = setVisible(visible)

/** True when the view is VISIBLE; INVISIBLE and GONE are not. */
fun View.isVisibleView(): Boolean = visibility == View.VISIBLE

/** The same two, called as functions of the view. */
@JvmName("setViewVisible")
fun setVisible(view: View, condition: Boolean) = view.setVisible(condition)

@JvmName("isViewVisible")
fun isVisibleView(view: View): Boolean = view.isVisibleView()
/** Draws attention to the view by fading it in from transparent. */
fun View.fadeInView() {
    alpha = 0f
    animate().alpha(1f).setDuration(250L).start()
}
