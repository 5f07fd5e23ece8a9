/*
 * Wraps a drawable and draws it shifted by an offset without changing its bounds or intrinsic
 * size. setTranslation stores the offset and asks the wrapper's own host to redraw. draw then
 * applies the shift to the canvas around the inner drawable's draw. Most other calls pass through
 * to the inner drawable. getCallback reports the inner drawable's callback, while invalidateSelf
 * uses the one set on the wrapper.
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

class TranslatedDrawable(val drawable: Drawable) : Drawable() {

    /**
     * Canvas offsets applied at draw time; zero for both leaves the drawing where its bounds put
     * it.
     */
    private var translationX: Float = 0f
    private var translationY: Float = 0f

    /**
     * Only stores the offset; it takes effect at the next draw, which invalidateSelf requests.
     */
    fun setTranslation(x: Float, y: Float) {
        translationX = x
        translationY = y
        invalidateSelf()
    }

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
     * save and restore keep the shift from leaking into later drawing on the same canvas. Example:
     * bounds 0,0–48,48 with translation (10, -5) draw over 10,-5–58,43, partly outside the bounds.
     */
    override fun draw(canvas: Canvas) {
        canvas.save()
        canvas.translate(translationX, translationY)
        drawable.draw(canvas)
        canvas.restore()
    }

    /**
     * A wrapper equals itself and anything the inner drawable's equals accepts, including the
     * inner drawable itself; hashCode below follows the inner drawable.
     */
    override fun equals(other: Any?) =
        this === other || drawable == other

    override fun getAlpha() =
        drawable.alpha

    /**
     * Returns the inner drawable's callback, not the one set on this wrapper.
     */
    override fun getCallback(): Callback? =
        drawable.callback

    override fun getChangingConfigurations() =
        drawable.changingConfigurations

    override fun getColorFilter() =
        drawable.colorFilter

    override fun getConstantState() =
        drawable.constantState

    override fun getCurrent(): Drawable =
        drawable.current

    override fun getDirtyBounds(): Rect =
        drawable.dirtyBounds

    override fun getHotspotBounds(outRect: Rect) =
        drawable.getHotspotBounds(outRect)

    /**
     * Intrinsic size and bounds ignore the translation, so a host sizing from them does not
     * reserve room for the shift.
     */
    override fun getIntrinsicWidth() =
        drawable.intrinsicWidth

    override fun getIntrinsicHeight() =
        drawable.intrinsicHeight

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
     * Sent to this wrapper's own callback, so the view holding the wrapper redraws.
     */
    override fun invalidateSelf() {
        // Does nothing when no callback is set on the wrapper, and never invalidates the inner
        // drawable.
        super.getCallback()?.invalidateDrawable(this)
    }

    override fun isAutoMirrored() =
        drawable.isAutoMirrored

    override fun isFilterBitmap() =
        drawable.isFilterBitmap

    override fun isStateful() =
        drawable.isStateful

    override fun jumpToCurrentState() =
        drawable.jumpToCurrentState()

    /**
     * Returns the inner drawable's mutate result, not this wrapper.
     */
    override fun mutate(): Drawable =
        drawable.mutate()

    override fun onLayoutDirectionChanged(layoutDirection: Int) =
        drawable.onLayoutDirectionChanged(layoutDirection)

    /**
     * Scheduling here and in unscheduleSelf goes through the inner drawable's callback.
     */
    override fun scheduleSelf(what: Runnable, time: Long) =
        drawable.scheduleSelf(what, time)

    override fun setAutoMirrored(mirrored: Boolean) =
        drawable.setAutoMirrored(mirrored)

    /**
     * Bounds live only on the inner drawable; draw shifts the drawing from them.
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
     * Returns the inner drawable's answer on whether its look changed; no redraw is requested
     * here.
     */
    override fun setState(stateSet: IntArray) =
        drawable.setState(stateSet)

    override fun setTint(tintColor: Int) =
        drawable.setTint(tintColor)

    override fun setTintList(tint: ColorStateList?) =
        drawable.setTintList(tint)

    override fun setTintMode(tintMode: PorterDuff.Mode?) =
        drawable.setTintMode(tintMode)

    override fun setVisible(visible: Boolean, restart: Boolean) =
        drawable.setVisible(visible, restart)

    override fun toString() =
        drawable.toString()

    override fun unscheduleSelf(what: Runnable) =
        drawable.unscheduleSelf(what)
}
