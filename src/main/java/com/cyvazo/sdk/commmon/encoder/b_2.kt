/*
 * Decodes an image file at exactly width by height. A bounds-only pass reads the source size, a
 * power-of-two sample size shrinks the real decode, and a final scale fixes any remaining size
 * gap, recycling the intermediate bitmap.
 */
@file:JvmName("b_2")

package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.cyvazo.sdk.common.logger.Logger

internal fun a(
    filePath: String,
    width: Int,
    height: Int
): Bitmap {
    return BitmapFactory.Options().run {
        inJustDecodeBounds = true
        BitmapFactory.decodeFile(filePath, this)
        val sourceHeight = outHeight
        val sourceWidth = outWidth
        inSampleSize = if (sourceHeight > height || sourceWidth > width) {
            val halfHeight = sourceHeight / 2
            val halfWidth = sourceWidth / 2
            var inSampleSize = 1
            // Doubles the sample size while halving once more still stays above both targets; e.g.
            // 4000x3000 for 1000x750 gives halves 2000x1500, stops at 2.
            while (halfHeight / inSampleSize > height &&
                halfWidth / inSampleSize > width
            ) {
                inSampleSize *= 2
            }
            inSampleSize
        } else {
            1
        }

        inJustDecodeBounds = false
        // Two bytes per pixel, about half of ARGB_8888, with no alpha.
        inPreferredConfig = Bitmap.Config.RGB_565
        inDither = true
        BitmapFactory.decodeFile(filePath, this).also { bitmap ->
            Logger.privateD(64L, "BitmapLoader", {
                "loadBitmap() width: $width, height: $height, bitmapWidth: ${bitmap.width}, bitmapHeight: ${bitmap.height}"
            })

            if (bitmap.width != width || bitmap.height != height) {
                return Bitmap.createScaledBitmap(bitmap, width, height, true).also {
                    // recycle the decoded bitmap, it has the wrong size and is no longer needed
                    bitmap.recycle()
                }
            }
        }
    }
}
