/*
 * Builds a card from a full-size background image, a vertical content column drawn over it with a
 * translucent tint, and an optional info button in the top end corner. While the card is attached,
 * layout and scroll callbacks check whether the whole card lies inside the window area above the
 * navigation bar. The first time it does, the subclass's playRevealAnimation runs and the
 * listeners are removed. The revealed flag stops a second reveal, even after the card is detached
 * and reattached. setUpWithAward stores the award and applies its background colour, image and
 * overlay opacity.
 */
package awards.ui

import android.annotation.SuppressLint
import android.content.Context
import android.content.res.ColorStateList
import android.graphics.Color
import android.util.TypedValue
import android.view.Gravity
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.annotation.CallSuper
import app.disposable.parseColorOrDefault
import app.disposable.setSelectableBackgroundBorderless
import app.disposable.setVisible
import app.rx.errors.WidgetUtils
import app.util2.SystemUiHelper
import app.util2.loadImage
import androidx.core.graphics.ColorUtils
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.awards.Award
import ui.UiDecorator
import java.util.concurrent.atomic.AtomicBoolean

@SuppressLint("ViewConstructor")
abstract class BaseAwardItem(
    context: Context,
    uiDecorator: UiDecorator
) : MaterialCardView(context) {

    /**
     * One buffer is reused for getLocationInWindow on every layout and scroll check.
     */
    private val locationOnScreen = IntArray(2)

    private val screenWidth: Int
    private val screenHeight: Int

    val backgroundImageView = ImageView(context)
    val contentView = LinearLayout(context)
    val infoButton = ImageView(context)

    private val globalLayoutListener = ViewTreeObserver.OnGlobalLayoutListener { revealIfVisible() }

    private val scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { revealIfVisible() }
    private val revealed = AtomicBoolean(false)

    var award: Award? = null

    init {
        val windowBounds = with(WidgetUtils) { context.getWindowBounds() }
        screenWidth = windowBounds.width()
        // The navigation bar height is taken off, so a card partly behind the bar does not count
        // as visible.
        screenHeight = windowBounds.height() - SystemUiHelper.getNavigationBarHeight(context)

        layoutParams = ViewGroup.LayoutParams(-1, -1)
        uiDecorator.decorateCard(this)
        setCardElevation(resources.getDimension(R.dimen.award_card_elevation))

        backgroundImageView.scaleType = ImageView.ScaleType.CENTER_CROP
        addView(backgroundImageView, -1, -1)

        contentView.orientation = LinearLayout.VERTICAL
        contentView.clipChildren = false
        contentView.clipToPadding = false
        // The content column is added after the image, so it draws over it, and the info button is
        // added last, so it sits on top of both.
        addView(contentView, -1, -1)

        infoButton.setImageResource(R.drawable.ic_award_info)
        infoButton.imageTintList = ColorStateList.valueOf(Color.WHITE)
        infoButton.setSelectableBackgroundBorderless()
        val padding = TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, 16f, context.resources.displayMetrics).toInt()
        infoButton.setPadding(padding, padding, padding, padding)
        addView(infoButton, FrameLayout.LayoutParams(-2, -2).apply {
            gravity = Gravity.END or Gravity.TOP
        })

        // The info button stays hidden until a listener is supplied.
        setOnInfoClickListener(null)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        registerListeners()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        // This stops the reveal checks from running while the card is off the window.
        unregisterListeners()
    }

    fun revealIfVisible() {
        // After a reveal the check returns at once, which also covers listeners registered again
        // on reattach.
        if (revealed.get()) {
            return
        }
        getLocationInWindow(locationOnScreen)
        val x0 = locationOnScreen[0]
        val y0 = locationOnScreen[1]
        // The whole card must lie inside the bounds, and the bottom check is strict: with a
        // screenHeight of 2000, a card at y 1500 with a height of 500 is not revealed until it
        // moves up by at least one pixel.
        if (x0 >= 0 && x0 + width <= screenWidth
            && y0 >= 0 && y0 < screenHeight && y0 + height < screenHeight
            && !revealed.get()) {
            playRevealAnimation()
            // The listeners are removed as soon as the animation starts, so no later callback can
            // start it again.
            unregisterListeners()
            revealed.set(true)
        }
    }

    abstract fun playRevealAnimation()

    fun unregisterListeners() {
        viewTreeObserver.removeOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
    }

    fun setOnInfoClickListener(onClickListener: OnClickListener?) {
        if (onClickListener != null) {
            infoButton.setOnClickListener(onClickListener)
            infoButton.setVisible(true)
        } else {
            infoButton.setOnClickListener(null)
            infoButton.setVisible(false)
        }
    }

    @CallSuper
    open fun setUpWithAward(award: Award) {
        this.award = award

        val visualisation = award.visualisation

        // Background stuff
        val backgroundColor = visualisation?.backgroundOverlayColor.parseColorOrDefault(Color.WHITE)
        backgroundImageView.setBackgroundColor(backgroundColor)
        backgroundImageView.loadImage(award.imageUrl)

        // With no opacity given, 0.7 gives an alpha of (0.7 * 255).toInt() = 178.
        val opacityValue = visualisation?.backgroundOverlayOpacity ?: 0.7f
        val alpha = (opacityValue * 255).toInt()

        // The content column is tinted with the background colour at that alpha, so the image
        // shows through the tint.
        contentView.setBackgroundColor(ColorUtils.setAlphaComponent(backgroundColor, alpha))
    }

    fun registerListeners() {
        viewTreeObserver.addOnGlobalLayoutListener(globalLayoutListener)
        viewTreeObserver.addOnScrollChangedListener(scrollChangedListener)
    }
}
