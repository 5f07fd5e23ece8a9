package com.elnono.tenants.tenantname.ui.customViews

import android.annotation.TargetApi
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ScrollView
import com.elnono.tenants.tenantname.R

/**
 * A light wrapping of [ScrollView] that allows you to define a maximum height
 * for the view through its styled attributes in XML.
 */
class MaxHeightScrollView : ScrollView {

    /**
     * Null means no limit. The value comes only from the XML attribute, because there is no
     * setter.
     */
    private var maxHeight: Int? = null

    /**
     * Construct the view in code, calling the super's implementation of
     * this.
     *
     * @param context the context in which the view is running, and through which
     * it can access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context)

    /**
     * Construct the view via XML, calling the super's implementation of
     * this.
     *
     * @param context The [Context] the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
        // The layout editor preview skips reading attributes, so the preview shows no maximum
        // height.
        if (!isInEditMode) {
            loadAttributes(context, attrs)
        }
    }

    /**
     * Construct the view via XML, calling the super's implementation of
     * this.
     *
     * @param context      The [Context] the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view. Can be 0 to not look for defaults.
     */
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        if (!isInEditMode) {
            loadAttributes(context, attrs)
        }
    }

    /**
     * Construct the view via XML, calling the super's implementation of
     * this.
     *
     * @param context      The [Context] the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that
     * supplies default values for the view, used only if
     * defStyleAttr is 0 or can not be found in the theme. Can be 0
     * to not look for defaults.
     */
    @TargetApi(21)
    constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int, defStyleRes: Int) : super(
        context,
        attrs,
        defStyleAttr,
        defStyleRes
    ) {
        // Loads attributes like the other XML constructors. This overload calls the four-argument
        // ScrollView constructor, which exists only from API 21. @TargetApi only silences lint and
        // does not guard callers.
        if (!isInEditMode) {
            loadAttributes(context, attrs)
        }
    }

    /**
     * Load the attributes defined from the view declaration in the XML.
     *
     */
    fun loadAttributes(context: Context, attrs: AttributeSet?) {
        if (attrs != null) {
            val a = context.obtainStyledAttributes(
                attrs,
                R.styleable.MaxHeightScrollView
            )

            // -1 marks an absent attribute and leaves maxHeight null.
            val mh = a.getDimensionPixelSize(
                R.styleable.MaxHeightScrollView_maxHeight,
                -1
            )

            if (mh != -1) {
                maxHeight = mh
            }

            // The TypedArray is recycled only after the last read from it.
            a.recycle()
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
            // The parent's height spec is replaced by AT_MOST maxHeight. The scroll view grows
            // with its content up to that height, and content beyond it scrolls. The parent's own
            // exact or smaller limit is not taken into account here.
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

}
