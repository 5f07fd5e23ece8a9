package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import ui.UiDecorator

/**
 * A star with a title and subtitle beside it; the star shows whether the location is a favourite.
 */
class FavouritesToggle @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val star = ImageView(context)
    private val titleView = TextView(context)
    private val subtitleView = TextView(context)

    init {
        orientation = HORIZONTAL
        isClickable = true
        addView(star)
        addView(LinearLayout(context).apply {
            orientation = VERTICAL
            addView(titleView)
            addView(subtitleView)
        })
    }

    fun setup(title: String, subtitle: String, uiDecorator: UiDecorator) {
        titleView.text = title
        subtitleView.text = subtitle
    }

    /** A filled star marks a favourite, an outline one a location that is not. */
    fun setStar(favourite: Boolean) {
        isSelected = favourite
        star.setImageResource(if (favourite) android.R.drawable.btn_star_big_on else android.R.drawable.btn_star_big_off)
    }
}
