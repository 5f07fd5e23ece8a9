/*
 * Renders tip options as a joined row of segmented buttons in a paged list and reports taps
 * through a callback. onBindViewHolder works out each item's place in the row (first, last or
 * middle) and whether it matches the stored selection. It then applies a matching background from
 * the Resources extension builders below, which all wrap one stroked GradientDrawable. The
 * selection lives in selectedTip, and updateSelection stores it and rebinds every item so
 * backgrounds and text colours follow. A tap only calls tipPickedCallback; the highlight moves
 * only when the caller passes a tip back through selectTip or updateSelection.
 */
package app.checkout2

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayoutManager
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutTipBinding
import ui.UiDecorator

class CheckoutTipsAdapter(
    private val uiDecorator: UiDecorator,
    private val tipPickedCallback: (CheckoutTip) -> Unit
) : PagedBindingAdapter<CheckoutTip, CheckoutTipsAdapter.TipViewHolder>() {

    /**
     * Currently highlighted tip; null means none is highlighted. Written only by updateSelection.
     */
    private var selectedTip: CheckoutTip? = null

    override fun onBindViewHolder(holder: TipViewHolder, position: Int) {
        holder.apply {
            val item = getItem(position)
            val isFirst = position == 0
            val isLast = (itemCount - 1) == position
            val selected = selectedTip
            // Selection is matched on the scheme and value fields, so a different instance with
            // the same scheme and value still counts as selected.
            val isSelected = (selected != null && selected.scheme == item.scheme &&
                    selected.value == item.value)

            // The tag records which background is applied so it is only rebuilt when it changes.
            val tagPrefix = when {
                // A lone item is both first and last; this branch wins, so it gets the
                // left-rounded shape.
                isFirst -> "LEFT"
                isLast -> "RIGHT"
                else -> "CENTER"
            }
            // For example, an unselected middle item gets CENTER_false; a recycled holder that
            // already carries the same tag keeps its existing drawable.
            val tag = "${tagPrefix}_$isSelected"

            tipValueTv.text = item.stringValue
            // The listener is set on every bind so a recycled holder reports its current item, not
            // one from an earlier bind.
            tipValueTv.setOnClickListener {
                tipPickedCallback(item)
            }
            itemLayout.apply {
                if (isFirst) {
                    if (getTag() != tag) {
                        setTag(tag)
                        background = itemView.resources.buildLeftBackground(isSelected)
                    }
                } else if (isLast) {
                    if (getTag() != tag) {
                        setTag(tag)
                        background = itemView.resources.buildRightBackground(isSelected)
                    }
                } else {
                    if (getTag() != tag) {
                        setTag(tag)
                        background = itemView.resources.buildCenterBackground(isSelected)
                    }
                }
            }


            // Selected tips invert colours: surface-coloured text on a primary fill, otherwise
            // primary text on a surface fill. The current colour is checked first so unchanged
            // items skip the update.
            if (isSelected) {
                if (tipValueTv.currentTextColor != uiDecorator.palette().surfaceColor())
                    tipValueTv.setTextColor(uiDecorator.palette().surfaceColor())
            } else {
                if (tipValueTv.currentTextColor != uiDecorator.palette().primaryColor())
                    tipValueTv.setTextColor(uiDecorator.palette().primaryColor())
            }

        }
    }

    class TipViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<RvItemCheckoutTipBinding>(
        parent,
        RvItemCheckoutTipBinding::inflate
    ) {
        /**
         * The root of the item layout is a FrameLayout; its background carries the segment shape.
         */
        val itemLayout: FrameLayout = binding.root
        val tipValueTv: TextView = binding.tipValueTv
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TipViewHolder {
        return TipViewHolder(parent).apply {
            // flexGrow 1 lets each item take spare space on its flex line under
            // FlexboxLayoutManager.
            itemView.layoutParams = FlexboxLayoutManager.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.WRAP_CONTENT
            ).apply {
                flexGrow = 1f
            }
        }
    }

    /**
     * Right end segment: corner radii are x,y pairs running clockwise from top-left, so only
     * top-right and bottom-right are rounded.
     */
    fun Resources.buildRightBackground(isSelected: Boolean): Drawable {
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            STROKE_WIDTH_DP,
            displayMetrics
        ).toInt()
        return LayerDrawable(
            arrayOf(
                buildTipBackground(isSelected).apply {
                    cornerRadii = floatArrayOf(
                        0f, 0f,
                        uiDecorator.cornerRadius(), uiDecorator.cornerRadius(),
                        uiDecorator.cornerRadius(), uiDecorator.cornerRadius(),
                        0f, 0f
                    )
                }
            )
        ).apply {
            // A negative left inset pushes the shape outward by half a stroke so its left border
            // overlaps the neighbour's instead of doubling. At density 2, 1.5dp is 3px and -3 / 2
            // truncates to -1px.
            setLayerInset(
                0, -strokeWidth / 2, 0, 0, 0
            )
        }
    }

    fun Resources.buildLeftBackground(isSelected: Boolean): Drawable {
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            STROKE_WIDTH_DP,
            displayMetrics
        ).toInt()
        return LayerDrawable(
            arrayOf(
                buildTipBackground(isSelected).apply {
                    cornerRadii = floatArrayOf(
                        uiDecorator.cornerRadius(), uiDecorator.cornerRadius(),
                        0f, 0f,
                        0f, 0f,
                        uiDecorator.cornerRadius(), uiDecorator.cornerRadius()
                    )
                }
            )
        ).apply {
            // Mirror of the right segment: the right edge is pushed outward by half the stroke
            // width.
            setLayerInset(
                0, 0, 0, -strokeWidth / 2, 0
            )
        }
    }

    fun Resources.buildCenterBackground(isSelected: Boolean): Drawable {
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            STROKE_WIDTH_DP,
            displayMetrics
        ).toInt()
        return LayerDrawable(
            arrayOf(
                buildTipBackground(isSelected)
            )
        ).apply {
            // Middle segments stay square and extend half a stroke past both sides to overlap both
            // neighbours.
            setLayerInset(
                0, -strokeWidth / 2, 0, -strokeWidth / 2, 0
            )
        }
    }

    /**
     * Base shape shared by all segments: a rectangle outlined in the primary colour, filled with
     * primary when selected and with surface otherwise.
     */
    fun Resources.buildTipBackground(isSelected: Boolean): GradientDrawable {
        val strokeWidth = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            STROKE_WIDTH_DP,
            displayMetrics
        ).toInt()
        return GradientDrawable().apply {
            setStroke(strokeWidth, uiDecorator.palette().primaryColor())
            shape = GradientDrawable.RECTANGLE
            setColor(
                if (isSelected) uiDecorator.palette().primaryColor()
                else uiDecorator.palette().surfaceColor()
            )
        }
    }

    fun selectTip(tip: CheckoutTip) = updateSelection(tip)

    fun updateSelection(tip: CheckoutTip?) {
        // The comparison uses CheckoutTip equality, so setting the same tip again skips the
        // rebind; passing null clears the highlight.
        if (selectedTip != tip) {
            selectedTip = tip
            // Rebinds every item because the old and new selected positions are not tracked; items
            // whose tag is unchanged keep their drawables.
            notifyItemRangeChanged(
                0, itemCount
            )
        }
    }

    companion object {

        /**
         * Border width in dp, converted to pixels separately by each background builder from the
         * current display metrics.
         */
        const val STROKE_WIDTH_DP = 1.5F
    }
}
