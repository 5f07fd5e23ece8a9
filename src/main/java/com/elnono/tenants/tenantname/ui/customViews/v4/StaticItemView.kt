/*
 * A card view that shows one module item: a background image or theme color, an optional outline,
 * a title, and up to three text lines on a divider strip. onFinishInflate looks up the child views
 * by id, so the bind methods need inflation first. bindProperties quietly returns while any text
 * view or the divider is missing. setSize should come before bindProperties, since the stored size
 * picks the single-line layout. Every color comes from the passed TemplatedUiSettings, and
 * setBackgroundColor is routed to the card background color.
 */
package com.elnono.tenants.tenantname.ui.customViews.v4

import android.content.Context
import android.graphics.Color
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import app.model.CardSize
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.view.ModuleItem
import com.dorvono.peppersdk.model.view.ModuleItemProperties
import app.util2.loadImage
import androidx.annotation.ColorInt
import androidx.core.graphics.ColorUtils
import app.holder2.TemplatedUiSettings
import app.disposable.setVisible
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat

class StaticItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : MaterialCardView(
    context,
    attrs,
    defStyleAttr
) {

    /**
     * Set through setSize and read by bindProperties to pick the single-line layout for
     * CardSize.SINGLE; null until set.
     */
    private var size: CardSize? = null
    /**
     * Child views filled in by onFinishInflate; each stays null before that or when the layout has
     * no view with that id.
     */
    var backgroundImage: ImageView? = null
    var title: TextView? = null
    var divider: LinearLayout? = null
    var primaryText: TextView? = null
    var secondaryText: TextView? = null
    var tertiaryText: TextView? = null

    /**
     * Outlined look: anchor background fill with a bodyColor stroke of STROKE_WIDTH.
     */
    private fun setBordersColor(templatedUiSettings: TemplatedUiSettings) {
        setBackgroundColor(templatedUiSettings.anchorBackgroundColor)
        setStrokeColor(templatedUiSettings.bodyColor)
        strokeWidth = STROKE_WIDTH
    }

    /**
     * Borderless card that shows the item image when imageUrl is non-null, otherwise the primary
     * action background color; an empty URL passes this check but loads nothing, so the earlier
     * background stays.
     */
    fun bindBackground(
        item: ModuleItem,
        templatedUiSettings: TemplatedUiSettings
    ) {
        setBordersEnabled(false)
        if (item.properties?.imageUrl != null) {
            setBackgroundImageUrl(item.properties?.imageUrl)
        } else {
            setBackgroundColor(templatedUiSettings.primaryActionBackgroundColor)
        }
    }

    /**
     * Picks the background in order: image URL, then outline, then plain anchor fill. The stroke
     * width is set first in every case, so an image card with borders gets a stroke whose color is
     * left as it was.
     */
    fun bindItemWithBorders(
        borders: Boolean,
        item: ModuleItem,
        templatedUiSettings: TemplatedUiSettings
    ) {
        setBordersEnabled(borders)
        if (item.properties?.imageUrl != null) {
            setBackgroundImageUrl(item.properties?.imageUrl)
        } else if (borders) {
            setBordersColor(templatedUiSettings)
        } else {
            setBackgroundColor(templatedUiSettings.anchorBackgroundColor)
        }
    }

    override fun onFinishInflate() {
        super.onFinishInflate()
        backgroundImage = findViewById(R.id.backgroundImage)
        title = findViewById(R.id.title)
        divider = findViewById(R.id.divider)
        primaryText = findViewById(R.id.primaryText)
        secondaryText = findViewById(R.id.secondaryText)
        tertiaryText = findViewById(R.id.tertiaryText)
    }

    fun bindProperties(
        properties: ModuleItemProperties?,
        templatedUiSettings: TemplatedUiSettings
    ) {
        // The !! uses further down rely on this check.
        if (divider == null || primaryText == null || secondaryText == null || tertiaryText == null) {
            return
        }
        if (properties == null) {
            return
        }
        // Only non-blank content counts, so fields holding just whitespace leave the divider
        // hidden.
        val hasText =
            !properties.title.isNullOrBlank() ||
                    !properties.subtitle.isNullOrBlank() ||
                    !properties.subtitleTwo.isNullOrBlank()
        val showOverlayBackground = properties.isShowOverlayBackground
        divider!!.setVisible(hasText)

        if (hasText) {
            val primaryVisibility: Int
            val secondaryVisibility: Int
            val tertiaryVisibility: Int
            // These locals shadow the view fields, which is why the views are reached through
            // this. below.
            val primaryText: String?
            val secondaryText: String?
            val tertiaryText: String?

            if (size == CardSize.SINGLE && showOverlayBackground) {
                when {
                    properties.title?.isNotEmpty() == true -> {
                        primaryText = properties.title
                        primaryVisibility = View.VISIBLE
                        secondaryText = null
                        secondaryVisibility = View.GONE
                        tertiaryText = null
                        tertiaryVisibility = View.GONE
                    }
                    properties.subtitle?.isNotEmpty() == true -> {
                        primaryText = null
                        primaryVisibility = View.GONE
                        secondaryText = properties.subtitle
                        secondaryVisibility = View.VISIBLE
                        tertiaryText = null
                        tertiaryVisibility = View.GONE
                    }
                    else -> {
                        primaryText = null
                        primaryVisibility = View.GONE
                        secondaryText = null
                        secondaryVisibility = View.GONE
                        tertiaryText = properties.subtitleTwo
                        tertiaryVisibility = View.VISIBLE
                    }
                }
            } else {
                // Each line shows when non-empty; an empty line is INVISIBLE with the overlay,
                // keeping its height, or GONE without it.
                primaryText = properties.title
                primaryVisibility = when {
                    primaryText.isNullOrEmpty() -> when {
                        showOverlayBackground -> View.INVISIBLE
                        else -> View.GONE
                    }
                    else -> View.VISIBLE
                }
                secondaryText = properties.subtitle
                secondaryVisibility = when {
                    secondaryText.isNullOrEmpty() -> when {
                        showOverlayBackground -> View.INVISIBLE
                        else -> View.GONE
                    }
                    else -> View.VISIBLE
                }
                tertiaryText = properties.subtitleTwo
                tertiaryVisibility = when {
                    tertiaryText.isNullOrEmpty() -> when {
                        showOverlayBackground -> View.INVISIBLE
                        else -> View.GONE
                    }
                    else -> View.VISIBLE
                }
            }

            // With the overlay each line is cut to one line with an end ellipsis; otherwise lines
            // wrap without limit.
            val maxLines = if (showOverlayBackground) 1 else Int.MAX_VALUE
            this.primaryText!!.setText(primaryText)
            this.primaryText!!.visibility = primaryVisibility
            this.primaryText!!.ellipsize = TextUtils.TruncateAt.END
            this.primaryText!!.maxLines = maxLines
            this.secondaryText!!.setText(secondaryText)
            this.secondaryText!!.visibility = secondaryVisibility
            this.secondaryText!!.ellipsize = TextUtils.TruncateAt.END
            this.secondaryText!!.maxLines = maxLines
            this.tertiaryText!!.setText(tertiaryText)
            this.tertiaryText!!.visibility = tertiaryVisibility
            this.tertiaryText!!.ellipsize = TextUtils.TruncateAt.END
            this.tertiaryText!!.maxLines = maxLines
            // Inverting swaps the pair, so text and divider always take opposite colors of
            // bodyColor and anchorBackgroundColor.
            val textColor = if (properties.isInvertTextColor) templatedUiSettings.anchorBackgroundColor else templatedUiSettings.bodyColor
            this.primaryText!!.setTextColor(textColor)
            this.secondaryText!!.setTextColor(textColor)
            this.tertiaryText!!.setTextColor(textColor)
            val dividerColor = if (properties.isInvertTextColor) templatedUiSettings.bodyColor else templatedUiSettings.anchorBackgroundColor
            if (showOverlayBackground) {
                // alpha 178 of 255: a roughly 70% opaque overlay behind the texts
                divider!!.setBackgroundColor(ColorUtils.setAlphaComponent(dividerColor, 178))
            } else {
                // Without the overlay the strip is see-through, so the texts sit straight on the
                // card or image.
                divider!!.setBackgroundColor(Color.TRANSPARENT)
            }
        }
    }

    /**
     * Does nothing when the title view was not found.
     */
    fun setTitle(text: String?, @ColorInt textColor: Int) {
        title?.setText(text)
        title?.setTextColor(textColor)
    }

    fun setTitleWithTextColor(text: String?, templatedUiSettings: TemplatedUiSettings) {
        setTitle(text, templatedUiSettings.primaryActionTextColor)
    }

    fun setTitleWithBackgroundColor(text: String?, templatedUiSettings: TemplatedUiSettings) {
        setTitle(text, templatedUiSettings.primaryActionBackgroundColor)
    }

    /**
     * Routed to the card background color, so setBordersColor and the bind methods fill the card
     * itself.
     */
    override fun setBackgroundColor(color: Int) {
        setCardBackgroundColor(color)
    }

    /**
     * Loads only a non-empty URL into an existing image view; in every other case the current
     * image stays.
     */
    fun setBackgroundImageUrl(backgroundImageUrl: String?) {
        if (backgroundImageUrl != null && backgroundImageUrl.isNotEmpty() && backgroundImage != null) {
            backgroundImage!!.loadImage(backgroundImageUrl)
        }
    }

    /**
     * A width of 0 hides the stroke but keeps its color.
     */
    fun setBordersEnabled(enabled: Boolean) {
        strokeWidth = if (enabled) STROKE_WIDTH else 0
    }

    fun setSize(bannerSize: CardSize?) {
        this.size = bannerSize
    }

    /**
     * mutate() gives this view its own drawable state, so the tint does not change the same
     * gradient drawable shown by other views; a missing drawable leaves the title background
     * unchanged.
     */
    fun setTitleBackgroundGradient(@ColorInt tint: Int) {
        AppCompatResources.getDrawable(context, R.drawable.titleGradient)?.let { drawableWrapper ->
            DrawableCompat.wrap(drawableWrapper.mutate()).run {
                DrawableCompat.setTint(this, tint)
                title?.background = this
            }
        }
    }

    companion object {
        /**
         * Used directly as the card stroke width in pixels, with no dp conversion.
         */
        const val STROKE_WIDTH = 2
    }
}
