package util

import android.widget.ImageView
import app.util2.loadImage as loadInto

/**
 * Loads the image at [imageUrl] into this view; [size] is the larger side to decode it at, [animate] fades it in,
 * and with [setImage] false the view keeps showing its current image until the new one arrives.
 */
fun ImageView.loadImage(
    imageUrl: String?,
    showLoadingIndicator: Boolean = true,
    size: Int? = null,
    animate: Boolean = true,
    setImage: Boolean = true
) = loadInto(
    url = imageUrl,
    showLoadingIndicator = showLoadingIndicator,
    placeholderDrawable = if (setImage) null else drawable,
    sizePx = size,
    enableCrossfade = animate
)
