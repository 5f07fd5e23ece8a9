/*
 * A MaterialCheckBox that also takes its label from the PepperCheckBox styleable, reading both a
 * custom text attribute and android:text. Both constructors that take an AttributeSet run
 * applyAttributes, while the Context-only constructor does not.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.checkbox.MaterialCheckBox
import com.elnono.tenants.tenantname.R

class PepperCheckBox : MaterialCheckBox {

    /**
     * Makes applyAttributes run its body only once per instance.
     */
    private var attributesApplied: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyle: Int) : super(
        context, attributeSet, defStyle
    ) {
        applyAttributes(context, attributeSet)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (!attributesApplied) {
            attributesApplied = true
            if (attrs != null) {
                context.obtainStyledAttributes(
                    attrs,
                    R.styleable.PepperCheckBox
                )?.also {
                    // A resource id is resolved with getString. The let block returns Unit, so the
                    // raw-text fallback runs only when no resource id is found.
                    it.getResourceId(R.styleable.PepperCheckBox_text, -1)
                        .takeIf { it != -1 }
                        ?.let {
                            text = context.getString(it)
                        } ?: it.getText(R.styleable.PepperCheckBox_text)?.let {
                        text = it
                    }

                    // Read after the custom text attribute, so when both attributes are present
                    // android:text wins.
                    it.getResourceId(R.styleable.PepperCheckBox_android_text, -1)
                        .takeIf { it != -1 }
                        ?.let {
                            text = context.getString(it)
                        } ?: it.getText(R.styleable.PepperCheckBox_android_text)?.let {
                        text = it
                    }
                    it.recycle()
                }
            }
        }
    }
}
