/*
 * Shows a vertical list of menu categories inside a ScrollView, with a small expand icon overlaid
 * at the end of the frame. setUpWithCategories rebinds rows in order, reusing existing ones by
 * position, then re-applies the decorator, the selection and the click listeners to them.
 * Assigning selectedCategory marks the matching row and calls updateVisibility. In
 * show-only-selected mode only the selected row stays visible and the icon appears. Otherwise
 * every row is shown and the list scrolls to the selected row, waiting for the next layout pass
 * when positions are not yet valid.
 */
package com.elnono.tenants.tenantname.ui.customViews.menu_cat_picker

import android.content.Context
import android.content.res.ColorStateList
import android.util.AttributeSet
import android.view.Gravity
import android.view.HapticFeedbackConstants
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ScrollView
import category.CategoryView
import com.elnono.tenants.tenantname.R
import ui.UiDecorator
import app.disposable.animateScale
import app.disposable.dpToPx
import app.disposable.setHorizontalAndVerticalPadding
import app.disposable.setVisible
import filters.AbstractMenuCategory

class CategoriesPickerContainer @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null,
) :
    FrameLayout(context, attrs) {

    /**
     * Row i matches category i of the last setUpWithCategories call; the same row objects are kept
     * across calls where possible.
     */
    private val categoryViews = mutableListOf<CategoryView>()
    private val scrollView: ScrollView = ScrollView(context)
    private val contentLayout: LinearLayout

    /**
     * When true, the picker behaves as a collapsed single row showing only the selected category.
     */
    private var showOnlySelected = false
    private val expandIcon: ImageView

    var uiDecorator: UiDecorator? = null
        set(value) {
            field = value
            applyUiDecorator()
        }

    /**
     * The comparison uses equals, so assigning an equal category skips reselection, the scale
     * animation and the haptic tick.
     */
    var selectedCategory: AbstractMenuCategory? = null
        set(value) {
            val oldValue = field
            field = value
            if (oldValue != value) {
                updateSelection()
            }
        }

    /**
     * Setting this rebinds every current row at once, and null clears the rows' listeners.
     */
    var onCategoryClickListener: ((AbstractMenuCategory) -> Unit)? = null
        set(value) {
            field = value
            updateClickListeners()
        }

    init {
        // Add the scroll view to this container
        addView(scrollView, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)

        // Add the content layout to the scroll view
        contentLayout = LinearLayout(context).apply {
            orientation = LinearLayout.VERTICAL
            clipChildren = false
            clipToPadding = false
            setHorizontalAndVerticalPadding(
                resources.getDimensionPixelSize(R.dimen.padding_horizontal),
                resources.getDimensionPixelSize(R.dimen.padding_vertical),
            )
        }
        scrollView.addView(
            contentLayout,
            LayoutParams.MATCH_PARENT,
            LayoutParams.WRAP_CONTENT,
        )

        // Initialize the expand icon
        expandIcon = ImageView(context).apply {
            setImageResource(R.drawable.ic_expand)
            setVisible(false)
        }
        // An 18dp square pinned to the vertical centre of the end edge; its end margin adds
        // padding_horizontal to the content's end padding so the icon sits inside the row area.
        val size = 18f.dpToPx(resources).toInt()
        val lp = LayoutParams(size, size, Gravity.CENTER_VERTICAL or Gravity.END).apply {
            marginEnd =
                contentLayout.paddingEnd + resources.getDimensionPixelSize(R.dimen.padding_horizontal)
        }
        addView(expandIcon, lp)

        // Only the layout preview uses this placeholder category, so the selected look renders
        // without real data.
        if (isInEditMode) {
            // Preview in Android Studio
            setUpWithCategories(listOf(AbstractMenuCategory("id", "Category")))
            selectedCategory = AbstractMenuCategory("id", "Category")
        }
    }

    /**
     * Visibility is refreshed only on an actual change of mode.
     */
    private fun setShowOnlySelected(value: Boolean) {
        val oldValue = showOnlySelected
        showOnlySelected = value
        if (oldValue != value) {
            updateVisibility()
        }
    }

    fun updateVisibility() {
        // show only / all
        if (showOnlySelected) {
            categoryViews.forEach { view ->
                view.setVisible(view.isCategorySelected())
            }
        } else {
            categoryViews.forEach { view ->
                view.setVisible(true)
            }
        }

        // scroll to selection
        if (showOnlySelected) {
            // The icon only appears when there are other categories to expand to, so a
            // single-category list shows no icon.
            expandIcon.setVisible(categoryViews.size > 1)
        } else {
            expandIcon.setVisible(false)

            // The scroll target is the row top minus 16dp minus the top padding, e.g. top 300px,
            // 16dp = 32px at density 2, padding 24px gives 244px. A row's top is only trustworthy
            // after layout, so a pending layout defers the scroll.
            categoryViews.firstOrNull { view -> view.isCategorySelected() }?.let { categoryView ->
                if (contentLayout.isLaidOut && !contentLayout.isLayoutRequested) {
                    // scroll
                    scrollView.scrollTo(
                        0,
                        categoryView.top - 16f.dpToPx(resources)
                            .toInt() - contentLayout.paddingTop,
                    )
                } else {
                    // Each call made while layout is pending adds its own listener, and each
                    // removes itself at the first layout change.
                    contentLayout.addOnLayoutChangeListener(ScrollOnLayoutListener(categoryView, this))
                }
            }
        }
    }

    /**
     * Clicks only report the row's category, so the caller must assign selectedCategory itself for
     * the highlight to move.
     */
    fun updateClickListeners() {
        onCategoryClickListener?.let { clickListener ->
            categoryViews.forEach { view ->
                view.setOnClickListener {
                    clickListener(view.category)
                }
            }
        } ?: run {
            categoryViews.forEach { view ->
                view.setOnClickListener(null)
            }
        }
    }

    /**
     * Rows are matched with equals, and a null selection unmarks them all; if several rows are
     * equal, all are marked, but only the first is scrolled to or animated.
     */
    fun updateSelection() {
        if (selectedCategory == null) {
            categoryViews.forEach { view ->
                view.setCategorySelected(false)
            }
        } else {
            categoryViews.forEach { view ->
                view.setCategorySelected(selectedCategory == view.category)
            }
        }

        updateVisibility()

        // Animate selected category
        if (showOnlySelected) {
            categoryViews.firstOrNull { view -> view.isCategorySelected() }?.also { view ->
                view.animateScale(250L, 1.05f)
                expandIcon.animateScale(250L, 1.4f)
                view.performHapticFeedback(HapticFeedbackConstants.CLOCK_TICK)
            }
        }
    }

    /**
     * With a null decorator this does nothing, and rows keep whatever decorator they had.
     */
    fun applyUiDecorator() {
        uiDecorator?.let {
            categoryViews.forEach { view -> view.uiDecorator = it }
            expandIcon.imageTintList = ColorStateList.valueOf(it.colorPalette().accentColor())
        }
    }

    fun setShowOnlySelectedCategory(showOnlySelected: Boolean) {
        setShowOnlySelected(showOnlySelected)
    }

    /**
     * Rows are reused by position. With 5 old rows and 3 categories, rows 0–2 are rebound and rows
     * 3–4 removed. With 2 old rows and 4 categories, both are rebound and 2 are appended. The
     * decorator is applied before the selection, so new rows are styled before they are marked.
     */
    fun setUpWithCategories(categories: List<AbstractMenuCategory>) {
        // recycle categoryViews
        val recycledViews = categoryViews.take(categories.size)
        categoryViews.subtract(recycledViews).forEach { view ->
            contentLayout.removeView(view)
        }
        categoryViews.clear()

        categories.forEachIndexed { index, category ->
            val recycledView = recycledViews.getOrNull(index)
            if (recycledView != null) {
                // reuse categoryView
                recycledView.setUpWithCategory(category)
                categoryViews.add(recycledView)
            } else {
                // add new categoryView
                val view = CategoryView(context).apply {
                    setUpWithCategory(category)
                }
                contentLayout.addView(view, LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT)
                categoryViews.add(view)
            }
        }

        applyUiDecorator()
        updateSelection()
        updateClickListeners()
    }

    /**
     * This one-shot listener scrolls to the row once contentLayout has real positions.
     */
    private class ScrollOnLayoutListener(
        private val categoryView: CategoryView,
        private val container: CategoriesPickerContainer,
    ) : View.OnLayoutChangeListener {

        override fun onLayoutChange(
            v: View,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int,
        ) {
            // remove listener
            v.removeOnLayoutChangeListener(this)

            // scroll
            container.scrollView.scrollTo(
                0,
                categoryView.top - 16f.dpToPx(container.resources)
                    .toInt() - container.contentLayout.paddingTop,
            )
        }
    }
}
