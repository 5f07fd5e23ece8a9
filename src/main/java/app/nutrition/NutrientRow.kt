/*
 * Shows one nutrient as a row with its name at the start, its value at the end sharing the name's
 * bottom edge, and a 1dp divider under the name that starts hidden. setUpWithNutrient fills both
 * texts and keeps the nutrient so isHighlighted can report on it, and the owning container
 * switches the divider through setDividerVisibility. Setting uiDecorator restyles both texts and
 * the divider at once, so it can be set before or after the data.
 */
package app.nutrition

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.RelativeLayout
import android.widget.TextView
import app.menu2.NutritionInfo
import app.disposable.setVisible
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.R
import ui.UiDecorator

class NutrientRow @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0
) : RelativeLayout(context, attrs, defStyleAttr, defStyleRes) {

    private val nameView: TextView
    private val valueView: TextView
    private val divider: View

    private var nutrient: NutritionInfo.Nutrient? = null

    /**
     * Setting null changes nothing on screen, because applyDecorator does nothing without a
     * decorator, so the earlier styling stays.
     */
    var uiDecorator: UiDecorator? = null
        set(value) {
            field = value
            applyDecorator()
        }

    init {
        setPadding(0, resources.getDimensionPixelSize(R.dimen.verticalSpacing), 0, 0)

        nameView = DefaultFontTextView(context).apply {
            // Generated ids are needed because the layout rules below point at sibling views by
            // id.
            id = View.generateViewId()
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.nameTextSize)
            )
        }
        valueView = DefaultFontTextView(context).apply {
            id = View.generateViewId()
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.valueTextSize)
            )
        }

        addView(
            nameView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(ALIGN_PARENT_START)
                addRule(ALIGN_PARENT_TOP)
                // Ending the name at the value's start keeps a long name from running under the
                // value; valueView is already built here, so its id is set.
                addRule(START_OF, valueView.id)
            }
        )

        addView(
            valueView,
            LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT).apply {
                addRule(ALIGN_PARENT_END)
                // The value lines up with the name's bottom edge, which keeps the two aligned even
                // though they use different text sizes.
                addRule(ALIGN_BOTTOM, nameView.id)
            }
        )

        divider = View(context).apply {
            id = View.generateViewId()
            setVisible(this, condition = false)
        }
        addView(
            divider,
            LayoutParams(
                LayoutParams.MATCH_PARENT,
                TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 1f, resources.displayMetrics)
                    .toInt()
            ).apply {
                setMargins(
                    0,
                    resources.getDimensionPixelSize(R.dimen.verticalSpacing),
                    0,
                    0
                )
                // Placed below the name only, so the divider's position follows the name's height.
                addRule(BELOW, nameView.id)
            }
        )

        applyDecorator()
    }

    private fun applyDecorator() {
        uiDecorator?.run {
            decorateText(nameView)
            decorateText(valueView)
            divider.setBackgroundColor(colors().dividerColor())
        }
    }

    /**
     * False until setUpWithNutrient has given the row a nutrient.
     */
    val isHighlighted: Boolean
        get() = nutrient?.isHighlighted ?: false

    fun setDividerVisibility(visible: Boolean) {
        setVisible(divider, visible)
    }

    /**
     * Only the texts and the stored nutrient change, so a reused row keeps its decoration and
     * divider state.
     */
    fun setUpWithNutrient(nutrient: NutritionInfo.Nutrient) {
        this.nutrient = nutrient
        nameView.text = nutrient.nutrient
        valueView.text = nutrient.value
    }
}
