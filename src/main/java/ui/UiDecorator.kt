/*
 * Turns the tenant's TemplatedUiSettings into view styling: colours go on as text colours,
 * background tints or tint lists, and corners come from cornerRadius in pixels. Most public
 * methods are aliases that differ only by name and fall into groups sharing one effect (body text,
 * titles, tint-coloured text and icons, primary and secondary buttons, cards, inputs, checkables,
 * progress bars and bars); private helpers such as primary, secondary, inputField, inputLayout,
 * checkable, card and rounded hold each group's work. Palette gives colours by role, and accessors
 * such as theme or colors return its one instance. No colour is copied: every call reads the
 * settings again.
 */
package ui

import android.content.res.ColorStateList
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.util.TypedValue
import android.view.View
import android.view.Window
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.NumberPicker
import android.widget.ProgressBar
import android.widget.TextView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import app.holder2.TemplatedUiSettings
import app.inject.factory.ContextResources
import com.google.android.material.card.MaterialCardView
import com.google.android.material.shape.MaterialShapeDrawable
import com.google.android.material.textfield.TextInputLayout

/**
 * Applies the tenant's look (the colours and corners of [TemplatedUiSettings]) to the app's views.
 * Screens call it under many names; each name styles one kind of view: body text, titles, primary
 * and secondary buttons, cards, icons, inputs, checkables, progress bars and bars.
 */
class UiDecorator(val templatedUiSettings: TemplatedUiSettings, private val resourceManager: ContextResources) {

    private val settings get() = templatedUiSettings

    /** The tenant's colours by role. */
    inner class Palette {
        /**
         * Several roles share a setting: primaryColor and buttonColor are both
         * primaryActionBackgroundColor; accent, icon, highlight and link colours are all
         * tintColor; surface, input background and card background are all anchorBlend.
         */
        fun primaryColor() = settings.primaryActionBackgroundColor
        fun onPrimaryColor() = settings.primaryActionTextColor
        fun accentColor() = settings.tintColor
        fun surfaceColor() = settings.anchorBlend
        fun backgroundColor() = settings.anchorBackgroundColor
        /**
         * textColor is bodyColor, while secondaryTextColor reads the separate bodyTextColor
         * setting.
         */
        fun textColor() = settings.bodyColor
        fun primaryTextColor() = settings.headerColor
        fun secondaryTextColor() = settings.bodyTextColor
        fun iconColor() = settings.tintColor
        fun dividerColor() = settings.dividerColor
        fun buttonColor() = settings.primaryActionBackgroundColor
        fun buttonTextColor() = settings.primaryActionTextColor
        fun highlightColor() = settings.tintColor
        fun inputBackgroundColor() = settings.anchorBlend
        fun inputTextColor() = settings.bodyColor
        fun linkColor() = settings.tintColor
        /**
         * These properties repeat the functions above under property syntax and return the same
         * values.
         */
        val primaryColor get() = primaryColor()
        val accentColor get() = accentColor()
        val backgroundColor get() = backgroundColor()
        val textColor get() = textColor()
        val iconColor get() = iconColor()
        // The menu's category cards: the title over the picture, the card behind it.
        fun overlayBackgroundColor() = settings.primaryActionBackgroundColor
        /**
         * The title's colour over the card, shared with primary button text.
         */
        fun overlayTextColor() = settings.primaryActionTextColor
        val cardBackground get() = settings.anchorBlend
        /**
         * overlayColor is bodyColor, not the overlay background that overlayBackgroundColor gives.
         */
        val overlayColor get() = settings.bodyColor
        val background get() = backgroundColor()
        val highlight get() = accentColor()
        fun cardBackgroundColor() = settings.anchorBlend
        fun cardTextColor() = settings.bodyColor
    }

