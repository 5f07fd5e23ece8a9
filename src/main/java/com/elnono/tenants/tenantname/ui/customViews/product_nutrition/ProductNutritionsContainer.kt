/*
 * Lists one NutritionInfoContainer per NutritionInfo in a vertical LinearLayout with 16dp
 * horizontal padding. setUpWithProductNutritions reuses existing rows by position, removes any
 * surplus and appends missing ones. It then refreshes visibility and the decorator.
 * updateVisibility passes the calories-only flag to each row's updateDividers, then hides the
 * whole container when no row remains visible. The public setters store their value and re-apply
 * it to the current rows.
 */
package com.elnono.tenants.tenantname.ui.customViews.product_nutrition

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.widget.LinearLayout
import ui.UiDecorator
import app.disposable.isVisibleView
import app.disposable.setHorizontalAndVerticalPadding
import app.disposable.setVisible
import app.menu2.NutritionInfo
import app.nutrition.NutritionInfoContainer

class ProductNutritionsContainer @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
    defStyleRes: Int = 0,
) : LinearLayout(
    context,
    attrs,
    defStyleAttr,
    defStyleRes,
) {

    private val nutritionViews = mutableListOf<NutritionInfoContainer>()

    /**
     * Kept so that rows created by a later setup also receive the flag through updateVisibility.
     */
    private var showCaloriesOnly = false
    /**
     * Stored so rows added later in setUpWithProductNutritions get the same decorator.
     */
    private var uiDecorator: UiDecorator? = null

    init {
        orientation = VERTICAL
        setHorizontalAndVerticalPadding(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                16f,
                resources.displayMetrics
            ).toInt(),
            0,
        )

        // The sample energy entry is built only for the layout preview, and only while the view is
        // visible.
        if (isInEditMode && isVisibleView()) {
            // Preview in Android Studio
            setUpWithProductNutritions(
                listOf(
                    NutritionInfo(
                        "Nutrition",
                        listOf(
                            NutritionInfo.Nutrient(
                                "Energy",
                                "550 kcal",
                                true
                            )
                        )
                    )
                )
            )
        }
    }

    /**
     * There is no change check, so every call re-runs updateVisibility even for the same value.
     */
    private fun setOnlyShowCalories(value: Boolean) {
        showCaloriesOnly = value
        updateVisibility()
    }

    private fun setUiDecorator(value: UiDecorator?) {
        uiDecorator = value
        applyUiDecorator()
    }

    fun applyUiDecorator() {
        uiDecorator?.let {
            nutritionViews.forEach { view -> view.uiDecorator = it }
        }
    }

    /**
     * The container's own visibility follows its rows; an empty list makes any() false and hides
     * it.
     */
    fun updateVisibility() {
        nutritionViews.forEach { view ->
            view.updateDividers(showCaloriesOnly)
        }

        setVisible(nutritionViews.any { view -> view.isVisibleView() })
    }

    fun setShowCaloriesOnly(onlyShowCalories: Boolean) {
        setOnlyShowCalories(onlyShowCalories)
    }

    fun setDecorator(uiDecorator: UiDecorator) {
        setUiDecorator(uiDecorator)
    }

    fun setUpWithProductNutritions(nutritions: List<NutritionInfo>) {
        // recycle nutritionViews
        val recycledViews = nutritionViews.take(nutritions.size)
        nutritionViews.subtract(recycledViews).forEach { view ->
            this.removeView(view)
        }
        nutritionViews.clear()

        nutritions.forEachIndexed { index, nutritionInfo ->
            val recycledView = recycledViews.getOrNull(index)
            if (recycledView != null) {
                // reuse nutrition view
                recycledView.setUpWithNutritionInformation(nutritionInfo)
                nutritionViews.add(recycledView)
            } else {
                // add new nutrition view
                val view = NutritionInfoContainer(context).apply {
                    setUpWithNutritionInformation(nutritionInfo)
                }
                this.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                nutritionViews.add(view)
            }
        }

        // Visibility is recomputed from the newly bound rows before the stored decorator is
        // applied to them.
        updateVisibility()
        applyUiDecorator()
    }
}
