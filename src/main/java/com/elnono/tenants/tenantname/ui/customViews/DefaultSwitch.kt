/*
 * Material switch that applies the default font and resolves its label from two attributes. The
 * label is read from either android:text or the custom text attribute. The custom text is read
 * second, so it wins when both are set. The initialized flag ensures the setup runs only once per
 * instance.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import com.elnono.tenants.tenantname.R
import app.util2.FontUtils
import com.google.android.material.switchmaterial.SwitchMaterial

class DefaultSwitch : SwitchMaterial {

    constructor(context: Context) : super(context) {
        loadAttributes(context)
    }

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        loadAttributes(context, attrs)
    }

    constructor(context: Context, attrs: AttributeSet?, defStyle: Int) : super(context, attrs, defStyle) {
        loadAttributes(context, attrs)
    }

    /**
     * This initializer runs before any constructor body in Kotlin, so the flag is already false
     * when loadAttributes first checks it.
     */
    private var initialized = false

    private fun loadAttributes(context: Context, attrs: AttributeSet? = null) {
        if (!initialized) {
            initialized = true

            FontUtils.applyDefaultFont(context, this)

            if (attrs != null) {
                context.obtainStyledAttributes(attrs, R.styleable.DefaultSwitch)?.let { attrsArr ->
                    var resId: Int
                    // A resource id is tried first so string resources resolve through
                    // setText(resId). Raw text is used only when no reference exists, and -1 marks
                    // that case.
                    if (attrsArr.getResourceId(R.styleable.DefaultSwitch_android_text, -1)
                            .also { resId = it } != -1
                    ) {
                        setText(resId)
                    } else if (attrsArr.hasValue(R.styleable.DefaultSwitch_android_text)) {
                        text = attrsArr.getText(R.styleable.DefaultSwitch_android_text)
                    }

                    // Because this runs after android:text, the custom attribute overrides it when
                    // both are present.
                    if (attrsArr.getResourceId(R.styleable.DefaultSwitch_text, -1)
                            .also { resId = it } != -1
                    ) {
                        setText(resId)
                    } else if (attrsArr.hasValue(R.styleable.DefaultSwitch_text)) {
                        text = attrsArr.getText(R.styleable.DefaultSwitch_text)
                    }

                    attrsArr.recycle()
                }
            }
        }
    }
}