    /**
     * Made once with the decorator; every accessor below returns this same instance.
     */
    val palette = Palette()
    fun palette() = palette
    val theme get() = palette
    fun theme() = palette
    /**
     * The getter of colors would compile to getColors(), clashing on the JVM with the function
     * getColors() below, so it is renamed.
     */
    @get:JvmName("colorsValue")
    val colors get() = palette
    fun colors() = palette
    fun colorScheme() = palette
    fun getColors() = palette
    fun currentStyle() = palette
    val cardTheme get() = palette

    fun windowBackgroundColor(): Int = settings.anchorBackgroundColor
    val windowBackgroundColor: Int get() = windowBackgroundColor()
    /**
     * Same setting as moduleBackgroundColor and the fill used by the card helper.
     */
    val cardBackgroundColor: Int get() = settings.anchorBlend
    fun moduleBackgroundColor(): Int = settings.anchorBlend
    fun dividerColor(): Int = settings.dividerColor
    fun borderColor(): Int = settings.borderColor

    /** The tenant's corner radius in pixels, 0 when it uses square corners. */
    fun cornerRadius(): Float {
        val properties = settings.uiProperties
        // Square-corner tenants get 0, so every drawable from rounded and every card styled here
        // gets sharp corners.
        if (!properties.isUseRoundedCorners) return 0f
        // A rounded tenant with no radius set gets 8dp; at density 2.0 that becomes 16px.
        val dp = (properties.cornerRadius ?: DEFAULT_CORNER_DP).toFloat()
        return TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, resourceManager.displayMetrics)
    }

    /**
     * A new drawable on each call, filled with the window colour and rounded by cornerRadius.
     */
    fun dialogBackground(): Drawable = rounded(settings.anchorBackgroundColor)

    fun decorateWindow(window: Window) {
        // Both system bars take the window background colour.
        window.statusBarColor = settings.anchorBackgroundColor
        window.navigationBarColor = settings.anchorBackgroundColor
    }

    /** Rounds the top corners of a bottom sheet's background. */
    fun applyCorners(background: MaterialShapeDrawable) {
        // Only the top two corners change; the bottom corners keep whatever the shape model
        // already had.
        val radius = cornerRadius()
        background.shapeAppearanceModel = background.shapeAppearanceModel.toBuilder()
            .setTopLeftCornerSize(radius).setTopRightCornerSize(radius).build()
    }

    fun styleRefreshLayout(view: SwipeRefreshLayout) {
        // The refresh spinner gets the single colour tintColor.
        view.setColorSchemeColors(settings.tintColor)
    }

    fun stylePicker(view: NumberPicker) {
        // NumberPicker.setTextColor exists only from Android 10 (API 29); on older versions the
        // picker keeps its theme colour.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.Q) view.textColor = settings.bodyColor
    }

    fun styleNumberPicker(view: NumberPicker) = stylePicker(view)

    /**
     * From here through applySelectable each method only sets bodyColor as the text colour; the
     * name changes nothing, so styleButtonText leaves the background alone.
     */
    fun styleText(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun decorateText(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applyTextStyle(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleBodyText(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleBody(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applyBodyStyle(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun body(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun text(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleTextView(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleDescription(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleDetails(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun decorateMessage(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleLabel(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun decorateLabel(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleHint(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleSubtitle(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applyCaptionStyle(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applyStatusStyle(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun styleButtonText(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applySelectable(view: TextView) { view.setTextColor(settings.bodyColor) }
    /**
     * This group, through styleDividerTitle, sets headerColor.
     */
    fun styleTitle(view: TextView) { view.setTextColor(settings.headerColor) }
    fun decorateTitle(view: TextView) { view.setTextColor(settings.headerColor) }
    fun applyTitleStyle(view: TextView) { view.setTextColor(settings.headerColor) }
    fun title(view: TextView) { view.setTextColor(settings.headerColor) }
    fun styleHeading(view: TextView) { view.setTextColor(settings.headerColor) }
    fun styleHeader(view: TextView) { view.setTextColor(settings.headerColor) }
    fun decorateHeadline(view: TextView) { view.setTextColor(settings.headerColor) }
    fun styleTitleText(view: TextView) { view.setTextColor(settings.headerColor) }
    fun styleDividerTitle(view: TextView) { view.setTextColor(settings.headerColor) }
    /**
     * The one style that uses disabledColor.
     */
    fun applyUnselectable(view: TextView) { view.setTextColor(settings.disabledColor) }
    /**
     * This group, through applyTextButtonStyle, sets tintColor on the text only.
     */
    fun applyAccent(view: TextView) { view.setTextColor(settings.tintColor) }
    fun tintText(view: TextView) { view.setTextColor(settings.tintColor) }
    fun styleLinkButton(view: TextView) { view.setTextColor(settings.tintColor) }
    fun link(view: TextView) { view.setTextColor(settings.tintColor) }
    fun applyTextButtonStyle(view: TextView) { view.setTextColor(settings.tintColor) }
    /**
     * This group, through decorateSocialButton, gets the primary button look from primary().
     */
    fun styleButton(view: TextView) { primary(view) }
    fun decorateButton(view: TextView) { primary(view) }
    fun applyButtonStyle(view: TextView) { primary(view) }
    fun stylePrimaryButton(view: TextView) { primary(view) }
    fun applyPrimaryButtonStyle(view: TextView) { primary(view) }
    fun applyPrimaryButton(view: TextView) { primary(view) }
    fun button(view: TextView) { primary(view) }
    fun addPrimaryButton(view: TextView) { primary(view) }
    fun decoratePrimaryCta(view: TextView) { primary(view) }
    fun decorateSocialButton(view: TextView) { primary(view) }
    /**
     * This group, through decorateSecondaryCta, goes through secondary().
     */
    fun styleSecondaryButton(view: TextView) { secondary(view) }
    fun applySecondaryButtonStyle(view: TextView) { secondary(view) }
    fun applySecondaryButton(view: TextView) { secondary(view) }
    fun secondaryButton(view: TextView) { secondary(view) }
    fun decorateSecondaryButton(view: TextView) { secondary(view) }
    fun addSecondaryButton(view: TextView) { secondary(view) }
    fun decorateSecondaryCta(view: TextView) { secondary(view) }
    /**
     * These aliases, except applyFont, go through card(), which replaces the background of any
     * view that is not a MaterialCardView.
     */
    fun styleCard(view: View) { card(view) }
    fun decorateCard(view: View) { card(view) }
    fun applyCardStyle(view: View) { card(view) }
    /**
     * Sets bodyColor only; no typeface is applied.
     */
    fun applyFont(view: TextView) { view.setTextColor(settings.bodyColor) }
    fun applyStyle(view: View) { card(view) }
    fun styleControlCard(view: View) { card(view) }
    fun decorateContainer(view: View) { card(view) }
    fun decorateTextWithBackground(view: View) { card(view) }
    /** The tenant's corners on a card; the colours its binding gave it stay. */
    fun decorate(view: View) { if (view is MaterialCardView) view.radius = cornerRadius() }
    /**
     * Replaces the whole background, so any earlier drawable such as a ripple is dropped; the new
     * one uses the window colour and the tenant's corners.
     */
    fun decorateRoot(view: View) { view.background = rounded(settings.anchorBackgroundColor) }
    fun setCorners(view: View) { view.background = rounded(settings.anchorBackgroundColor) }
    /**
     * This group, through decorateLoadingIcon, sets tintColor as the image tint list.
     */
    fun styleIcon(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun applyIconStyle(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun tintIcon(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun tint(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun applyImageStyle(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun applyEditStyle(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun styleIconButton(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun styleBackButton(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun styleLogo(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun decorateLoadingIcon(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    /**
     * Dividers take dividerColor as a flat background.
     */
    fun styleDivider(view: View) { view.setBackgroundColor(settings.dividerColor) }
    /**
     * This group, through styleMoneyInput, goes through inputField().
     */
    fun styleEditText(view: TextView) { inputField(view) }
    fun decorateEditText(view: TextView) { inputField(view) }
    fun applyEditTextStyle(view: TextView) { inputField(view) }
    fun styleInput(view: TextView) { inputField(view) }
    fun decorateInput(view: TextView) { inputField(view) }
    fun input(view: TextView) { inputField(view) }
    fun applyInputStyle(view: TextView) { inputField(view) }
    fun addEditText(view: TextView) { inputField(view) }
    fun bindInput(view: TextView) { inputField(view) }
    fun styleMoneyInput(view: TextView) { inputField(view) }
    /**
     * This group, through bindLayout, goes through inputLayout().
     */
    fun styleInputLayout(view: TextInputLayout) { inputLayout(view) }
    fun decorateInputLayout(view: TextInputLayout) { inputLayout(view) }
    fun applyInputLayoutStyle(view: TextInputLayout) { inputLayout(view) }
    fun styleTextInputLayout(view: TextInputLayout) { inputLayout(view) }
    fun hintInput(view: TextInputLayout) { inputLayout(view) }
    fun addInputLayout(view: TextInputLayout) { inputLayout(view) }
    fun bindLayout(view: TextInputLayout) { inputLayout(view) }
    /**
     * This group, through styleSwitch, sets the compound button's drawable tint from checkable(),
     * which builds a new list on each call.
     */
    fun styleCheckbox(view: CompoundButton) { view.buttonTintList = checkable() }
    fun styleCheckBox(view: CompoundButton) { view.buttonTintList = checkable() }
    fun decorateCheckBox(view: CompoundButton) { view.buttonTintList = checkable() }
    fun styleCheckable(view: CompoundButton) { view.buttonTintList = checkable() }
    fun decorateRadioButton(view: CompoundButton) { view.buttonTintList = checkable() }
    fun styleSwitch(view: CompoundButton) { view.buttonTintList = checkable() }
    /**
     * This group, through attachProgressBar, tints both the indeterminate spinner and the
     * determinate progress, so the bar matches in either mode.
     */
    fun styleProgressBar(view: ProgressBar) { view.indeterminateTintList = ColorStateList.valueOf(settings.tintColor); view.progressTintList = ColorStateList.valueOf(settings.tintColor) }
    fun decorateProgressBar(view: ProgressBar) { view.indeterminateTintList = ColorStateList.valueOf(settings.tintColor); view.progressTintList = ColorStateList.valueOf(settings.tintColor) }
    fun applyProgressStyle(view: ProgressBar) { view.indeterminateTintList = ColorStateList.valueOf(settings.tintColor); view.progressTintList = ColorStateList.valueOf(settings.tintColor) }
    fun styleProgress(view: ProgressBar) { view.indeterminateTintList = ColorStateList.valueOf(settings.tintColor); view.progressTintList = ColorStateList.valueOf(settings.tintColor) }
    fun attachProgressBar(view: ProgressBar) { view.indeterminateTintList = ColorStateList.valueOf(settings.tintColor); view.progressTintList = ColorStateList.valueOf(settings.tintColor) }
    /**
     * The app bar and toolbar aliases paint a flat window-colour background, with no corners.
     */
    fun styleAppBar(view: View) { view.setBackgroundColor(settings.anchorBackgroundColor) }
    /**
     * The current page dot takes tintColor and the rest take dividerColor.
     */
    fun stylePageIndicator(view: com.rd.PageIndicatorView) { view.setSelectedColor(settings.tintColor); view.setUnselectedColor(settings.dividerColor) }
    fun decorateAppBar(view: View) { view.setBackgroundColor(settings.anchorBackgroundColor) }
    fun styleToolbar(view: View) { view.setBackgroundColor(settings.anchorBackgroundColor) }
    fun decorateToolbar(view: View) { view.setBackgroundColor(settings.anchorBackgroundColor) }
    /**
     * A background tint keeps the button's own shape and only recolours it.
     */
    fun styleActionButton(view: View) { view.backgroundTintList = ColorStateList.valueOf(settings.primaryActionBackgroundColor) }
    fun styleFloatingButton(view: View) { view.backgroundTintList = ColorStateList.valueOf(settings.primaryActionBackgroundColor) }

    fun colorPalette() = palette
    /**
     * Returns a colour, tintColor, not a style.
     */
    fun counterStyle(): Int = settings.tintColor
    // The order screens' images, search field, toolbar buttons and basket button (ordering).
    fun styleImage(view: ImageView, rounded: Boolean) { if (rounded) view.clipToOutline = true }
    fun styleToolbarButton(view: ImageView) { view.imageTintList = ColorStateList.valueOf(settings.tintColor) }
    fun styleSearchField(view: TextView) { inputField(view) }
    /**
     * When rounded is true the view gets a new corner drawable, otherwise a flat colour with no
     * corners; the Boolean parameter shadows the name, but rounded(...) called with an argument
     * still reaches the private function.
     */
    fun applyBackground(view: View, rounded: Boolean) { if (rounded) view.background = rounded(settings.anchorBackgroundColor) else view.setBackgroundColor(settings.anchorBackgroundColor) }
    /**
     * Tints the background with the primary action colour but, unlike primary(), leaves the text
     * colour as it was.
     */
    fun styleButtonCard(view: View) { view.backgroundTintList = ColorStateList.valueOf(settings.primaryActionBackgroundColor) }
    val dividerColor get() = settings.dividerColor
    // A modifier option row's views, absent (null) from the layouts that lack them.
    @JvmName("styleCheckableIfPresent")
    fun styleCheckable(view: CompoundButton?) { view?.let { styleCheckable(it) } }
    /**
     * Null views are skipped, so callers whose layouts lack these views need no check of their
     * own.
     */
    fun styleCounter(view: com.robinhood.ticker.TickerView?) { view?.setTextColor(settings.tintColor) }
    /**
     * Overloads styleButton(TextView) by parameter type: an ImageView gets the icon tint instead
     * of the primary button look.
     */
    fun styleButton(view: ImageView?) { view?.imageTintList = ColorStateList.valueOf(settings.tintColor) }

    // The quantity counters (uikit's quantity dialogs).
    fun styleCounter(view: com.elnono.base.ui.custom_views.PlusMinusCounter) = counter(view)
    fun decorateCounter(view: com.elnono.base.ui.custom_views.PlusMinusCounter) = counter(view)

    /**
     * The counter's controls take tintColor on a card of the module colour with the tenant's
     * corners.
     */
    private fun counter(view: com.elnono.base.ui.custom_views.PlusMinusCounter) {
        view.setMainColor(settings.tintColor)
        view.setCardBackgroundColor(settings.anchorBlend)
        view.setCardCornerRadius(cornerRadius())
    }

    /**
     * Tinting the background keeps the view's own drawable shape and states; the text takes the
     * primary action text colour so it reads on that fill.
     */
    private fun primary(view: TextView) {
        view.backgroundTintList = ColorStateList.valueOf(settings.primaryActionBackgroundColor)
        view.setTextColor(settings.primaryActionTextColor)
    }

    /**
     * The inverse look: a window-coloured fill with tintColor text.
     */
    private fun secondary(view: TextView) {
        view.backgroundTintList = ColorStateList.valueOf(settings.anchorBackgroundColor)
        view.setTextColor(settings.tintColor)
    }

    /**
     * backgroundTintList colours the field's background, such as an EditText's underline, in
     * tintColor, while the typed text is bodyColor.
     */
    private fun inputField(view: TextView) {
        view.setTextColor(settings.bodyColor)
        view.backgroundTintList = ColorStateList.valueOf(settings.tintColor)
    }

    /** A form section the user can fill in (the Google sign-up form's), drawn as a card. */
    fun setFieldEnabled(view: View) = styleContainer(view, true)

    /** A text (or check box label) that reads as a link. */
    fun styleLink(view: TextView) { view.setTextColor(settings.tintColor) }

    /** A header made of several views (the account page's) gets the tenant's module background. */
    fun styleHeader(view: View) { view.setBackgroundColor(settings.anchorBlend) }

    /** The sign-up stepper's colours: the steps reached, and the steps still to come. */
    val stepperStyle get() = StepperStyle(settings.tintColor, settings.dividerColor)

    class StepperStyle(val activeColor: Int, val inactiveColor: Int)

    /**
     * boxStrokeColor colours the outlined box when focused, and the floating hint turns tintColor
     * too.
     */
    private fun inputLayout(view: TextInputLayout) {
        view.boxStrokeColor = settings.tintColor
        view.hintTextColor = ColorStateList.valueOf(settings.tintColor)
    }

    /**
     * State lists match top to bottom: a checked view hits the first entry and gets tintColor, and
     * the empty set matches everything else, so an unchecked view gets borderColor. With the rows
     * swapped, every state would get borderColor.
     */
    private fun checkable() = ColorStateList(
        arrayOf(intArrayOf(android.R.attr.state_checked), intArrayOf()),
        intArrayOf(settings.tintColor, settings.borderColor)
    )

    /**
     * A MaterialCardView keeps its own card shape and elevation and only takes the colour and
     * radius; any other view has its background replaced by a rounded drawable.
     */
    private fun card(view: View) {
        if (view is MaterialCardView) {
            view.setCardBackgroundColor(settings.anchorBlend)
            view.radius = cornerRadius()
        } else {
            view.background = rounded(settings.anchorBlend)
        }
    }

    /**
     * A new GradientDrawable on each call, so views never share one and changing one view's
     * background leaves the others alone; cornerRadius here is in pixels.
     */
    private fun rounded(color: Int): Drawable = GradientDrawable().apply {
        setColor(color)
        cornerRadius = cornerRadius()
    }

    /** Spaces a section from the one above or below it by the tenant's module spacing. */
    fun applyTopInsets(view: View) = view.setPadding(view.paddingLeft, spacing(), view.paddingRight, view.paddingBottom)
    fun addTopInsets(view: View) = applyTopInsets(view)
    /**
     * Only the bottom padding changes; the other sides keep their current values.
     */
    fun applyBottomInsets(view: View) = view.setPadding(view.paddingLeft, view.paddingTop, view.paddingRight, spacing())
    fun addBottomInsets(view: View) = applyBottomInsets(view)

    /**
     * Paints the view with dividerColor, as styleDivider does.
     */
    fun styleView(view: View) = view.setBackgroundColor(settings.dividerColor)

    /**
     * A new rounded window-colour drawable for each dropdown.
     */
    fun getDropdownBackground(): Drawable = rounded(settings.anchorBackgroundColor)

    /**
     * 8dp in pixels, truncated: density 2.625 gives 21, and density 1.33 gives 10 (10.64 cut
     * down).
     */
    private fun spacing(): Int =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, SPACING_DP, resourceManager.displayMetrics).toInt()
    // The bill screens (payments): a container on the window's colour, as a card when asked; the
    // navigation icon in the tint colour.
    fun styleContainer(view: View, asCard: Boolean = false) { if (asCard) card(view) else view.setBackgroundColor(settings.anchorBackgroundColor) }
    /**
     * mutate gives this drawable its own state, so tinting does not spread to other drawables
     * loaded from the same resource; a null icon returns null.
     */
    fun tintNavigationIcon(icon: Drawable?): Drawable? = icon?.mutate()?.apply { setTint(settings.tintColor) }
    /**
     * Ticker text uses bodyColor, like the TextView caption style.
     */
    fun applyCaptionStyle(view: com.robinhood.ticker.TickerView) { view.textColor = settings.bodyColor }

    private companion object {
        /**
         * Both values are in dp and are converted with the display metrics when used.
         */
        const val SPACING_DP = 8f
        const val DEFAULT_CORNER_DP = 8
    }
}
