/*
 * Context helpers: a typed lookup of system services that returns ContextCompat's result, which
 * may be null. There are also two wrappers that obtain a TypedArray, run the block on it and then
 * recycle it.
 */
package styles

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import androidx.annotation.AttrRes
import androidx.annotation.StyleRes
import androidx.core.content.ContextCompat

inline fun <reified T: Any> Context.getService() = ContextCompat.getSystemService(this, T::class.java)

inline fun Context.withStyledAttributes(@StyleRes resId: Int, attrs: IntArray, block: TypedArray.() -> Unit) {
    // The block must not keep the TypedArray, because it is recycled as soon as the block returns.
    obtainStyledAttributes(resId, attrs).apply {
        block()
        recycle()
    }
}

inline fun Context.withStyledAttributes(
    attributeSet: AttributeSet? = null,
    attrs: IntArray,
    @AttrRes defStyleAttr: Int = 0,
    @StyleRes defStyleRes: Int = 0,
    block: TypedArray.() -> Unit
) {
    obtainStyledAttributes(attributeSet, attrs, defStyleAttr, defStyleRes).apply {
        block()
        recycle()
    }
}
