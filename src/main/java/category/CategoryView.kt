/*
 * Keeps its own selection flag beside the view's selected state, and restyles both in
 * setCategorySelected and when a new uiDecorator is set, so the two can arrive in either order and
 * the styling still ends up consistent.
 */
package category

import android.content.Context
import android.graphics.Typeface
import android.view.Gravity
import androidx.appcompat.widget.AppCompatTextView
import filters.AbstractMenuCategory
import ui.UiDecorator

/**
 * One row of the menu's category picker: the category's title, bold and in the tenant's accent colour
 * while it is the selected category.
 */
class CategoryView(context: Context) : AppCompatTextView(context) {

    /**
     * Assigned only in setUpWithCategory; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    lateinit var category: AbstractMenuCategory
        private set

    private var categorySelected = false

    var uiDecorator: UiDecorator? = null
        set(value) {
            field = value
            applyStyle()
        }

    init {
        gravity = Gravity.CENTER_VERTICAL
        // 12dp in pixels, truncated: 36 at density 3.0, and 15 at density 1.3.
        val padding = (12 * resources.displayMetrics.density).toInt()
        setPadding(padding, padding, padding, padding)
    }

    fun setUpWithCategory(category: AbstractMenuCategory) {
        this.category = category
        text = category.title
    }

    fun isCategorySelected(): Boolean = categorySelected

    fun setCategorySelected(selected: Boolean) {
        categorySelected = selected
        isSelected = selected
        applyStyle()
    }

    private fun applyStyle() {
        setTypeface(null, if (categorySelected) Typeface.BOLD else Typeface.NORMAL)
        // Without a decorator, only the weight changes.
        uiDecorator?.let { setTextColor(if (categorySelected) it.palette.accentColor() else it.palette.textColor()) }
    }
}
