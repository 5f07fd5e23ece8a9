package coil.size

/** A marker class for an image dimension. */
public sealed class Dimension {

    /** Represents an exact dimension in pixels. */
    public class Pixels(@JvmField val px: Int) : Dimension() {
        init {
            // A Pixels value is therefore always at least 1.
            require(px > 0) { "px must be > 0." }
        }

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            return other is Pixels && px == other.px
        }

        override fun hashCode(): Int {
            // Uses px directly, matching equals, which compares only px.
            return px
        }

        override fun toString(): String {
            return px.toString()
        }
    }

    /** Represents an undefined dimension. */
    public object Undefined : Dimension() {
        override fun toString(): String {
            return "Dimension.Undefined"
        }
    }
}
