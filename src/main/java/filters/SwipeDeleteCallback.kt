/*
 * Lets rows in a MenuItemsRVAdapter be swiped left or right, never dragged. getMovementFlags
 * allows this only for view type 1 rows whose entry is a SwipeListItems.SwipeItemEntry with a
 * quantity above zero. onSwiped passes that entry's product to onSwipe and does not change the
 * adapter itself. While a swipe is in progress, onChildDraw fills the revealed strip with red and
 * draws a white delete icon centred in it, and the icon grows as the swipe approaches
 * swipeThreshold.
 */
package filters

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.view.animation.AnticipateOvershootInterpolator
import androidx.appcompat.content.res.AppCompatResources
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.disposable.dpToPx
import app.disposable.mapToRange
import app.menu2.CustomisableProduct
import com.elnono.tenants.tenantname.R
import kotlin.math.absoluteValue
import kotlin.math.max
import kotlin.math.min

class SwipeDeleteCallback(
    context: Context,
    private val onSwipe: (CustomisableProduct) -> Unit
) : ItemTouchHelper.SimpleCallback(
    0,
    ItemTouchHelper.LEFT or ItemTouchHelper.RIGHT
) {
    private val swipeRect = RectF()
    private val backgroundPaint = Paint().apply {
        color = context.getColor(android.R.color.holo_red_light)
        flags = Paint.ANTI_ALIAS_FLAG
    }
    /**
     * mutate() gives this drawable its own state, so the white tint does not spread to other uses
     * of the same resource.
     */
    private val deleteIcon = AppCompatResources.getDrawable(
        context,
        R.drawable.deleteIcon
    )?.mutate()?.apply {
        setTint(Color.WHITE)
    }
    private val iconSize = with(context.resources) { 24f.dpToPx(this) }
    private val iconMargin = with(context.resources) { 16f.dpToPx(this) }
    /**
     * That is 24 + 16 + 16 = 56dp, so 112px at density 2; past this distance the icon stops
     * growing and moving.
     */
    private val swipeThreshold = iconSize + iconMargin + iconMargin
    private val interpolator = AnticipateOvershootInterpolator()

    override fun onMove(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        target: RecyclerView.ViewHolder
    ): Boolean = false

    override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
        val adapter =
            viewHolder.bindingAdapter as? MenuItemsRVAdapter ?: return
        // getOrNull returns null for an out-of-range position such as NO_POSITION, and then
        // nothing is passed to onSwipe.
        val item = adapter.currentList.getOrNull(
            viewHolder.bindingAdapterPosition
        ) as? SwipeListItems.SwipeItemEntry
        item?.let { onSwipe(it.product) }
    }

    override fun getMovementFlags(
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder
    ): Int {
        val adapter = recyclerView.adapter as? MenuItemsRVAdapter ?:
        return 0
        val flags = super.getMovementFlags(recyclerView, viewHolder)

        return if (viewHolder.itemViewType == 1) {
            val item = adapter.currentList.getOrNull(
                viewHolder.bindingAdapterPosition
            ) as? SwipeListItems.SwipeItemEntry
            // A missing entry counts as quantity 0, so for that row every swipe direction is
            // disabled.
            if ((item?.quantity ?: 0) > 0) flags else 0
        } else 0
    }

    override fun onChildDraw(
        canvas: Canvas,
        recyclerView: RecyclerView,
        viewHolder: RecyclerView.ViewHolder,
        dX: Float,
        dY: Float,
        actionState: Int,
        isCurrentlyActive: Boolean
    ) {
        var swipeOffset = dX
        // When the row is released and dX equals the full row width, the view's current
        // translationX is used for the drawing, so the background follows where the row actually
        // sits.
        if (swipeOffset.absoluteValue.toInt() ==
            viewHolder.itemView.width &&
            !isCurrentlyActive) {
            swipeOffset = viewHolder.itemView.translationX
        }

        // Drawing happens only during a swipe; in any other state this returns before
        // super.onChildDraw.
        if (actionState != ItemTouchHelper.ACTION_STATE_SWIPE) {
            return
        }

        val itemHeight = viewHolder.itemView.height
        val maxSwipeDistance = swipeThreshold
        // The offset is clamped first, so a 300px swipe with a 112px threshold counts as 112px
        // before it is mapped from 0..maxSwipeDistance onto 0..1.
        val swipeProgress = min(maxSwipeDistance, swipeOffset.absoluteValue)
            .mapToRange(0f..maxSwipeDistance, 0f..1f)
        // The anticipate part of the curve dips below zero near the start, and max keeps the icon
        // size from going negative. The overshoot can briefly make the icon larger than iconSize.
        val animatedProgress = max(0f, interpolator.getInterpolation(swipeProgress))
        val currentIconSize = animatedProgress * iconSize
        // The icon is centred vertically, for example top 200, height 100 and size 48 give 200 +
        // 50 − 24 = 226, with the bottom at 274.
        val iconTop = (viewHolder.itemView.top + itemHeight / 2 -
                currentIconSize / 2).toInt()
        val iconBottom = (iconTop + currentIconSize).toInt()

        if (swipeOffset > 0) {
            // Swiping right
            swipeRect.set(
                0f,
                viewHolder.itemView.top.toFloat(),
                swipeOffset,
                viewHolder.itemView.bottom.toFloat()
            )
            canvas.drawRect(swipeRect, backgroundPaint)

            deleteIcon?.let {
                // The icon is centred in the revealed strip until the threshold, for example a
                // 60px swipe puts its centre at 30px.
                val iconLeft = (min(maxSwipeDistance, swipeOffset) / 2 -
                        currentIconSize / 2).toInt()
                it.setBounds(
                    iconLeft,
                    iconTop,
                    (iconLeft + currentIconSize).toInt(),
                    iconBottom
                )
                it.draw(canvas)
            }
        } else if (swipeOffset < 0) {
            // Swiping left
            val offset = swipeOffset.absoluteValue
            swipeRect.set(
                viewHolder.itemView.right - offset,
                viewHolder.itemView.top.toFloat(),
                viewHolder.itemView.right.toFloat(),
                viewHolder.itemView.bottom.toFloat()
            )
            canvas.drawRect(swipeRect, backgroundPaint)

            deleteIcon?.let {
                // This mirrors the right-swipe case, measuring from the row's right edge.
                val iconRight = (swipeRect.right - min(maxSwipeDistance, offset) /
                        2 + currentIconSize / 2).toInt()
                it.setBounds(
                    (iconRight - currentIconSize).toInt(),
                    iconTop,
                    iconRight,
                    iconBottom
                )
                it.draw(canvas)
            }
        }

        // The original dX is passed on so that super applies the default translation to the row.
        super.onChildDraw(
            canvas, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive
        )
    }
}
