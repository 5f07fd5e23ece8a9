package coil.size

/** A width and a height, each given as a [Dimension]. */
public data class Size(
    /** The width in pixels, or [Dimension.Undefined]. */
    val width: Dimension,
    /** The height in pixels, or [Dimension.Undefined]. */
    val height: Dimension
) {

    /**
     * isOriginal compares against this value by data-class equality, so any Size with two
     * Undefined dimensions matches.
     */
    public companion object {

        /** A [Size] whose width and height are both [Dimension.Undefined]. */
        @JvmField
        public val ORIGINAL = Size(Dimension.Undefined, Dimension.Undefined)
    }
}
