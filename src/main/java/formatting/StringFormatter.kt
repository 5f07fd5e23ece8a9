package formatting

/** Turns a value into the text that a format string's argument shows: nothing for a missing value. */
object StringFormatter {
    fun formatArgument(value: Any?): String = value?.toString().orEmpty()
}
