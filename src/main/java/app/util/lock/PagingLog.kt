/*
 * Builds a log string from the lambda's text, adds a mediatorLoadStates line when the receiver
 * isn't null, ends with "|)", then trimMargin strips each line's leading margin up to "|".
 */
@file:RestrictTo(RestrictTo.Scope.LIBRARY)

package app.util.lock

import J1.Z_2
import androidx.annotation.RestrictTo

fun Z_2?.pagingLog(log: () -> String): String {
    val mediatorLoadStates = this
    return buildString {
        append(log())
        mediatorLoadStates?.let {
            append("|   mediatorLoadStates: $mediatorLoadStates\n")
        }
        append("|)")
    }.trimMargin()
}
