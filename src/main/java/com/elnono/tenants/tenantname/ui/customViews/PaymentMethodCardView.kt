/*
 * Draws a payment card as a MaterialCardView whose contents are built in code: one
 * ConstraintLayout holding a chip image, a brand logo, the masked number, an expiry label and
 * value, the holder name and an expired badge. The init block creates each child with a generated
 * id and records its placement in a single ConstraintSet. It then applies all constraints at once
 * and reads an optional textColor attribute. Callers pass data through bindCard, which sets the
 * cardNumber, expDate, cardHolderName and cardType properties, and each setter pushes its value
 * straight into the matching view. The brand logo is refreshed whenever the brand or the card
 * background changes, because the Visa logo's tint depends on background contrast, and onMeasure
 * always derives the height from the width.
 */
package com.elnono.tenants.tenantname.ui.customViews

import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.Typeface
import android.text.TextUtils
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.ColorInt
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.ConstraintSet
import androidx.core.content.ContextCompat
import androidx.core.graphics.ColorUtils
import androidx.core.widget.TextViewCompat
import app.disposable.colorStateListOf
import app.disposable.dpToPx
import app.disposable.setHorizontalAndVerticalPadding
import app.disposable.setVisible
import app.disposable.withAlpha
import app.placeholders.Placeholder
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.shape.ShapeAppearanceModel
import com.elnono.base.ui.custom_views.PepperTextView
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.cards.Card
import com.dorvono.peppersdk.model.users.User

/**
 * - enabling auto size for card PAN text field
 * - if #isInEditMode -> showing dummy data
 * - add single line params to text fields
 */

class PaymentMethodCardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    MaterialCardView(context, attrs) {
    /**
     * Brand shown by brandLogo. The setter reruns updateCardBrandIcon, so the logo always matches
     * the last value assigned. It is private, so within this class only bindCard changes it.
     */
    private var cardType: Card.CardBrand? = null
        set(value) {
            field = value
            updateCardBrandIcon()
        }

    /**
     * Overridden so that recoloring the card also refreshes the logo, since the Visa branch picks
     * its tint from the background color.
     */
    override fun setCardBackgroundColor(color: ColorStateList?) {
        super.setCardBackgroundColor(color)
        updateCardBrandIcon()
    }

    /**
     * The Int overload goes through the ColorStateList overload, so both ways of setting the color
     * reach the logo refresh.
     */
    override fun setCardBackgroundColor(color: Int) {
        setCardBackgroundColor(colorStateListOf(color))
    }

    /**
     * Picks the logo from cardType, and a null or unlisted brand hides it. Each non-Visa branch
     * clears imageTintList, so a white tint set during an earlier Visa bind is not kept when the
     * brand changes.
     */
    fun updateCardBrandIcon() {
        when (cardType) {
            Card.CardBrand.VISA -> {
                brandLogo.setVisible(true)
                brandLogo.setImageResource(R.drawable.visaLogo)
                // calculateContrast returns a ratio from 1 (same color) to 21 and throws if the
                // background is translucent. For that reason the card's default background color
                // is passed through withAlpha(1.0f) before being compared with the fixed opaque
                // color.
                val contrast = ColorUtils.calculateContrast(0xFF1434CB.toInt(), cardBackgroundColor.defaultColor.withAlpha(1.0f))
                val minimumContrast = 1.5
                // A ratio under 1.5 means the logo would blend into the card, so it is tinted
                // white. For example, a ratio of 1.2 gives a white tint and a ratio of 3.0 leaves
                // the logo untinted.
                if (contrast < minimumContrast) {
                    brandLogo.imageTintList = colorStateListOf(Color.WHITE)
                } else {
                    brandLogo.imageTintList = null
                }
            }
            Card.CardBrand.MASTERCARD -> {
                brandLogo.setVisible(true)
                brandLogo.imageTintList = null
                brandLogo.setImageResource(R.drawable.mastercardLogo)
            }
            Card.CardBrand.AMEX -> {
                brandLogo.setVisible(true)
                brandLogo.imageTintList = null
                brandLogo.setImageResource(R.drawable.amexLogo)
            }
            else -> {
                brandLogo.setVisible(false)
                brandLogo.imageTintList = null
            }
        }
    }

