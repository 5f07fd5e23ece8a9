/*
 * A TextInputEditText that also takes its text and hint from the PepperEditText styleable, each of
 * which has a custom attribute and a second attribute. Both constructors that take an AttributeSet
 * run applyAttributes once, while the Context-only constructor reads nothing.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputEditText
import com.elnono.tenants.tenantname.R

class PepperEditText : TextInputEditText {

    /**
     * Makes applyAttributes run its body only once per instance.
     */
    private var attributesApplied: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context, attrs, defStyleAttr
    ) {
        applyAttributes(context, attrs)
    }

    private fun applyAttributes(context: Context, attrs: AttributeSet?) {
        if (!attributesApplied) {
            attributesApplied = true
            if (attrs != null) {
                // Passes 0 for both the default style attribute and the default style resource, so
                // only values written directly in the AttributeSet are found.
                context.obtainStyledAttributes(attrs, R.styleable.PepperEditText, 0, 0)?.also {
                    // A resource id goes to setText(Int), and a literal string goes to
                    // setText(CharSequence) only when no id is present.
                    it.getResourceId(R.styleable.PepperEditText_text, -1)
                        .takeIf { it != -1 }
                        ?.let(::setText)
                        ?: it.getText(R.styleable.PepperEditText_text)
                            ?.let(::setText)
                    // Applied after the custom text attribute, so when both are present
                    // android:text wins.
                    it.getResourceId(R.styleable.PepperEditText_android_text, -1)
                        .takeIf { it != -1 }
                        ?.let(::setText)
                        ?: it.getText(R.styleable.PepperEditText_android_text)
                            ?.let(::setText)
                    it.getResourceId(R.styleable.PepperEditText_hintText, -1)
                        .takeIf { it != -1 }
                        ?.let(::setHint)
                        ?: it.getText(R.styleable.PepperEditText_hintText)
                            ?.let(::setHint)
                    // Applied after hintText, so when both are present hint wins.
                    it.getResourceId(R.styleable.PepperEditText_hint, -1)
                        .takeIf { it != -1 }
                        ?.let(::setHint)
                        ?: it.getText(R.styleable.PepperEditText_hint)
                            ?.let(::setHint)
                    // The TypedArray is recycled once all four attribute pairs have been read.
                    it.recycle()
                }
            }
        }
    }
}
