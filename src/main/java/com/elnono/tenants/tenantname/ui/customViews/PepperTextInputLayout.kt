/*
 * Extends the text input layout so a hint can be set from XML through custom styleable attributes.
 * The constructors that receive an attribute set read these attributes once and assign the hint
 * from them. A resource reference is resolved with getString, and a raw value is used as given.
 * When both hintAttr and hintTextAttr are present, hintTextAttr is read second, so its hint wins.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.google.android.material.textfield.TextInputLayout
import com.elnono.tenants.tenantname.R

class PepperTextInputLayout : TextInputLayout {

    /**
     * Guards applyHintAttributes so the attributes are read at most once per instance.
     */
    var hintApplied: Boolean = false

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        applyHintAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(
            context,
            attrs,
            defStyle) {
        applyHintAttributes(context, attrs)
    }

    private fun applyHintAttributes(context: Context, attrs: AttributeSet?) {
        if (!hintApplied) {
            hintApplied = true

            // With no attribute set there is nothing to read, so array stays null and the hint is
            // left untouched.
            val array = attrs?.let {
                context.obtainStyledAttributes(it, R.styleable.PepperTextInputLayout, 0, 0)
            }

            array?.let {

                // -1 marks the absence of a resource reference; hasValue then catches a literal
                // string value.
                val hintResourceId = array.getResourceId(R.styleable.PepperTextInputLayout_hintAttr, -1)
                if (hintResourceId != -1) {
                    hint =
                            context.getString(hintResourceId)
                }
                else if (array.hasValue(R.styleable.PepperTextInputLayout_hintAttr)) {
                    hint = array.getText(R.styleable.PepperTextInputLayout_hintAttr)
                }

                val hintTextResourceId = array.getResourceId(R.styleable.PepperTextInputLayout_hintTextAttr, -1)
                if (hintTextResourceId != -1) {
                    hint =
                        context.getString(hintTextResourceId)
                }
                else if (array.hasValue(R.styleable.PepperTextInputLayout_hintTextAttr)) {
                    hint = array.getText(R.styleable.PepperTextInputLayout_hintTextAttr)
                }

                // Recycled only after both attributes have been read.
                array.recycle()
            }
        }
    }
}
