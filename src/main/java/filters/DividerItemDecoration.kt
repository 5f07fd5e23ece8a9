package filters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.Px
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.RecyclerView
import app.disposable.dpToPx
import kotlin.math.ceil
import kotlin.math.roundToInt

/**
 * Draws a tinted divider below menu list items of certain view types when the following item is of
 * one of those types too.
 */

class DividerItemDecoration(context: Context, color: Int, startPadding: Int, endPadding: Int) :
    RecyclerView.ItemDecoration() {
    private val tempRect = Rect()

    /** Returns the color used to tint the [divider]. */
    @ColorInt
    var color: Int = color
        private set

    /** Returns the height of the [divider] used to draw between list items. */
    @get:Px
    var dividerHeight = 0
        private set

    /** Returns the space to include at the start of the divider when drawn above list items. */
    @get:Px
    var startPadding: Int = startPadding
        private set

    /** Returns the space to include at the end of the divider when drawn above list items. */
    @get:Px
    var endPadding: Int = endPadding
        private set

    private var divider: Drawable = ShapeDrawable()

    init {
        // 1dp rounded up to whole pixels, never less than 1 on a positive density. For example, a
        // density of 2.625 gives 2.625px, stored as 3px.
        with(context.resources) { dividerHeight = ceil(1.0f.dpToPx(this)).roundToInt() }
        setColor(color)
    }

    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
        outRect.set(0, 0, 0, 0)
        // Every item reserves this space at its bottom, including items that get no divider. The
        // divider is then drawn inside that space.
        outRect.bottom = divider.intrinsicHeight + dividerHeight
    }

    override fun onDraw(canvas: Canvas, parent: RecyclerView, state: RecyclerView.State) {
        val layoutManager = parent.layoutManager ?: return
        // Nothing is drawn unless the list is backed by MenuItemsRVAdapter.
        parent.adapter as? MenuItemsRVAdapter ?: return
        canvas.save()
        val left: Int
        val right: Int
        // When children are clipped to the padding, dividers are clipped and inset the same way.
        if (parent.clipToPadding) {
            left = parent.paddingLeft
            right = parent.width - parent.paddingRight
            canvas.clipRect(left, parent.paddingTop, right, parent.height - parent.paddingBottom)
        } else {
            left = 0
            right = parent.width
        }

        val isLayoutRtl = parent.layoutDirection == View.LAYOUT_DIRECTION_RTL
        // Under right-to-left layout, startPadding applies on the right and endPadding on the
        // left.
        val adjustedLeft = left + (if (isLayoutRtl) endPadding else startPadding)
        val adjustedRight = right - (if (isLayoutRtl) startPadding else endPadding)

        val childCount = parent.childCount

        // The last attached child is skipped because the rule compares each child with the one
        // after it.
        for (i in 0 until childCount - 1) {
            val child = parent.getChildAt(i)

            //draw divider for particular view types
            val currentPositionPair = layoutManager.getItemViewType(child)
            // Lazy, so the next child is only looked up when the current type matches.
            val nextPositionPair = lazy { layoutManager.getItemViewType(parent.getChildAt(i + 1)) }

            if ((currentPositionPair == 1 || currentPositionPair == 2 || currentPositionPair == 3) &&
                (nextPositionPair.value == 1 || nextPositionPair.value == 2 || nextPositionPair.value == 3)
            ) {

                parent.getDecoratedBoundsWithMargins(child, tempRect)

                // Adding translationY keeps the divider attached to a child while it animates.
                val bottom = tempRect.bottom + child.translationY.roundToInt()

                val top =
                    bottom - divider.intrinsicHeight - dividerHeight
                divider.setBounds(adjustedLeft, top, adjustedRight, bottom)
                divider.draw(canvas)
            }
        }

        canvas.restore()
    }

    /** Sets the [ColorInt] used to draw between list items. */
    fun setColor(color: Int) {
        this.color = color
        // The drawable is wrapped before tinting, so the tint applies on every API level. Each
        // call re-wraps the current divider.
        divider = DrawableCompat.wrap(divider)
        DrawableCompat.setTint(divider, color)
    }

    /** Sets the color resource ID used to draw between list items. */
    fun setColorResource(context: Context, @ColorRes colorId: Int) {
        setColor(ContextCompat.getColor(context, colorId))
    }

    /** Sets the space to include at the end of the divider when drawn above list items. */
    fun setEndPadding(endPadding: Int) {
        this.endPadding = endPadding
    }

    /**
     * Sets the dimension resource id to include at the end of the divider when drawn above list items.
     */
    fun setEndPaddingResource(context: Context, @DimenRes dimenId: Int) {
        endPadding = context.resources.getDimensionPixelOffset(dimenId)
    }

    /** Sets the space to include at the start of the divider when drawn above list items. */
    fun setStartPadding(startPadding: Int) {
        this.startPadding = startPadding
    }

    /**
     * Sets the dimension resource id to include at the start of the divider when drawn above list
     * items.
     */
    fun setStartPaddingResource(context: Context, @DimenRes dimenId: Int) {
        startPadding = context.resources.getDimensionPixelOffset(dimenId)
    }

    /** Sets the height of the [divider] used to draw between list items. */
    fun setDividerHeight(dividerHeight: Int) {
        this.dividerHeight = dividerHeight
    }

    /** Sets the height resource ID of the [divider] used to draw between list items. */
    fun setDividerHeightResource(context: Context, @DimenRes dimenId: Int) {
        dividerHeight = context.resources.getDimensionPixelSize(dimenId)
    }

    companion object {
        const val HORIZONTAL = 0
        const val VERTICAL = 1
    }
}
