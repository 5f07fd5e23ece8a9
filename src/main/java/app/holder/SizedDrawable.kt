/*
 * Wraps another drawable and forwards most calls to it, but lets callers override the intrinsic
 * width and height it reports. setSize stores the new values and invalidates, so a host that reads
 * the intrinsic size can lay the wrapper out at that size. Drawing, bounds, state, tint and
 * inflation all go to the inner drawable. Invalidation goes through the callback set on the
 * wrapper, while scheduling uses the inner drawable's callback.
 */
package app.holder

import android.content.res.ColorStateList
import android.content.res.Resources
import android.graphics.Canvas
import android.graphics.ColorFilter
import android.graphics.Outline
import android.graphics.PorterDuff
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import org.xmlpull.v1.XmlPullParser

class SizedDrawable(val drawable: Drawable) : Drawable() {

    /**
     * A value of -1 means the inner drawable's size is used; any other value, 0 included, replaces
     * it.
     */
    private var width = -1
    private var height = -1

    /**
     * Passing -1 for one dimension resets only that dimension to the inner drawable's size.
     */
    fun setSize(width: Int, height: Int) {
        this.width = width
        this.height = height
        invalidateSelf()
    }

    /**
     * Example: with a 24×24 inner drawable, setSize(48, -1) reports width 48 and height 24.
     */
    override fun getIntrinsicHeight(): Int =
        if (height == -1) drawable.intrinsicHeight else height

    override fun getIntrinsicWidth(): Int =
        if (width == -1) drawable.intrinsicWidth else width

    /**
     * Alpha lives on the inner drawable; invalidateSelf then asks the wrapper's host to redraw.
     */
    override fun setAlpha(alpha: Int) {
        drawable.alpha = alpha
        invalidateSelf()
    }

    override fun applyTheme(theme: Resources.Theme) =
        drawable.applyTheme(theme)

    override fun canApplyTheme() =
        drawable.canApplyTheme()

    override fun clearColorFilter() =
        drawable.clearColorFilter()

    /**
     * The inner drawable draws within its own bounds. The size override does not scale this
     * drawing, because the setBounds overrides also pass straight through.
     */
    override fun draw(canvas: Canvas) =
        drawable.draw(canvas)

    /**
     * Equality and hashCode follow the inner drawable, so two wrappers around the same drawable
     * are equal whatever their size overrides.
     */
    override fun equals(other: Any?) =
        other is SizedDrawable && drawable == other.drawable

    override fun getAlpha() =
        drawable.alpha

    /**
     * Returns the callback set on this wrapper, which is the one that invalidateSelf below reaches.
     */
    override fun getCallback(): Callback? =
        super.getCallback()

    override fun getChangingConfigurations() =
        drawable.changingConfigurations

    override fun getColorFilter() =
        drawable.colorFilter

    /**
     * This is the inner drawable's state, so newDrawable on it builds the inner drawable's type
     * and carries no size override.
     */
    override fun getConstantState() =
        drawable.constantState

    /**
     * Returns the inner drawable's current frame, not the wrapper.
     */
    override fun getCurrent(): Drawable =
        drawable.current

    override fun getDirtyBounds(): Rect =
        drawable.dirtyBounds

    override fun getHotspotBounds(outRect: Rect) =
        drawable.getHotspotBounds(outRect)

    override fun getLayoutDirection() =
        drawable.layoutDirection

    override fun getMinimumHeight() =
        drawable.minimumHeight

    override fun getMinimumWidth() =
        drawable.minimumWidth

    @Deprecated("Deprecated in Java")
    override fun getOpacity() =
        drawable.opacity

    override fun getOutline(outline: Outline) =
        drawable.getOutline(outline)

    override fun getPadding(padding: Rect) =
        drawable.getPadding(padding)

    override fun getState(): IntArray =
        drawable.state

    override fun getTransparentRegion() =
        drawable.transparentRegion

    override fun hashCode() =
        drawable.hashCode()

    override fun inflate(
        resources: Resources, parser: XmlPullParser, attrs: AttributeSet
    ) =
        drawable.inflate(resources, parser, attrs)

    override fun inflate(
        resources: Resources, parser: XmlPullParser, attrs: AttributeSet,
        theme: Resources.Theme?
    ) =
        drawable.inflate(resources, parser, attrs, theme)

    /**
     * Not forwarded, so every invalidateSelf call in this class reaches the callback set on this wrapper.
     */
    override fun invalidateSelf() =
        super.invalidateSelf()

    override fun isAutoMirrored() =
        drawable.isAutoMirrored

    override fun isFilterBitmap() =
        drawable.isFilterBitmap

    override fun isStateful() =
        drawable.isStateful

    override fun jumpToCurrentState() =
        drawable.jumpToCurrentState()

    /**
     * Returns the inner drawable's mutate result, so a caller chaining on it ends up holding the
     * inner drawable rather than this wrapper.
     */
    override fun mutate(): Drawable =
        drawable.mutate()

    override fun onLayoutDirectionChanged(layoutDirection: Int) =
        drawable.onLayoutDirectionChanged(layoutDirection)

    /**
     * Scheduling here and in unscheduleSelf goes to the inner drawable's callback, unlike
     * invalidateSelf.
     */
    override fun scheduleSelf(what: Runnable, time: Long) =
        drawable.scheduleSelf(what, time)

    override fun setAutoMirrored(mirrored: Boolean) =
        drawable.setAutoMirrored(mirrored)

    /**
     * Bounds are stored only on the inner drawable, which is what draw uses.
     */
    override fun setBounds(bounds: Rect) =
        drawable.setBounds(bounds)

    override fun setBounds(left: Int, top: Int, right: Int, bottom: Int) =
        drawable.setBounds(left, top, right, bottom)

    override fun setChangingConfigurations(configurations: Int) =
        drawable.setChangingConfigurations(configurations)

    /**
     * Unlike the deprecated overload below, this overload also requests a redraw.
     */
    override fun setColorFilter(colorFilter: ColorFilter?) {
        drawable.colorFilter = colorFilter
        invalidateSelf()
    }

    @Deprecated("Deprecated in Java")
    override fun setColorFilter(color: Int, mode: PorterDuff.Mode) =
        drawable.setColorFilter(color, mode)

    @Deprecated("Deprecated in Java")
    override fun setDither(dither: Boolean) =
        drawable.setDither(dither)

    override fun setFilterBitmap(filter: Boolean) =
        drawable.setFilterBitmap(filter)

    override fun setHotspot(x: Float, y: Float) =
        drawable.setHotspot(x, y)

    override fun setHotspotBounds(left: Int, top: Int, right: Int, bottom: Int) =
        drawable.setHotspotBounds(left, top, right, bottom)

    /**
     * Returns the inner drawable's answer on whether the new state changed its look; the wrapper
     * does not invalidate itself here.
     */
    override fun setState(stateSet: IntArray) =
        drawable.setState(stateSet)

    override fun setTint(tintColor: Int) =
        drawable.setTint(tintColor)

    override fun setTintList(tint: ColorStateList?) =
        drawable.setTintList(tint)

    override fun setTintMode(tintMode: PorterDuff.Mode?) =
        drawable.setTintMode(tintMode)

    /**
     * Returns the inner drawable's visibility-change result unchanged.
     */
    override fun setVisible(visible: Boolean, restart: Boolean) =
        drawable.setVisible(visible, restart)

    override fun toString() =
        drawable.toString()

    override fun unscheduleSelf(what: Runnable) =
        drawable.unscheduleSelf(what)
}
