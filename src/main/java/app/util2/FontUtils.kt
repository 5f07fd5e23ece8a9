/*
 * Supplies and applies two typefaces, a custom one and a default one, both kept in one shared
 * TYPEFACE_CACHE under fixed keys. getCustomFont and getDefaultFont hand their loader to the cache
 * through createIfNotExists, and the apply methods set the result on a TextView. Loading the
 * custom font can fall through to getDefaultFont, so the default font may be cached as a side
 * effect.
 */
package app.util2

import android.content.Context
import android.graphics.Typeface
import android.widget.TextView
import app.cache.CacheData
import app.typeface.TypefaceLoader
import com.elnono.tenants.tenantname.R
import kotlin.jvm.JvmStatic

object FontUtils {

    private val TYPEFACE_CACHE = CacheData.factory(Typeface::class.java)

    private const val DEFAULT_FONT_KEY = "default_font"
    private const val CUSTOM_FONT_KEY = "custom_font"

    /**
     * Sets a custom font of the text view.
     */
    @JvmStatic
    fun applyCustomFont(context: Context, textView: TextView) {
        val typeface = getCustomFont(context)
        textView.typeface = typeface
    }

    /**
     * Sets the default font of the text view.
     */
    @JvmStatic
    fun applyDefaultFont(context: Context, textView: TextView) {
        textView.typeface = getDefaultFont(context)
    }

    /**
     * Looks the font up by the resource name customfont in the app's own package at run time
     * rather than through R, so a lookup or load failure reaches the catch. The fallback is built
     * from the default font with BOLD style.
     */
    private fun loadCustomFont(context: Context): Typeface = try {
        TypefaceLoader.load(context, context.resources.getIdentifier("customfont", "font", context.packageName))
    } catch (e: Exception) {
        // Falls back to a bold variant of the default font
        Typeface.create(getDefaultFont(context), Typeface.BOLD)
    }

    @JvmStatic
    fun getCustomFont(context: Context): Typeface {
        return TYPEFACE_CACHE.createIfNotExists(CUSTOM_FONT_KEY) {
            loadCustomFont(context)
        }
    }

    private fun loadDefaultFont(context: Context): Typeface {
        // SANS_SERIF is kept when loading fails, after the stack trace is printed, so a failed
        // load still returns a typeface.
        var typeface = Typeface.SANS_SERIF
        try {
            typeface = TypefaceLoader.load(context, R.font.DEFAULT_FONT)
        } catch (e: Exception) {
            e.printStackTrace()
        }

        return typeface
    }

    @JvmStatic
    fun getDefaultFont(context: Context): Typeface {
        return TYPEFACE_CACHE.createIfNotExists(DEFAULT_FONT_KEY) {
            loadDefaultFont(context)
        }
    }
}
