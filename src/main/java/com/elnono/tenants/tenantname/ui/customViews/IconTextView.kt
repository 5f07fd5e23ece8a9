package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.res.ResourcesCompat
import com.elnono.tenants.tenantname.R

/**
 * A [TextView] that displays its text with the icon font, so that font icons
 * can be shown without using an image view.
 */
class IconTextView : AppCompatTextView {
    /**
     * Generate the view in code, calls the super's implementation of this and
     * applies the icon font typeface.
     *
     * @param context the context in which the view is running, and through which
     * it can access the current theme, resources, etc.
     */
    constructor(context: Context) : super(context) {
        // Runs after the super constructor has applied any XML text attributes, so the icon font
        // replaces whatever typeface or font family those set.
        this.applyTypeface(context)
    }

    /**
     * Construct the view via XML, calls the super's implementation of this and
     * applies the icon font typeface.
     *
     * @param context The [Context] the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     */
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        this.applyTypeface(context)
    }

    /**
     * Construct the view via XML, calls the super's implementation of this and
     * applies the icon font typeface.
     *
     * @param context      The [Context] the view is running in, through which it can
     * access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     * reference to a style resource that supplies default values for
     * the view. Can be 0 to not look for defaults.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        this.applyTypeface(context)
    }

    /**
     * Applies the icon font as this view's typeface.
     */
    fun applyTypeface(context: Context) {
        // Every constructor calls this, so views built in code and views inflated from XML both
        // show the icon font. Calling it again later re-applies the icon font over any other
        // typeface.
        this.setTypeface(ResourcesCompat.getFont(context, R.font.icons))
    }

}