    /**
     * A non-null card fills every field, and AMEX gets its own number format string. The holder
     * name comes from the user and becomes null when no user is given. A null card clears the
     * number, date and name and, through cardType, hides the logo.
     */
    fun bindCard(card: Card?, user: User?) {
        if (card != null) {
            val brand = card.cardBrand
            cardNumber = resources.getString(
                if (brand == Card.CardBrand.AMEX) {
                    R.string.amexCardNumberFormat
                } else {
                    R.string.cardNumberFormat
                },
                Placeholder.Companion.withLast4(card.last4),
            )
            // Passed in raw, because the expDate setter splits and formats it.
            expDate = card.expires
            cardHolderName = user?.fullName
            cardType = brand
            // Shows the badge only while card.isExpired is true and hides it otherwise.
            expiredBadge.setVisible(card.isExpired)
        } else {
            cardNumber = null
            expDate = null
            cardHolderName = null
            cardType = null
        }
    }

    /**
     * Child views, each assigned exactly once in init below and public for direct access.
     */
    val cardLayout: ConstraintLayout
    val chipIcon: ImageView
    val brandLogo: ImageView
    val cardNumberView: TextView
    val validTilLabel: TextView
    val expDateView: TextView
    val holderNameView: TextView
    val expiredBadge: TextView

    /**
     * The incoming height spec is replaced by an exact height of 0.63 times the given width. For
     * example, a width of 1000 px gives a height of 630 px, so any height set in a layout has no
     * effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        // Aspect ratio
        val aspectHeigth = View.MeasureSpec.makeMeasureSpec(
            (View.MeasureSpec.getSize(widthMeasureSpec) * 0.63).toInt(),
            View.MeasureSpec.EXACTLY
        )

        super.onMeasure(widthMeasureSpec, aspectHeigth)
    }

    /**
     * The backing field keeps the formatted string, and the setter copies it into cardNumberView.
     * Null clears the text.
     */
    var cardNumber: String? = null
        set(value) {
            field = value
            cardNumberView.text = value
        }

    /**
     * A null or blank value hides both the label and the value. Otherwise the value is split on
     * "/": "07/24" gives month "07" and year "24". A value without a slash, such as "07", shows
     * "??" for the year, and take(2) keeps at most the first two characters of the year part.
     */
    var expDate: String? = null
        set(value) {
            field = value
            if (value.isNullOrBlank()) {
                validTilLabel.setVisible(false)
                expDateView.setVisible(false)
            } else {
                validTilLabel.setVisible(true)
                expDateView.setVisible(true)
                val parts = value.split("/")
                val month = parts.getOrNull(0)
                val year = parts.getOrNull(1)
                expDateView.text = resources.getString(
                    R.string.cardExpiryFormat,
                    Placeholder.withMonth(month ?: "??"),
                    Placeholder.withYear(year?.take(2) ?: "??"),
                )
            }
        }

    /**
     * Written straight into holderNameView, where a long name is cut with an end ellipsis.
     */
    var cardHolderName: String? = null
        set(value) {
            field = value
            holderNameView.text = value
        }

    /**
     * Applies one color to the four text views. expiredBadge keeps its own badge colors, and
     * chipIcon and brandLogo are images, so none of them change.
     */
    fun setTextColor(@ColorInt color: Int) {
        cardNumberView.setTextColor(color)
        validTilLabel.setTextColor(color)
        expDateView.setTextColor(color)
        holderNameView.setTextColor(color)
    }

