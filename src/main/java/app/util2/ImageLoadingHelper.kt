package app.util2

import android.content.Context
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.Drawable
import android.graphics.drawable.LayerDrawable
import android.os.Build
import android.util.TypedValue
import android.widget.ImageView
import androidx.core.content.ContextCompat
import androidx.swiperefreshlayout.widget.CircularProgressDrawable
import app.api.PepperClient
import app.rx.errors.ColorUtils
import app.rx.errors.WidgetUtils
import coil.Coil
import coil.ComponentRegistry
import coil.ImageLoader
import coil.decode.GifDecoder
import coil.decode.ImageDecoderDecoder
import coil.memory.MemoryCache
import coil.request.CachePolicy
import coil.request.Disposable
import coil.request.ImageRequest
import coil.target.Target
import coil.util.CoilUtils
import com.elnono.tenants.tenantname.R

/**
 * Helper to standardize Coil image loading configuration throughout the app.
 */
object ImageLoadingHelper {

    /**
     * Create Coil ImageRequest with standard caching configuration
     * 
     * @param url The image URL to load
     * @param context Android context
     * @param showLoadingIndicator Whether to show a loading indicator
     * @param cacheEnabled Whether to enable caching (default: true)
     * @param errorImage Optional error drawable
     * @param placeholder Placeholder drawable while loading
     * @return ImageRequest configured with caching
     */
    fun buildRequest(
        url: String?,
        context: Context,
        showLoadingIndicator: Boolean = true,
        cacheEnabled: Boolean = true,
        errorImage: Drawable? = null,
        placeholder: Drawable? = null,
        sizePx: Int? = null,
        disableHardwareBitmaps: Boolean = false,
        enableCrossfade: Boolean = false,
        cacheKey: MemoryCache.Key? = null
    ) : ImageRequest {
        // Step1: Create loading indicator if requested
        val loadingIndicator = if (showLoadingIndicator) createLoadingIndicator(context) else null


        // Step 2: Choose placeholder based on loading indicator and custom placeholder
        val finalPlaceholder = if(cacheKey!=null) {
            // No placeholder when a cache key is given
            null
        } else {
            // Step 3: Use the provided placeholder, the loading indicator, or both
            when {
                // When only the spinner exists it becomes the placeholder itself, so a load with
                // defaults shows just the spinner.
                loadingIndicator != null && placeholder == null -> loadingIndicator
                // LayerDrawable draws its layers in array order, so the placeholder is painted
                // first and the spinner on top of it.
                loadingIndicator != null && placeholder != null -> {
                    // Combine both loading indicator and placeholder into a layer drawable
                    LayerDrawable(arrayOf(placeholder, loadingIndicator))
                }
                loadingIndicator == null && placeholder != null -> placeholder

                else -> null
            }
        }

        return ImageRequest.Builder(context)
            .data(url)
            .apply {
                // Each optional setting is applied only when supplied, so the builder keeps its
                // own defaults for anything left null.
                finalPlaceholder?.let { placeholder(it) }
                cacheKey?.let { memoryCacheKey(it) }
                errorImage?.let { error(it) }
                // Configure caching
                if (!cacheEnabled) {
                    // Both policies are disabled together and only when cacheEnabled is false;
                    // otherwise the builder's policies are left untouched.
                    memoryCachePolicy(CachePolicy.DISABLED)
                    diskCachePolicy(CachePolicy.DISABLED)
                }
                // A zero or negative sizePx falls back to the window width, the same as null:
                // sizePx = 0 loads at window width.
                if (sizePx != null && sizePx > 0) {
                    size(sizePx)
                } else {
                    // Default to the window's bounds (Coil's Dimension, for an undefined height, can't be
                    // read by the Kotlin compiler here)
                    val window = with(WidgetUtils) { context.getWindowBounds() }
                    size(window.width(), window.height())
                }
                // Crossfade defaults to false here, but loadInto and loadImage pass true unless
                // told otherwise.
                crossfade(enableCrossfade)
                if (disableHardwareBitmaps) {
                    allowHardware(false)
                }
            }
            .build()
    }

    /**
     * Returns a solid colour drawable from two theme colours blended at a fixed 0.85f; how that
     * ratio weights them is decided by ColorUtils.blendColors.
     */
    fun createPlaceholder(context: Context) : Drawable {
        val backgroundColor = ContextCompat.getColor(context, R.color.placeholderBackground)
        val blendColor = ContextCompat.getColor(context, R.color.placeholderBlend)
        val blendPercent = 0.85f

        val placeholderColor: Int = ColorUtils.blendColors(backgroundColor, blendColor, blendPercent)
        return ColorDrawable(placeholderColor)
    }

    /**
     * Creates a loading indicator
     *
     * @param context The context to use
     * @return A drawable with a loading indicator
     */
    fun createLoadingIndicator(context: Context): Drawable {
        // Each call makes a new drawable, so two requests never share one spinner. Sizes are given
        // in dp and converted with the display density: at density 2.0, 4dp is 8px and 12dp is
        // 24px.
        val spinnerDrawable = CircularProgressDrawable(context)
        
        // Configure the spinner appearance
        spinnerDrawable.setStrokeWidth(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                4f,
                context.resources.displayMetrics
            )
        )

