/*
 * Text view that applies a custom typeface and scales every text size by a factor taken from
 * resources. Both setTextSize overrides funnel into the two-argument version, which multiplies by
 * fontScale. At construction the size already set from XML is re-applied once so it picks up the
 * scale.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.R
import app.util2.FontUtils

class CustomFontTextView : PepperTextView {

    /**
     * Any size passed in is multiplied by this value. Passing textSize back in therefore scales it
     * a second time.
     */
    var fontScale = 1f

    constructor(context: Context) : super(context) {
        loadCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs!!) {
        loadCustomFont(context)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs!!, defStyle) {
        loadCustomFont(context)
    }

    override fun setTextSize(size: Float) {
        setTextSize(TypedValue.COMPLEX_UNIT_SP, size)
    }

    override fun setTextSize(unit: Int, size: Float) {
        val scaledSize = size * fontScale
        super.setTextSize(unit, scaledSize)
    }

    private fun loadCustomFont(context: Context) {
        FontUtils.applyCustomFont(context, this)

        // Apply the font scale, stored in the resources as a percentage.
        fontScale = resources.getInteger(R.integer.font_scale) / 100f
        // Re-applies the current pixel size so the scale takes effect. Example: a font_scale of
        // 110 gives 1.1, so a 20 px size becomes 22 px.
        setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
    }
}
