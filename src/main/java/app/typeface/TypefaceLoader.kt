package app.typeface

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.core.content.res.ResourcesCompat

/**
 * Loads a font resource; an id that names no font throws Resources.NotFoundException.
 */
object TypefaceLoader {
    @JvmStatic
    fun load(context: Context, id: Int): Typeface =
        ResourcesCompat.getFont(context, id) ?: throw Resources.NotFoundException("font $id")
}
