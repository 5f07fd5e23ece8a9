/*
 * Measures a card so that one side follows from the other through a ratio, when the ratio is
 * enabled. The dominant side keeps its incoming measure spec. The other side becomes an EXACTLY
 * spec equal to the dominant size times aspectRatio. The setters re-request layout so changes show
 * at once. The XML constructor and the programmatic constructor set the backing fields directly.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R

open class AspectRatioCardView : MaterialCardView {

    // Constructors write these directly, bypassing the setters' validation and relayout.
    private var _aspectRatio = DEFAULT_ASPECT_RATIO
    private var _aspectRatioEnabled = DEFAULT_ASPECT_RATIO_ENABLED
    private var _dominantMeasurement = DEFAULT_DOMINANT_MEASUREMENT

    /**
     * Only WIDTH or HEIGHT is accepted here, and anything else throws. A value read from XML skips
     * this check, so a bad value only fails later in onMeasure, and only while the ratio is
     * enabled.
     */
    @MeasurementType
    var dominantMeasurement: Int
        get() = _dominantMeasurement
        set(@MeasurementType dominantMeasurement) {
            if (dominantMeasurement != MeasurementType.WIDTH && dominantMeasurement != MeasurementType.HEIGHT) {
                throw IllegalArgumentException("Invalid measurement type.")
            }
            _dominantMeasurement = dominantMeasurement
            requestLayout()
        }

    /**
     * In WIDTH mode the ratio is height divided by width. In HEIGHT mode it is width divided by
     * height. A change only relayouts when the ratio is enabled, because otherwise it has no
     * effect on measuring.
     */
    var aspectRatio: Float
        get() = _aspectRatio
        set(aspectRatio) {
            _aspectRatio = aspectRatio
            if (aspectRatioEnabled) {
                requestLayout()
            }
        }

    var aspectRatioEnabled: Boolean
        get() = _aspectRatioEnabled
        set(aspectRatioEnabled) {
            _aspectRatioEnabled = aspectRatioEnabled
            requestLayout()
        }

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {

        _aspectRatio = 1f
        // Missing attributes fall back to the defaults: a ratio of 1, disabled, with width
        // dominant.
        val array = context.obtainStyledAttributes(attrs, R.styleable.AspectRatioCardView)
        _aspectRatio = array.getFloat(R.styleable.AspectRatioCardView_aspectRatio, 1f)
        _aspectRatioEnabled = array.getBoolean(R.styleable.AspectRatioCardView_aspectRatioEnabled, false)
        _dominantMeasurement = array.getInt(R.styleable.AspectRatioCardView_dominantMeasurement, MeasurementType.WIDTH)
        array.recycle()
    }

    /**
     * This constructor always enables the ratio. The ratio arrives as an Int, so a fractional
     * value such as 0.5 cannot be passed this way.
     */
    constructor(
        context: Context,
        aspectRatio: Int,
        @MeasurementType dominantMeasurement: Int
    ) : super(context) {
        this._aspectRatio = aspectRatio.toFloat()
        this._aspectRatioEnabled = true
        this._dominantMeasurement = dominantMeasurement
    }


    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        if (aspectRatioEnabled) {
            val newWidthMeasureSpec: Int
            val newHeightMeasureSpec: Int

            // getSize returns the spec's number whatever its mode, so an UNSPECIFIED parent spec
            // of 0 gives a dependent side of 0.
            val actualWidth = View.MeasureSpec.getSize(widthMeasureSpec)
            val actualHeight = View.MeasureSpec.getSize(heightMeasureSpec)

            when (dominantMeasurement) {
                MeasurementType.WIDTH -> {
                    newWidthMeasureSpec = widthMeasureSpec
                    // Example: width 333 px with ratio 0.5 gives 166.5, which is truncated to an
                    // exact height of 166 px.
                    val newHeight = (actualWidth * aspectRatio).toInt()
                    newHeightMeasureSpec = View.MeasureSpec.makeMeasureSpec(newHeight, View.MeasureSpec.EXACTLY)
                }

                MeasurementType.HEIGHT -> {
                    // Example: height 200 px with ratio 1.5 gives an exact width of 300 px.
                    val newWidth = (actualHeight * aspectRatio).toInt()
                    newWidthMeasureSpec = View.MeasureSpec.makeMeasureSpec(newWidth, View.MeasureSpec.EXACTLY)
                    newHeightMeasureSpec = heightMeasureSpec
                }

                else -> throw IllegalStateException("Unknown measurement with ID $dominantMeasurement")
            }

            super.onMeasure(newWidthMeasureSpec, newHeightMeasureSpec)
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }
    }

    companion object {
        const val DEFAULT_ASPECT_RATIO = 1f
        const val DEFAULT_DOMINANT_MEASUREMENT = MeasurementType.WIDTH
        const val DEFAULT_ASPECT_RATIO_ENABLED = false
    }

    /**
     * Denotes which measurement is used to calculate the other view bounds.
     */
    @Retention(AnnotationRetention.RUNTIME)
    annotation class MeasurementType {
        companion object {
            const val WIDTH = 0
            const val HEIGHT = 1
        }
    }
}
