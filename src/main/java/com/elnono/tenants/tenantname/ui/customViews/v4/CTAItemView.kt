package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.util.AttributeSet
import android.widget.ImageView
import android.widget.TextView
import app.holder2.TemplatedUiSettings
import app.util2.loadImage
import com.dorvono.peppersdk.model.view.ModuleItem
import com.elnono.tenants.tenantname.R
import com.google.android.material.card.MaterialCardView

/**
 * A home tile that starts an action (order ahead, order to the table, a tab, pay at table, check in): its
 * image and label. While the action is under way (an open tab, an order, a check-in) the tile is active: it
 * shows the action's state in place of its title and is outlined in the tenant's accent colour.
 */
class CTAItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(context, attrs, defStyleAttr) {

    private var image: ImageView? = null
    private var label: TextView? = null
    private var title: CharSequence? = null
    private var activeText: CharSequence? = null
    private var active = false
    private var activeColor = 0

    override fun onFinishInflate() {
        super.onFinishInflate()
        image = findViewById(R.id.ctaImage)
        label = findViewById(R.id.ctaLabel)
    }

    fun bindItem(item: ModuleItem, templatedUiSettings: TemplatedUiSettings) {
        title = item.title
        activeColor = templatedUiSettings.tintColor
        setCardBackgroundColor(templatedUiSettings.primaryActionBackgroundColor)
        label?.setTextColor(templatedUiSettings.primaryActionTextColor)
        item.properties?.imageUrl?.takeIf { it.isNotBlank() }?.let { url -> image?.loadImage(url) }
        showState()
    }

    /** A picture of the app's own in place of the item's. */
    fun setImage(picture: android.graphics.drawable.Drawable?) {
        image?.setImageDrawable(picture)
    }

    fun setActive(active: Boolean) {
        this.active = active
        showState()
    }

    fun setActiveText(text: CharSequence?) {
        activeText = text
        showState()
    }

    private fun showState() {
        label?.text = if (active && !activeText.isNullOrEmpty()) activeText else title
        strokeColor = activeColor
        strokeWidth = if (active) ACTIVE_STROKE_WIDTH else 0
    }

    private companion object {
        const val ACTIVE_STROKE_WIDTH = 4
    }
}
