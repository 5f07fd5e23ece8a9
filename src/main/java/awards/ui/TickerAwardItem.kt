/*
 * Shows an award as a title above two number tickers whose digits scroll between values.
 * setUpWithAward applies the award's text alignment, vertical placement and text colour, then sets
 * the tickers to the no-award formatted values without animation. playRevealAnimation later sets
 * the tickers to the award's formatted title and description with animation, so the digits roll
 * from the first values to the second. setUpWithAward must run first, because the reveal reads the
 * bound award and does nothing when there is none.
 */
package awards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup.LayoutParams.MATCH_PARENT
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.AccelerateDecelerateInterpolator
import app.disposable.parseColorOrDefault
import app.inject.factory.ConfigDataManager
import app.rx.errors.AwardUtils
import app.util2.FontUtils
import com.robinhood.ticker.TickerUtils
import com.elnono.base.ui.custom_views.PepperTextView
import com.robinhood.ticker.TickerView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.awards.Visualisation
import ui.UiDecorator
import widgets.applyPadding

@SuppressLint("ViewConstructor")
open class TickerAwardItem(context: Context, uiDecorator: UiDecorator, private val configDataManager: ConfigDataManager) : BaseAwardItem(context, uiDecorator) {
    private val horizontalPadding: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
    private val verticalPadding: Float = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)
    val titleTV: PepperTextView
    /**
     * The ticker views read textSize in pixels, so their sizes are converted from sp below.
     */
    val subtitleTV: TickerView
    val subtitleTwoTV: TickerView

    init {
        contentView.setPadding(horizontalPadding.toInt(), verticalPadding.toInt(), horizontalPadding.toInt(), verticalPadding.toInt())
        contentView.gravity = Gravity.CENTER

        titleTV = PepperTextView(context).apply {
            maxLines = 1
            textSize = 38f
            typeface=FontUtils.getCustomFont(context)
            gravity=Gravity.CENTER_VERTICAL
            applyPadding(8, 38, 1, 2)
        }
        contentView.addView(titleTV, MATCH_PARENT, WRAP_CONTENT)

        subtitleTV = TickerView(context).apply {
            val textSizeSP = 24f
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSP, context.resources.displayMetrics)
            typeface=FontUtils.getCustomFont(context)
            gravity=Gravity.CENTER_VERTICAL
            animationDuration = ANIMATION_DURATION_MS
            // Only the characters in the number list scroll during animation. Other characters
            // change without rolling.
            setCharacterLists(TickerUtils.provideNumberList())
            animationInterpolator=AccelerateDecelerateInterpolator()
        }
        contentView.addView(subtitleTV, MATCH_PARENT, WRAP_CONTENT)

        subtitleTwoTV = TickerView(context).apply {
            val textSizeSP = 18f
            textSize = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, textSizeSP, context.resources.displayMetrics)
            typeface=FontUtils.getCustomFont(context)
            gravity=Gravity.CENTER_VERTICAL
            animationDuration = ANIMATION_DURATION_MS
            setCharacterLists(TickerUtils.provideNumberList())
            animationInterpolator=AccelerateDecelerateInterpolator()
        }
        contentView.addView(subtitleTwoTV, MATCH_PARENT, WRAP_CONTENT)
    }

    public override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)

        titleTV.text = award.visualisation?.titleText

        // Missing visualisation data falls back to centred text, centred content and black text.
        val textAlignment = award.visualisation?.textAlignment ?: Visualisation.TextAlignment.CENTER
        val verticalAlignment =  award.visualisation?.verticalAlignment ?: Visualisation.VerticalAlignment.CENTER
        val textColor = award.visualisation?.textColor.parseColorOrDefault(Color.BLACK)
        // LEFT maps to start and RIGHT maps to end, so the alignment follows layout direction.
        // Every other value centres the text.
        val gravity = when(textAlignment) {
            Visualisation.TextAlignment.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            Visualisation.TextAlignment.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }
        titleTV.gravity = gravity
        subtitleTV.gravity=gravity
        subtitleTwoTV.gravity=gravity
        // Vertical placement of the content, centred horizontally
        val verticalGravity :Int= when(verticalAlignment) {
            Visualisation.VerticalAlignment.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            Visualisation.VerticalAlignment.CENTER -> Gravity.CENTER
            Visualisation.VerticalAlignment.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }
        contentView.gravity = verticalGravity

        titleTV.setTextColor(textColor)
        subtitleTV.setTextColor(textColor)
        subtitleTwoTV.setTextColor(textColor)
        // The false flag sets the starting values instantly, so the later animated call has
        // something to roll from.
        subtitleTV.setText(AwardUtils.getFormattedTitleNoAward(award, configDataManager),false)
        subtitleTwoTV.setText(AwardUtils.getFormattedDescriptionNoAward(award, configDataManager),false)
    }

    override fun playRevealAnimation() {
        // Each call animates from whatever the tickers currently show. Repeating it without
        // re-binding the award finds the same values and has nothing to roll.
        award?.let { award ->
            subtitleTV.setText(AwardUtils.getFormattedTitle(award, configDataManager),true)
            subtitleTwoTV.setText(AwardUtils.getFormattedDescription(award, configDataManager),true)
        }
    }

    companion object {
        /**
         * Used by both tickers, so each roll takes one second.
         */
        const val ANIMATION_DURATION_MS = 1000L
    }
}
