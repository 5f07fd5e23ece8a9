/*
 * Number picker that hides its dividers and takes its normal and selected text sizes from
 * dimension resources in every constructor. setNumberPickerTextColor gives selected and unselected
 * values one shared colour.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import com.elnono.tenants.tenantname.R
import com.shawnlin.numberpicker.NumberPicker

class ExtendedNumberPicker : NumberPicker {

    constructor(context: Context) : super(context) {
        applyStyle()
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyStyle()
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttrs: Int) : super(
        context,
        attrs,
        defStyleAttrs
    ) {
        applyStyle()
    }

    fun applyStyle() {
        setDividerColor(Color.TRANSPARENT)
        // The dimension resource ids are passed directly, so the sizes come from resources rather
        // than literal pixel values.
        setTextSize(R.dimen.number_picker_text_size)
        setSelectedTextSize(R.dimen.number_picker_selected_text_size)
    }

    fun setNumberPickerTextColor(color: Int) {
        setTextColor(color)
        setSelectedTextColor(color)
    }
}
