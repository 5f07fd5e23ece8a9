package app.formatting

/** Formats a value for showing inside a sentence: its text without surrounding blanks and with one space between words. */
object TextFormatter {
    fun format(text: String): String = text.trim().replace(Regex("\\s+"), " ")
}
