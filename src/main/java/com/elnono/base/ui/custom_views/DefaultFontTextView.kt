/*
 * Text view built on PepperTextView that also carries a bold flag, read from the
 * DefaultFontTextView_bold XML attribute during construction or set later in code, and applied
 * through applyBoldStyle whenever the flag actually changes.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import com.elnono.tenants.tenantname.R
import utils.applyBoldStyle

/**
 * TextView whose bold style can be set from XML or from code.
 */
class DefaultFontTextView : PepperTextView {
    private var bold = false

    constructor(context: Context) : super(context) {
        applyAttributes(context)
    }

    constructor(context: Context, attributeSet: AttributeSet?) : super(context, attributeSet!!) {
        applyAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        applyAttributes(context, attributeSet)
    }

    /**
     * With null attributes nothing is read; otherwise the typed array is recycled right after the
     * single boolean read.
     */
    private fun applyAttributes(context: Context, attrs: AttributeSet? = null) {
        attrs?.let {
            val styledAttributes = context.obtainStyledAttributes(attrs, R.styleable.DefaultFontTextView)
            styledAttributes?.let {
                setBold(styledAttributes.getBoolean(R.styleable.DefaultFontTextView_bold, false))
                styledAttributes.recycle()
            }
        }
    }

    // region Getter/Setter
    fun isBold(): Boolean = bold

    /**
     * Only a change triggers updateBold, so because the flag starts false, a bold value of false
     * from XML never calls applyBoldStyle.
     */
    fun setBold(bold: Boolean) {
        if (this.bold != bold) {
            this.bold = bold
            updateBold()
        }
    }
    // endregion

    fun updateBold() {
        applyBoldStyle(this, bold)
    }
}