        spinnerDrawable.setCenterRadius(
            TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP,
                12f,
                context.resources.displayMetrics
            )
        )
        
        // Set a color for the spinner based on theme
        spinnerDrawable.setColorSchemeColors(ContextCompat.getColor( context, R.color.loadingIndicator))
        
        // Start the animation
        spinnerDrawable.start()
        // Returned already started, so it animates as soon as it is shown as a placeholder.
        return spinnerDrawable
    }

    
    /**
     * Initialize Coil with standard configuration
     */
    fun initialize(context: Context) {
        // Loads enqueued before this runs do not get this configuration, so it belongs in start-up
        // before any image loads.
        val coil = ImageLoader.Builder(context)
            .okHttpClient(
                // Reuse the app's HTTP client configuration
                PepperClient.getInstance().httpClient
                    .newBuilder()
                    .apply {
                        // Changes on this builder apply only to the new client; the shared
                        // PepperClient client keeps its own settings.
                        interceptors().clear()
                    }.cache(null)
                    .build()
            )
            .crossfade(true)
            .allowHardware(false).components(
                ComponentRegistry.Builder()
                .apply {
                    // The decoder depends on the API level
                    if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.P) {
                        // For API 28+, use the image decoder
                        add(ImageDecoderDecoder.Factory())
                    } else {
                        // Below API 28, use the GIF decoder
                        add(GifDecoder.Factory())
                    }
                }
                    .build()).placeholder(createPlaceholder(context))
            .build()

        // Replaces the process-wide loader; calling initialize again discards the previous one.
        Coil.setImageLoader(coil)
    }
    
    /**
     * Load an image into a target
     * 
     * @param context The context to use
     * @param target The target to load the image into
     * @param url The URL of the image to load
     * @param errorImage Optional error drawable
     * @param placeholder Optional placeholder drawable
     * @param onStart Optional callback when loading starts
     * @param onSuccess Optional callback when loading succeeds
     * @param onError Optional callback when loading fails
     */
    fun loadInto(
        context: Context,
        target: Target,
        url: String?,
        showLoadingIndicator: Boolean = true,
        cacheEnabled: Boolean = true,
        errorImage: Drawable? = null,
        placeholder: Drawable? = null,
        onStart: ((Drawable?) -> Unit)? = null,
        onSuccess: ((Drawable?) -> Unit)? = null,
        onError: ((Throwable?) -> Unit)? = null,
        sizePx: Int? = null,
        disableHardwareBitmaps: Boolean = false,
        enableCrossfade: Boolean = true,
        cacheKey: MemoryCache.Key? = null
    ): Disposable =
        buildRequest(
            context = context,
            url = url,
            errorImage = errorImage,
            placeholder = placeholder,
            showLoadingIndicator = showLoadingIndicator,
            disableHardwareBitmaps = disableHardwareBitmaps,
            enableCrossfade = enableCrossfade,
            cacheEnabled = cacheEnabled,
            sizePx = sizePx,
            cacheKey = cacheKey,
        ).run {
            // With no callbacks the target receives the request directly and no CallbackTarget
            // wrapper is created.
            if (onStart == null && onSuccess == null && onError == null) {
                Coil.imageLoader(context).enqueue(newBuilder().target(target).build())
            } else {
                // The same target is passed for start, error and success, so it gets every event
                // and each callback runs after it.
                Coil.imageLoader(context).enqueue(
                    newBuilder()
                        .target(
                            CallbackTarget(
                                target,
                                onStart,
                                target,
                                onError,
                                target,
                                onSuccess
                            )
                        ).build()
                )
            }
        }

    /**
     * Preload an image for better UX
     * 
     * @param context The context to use
     * @param url The URL to preload
     */
    fun preload(context: Context, url: String?) = url?.let {
        // A null url returns null without enqueuing. Otherwise the request uses buildRequest
        // defaults without the spinner, and has no target.
        Coil.imageLoader(context).enqueue(buildRequest(url, context, showLoadingIndicator = false))
    }

    /**
     * Remove an image from the cache
     */
    fun evict(context: Context, src: String, removeFromMemory: Boolean = true) {
        // Remove from disk cache
        Coil.imageLoader(context).diskCache?.remove(src)
        // Remove from memory cache
        if (removeFromMemory)
        // Only the memory entry stored under exactly MemoryCache.Key(src) is removed.
        Coil.imageLoader(context).memoryCache?.remove(MemoryCache.Key(src))
    }


    /**
     * Clears the image content of an ImageView and cancels any pending image requests.
     *
     * @param imageView The ImageView to clear
     */
    fun clearImage(imageView: ImageView) {
        // First, cancel any pending image requests for this ImageView
        CoilUtils.dispose(imageView)
        // Then clear the drawable
        imageView.setImageBitmap(null)
    }


    /**
     * Forwards Coil target events to other targets and optional callbacks.
     */
    class CallbackTarget(
        private val startTarget: Target,
        private val startCallback: ((Drawable?) -> Unit)? = null,
        private val ErrorTarget: Target,
        private val errorCallback: ((Throwable?) -> Unit)? = null,
        private val successTarget: Target,
        private val successCallback: ((Drawable?) -> Unit)? = null
    ) : Target {
        /**
         * The target is updated before the callback runs, so the callback sees the view already
         * showing the result.
         */
        override fun onSuccess(result: Drawable) {
            successTarget.onSuccess(result)
            successCallback?.invoke(result)
        }
        override fun onStart(placeholder: Drawable?) {
            startTarget.onStart(placeholder)
            startCallback?.invoke(placeholder)
        }
        override fun onError(error: Drawable?) {
            ErrorTarget.onError(error)
            // errorCallback is always invoked with null; neither the error drawable nor any
            // Throwable is passed to it.
            errorCallback?.invoke(null)
        }
    }

}
