/*
 * Builds a card-style sign-in button whose initializer adds three children: a hidden square tile,
 * a logo pinned to the start and a centered label. Setting a background color does not apply that
 * color; it picks one of two schemes. The white scheme draws a stroke around the card, and the
 * dark scheme shows the white tile behind the logo. Every path that changes the card's color,
 * radius or shape ends in updateBackgroundShape, so the tile's left corners keep matching the
 * card's corner radius.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.google.android.material.imageview.ShapeableImageView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.R
import app.disposable.colorStateListOf
import app.disposable.dpToPx
import app.disposable.setVisible
import kotlin.jvm.JvmOverloads

/**
 * A Google Sign In button implemented in plain Kotlin
 */
class PepperGoogleSignInButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0) :
        MaterialCardView(context, attrs, defStyleAttr) {

    /**
     * Fixed ARGB colors for the two schemes; whatever color a caller passes, the card ends up
     * filled with either WHITE_COLOR or DARK_BACKGROUND_COLOR.
     */
    companion object {
        const val LIGHT_TEXT_COLOR = 0xFFFFFFFF.toInt()
        const val DARK_BACKGROUND_COLOR = 0xFF4285F4.toInt()
        const val BLACK_COLOR = 0XFF000000.toInt()
        const val WHITE_COLOR = 0XFFFFFFFF.toInt()
    }

    private val logoView: ImageView
    private val labelView: TextView
    private val borderView: View

    init {
        // Sizes are written in dp and converted to pixels with the current resources, so the 48dp
        // minimum height scales with screen density.
        minimumHeight = (48f).dpToPx(resources).toInt()
        cardElevation = (2f).dpToPx(resources)
        maxCardElevation = (4f).dpToPx(resources)

        // The tile is 48dp square with a 2dp margin on every side and starts hidden; only the dark
        // scheme makes it visible, where its white fill sits behind the logo.
        borderView = View(context).also { borderView ->
            borderView.setBackgroundColor(Color.TRANSPARENT)
            borderView.setVisible(false)
            addView(borderView, FrameLayout.LayoutParams((48f).dpToPx(resources).toInt(),
                    (48f).dpToPx(resources).toInt()).also {
                val margin = (2f).dpToPx(resources).toInt()
                it.setMargins(margin, margin, margin, margin)
            })
        }

        logoView = ShapeableImageView(context).also { logoView ->
            logoView.setImageResource(R.drawable.google_logo)
            // The 18dp logo gets 16dp margins at start and end and is centered vertically; it is
            // added after the tile, so it draws on top of it.
            addView(logoView, FrameLayout.LayoutParams((18f).dpToPx(resources).toInt(),
                    (18f).dpToPx(resources).toInt()).also {
                it.setMargins((16f).dpToPx(resources).toInt(),
                        0,
                        (16f).dpToPx(resources).toInt(),
                        0)
                it.gravity = Gravity.CENTER_VERTICAL
            })
        }
        labelView = PepperTextView(context).also { labelView ->
            if (isInEditMode) {
                // In the layout editor a fixed literal is shown; at runtime the text comes from
                // the string resource.
                labelView.text = "Sign In with Google"
            }
            else {
                labelView.setText(R.string.sign_in_with_google)
            }
            labelView.setTextColor(Color.BLACK)
            addView(labelView, FrameLayout.LayoutParams(
                    FrameLayout.LayoutParams.WRAP_CONTENT,
                    FrameLayout.LayoutParams.WRAP_CONTENT).also {
                val margin = (8f).dpToPx(resources).toInt()
                it.setMargins(margin, margin, margin, margin)
                it.gravity = Gravity.CENTER
            })
        }

        // Gives the tile its first shape from the card's current radius.
        updateBackgroundShape()
    }

    /**
     * Setting the card's background will invert the button colors based on how dark the color is
     */
    override fun setCardBackgroundColor(backgroundColor: Int) {

        // Compute how "light" the background is and how it contrasts with the dark color
        val light = ColorUtils.calculateLuminance(backgroundColor) > 0.4
        // A contrast ratio runs from 1 for identical colors up to 21; a value of 1.5 or less means
        // the requested color is barely distinguishable from DARK_BACKGROUND_COLOR.
        val darkContrastRatio = ColorUtils.calculateContrast(backgroundColor, DARK_BACKGROUND_COLOR)

        // If the background is light or too close to the dark color, use a white background and dark text
        if (light || darkContrastRatio <= 1.5) {
            super.setCardBackgroundColor(WHITE_COLOR)
            labelView.setTextColor(BLACK_COLOR)
            // The 1dp stroke outlines the white card; the dark scheme sets the stroke to 0 and
            // shows the tile instead.
            strokeWidth = (1f).dpToPx(resources).toInt()
            borderView.setVisible(false)
        }
        else {
            super.setCardBackgroundColor(DARK_BACKGROUND_COLOR)
            labelView.setTextColor(LIGHT_TEXT_COLOR)
            strokeWidth = (0f).dpToPx(resources).toInt()
            borderView.setVisible(true)
        }

        updateBackgroundShape()
    }

    override fun setCardBackgroundColor(backgroundColor: ColorStateList?) {
        // A null state list falls back to WHITE_COLOR; only the default color is read, so pressed
        // or disabled colors in the list have no effect.
        setCardBackgroundColor(backgroundColor?.defaultColor ?: WHITE_COLOR)
    }

    /**
     * Rebuilds the tile's fill shape from the card's radius. Both left corners take the radius
     * with corner family 0, and both right corners are set to size 0, so the tile follows the
     * card's rounded left edge while its right edge stays square. An existing
     * MaterialShapeDrawable is reused so it keeps its fill; a new one is filled with WHITE_COLOR.
     */
    private fun updateBackgroundShape() {

        // Give the border view a white background whose shape mirrors the card's corners.
        val radius = radius

        // Reuse the border view's shape drawable if it already has one.
        val existingBg = borderView.background as? MaterialShapeDrawable

        // Create a new background if one did not exist
        val bg = existingBg ?: MaterialShapeDrawable().also {
            it.setFillColor(colorStateListOf(WHITE_COLOR))
        }

        bg.shapeAppearanceModel = bg.shapeAppearanceModel.toBuilder()
                .setTopLeftCorner(0, radius)
                .setTopRightCornerSize(0f)
                .setBottomRightCornerSize(0f)
                .setBottomLeftCorner(0, radius)
                .build()
        borderView.background = bg
    }

    /**
     * Changing the radius or the shape appearance reshapes the tile afterwards, so its corners
     * keep following the card.
     */
    override fun setRadius(radius: Float) {
        super.setRadius(radius)
        updateBackgroundShape()
    }

    override fun setShapeAppearanceModel(shapeAppearanceModel: ShapeAppearanceModel) {
        super.setShapeAppearanceModel(shapeAppearanceModel)
        updateBackgroundShape()
    }
}
