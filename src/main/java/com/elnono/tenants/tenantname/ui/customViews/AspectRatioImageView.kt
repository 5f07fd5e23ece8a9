package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.annotation.IntDef
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that keeps its height at a ratio of its width (or its width at a ratio of its
 * height, by [RatioType]); with no ratio set it measures as a plain image view.
 */
open class AspectRatioImageView : AppCompatImageView {

    @IntDef(WIDTH, HEIGHT)
    @Retention(AnnotationRetention.SOURCE)
    annotation class RatioType

    /** Height divided by width; 0 means none. */
    private var aspectRatio = 0f

    @RatioType
    private var ratioType = WIDTH

    constructor(context: Context) : super(context)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    constructor(context: Context, ratio: Int, @RatioType ratioType: Int) : super(context) {
        this.aspectRatio = ratio.toFloat()
        this.ratioType = ratioType
    }

    fun setAspectRatio(ratio: Float) {
        aspectRatio = ratio
        requestLayout()
    }

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        if (aspectRatio <= 0f) return
        if (ratioType == HEIGHT) {
            setMeasuredDimension((measuredHeight / aspectRatio).toInt(), measuredHeight)
        } else {
            setMeasuredDimension(measuredWidth, (measuredWidth * aspectRatio).toInt())
        }
    }

    companion object {
        /** The width is given, the height follows. */
        const val WIDTH = 1

        /** The height is given, the width follows. */
        const val HEIGHT = 2
    }
}
