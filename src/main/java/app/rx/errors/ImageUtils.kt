/*
 * Loads a bitmap from a content Uri and shrinks bitmaps to fixed-size thumbnails.
 */
package app.rx.errors

import android.content.ContentResolver
import android.graphics.Bitmap
import android.graphics.ImageDecoder
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import java.io.IOException

object ImageUtils {

    @JvmStatic
    fun loadBitmap(uri: Uri, contentResolver: ContentResolver): Bitmap? {
        return try {
            // ImageDecoder is available from API 28; older devices use the MediaStore call
            // instead. Read failures return null rather than propagating.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                val source = ImageDecoder.createSource(contentResolver, uri)
                ImageDecoder.decodeBitmap(source)
            } else {
                MediaStore.Images.Media.getBitmap(contentResolver, uri)
            }
        } catch (e: IOException) {
            null
        }
    }

    @JvmStatic
    fun scaleThumbnail(bitmap: Bitmap): Bitmap {
        // The output is always 200x200 regardless of aspect ratio, with filtering turned off.
        return Bitmap.createScaledBitmap(bitmap, 200, 200, false)
    }
}
