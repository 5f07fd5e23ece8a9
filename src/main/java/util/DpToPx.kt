package util

import android.content.res.Resources
import kotlin.math.roundToInt

/** This many density-independent pixels in pixels, at the display's density. */
val Double.DpToPx: Int
    get() = (this * Resources.getSystem().displayMetrics.density).roundToInt()
