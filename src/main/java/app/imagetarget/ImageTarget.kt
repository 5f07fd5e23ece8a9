package app.imagetarget

import android.graphics.drawable.Drawable
import android.view.View
import coil.target.Target

/**
 * An image load's target that a view handles itself: the load's start, failure and result, under the
 * names its views use.
 */
interface ImageTarget<T : View> : Target {
    val view: T

    fun onPrepareLoad(placeholderDrawable: Drawable?)

    fun onLoadFailed(errorDrawable: Drawable?)

    fun onDrawableReady(result: Drawable)

    override fun onStart(placeholder: Drawable?) = onPrepareLoad(placeholder)

    override fun onError(error: Drawable?) = onLoadFailed(error)

    override fun onSuccess(result: Drawable) = onDrawableReady(result)
}
