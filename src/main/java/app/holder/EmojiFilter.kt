package app.holder

import android.text.InputFilter
import android.text.SpannableString
import android.text.Spanned
import android.text.TextUtils

/**
 * Removes disallowed characters from typed or pasted text. Returning null keeps the input as
 * entered. Any other result replaces the source range start..end.
 */
class EmojiFilter : InputFilter {

    companion object {
        // Emoji ranges, punctuation/symbols and digits that are not allowed in the input
        val emojiPattern = Regex(
            "[\\x{1F600}-\\x{1F64F}\\x{1F300}-\\x{1F5FF}\\x{1F680}-\\x{1F6FF}\\x{1F700}-\\x{1F77F}" +
                    "\\x{1F780}-\\x{1F7FF}\\x{1F800}-\\x{1F8FF}\\x{1F900}-\\x{1F9FF}\\x{1FA00}-\\x{1FA6F}" +
                    "\\x{1FA70}-\\x{1FAFF}\\x{1FAB0}-\\x{1FABF}\\x{1FAC0}-\\x{1FAFF}\\x{1FAD0}-\\x{1FAFF}" +
                    "\\x{1FAE0}-\\x{1FAFF}\\x{1FDF0}-\\x{1FDFF}\\x{1FE00}-\\x{1FE0F}\\x{1FE10}-\\x{1FE1F}" +
                    "\\x{1FE30}-\\x{1FE4F}\\x{1FE70}-\\x{1FEFF}\\x{1F170}-\\x{1F19A}\\x{1F200}-\\x{1F251}" +
                    "\\x{1F004}-\\x{1F0CF}\\x{1F18E}\\x{1F191}-\\x{1F251}!@£$%^&*(){}\\[\\]:;|?/~`'±=1" +
                    "234567890_+\\-#<>\\\\,.\"]"
        )
    }

    override fun filter(
        source: CharSequence?,
        start: Int,
        end: Int,
        dst: Spanned?,
        dstart: Int,
        dend: Int
    ): CharSequence? {

        // Return null without any filtering if 'source' is null.
        source ?: return null

        val sb = StringBuilder(end - start)
        var origEqualsDerived = true
        var i = start
        // Works on single UTF-16 units, so each half of a surrogate pair is tested and dropped on
        // its own. Both halves fail the surrogate check, so a pair is never half kept.
        while (i < end) {
            val originalChar = source[i]

            // Skip surrogate characters, digits and anything matching the pattern (emojis and symbols).
            if (!Character.isSurrogate(originalChar) && !Character.isDigit(originalChar) && !emojiPattern.matchesAt(
                    source,
                    i
                )
            ) {
                sb.append(originalChar)
            } else origEqualsDerived = false
            i++
        }
        // If we haven't filtered/modified any characters, willingly just go with default behavior and return null
        if (origEqualsDerived) return null

        // If source is a spanned string, make the returned filtered string a spanned string keeping the spans as well.
        return if (source is Spanned) SpannableString(sb)
            .apply { TextUtils.copySpansFrom(source, start, sb.length, null, this, 0) }
        else sb
    }
}
