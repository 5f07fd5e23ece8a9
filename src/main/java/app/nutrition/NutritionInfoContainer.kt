/*
 * Lists a nutrition section vertically: a bold title, a message shown when no nutrient is
 * highlighted, then one NutrientRow per nutrient. setUpWithNutritionInformation reuses rows in
 * order, adds or removes rows to match the new count, and passes the decorator to every row.
 * updateDividers should run afterwards, since setup makes reused rows visible again; when its flag
 * is true it hides the non-highlighted rows and puts dividers between the rows left visible.
 */
package app.nutrition

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import android.widget.TextView
import app.disposable.isVisibleView
import app.disposable.setVisible
import app.menu2.NutritionInfo
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.R
import ui.UiDecorator

class NutritionInfoContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : LinearLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val titleView: TextView
    private val emptyView: TextView
    private val rows = mutableListOf<NutrientRow>()

    private var info: NutritionInfo? = null

    var uiDecorator: UiDecorator? = null
        set(newDecorator) {
            field = newDecorator
            applyDecorator()
        }

    init {
        orientation = VERTICAL
        titleView = DefaultFontTextView(context).apply {
            setBold(true)
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.titleTextSize)
            )
        }
        addView(titleView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        emptyView = DefaultFontTextView(context).apply {
            setText(resources.getString(R.string.emptyInfoText))
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.valueTextSize)
            )
            setVisible(this, false)
        }
        addView(emptyView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
    }

    private fun applyDecorator() {
        uiDecorator?.run {
            decorateTitle(titleView)
            decorateText(emptyView)
            rows.forEach { it.uiDecorator = this }
        }
    }

    fun updateDividers(h: Boolean) {
        // Highlighted rows are never touched here, so they keep whatever visibility they already
        // had.
        rows.filterNot { it.isHighlighted }
            .forEach { setVisible(it, !h) }

        // Example: rows A (highlighted), B and C (highlighted) with h true hide B, so the count is
        // 2; A gets a divider and C, the last visible row, does not.
        val totalCount = rows.count { isVisibleView(it) }
        rows.filter { isVisibleView(it) }
            .forEachIndexed { index, nutrientRow ->
                nutrientRow.setDividerVisibility(index != totalCount - 1)
            }
        // With no visible row the whole container, title included, is hidden.
        setVisible(this, condition = totalCount > 0)
    }

    fun setUpWithNutritionInformation(info: NutritionInfo) {
        this.info = info

        titleView.text = info.title
        // Also true for an empty nutrient list.
        val doDisplayEmptyView = info.nutrientsInfo.none { it.isHighlighted }
        setVisible(emptyView, doDisplayEmptyView)

        // Rows beyond the new nutrient count are removed, the rest are reused
        val used = rows.take(info.nutrientsInfo.size)
        // With 5 rows and 3 nutrients the last 2 rows leave the layout; with 2 rows and 4
        // nutrients nothing is removed and 2 rows are added below.
        rows.minus(used).forEach { removeView(it) }
        rows.clear()

        info.nutrientsInfo.forEachIndexed { index, nutrient ->
            val reused = used.getOrNull(index)
            if (reused != null) {
                // A reused row may have been hidden by updateDividers.
                setVisible(reused, true)
                reused.setUpWithNutrient(nutrient)
                rows.add(reused)
            } else {
                val row = NutrientRow(context)
                row.setUpWithNutrient(nutrient)
                addView(row, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                rows.add(row)
            }
        }

        // New rows have no decorator until this point; assigning it through each row's setter also
        // restyles the reused rows.
        applyDecorator()
    }
}
