/*
 * Rotates a bitmap by the given degrees and recycles the source when a new bitmap is made;
 * multiples of 360 return the receiver unchanged.
 */
@file:JvmName("a_2")

package com.cyvazo.sdk.commmon.encoder

import android.graphics.Bitmap
import android.graphics.Matrix

internal fun Bitmap.a(rotateBy: Int): Bitmap {
    var rotatedBitmap = this
    if (rotateBy % 360 != 0) {
        rotatedBitmap = Matrix().run {
            postRotate(rotateBy.toFloat())
            Bitmap.createBitmap(rotatedBitmap, 0, 0, rotatedBitmap.width, rotatedBitmap.height, this, true)
        }
        recycle()
    }
    return rotatedBitmap
}
