/*
 * App text view that can take its text from the first_text and second_text XML attributes.
 * Constructors that receive attributes run a once-only setup step, while the context-only
 * constructor skips it entirely and leaves the text empty.
 */
package com.elnono.base.ui.custom_views

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import com.elnono.tenants.tenantname.R

/**
 * Standard TextView for the app. Loads its text from XML.
 */
open class PepperTextView : AppCompatTextView {
    /**
     * Set on the first setup pass so that any further call leaves the text untouched.
     */
    private var initialized = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attributeSet: AttributeSet) : super(context, attributeSet) {
        applyAttributes(context, attributeSet)
    }

    constructor(context: Context, attributeSet: AttributeSet?, defStyleAttr: Int)
            : super(context, attributeSet, defStyleAttr) {
        applyAttributes(context, attributeSet)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (!initialized) {
            initialized = true

            attrs?.let {
                val styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.PepperTextView)
                styledAttrs?.let {
                    // A resource reference is resolved with getString, which yields a plain
                    // String, so any styling in the resource is dropped; -1 falls through to a
                    // literal value.
                    val firstTextRes = it.getResourceId(R.styleable.PepperTextView_first_text, -1)
                    if (firstTextRes != -1) {
                        text = context.getString(firstTextRes)
                    } else if (it.hasValue(R.styleable.PepperTextView_first_text)) {
                        text = it.getText(R.styleable.PepperTextView_first_text)
                    }

                    // Applied after first_text, so second_text wins when both are given; the typed
                    // array is recycled only after both reads.
                    val secondTextRes = it.getResourceId(R.styleable.PepperTextView_second_text, -1)
                    if (secondTextRes != -1) {
                        text = context.getString(secondTextRes)
                    } else if (it.hasValue(R.styleable.PepperTextView_second_text)) {
                        text = it.getText(R.styleable.PepperTextView_second_text)
                    }

                    it.recycle()
                }
            }
        }
    }
}
