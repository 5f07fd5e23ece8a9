/*
 * Material button that zeroes its top and bottom insets and can take its label from the first_text
 * and second_text XML attributes. All constructors route into one private setup method, guarded by
 * a flag so the setup runs at most once per instance.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.button.MaterialButton
import com.elnono.tenants.tenantname.R

/**
 * Standard button for the app. Removes the default vertical insets and loads its text from XML.
 */
open class PepperButton : MaterialButton {
    private var initialized = false

    /**
     * JvmOverloads also exposes a context-only constructor to Java; it passes null attributes, so
     * only the insets are reset.
     */
    @JvmOverloads
    constructor(context: Context, attributeSet: AttributeSet? = null)
            : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        applyAttributes(context, attributeSet)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (!initialized) {
            initialized = true

            insetTop = 0
            insetBottom = 0

            attrs?.let {
                val styledAttrs = context.obtainStyledAttributes(it, R.styleable.PepperButton)
                styledAttrs?.let {
                    // A resource id wins; -1 means the attribute is absent or not a reference, and
                    // hasValue then picks up a literal string instead.
                    val firstTextRes = it.getResourceId(R.styleable.PepperButton_first_text, -1)
                    if (firstTextRes != -1) {
                        setText(firstTextRes)
                    } else if (it.hasValue(R.styleable.PepperButton_first_text)) {
                        text = it.getText(R.styleable.PepperButton_first_text)
                    }

                    // Read after first_text, so when both attributes are set the second label
                    // replaces the first.
                    val secondTextRes = it.getResourceId(R.styleable.PepperButton_second_text, -1)
                    if (secondTextRes != -1) {
                        setText(secondTextRes)
                    } else if (it.hasValue(R.styleable.PepperButton_second_text)) {
                        text = it.getText(R.styleable.PepperButton_second_text)
                    }

                    it.recycle()
                }
            }
        }
    }
}
