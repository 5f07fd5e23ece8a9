package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.holder2.TemplatedUiSettings
import com.dorvono.peppersdk.model.view.ModuleItem
import com.elnono.tenants.tenantname.R
import com.google.android.material.card.MaterialCardView

/**
 * A home call-to-action card: its item's title, or, while the action is under way (an open tab, a
 * pre-order, a check-in), the text that tells of it.
 */
class CTAItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {
    private var imageView: ImageView? = null
    private var labelView: TextView? = null
    private var title: CharSequence? = null
    private var activeText: CharSequence? = null

    var isActive = false
        private set

    override fun onFinishInflate() {
        super.onFinishInflate()
        imageView = findViewById(R.id.ctaImage)
        labelView = findViewById(R.id.ctaLabel)
    }

    fun bindItem(item: ModuleItem, templatedUiSettings: TemplatedUiSettings) {
        title = item.title
        labelView?.setTextColor(templatedUiSettings.bodyColor)
        showLabel()
    }

    fun setImage(image: Drawable?) {
        imageView?.setImageDrawable(image)
    }

    fun setActive(active: Boolean) {
        isActive = active
        showLabel()
    }

    fun setActiveText(text: CharSequence?) {
        activeText = text
        showLabel()
    }

    private fun showLabel() {
        labelView?.text = if (isActive && !activeText.isNullOrEmpty()) activeText else title
    }
}
