/*
 * Supplies the default ViewSizeResolver, inheriting its measuring, and compares by view and
 * subtractPadding so two resolvers for the same view and padding setting count as equal.
 */
package coil.size

import android.view.View

/** Default [ViewSizeResolver] for a given [view]. */
internal class ViewSizeResolverImpl<T : View>(
    override val view: T,
    override val subtractPadding: Boolean
) : ViewSizeResolver<T> {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        return other is ViewSizeResolverImpl<*> &&
            view == other.view &&
            subtractPadding == other.subtractPadding
    }

    override fun hashCode(): Int {
        return view.hashCode() * 31 + subtractPadding.hashCode()
    }
}