    /**
     * Every child val must be assigned here, since the property setters and updateCardBrandIcon
     * dereference them.
     */
    init {
        cardElevation = resources.getDimension(R.dimen.cardElevation)
        radius = resources.getDimension(R.dimen.cardCornerRadius)
        cardLayout = ConstraintLayout(context).also {
            // The -1, -1 sizes are MATCH_PARENT for both width and height, so the layout fills the
            // card.
            addView(it, -1, -1)
        }

        // Cloned while cardLayout is still empty. Each child's constraints are recorded in this
        // set as the child is added, and none of them take effect until applyTo runs at the end.
        val constraints = ConstraintSet().also {
            it.clone(cardLayout)
        }

        chipIcon = ImageView(context).apply {
            // ConstraintSet stores constraints by view id, so every child gets a unique generated
            // id before it is constrained.
            id = View.generateViewId()
            setImageResource(R.drawable.cardChip)
        }.also {
            // A 0 by 0 size means match-constraint, so the size comes from the percent width and
            // the 1:1 ratio set below.
            cardLayout.addView(it, 0, 0)
            constraints.centerHorizontally(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                0,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                16f.dpToPx(resources).toInt(),
                1f
            )
            constraints.centerVertically(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                16f.dpToPx(resources).toInt(),
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0,
                0f
            )
            // The chip is 12% of the layout width and square. For example, a 300 px wide card
            // gives a 36 px by 36 px chip, pinned 16dp from the top and the right.
            constraints.constrainPercentWidth(it.id, 0.12f)
            constraints.setDimensionRatio(it.id, "1:1")
        }

        brandLogo = ImageView(context).apply {
            id = View.generateViewId()
            scaleType = ImageView.ScaleType.CENTER_INSIDE
            adjustViewBounds = true
            // Sample content that appears only in the layout editor preview.
            if (isInEditMode) {
                setImageResource(R.drawable.visaLogo)
            }
        }.also {
            cardLayout.addView(it)
            constraints.centerHorizontally(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                0,
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                16f.dpToPx(resources).toInt(),
                1f
            )
            constraints.connect(
                it.id,
                ConstraintSet.BOTTOM,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                16f.dpToPx(resources).toInt()
            )
            // The logo is 17% of the layout width and sits 16dp from the right and bottom edges.
            // Its height is wrap-content, and adjustViewBounds keeps the image's aspect ratio.
            constraints.constrainPercentWidth(it.id, 0.17f)
            constraints.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
            constraints.constrainedHeight(it.id, false)
        }

        cardNumberView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setSingleLine()
            maxLines = 1
            typeface = Typeface.MONOSPACE
            // The text auto-sizes from 14sp to 36sp in 1sp steps inside a fixed 36dp height and a
            // width spanning 16dp margins, so a long number shrinks instead of wrapping.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 14, 36, 1, TypedValue.COMPLEX_UNIT_SP)
            if (isInEditMode) {
                text = "**** **** **** 4122"
            }
        }.also {
            cardLayout.addView(it)
            constraints.centerHorizontally(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                16f.dpToPx(resources).toInt(),
                ConstraintSet.PARENT_ID,
                ConstraintSet.RIGHT,
                16f.dpToPx(resources).toInt(),
                0f
            )
            // A vertical bias of 0.6 places the number slightly below the vertical center of the
            // card.
            constraints.centerVertically(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                0,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0,
                0.6f
            )
            constraints.constrainHeight(it.id, 36f.dpToPx(resources).toInt())
            constraints.constrainWidth(it.id, ConstraintSet.MATCH_CONSTRAINT)
        }

