/*
 * Turns a banner's shape into an exact View.MeasureSpec size for the available width: rectangles
 * keep the banner's aspect ratio as a height, and squares get one column's width.
 */
package app.loyalty.ui

import android.view.View
import app.model.CardSize
import app.model.ShapeType
import kotlin.math.roundToInt

object BannerMeasureSpec {
    @JvmStatic
    fun bannerMeasureSpec(
        itemShape: ShapeType,
        bannerSize: CardSize,
        columns: Int? = null,
        availableWidth: Int
    ): Int {
        return when (itemShape) {
            ShapeType.RECTANGLE -> {
                // A 300x100 banner in 900px of width gives a height of 300.
                val height = (bannerSize.height.toFloat() * availableWidth / bannerSize.width).roundToInt()
                View.MeasureSpec.makeMeasureSpec(height, View.MeasureSpec.EXACTLY)
            }
            ShapeType.SQUARE -> {
                val spanCount = columns ?: 1
                // Integer division, so 1000px over 3 columns gives 333.
                val cellWidth = availableWidth / spanCount
                View.MeasureSpec.makeMeasureSpec(cellWidth, View.MeasureSpec.EXACTLY)
            }
        }
    }
}
