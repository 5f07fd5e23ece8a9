/*
 * Escapes each of ten reserved characters as a backslash plus a substitute character and keeps all
 * other characters, so "a.b" becomes "a\,b". A blank string becomes underscores of the same
 * length.
 */
package scripting

internal fun String.escapeName(): String {
    if (isBlank()) return "_".repeat(length)
    buildString(length) {
        for (ch in this@escapeName) {
            when (ch) {
                '/' -> append("\\|")
                '.' -> append("\\,")
                ';' -> append("\\?")
                '$' -> append("\\%")
                '<' -> append("\\^")
                '>' -> append("\\_")
                '[' -> append("\\{")
                ']' -> append("\\}")
                ':' -> append("\\!")
                '\\' -> append("\\-")
                else -> append(ch)
            }
        }
    }.let { return it }
}
