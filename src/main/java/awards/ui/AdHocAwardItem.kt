/*
 * Shows an award as a card whose content column stacks a title, a subtitle and a footer text, each
 * auto-sized and hidden when its text is blank. setUpWithAward lets the base class set the
 * background, then fills the texts and applies the award's alignment and colour. onLayout caps
 * each text's height from the padded content height. All three texts start transparent until the
 * base class calls playRevealAnimation, which fades the visible ones in one after another.
 */
package awards.ui

import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.content.Context
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import app.disposable.isVisibleView
import app.disposable.parseColorOrDefault
import app.disposable.setVisible
import com.elnono.tenants.tenantname.ui.customViews.CustomFontTextView
import com.dorvono.peppersdk.model.awards.Award
import com.dorvono.peppersdk.model.awards.Visualisation
import ui.UiDecorator
import androidx.core.widget.TextViewCompat
import android.annotation.SuppressLint

@SuppressLint("ViewConstructor")
class AdHocAwardItem(context: Context, uiDecorator: UiDecorator) : BaseAwardItem(context, uiDecorator) {

    /**
     * Converts dip to pixels with the display density, e.g. 12dp at density 2.0 gives 24px, which
     * is truncated to Int when used as padding.
     */
    private val horizontalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 12f, context.resources.displayMetrics)
    private val verticalPadding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics)

    private val titleText = CustomFontTextView(context).apply {
        textSize = 38f
        // Auto-size shrinks the text from 38sp down to 12sp in 1sp steps until it fits, and the
        // max height set in limitTextHeights is what it must fit into.
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 12, 38, 1, TypedValue.COMPLEX_UNIT_SP)
        gravity = Gravity.CENTER_VERTICAL
        // The view is added to the base class's vertical contentView with MATCH_PARENT width and
        // WRAP_CONTENT height.
        contentView.addView(this, -1, -2)
    }

    private val subtitleText = CustomFontTextView(context).apply {
        textSize = 24f
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 8, 24, 1, TypedValue.COMPLEX_UNIT_SP)
        gravity = Gravity.CENTER_VERTICAL
        contentView.addView(this, -1, -2)
    }

    private val footerText = AppCompatTextView(context).apply {
        textSize = 18f
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(this, 6, 18, 1, TypedValue.COMPLEX_UNIT_SP)
        gravity = Gravity.CENTER_VERTICAL
        contentView.addView(this, -1, -2)
    }

    init {
        contentView.setPadding(horizontalPadding.toInt(), verticalPadding.toInt(), horizontalPadding.toInt(), verticalPadding.toInt())
        contentView.gravity = Gravity.CENTER
        // The texts stay invisible until playRevealAnimation runs, so a card that never lies fully
        // on screen shows no text.
        titleText.alpha = 0f
        subtitleText.alpha = 0f
        footerText.alpha = 0f
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (changed) {
            // The height leaves out the vertical padding, e.g. a 464px content view with 32px
            // padding on each side gives 400px, so the title gets 200px and the other texts 100px
            // each.
            val height = contentView.height - contentView.paddingTop - contentView.paddingBottom
            limitTextHeights(height)
        }
    }

    override fun setUpWithAward(award: Award) {
        super.setUpWithAward(award)

        val visualisation = award.visualisation

        // A null visualisation or a null or blank text hides the view, and the text is still
        // assigned, so a hidden view may hold null.
        titleText.setVisible(visualisation?.titleText.isNullOrBlank() == false)
        titleText.text = visualisation?.titleText

        subtitleText.setVisible(visualisation?.subtitleText.isNullOrBlank() == false)
        subtitleText.text = visualisation?.subtitleText

        footerText.setVisible(visualisation?.subtitleTwoText.isNullOrBlank() == false)
        footerText.text = visualisation?.subtitleTwoText

        val alignment = visualisation?.textAlignment ?: Visualisation.TextAlignment.CENTER
        val verticalAlignment = visualisation?.verticalAlignment ?: Visualisation.VerticalAlignment.CENTER

        val textColor = visualisation?.textColor.parseColorOrDefault(Color.BLACK)

        // Set text alignment
        val textAlignment = when (alignment) {
            Visualisation.TextAlignment.LEFT -> Gravity.START or Gravity.CENTER_VERTICAL
            Visualisation.TextAlignment.CENTER -> Gravity.CENTER
            Visualisation.TextAlignment.RIGHT -> Gravity.END or Gravity.CENTER_VERTICAL
            else -> Gravity.CENTER
        }

        // Hidden texts get the same gravity and colour too, so they are ready if a later award
        // shows them.
        listOf(titleText, subtitleText, footerText).forEach {
            it.gravity = textAlignment
            it.setTextColor(textColor)
        }

        // Set vertical alignment
        val contentGravity = when (verticalAlignment) {
            Visualisation.VerticalAlignment.TOP -> Gravity.TOP or Gravity.CENTER_HORIZONTAL
            Visualisation.VerticalAlignment.CENTER -> Gravity.CENTER
            Visualisation.VerticalAlignment.BOTTOM -> Gravity.BOTTOM or Gravity.CENTER_HORIZONTAL
        }

        // This places the whole stack of texts at the top, centre or bottom of the card.
        contentView.setGravity(contentGravity)

    }

    override fun playRevealAnimation() {
        val textViews = listOf(titleText, subtitleText, footerText)

        // Only visible texts animate, so the index counts visible views only: with the subtitle
        // hidden, the footer gets index 1 and the stagger delay. Alpha is reset to 0 so that a
        // repeat call starts from transparent.
        val animators = textViews.filter { it.isVisibleView() }.onEach { it.alpha = 0f }.mapIndexed { index, textView ->
                createFadeAnimator(index, textView)
            }
        // The set's duration is applied to every child, and playSequentially runs them back to
        // back, so three visible texts take 500 + (75 + 500) * 2 = 1650ms.
        AnimatorSet()
            .setDuration(ANIMATION_DURATION_MS)
            .apply {
                playSequentially(animators)
            }
            .start()
    }

    private fun createFadeAnimator(index: Int, textView: TextView): ObjectAnimator =
        ObjectAnimator.ofFloat(textView, "alpha", 0f, 1f).apply {
            // The first fade starts at once, and each later one waits STAGGER_DELAY_MS after the
            // previous one ends.
            startDelay = if (index == 0) 0 else STAGGER_DELAY_MS
        }

    /**
     * Limit the title to half of the available container height and each of the other texts to a quarter
     */
    fun limitTextHeights(height: Int) {
        // Integer division rounds down, e.g. a height of 402 gives 201, 100 and 100.
        titleText.maxHeight = height * 2 / 4
        subtitleText.maxHeight = height / 4
        footerText.maxHeight = height / 4
    }

    companion object {
        const val STAGGER_DELAY_MS = 75L // Delay between each text appearance
        const val ANIMATION_DURATION_MS = 500L // Duration of each text's fade animation
    }
}
