package coil.size

import android.content.Context
import kotlin.math.max

/** A [SizeResolver] that uses the larger display dimension for both width and height. */
public class DisplaySizeResolver(private val context: Context) : SizeResolver {

    override suspend fun size(): Size {
        val metrics = context.resources.displayMetrics
        // The larger side is used for both dimensions, so the result is the same in either
        // orientation. For example, 1080x2400 gives 2400x2400.
        val maxSize = Dimension.Pixels(max(metrics.widthPixels, metrics.heightPixels))
        return Size(maxSize, maxSize)
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        // Resolvers built from the same context are equal.
        return other is DisplaySizeResolver && context == other.context
    }

    override fun hashCode(): Int {
        return context.hashCode()
    }
}
