/*
 * Shows a Material card with a title and an image. Both child views are looked up by id in
 * onFinishInflate, and until then they stay null, so every setter does nothing. Title setters also
 * color the text with the body color from the given templated settings.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import app.holder2.TemplatedUiSettings
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R

class ItemView : MaterialCardView {
    @JvmField
    var titleView: TextView? = null
    @JvmField
    var imageView: ImageView? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    )

    fun setImage(@DrawableRes imageRes: Int) {
        // A resource id of 0 is skipped, so the current image stays as it is.
        if (imageRes != 0) {
            imageView?.setImageResource(imageRes)
        }
    }

    fun setImage(image: Drawable?) {
        // A null drawable is passed through and clears the image.
        imageView?.setImageDrawable(image)
    }

    fun setTitleResource(@StringRes resId: Int, templatedUiSettings: TemplatedUiSettings) {
        titleView?.setText(resId)
        titleView?.setTextColor(templatedUiSettings.bodyColor)
    }

    fun setTitleText(text: String?, templatedUiSettings: TemplatedUiSettings) {
        titleView?.setText(text)
        titleView?.setTextColor(templatedUiSettings.bodyColor)
    }

    public override fun onFinishInflate() {
        super.onFinishInflate()
        // The lookup runs here because the children exist only once inflation has finished.
        titleView = findViewById(R.id.itemTitle)
        imageView = findViewById(R.id.itemImage)
    }

}
