/*
 * A Resources subclass built from the context's assets, display metrics and configuration. Most
 * lookups are forwarded to the context's own resources, and colors and drawables go through
 * ContextCompat and AppCompatResources so the context's theme applies. The ByName methods resolve
 * an identifier inside the app's package with getIdentifier. Because getIdentifier returns 0 when
 * nothing matches, they return a default or null for a missing name instead of throwing.
 */
package app.inject.factory

import android.content.Context
import android.content.res.Resources
import android.graphics.drawable.Drawable
import androidx.annotation.ArrayRes
import androidx.annotation.BoolRes
import androidx.annotation.ColorRes
import androidx.annotation.ColorInt
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.annotation.IntegerRes
import androidx.annotation.StringRes
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.content.ContextCompat

class ContextResources constructor(val context: Context) : Resources(
    context.resources.assets,
    context.resources.displayMetrics,
    context.resources.configuration
) {
    fun getDimensionValue(@DimenRes id: Int): Float = context.resources.getDimension(id)

    /**
     * mutate gives this drawable its own state, so changing its tint or alpha does not change
     * other drawables loaded from the same resource.
     */
    fun getMutatedDrawable(@DrawableRes id: Int): Drawable? = getDrawable(id)?.mutate()

    fun getColorHex(@ColorRes id: Int): String {
        val color = getColor(id)
        // The mask drops the alpha byte and keeps six hex digits. For example, 0x80FF8800 becomes
        // 0xFF8800 and is formatted as "#FF8800".
        return "#%06X".format(color and 0xFFFFFF)
    }

    fun getBooleanByName(name: String?): Boolean = getBooleanByNameOrDefault(name, false)

    fun getBooleanByNameOrDefault(name: String?, defaultValue: Boolean): Boolean {
        val id = context.resources.getIdentifier(name, "bool", context.packageName)
        // An id of 0 means no bool resource with that name exists in the app package.
        return if (id != 0) getBoolean(id) else defaultValue
    }

    fun getDrawableByName(name: String?): Drawable? {
        val id = context.resources.getIdentifier(name, "drawable", context.packageName)
        return if (id != 0) getDrawable(id) else null
    }

    override fun getBoolean(@BoolRes id: Int): Boolean = context.resources.getBoolean(id)

    @ColorInt
    override fun getColor(@ColorRes id: Int): Int = ContextCompat.getColor(context, id)

    override fun getDrawable(@DrawableRes id: Int): Drawable? = AppCompatResources.getDrawable(context, id)

    override fun getInteger(@IntegerRes id: Int): Int = context.resources.getInteger(id)

    fun getIntegerByName(name: String?): Int = getIntegerByNameOrDefault(name, 0)

    fun getIntegerByNameOrDefault(name: String?, defaultValue: Int): Int {
        val id = context.resources.getIdentifier(name, "integer", context.packageName)
        return if (id != 0) getInteger(id) else defaultValue
    }

    override fun getQuantityString(id: Int, quantity: Int, vararg formatArgs: Any?): String {
        return context.resources.getQuantityString(id, quantity, *formatArgs)
    }

    override fun getQuantityText(id: Int, quantity: Int): CharSequence {
        // Goes through getQuantityString, so the result is a plain String and any styling in the
        // resource is lost.
        return context.resources.getQuantityString(id, quantity)
    }

    override fun getString(@StringRes id: Int, vararg args: Any): String {
        return context.getString(id, *args)
    }

    override fun getString(@StringRes id: Int): String {
        return context.getString(id)
    }

    override fun getStringArray(@ArrayRes id: Int): Array<String> {
        return context.resources.getStringArray(id)
    }

    fun getMipmapByName(name: String?): Drawable? {
        val id = context.resources.getIdentifier(name, "mipmap", context.packageName)
        // A mipmap id is loaded through getDrawable, so the same AppCompat loading is used as for
        // drawables.
        return if (id != 0) getDrawable(id) else null
    }

    @DrawableRes
    fun getMipmapId(name: String?): Int {
        // Returns 0 when no such mipmap exists. hasMipmap relies on that value.
        return context.resources.getIdentifier(name, "mipmap", context.packageName)
    }

    fun hasMipmap(name: String?): Boolean = getMipmapId(name) != 0

    fun getStringArrayByName(name: String?): Array<String>? {
        val id = context.resources.getIdentifier(name, "array", context.packageName)
        return if (id != 0) getStringArray(id) else null
    }

    fun getStringByName(name: String?): String? {
        val id = context.resources.getIdentifier(name, "string", context.packageName)
        return if (id != 0) getString(id) else null
    }

    override fun getText(@StringRes id: Int): CharSequence {
        return context.resources.getText(id)
    }
}
