package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import com.elnono.tenants.tenantname.R

/**
 * A light wrapping of [FrameLayout] that allows you to define a maximum height
 * for the view, either in code or through its styled attributes in XML.
 */

class MaxHeightFrameLayout @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) :
    FrameLayout(context, attrs, defStyleAttr) {

    private var maxHeight: Int? = null

    init {
        // The layout editor preview skips reading attributes, so no maximum height is applied in
        // preview.
        if (!isInEditMode && attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightFrameLayout
            )

            a?.let {
                // -1 marks an absent attribute. maxHeight then stays null and onMeasure passes the
                // parent's height spec through unchanged.
                val mh = a.getDimensionPixelSize(
                    R.styleable.MaxHeightFrameLayout_maxHeight,
                    -1
                )
                if (mh != -1) {
                    setMaxHeight(mh)
                }

                a.recycle()
            }
        }
    }

    /**
     * Constrain the height of the view to less than or equal to the maximum
     * height. Note that although you are allowed to set the max height to be
     * very large, this will be ignored in the case where the super's
     * implementation is asked to produce a view of a height larger than it
     * will actually be.
     */
    override fun onMeasure(
        widthMeasureSpec: Int,
        heightMeasureSpec: Int
    ) {
        if (maxHeight != null) {
            // The parent's height spec is replaced, not combined. With maxHeight 300 and a parent
            // spec of EXACTLY 500, the frame is measured AT_MOST 300. With a parent spec of
            // AT_MOST 100, it may still measure up to 300.
            super.onMeasure(
                widthMeasureSpec,
                View.MeasureSpec.makeMeasureSpec(
                    maxHeight!!,
                    View.MeasureSpec.AT_MOST
                )
            )
        } else {
            super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        }

    }

    fun getMaxHeight(): Int? {
        return maxHeight
    }

    /**
     * Set the maximum height that the view can be and request a layout, to
     * have the constraint imposed on the view.
     *
     */
    fun setMaxHeight(maxHeight: Int?) {
        // Null removes the limit. requestLayout makes the new value take effect on the next
        // measure pass.
        this.maxHeight = maxHeight
        requestLayout()
    }
}
