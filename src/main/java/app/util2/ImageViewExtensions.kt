package app.util2

import android.graphics.drawable.Drawable
import android.widget.ImageView
import coil.memory.MemoryCache
import coil.request.Disposable
import coil.target.ImageViewTarget

/**
 * Extension function to load images into ImageView with error handling
 * 
 * @param url The URL of the image to load
 * @param showLoadingIndicator Whether to show a loading indicator
 * @param cacheEnabled Whether to enable caching
 * @param errorDrawable Optional custom error drawable
 * @param placeholderDrawable Optional custom placeholder drawable
 * @param onStart Optional callback when loading starts
 * @param onSuccess Optional callback when loading succeeds
 * @param onError Optional callback when loading fails
 * @return The Coil Disposable handle
 */
fun ImageView.loadImage(
    url: String?,
    showLoadingIndicator: Boolean = true,
    cacheEnabled: Boolean = true,
    errorDrawable: Drawable? = null,
    placeholderDrawable: Drawable? = null,
    onStart: ((Drawable?) -> Unit)? = null,
    onSuccess: ((Drawable?) -> Unit)? = null,
    onError: ((Throwable?) -> Unit)? = null,
    sizePx: Int? = null,
    disableHardwareBitmaps: Boolean = false,
    enableCrossfade: Boolean = true,
    cacheKey: MemoryCache.Key? = null
): Disposable {
    // A new ImageViewTarget wraps this view on every call. Crossfade defaults to true here. The
    // returned Disposable cancels this request.
    return ImageLoadingHelper.loadInto(
        context = context,
        target =  ImageViewTarget(this),
        url = url,
        showLoadingIndicator = showLoadingIndicator,
        cacheEnabled = cacheEnabled,
        errorImage = errorDrawable,
        placeholder = placeholderDrawable,
        onStart = onStart,
        onSuccess = onSuccess,
        onError = onError,
        disableHardwareBitmaps = disableHardwareBitmaps,
        enableCrossfade = enableCrossfade,
        sizePx = sizePx,
        cacheKey = cacheKey
    )
}