        validTilLabel = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setSingleLine()
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            typeface = Typeface.MONOSPACE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 12f)
            text = "VALID TIL"
        }.also {
            cardLayout.addView(it)
            // The label sits 8dp below the number view.
            constraints.connect(
                it.id,
                ConstraintSet.TOP,
                cardNumberView.id,
                ConstraintSet.BOTTOM,
                8f.dpToPx(resources).toInt()
            )
            // Spans the number view's width with a bias of 0.35, which places the label left of
            // center under the number.
            constraints.centerHorizontally(
                it.id,
                cardNumberView.id,
                ConstraintSet.LEFT,
                0,
                cardNumberView.id,
                ConstraintSet.RIGHT,
                0,
                0.35f
            )
            constraints.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
            constraints.constrainWidth(it.id, ConstraintSet.WRAP_CONTENT)
        }

        expDateView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setSingleLine()
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            typeface = Typeface.MONOSPACE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            if (isInEditMode) {
                text = "07/24"
            }
        }.also {
            cardLayout.addView(it)
            // Bottom-aligned with the smaller label and 8dp to its right, so the two read as one
            // line.
            constraints.connect(it.id, ConstraintSet.BOTTOM, validTilLabel.id, ConstraintSet.BOTTOM)
            constraints.connect(
                it.id,
                ConstraintSet.LEFT,
                validTilLabel.id,
                ConstraintSet.RIGHT,
                8f.dpToPx(resources).toInt()
            )
            constraints.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
            constraints.constrainWidth(it.id, ConstraintSet.WRAP_CONTENT)
        }

        holderNameView = AppCompatTextView(context).apply {
            id = View.generateViewId()
            setSingleLine()
            ellipsize = TextUtils.TruncateAt.END
            includeFontPadding = false
            setLineSpacing(0f, 0f)
            typeface = Typeface.MONOSPACE
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 18f)
            if (isInEditMode) {
                text = "Test User Name"
            }
        }.also {
            cardLayout.addView(it)
            // A bias of 1 between the expiry date's bottom and the parent bottom (16dp margin)
            // pins the name to the bottom of the card.
            constraints.centerVertically(
                it.id,
                expDateView.id,
                ConstraintSet.BOTTOM,
                0,
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                16f.dpToPx(resources).toInt(),
                1f
            )
            // The name runs from 16dp inside the left edge to 16dp before the logo.
            // Match-constraint width, together with constrainedWidth, keeps a long name from
            // overlapping the logo.
            constraints.centerHorizontally(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.LEFT,
                16f.dpToPx(resources).toInt(),
                brandLogo.id,
                ConstraintSet.LEFT,
                16f.dpToPx(resources).toInt(),
                0f
            )
            constraints.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
            constraints.constrainWidth(it.id, ConstraintSet.MATCH_CONSTRAINT)
            constraints.constrainedWidth(it.id, true)
        }

        // Hidden when created, and shown only when bindCard passes an expired card.
        expiredBadge = PepperTextView(context).apply {
            id = View.generateViewId()
            text = "EXPIRED"
            gravity = Gravity.CENTER
            setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
            background = MaterialShapeDrawable(
                ShapeAppearanceModel.builder().setAllCornerSizes(12f.dpToPx(resources)).build()
            ).apply {
                fillColor = colorStateListOf(ContextCompat.getColor(context, R.color.expiredBadgeBackground))
            }
            setTextColor(ContextCompat.getColor(context, R.color.expiredBadgeText))
            setVisible(false)
            setHorizontalAndVerticalPadding(8f.dpToPx(resources).toInt(), 4f.dpToPx(resources).toInt())
        }.also {
            cardLayout.addView(it)
            // Centered horizontally and placed 16dp from the top of the card.
            constraints.centerHorizontally(it.id, ConstraintSet.PARENT_ID)
            constraints.centerVertically(
                it.id,
                ConstraintSet.PARENT_ID,
                ConstraintSet.TOP,
                16f.dpToPx(resources).toInt(),
                ConstraintSet.PARENT_ID,
                ConstraintSet.BOTTOM,
                0,
                0f
            )
            constraints.constrainHeight(it.id, ConstraintSet.WRAP_CONTENT)
            constraints.constrainWidth(it.id, ConstraintSet.WRAP_CONTENT)
        }

        // Commits every constraint recorded above to the children of cardLayout.
        constraints.applyTo(cardLayout)

        if (attrs != null) {
            context.obtainStyledAttributes(attrs, R.styleable.PaymentMethodCardView)?.also {
                // Int.MIN_VALUE marks the attribute as absent, in which case the text views keep
                // their default colors.
                it.getColor(R.styleable.PaymentMethodCardView_textColor, Int.MIN_VALUE)
                    .takeIf { it != Int.MIN_VALUE }
                    ?.let(::setTextColor)
                it.recycle()
            }
        }
    }
}
