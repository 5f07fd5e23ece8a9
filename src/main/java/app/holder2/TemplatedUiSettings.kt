/*
 * Turns a UIProperties object into a palette of ARGB colour ints and flags, recomputed by
 * applyColors at construction and on each update call. Several colours are derived from others, so
 * applyColors sets them in dependency order. It also keeps a per-class map of
 * ScreenLayoutInformation that callers store and look up by class.
 */
package app.holder2

import android.util.ArrayMap
import androidx.core.graphics.ColorUtils
import app.rx.errors.ColorUtils as Colors
import com.dorvono.peppersdk.model.view.UIProperties

open class TemplatedUiSettings(uiProperties: UIProperties) {

    var uiProperties: UIProperties;

    var tintColor = 0

    var anchorBackgroundColor = 0

    var anchorTextColor = 0

    var headerColor = 0

    var headerTextColor = 0

    var bodyColor = 0

    var bodyTextColor = 0

    var primaryActionTextColor = 0

    var primaryActionBackgroundColor = 0

    var borderColor = 0

    var primaryActionTextTint = 0

    var disabledColor = 0

    var primaryActionBorder = 0

    var dividerColor = 0

    var shadowColor = 0

    var useBlur = false

    var accentColorOverride : Int? = null

    var anchorBlend : Int = 0

    /**
     * Keyed by class; putLayout replaces any entry already stored for the same class.
     */
    private val layoutMap: MutableMap<Class<*>, BindingHolder> = ArrayMap()

    init {
        this.uiProperties = uiProperties
        applyColors()
    }
    companion object {
        const val GREY_HEX = "#a5a5a5"
        const val LIGHT_GREY_HEX = "#dfdfdf"

        const val DIVIDER_ALPHA = (255 * 0.7).toInt()
        const val TAG = "TemplatedUiSettings"

        //tint blends
        const val LIGHT_RATIO = 0.9f
        const val MID_RATIO = 0.3f
        const val SHADE_RATIO = 0.1f
        const val BLEND_RATIO = 0.1f
    }

    fun putLayout(clazz: Class<*>, screenLayoutInformation: ScreenLayoutInformation) {
        layoutMap[clazz] = screenLayoutInformation
    }

    fun getLayout(clazz: Class<*>): BindingHolder? {
        return layoutMap[clazz]
    }

    fun containsLayout(clazz: Class<*>): Boolean {
        return layoutMap.containsKey(clazz)
    }

    private fun applyColors() {
        // If any parse throws IllegalArgumentException, fields set before it keep their new values
        // and the rest keep their previous ones, which is 0 on first construction.
        try {
            tintColor = Colors.parseHexColor(uiProperties.tintColor)
            bodyColor = Colors.parseHexColor(uiProperties.bodyOrAnchorTextColor)
            bodyTextColor = Colors.withAlpha(bodyColor, MID_RATIO)
            anchorBackgroundColor = Colors.parseHexColor(uiProperties.anchorBackgroundColor)
            anchorTextColor =Colors.withAlpha(anchorBackgroundColor, LIGHT_RATIO)
            // Very dark anchor backgrounds, with luminance under 0.05 on the 0 to 1 scale, are
            // replaced by a blend of 90 percent anchor colour and 10 percent body colour.
            anchorBlend = anchorBackgroundColor.takeIf { ColorUtils.calculateLuminance(it) >= 0.05 }  ?: ColorUtils.blendARGB(anchorBackgroundColor, bodyColor, 0.1f)
            // A missing title colour falls back to the body colour, and headerTextColor is then
            // derived from it.
            headerColor = uiProperties.titleTextColor?.let { Colors.parseHexColor(it) }
                ?: bodyColor
            headerTextColor = Colors.withAlpha(headerColor, MID_RATIO)

            primaryActionTextColor =Colors.parseHexColor(uiProperties.primaryActionTextColor)
            disabledColor = Colors.parseHexColor(GREY_HEX)
            primaryActionBackgroundColor = Colors.parseHexColor(uiProperties.primaryActionBackgroundColor)
            primaryActionTextTint = Colors.scaleColor(primaryActionTextColor, SHADE_RATIO)
            borderColor = Colors.parseHexColor(LIGHT_GREY_HEX)
            // Reads anchorBlend, so this line must stay after the line that sets it.
            primaryActionBorder = Colors.blendColors(anchorBlend,primaryActionBackgroundColor,BLEND_RATIO)
            shadowColor = Colors.scaleColor(primaryActionBorder, SHADE_RATIO)
            dividerColor = Colors.parseHexColor(LIGHT_GREY_HEX)
            useBlur = uiProperties.isUseRoundedCorners
            accentColorOverride = uiProperties.cornerRadius
        } catch (e: IllegalArgumentException) {
            e.printStackTrace()
        }
    }


    /**
     * Replaces the properties and recomputes every derived colour, while layouts already stored in
     * the map are kept.
     */
    open fun update(uiProperties: UIProperties){
        this.uiProperties = uiProperties
        applyColors()
    }

}
