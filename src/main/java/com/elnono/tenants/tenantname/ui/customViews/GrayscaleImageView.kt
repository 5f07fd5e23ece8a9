/*
 * Image view that desaturates whatever it shows. It sets a zero-saturation colour matrix filter at
 * construction.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.graphics.ColorMatrix
import android.graphics.ColorMatrixColorFilter
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView
import kotlin.jvm.JvmOverloads

class GrayscaleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    init {
        applyGrayscale()
    }

    /**
     * Setting a colour filter later replaces this one. Calling this method again restores the grey
     * rendering.
     */
    fun applyGrayscale() {
        val colorMatrix = ColorMatrix().apply {
            setSaturation(0f)
        }
        colorFilter = ColorMatrixColorFilter(colorMatrix)
    }
}
