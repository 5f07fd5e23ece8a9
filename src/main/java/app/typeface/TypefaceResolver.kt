package app.typeface

import android.content.res.TypedArray
import android.graphics.Typeface
import android.os.Build
import androidx.annotation.DoNotInline
import androidx.annotation.RequiresApi
import androidx.annotation.StyleableRes

/**
 * TypefaceResolver that enables conditional compatibility for Font queries in XML
 */
@RequiresApi(Build.VERSION_CODES.O)
internal object TypefaceResolver {
    @JvmStatic
    @DoNotInline
    fun loadFont(array: TypedArray, @StyleableRes index: Int): Typeface {
        // getFont returns null when the attribute holds no font; the !! then throws
        // NullPointerException.
        return array.getFont(index)!!
    }
}
