/*
 * Shows one product variant as a horizontal row: a name label that fills the free space, a price
 * label and a radio button that cannot be clicked. Setting variant or configDataManager rebinds
 * the row, which is dimmed and loses its click listener when the variant is unavailable. The radio
 * button stands for both state properties: its visibility is expanded and its checked state is
 * variantSelected. The row only reports taps through onVariantClick, and checking the button is
 * left to whoever sets variantSelected.
 */
package app.ui.variant

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.RadioButton
import ui.UiDecorator
import app.disposable.dpToPx
import app.disposable.isVisibleView
import app.disposable.setHorizontalAndVerticalPadding
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.menu2.CustomisableProduct
import app.rx.errors.CurrencyFormatter
import com.elnono.base.ui.custom_views.DefaultFontTextView
import com.elnono.tenants.tenantname.R

class VariantView @JvmOverloads constructor(
    context: Context,
    attributeSet: AttributeSet? = null,
    defaultStyle: Int = 0
) : LinearLayout(context, attributeSet, defaultStyle) {

    private val nameView: DefaultFontTextView
    private val priceView: DefaultFontTextView
    private val selectButton: RadioButton

    /**
     * bind returns at once while this is null, so variant and configDataManager can be set in
     * either order.
     */
    var variant: CustomisableProduct? = null
        set(value) {
            field = value
            bind()
        }

    /**
     * Used only to format the price; while it is null, bind leaves the price text unchanged.
     */
    var configDataManager: ConfigDataManager? = null
        set(value) {
            field = value
            bind()
        }

    var uiDecorator: UiDecorator? = null
        set(value) {
            field = value
            applyDecorator()
        }

    var onVariantClick: ((CustomisableProduct) -> Unit)? = null

    var expanded: Boolean
        get() = selectButton.isVisibleView()
        set(value) {
            selectButton.setVisible(value)
            // Skips the check animation, so a newly shown button appears at once in its current
            // state.
            selectButton.jumpDrawablesToCurrentState()
        }

    var variantSelected: Boolean
        get() = selectButton.isChecked
        set(value) {
            selectButton.isChecked = value
        }

    init {
        id = generateViewId()
        setHorizontalAndVerticalPadding(
            resources.getDimensionPixelSize(R.dimen.horizontalPadding),
            resources.getDimensionPixelSize(R.dimen.verticalPadding)
        )
        orientation = HORIZONTAL

        nameView = DefaultFontTextView(context).apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textSize)
            )
        }
        // Width 0 with weight 1 gives the name all the space left over, which pushes the price and
        // button to the end.
        addView(nameView, LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))

        priceView = DefaultFontTextView(context).apply {
            setTextSize(
                TypedValue.COMPLEX_UNIT_PX,
                resources.getDimension(R.dimen.textSize)
            )
            // This dimming holds only until bind runs, because bind sets the price alpha to 1 or
            // 0.6 from availability.
            alpha = 0.6f
        }
        addView(priceView, LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT))

        selectButton = RadioButton(context).apply {
            // With clicks and focus off, taps reach the row's own listener, and the button changes
            // only through variantSelected.
            background = null
            isClickable = false
            isFocusable = false
            isFocusableInTouchMode = false
        }
        addView(
            selectButton,
            LayoutParams(
                28f.dpToPx(resources).toInt(),
                24f.dpToPx(resources).toInt()
            ).apply {
                marginStart = resources.getDimensionPixelSize(R.dimen.verticalPadding)
            }
        )

        // Placeholder text for the layout editor preview only.
        if (isInEditMode) {
            nameView.text = "Variant Name"
            priceView.text = "$4.00"
        }
    }

    fun bind() {
        val variant = variant ?: return
        nameView.text = variant.title
        val isAvailable = variant.isAvailable
        val alpha = if (isAvailable) 1f else 0.6f
        nameView.alpha = alpha
        priceView.alpha = alpha
        selectButton.alpha = alpha
        configDataManager?.let {
            // A missing base price is shown as 0.0.
            priceView.text = CurrencyFormatter.formatAmountForConfig(it, variant.basePrice ?: 0.0)
        }

        if (isAvailable) {
            setOnClickListener {
                // onVariantClick is read at tap time, so it can be set after bind and still be
                // used.
                onVariantClick?.invoke(variant)
            }
        } else {
            setOnClickListener(null)
        }
    }

    /**
     * Runs only when uiDecorator is set, not on later bind calls, which change only text and
     * alpha.
     */
    private fun applyDecorator() {
        uiDecorator?.decorateText(nameView)
        uiDecorator?.decorateText(priceView)
        uiDecorator?.decorateRadioButton(selectButton)
    }
}
