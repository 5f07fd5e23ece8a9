package coil.size

/** Creates a [Size] from a pixel [width] and a pixel [height]. */
public fun ofPixels(width: Int, height: Int): Size {
    // Dimension.Pixels rejects non-positive values, so both width and height must be at least 1.
    return Size(Dimension.Pixels(width), Dimension.Pixels(height))
}

/** See [ofPixels]. */
public fun ofPixelWidth(width: Int, height: Dimension): Size {
    return Size(Dimension.Pixels(width), height)
}

/** See [ofPixels]. */

public fun ofPixelHeight(width: Dimension, height: Int): Size {
    return Size(width, Dimension.Pixels(height))
}

@Deprecated(
    message = "Migrate to 'coil.size.Size.ORIGINAL'.",
    replaceWith = ReplaceWith("Size.ORIGINAL", "coil.size.Size")
)
/**
 * Each read returns the Size.ORIGINAL instance.
 */
public val OriginalSize: Size
    get() = Size.ORIGINAL

/** Whether this size equals [Size.ORIGINAL]. */
public val Size.isOriginal: Boolean
    get() = this == Size.ORIGINAL
