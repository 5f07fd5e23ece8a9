package widgets

import android.view.View

/** Sets the view's padding, in pixels: left, top, right, bottom. */
fun View.applyPadding(left: Int, top: Int, right: Int, bottom: Int) = setPadding(left, top, right, bottom)
