package app.rx.errors

import java.util.Locale

object TextUtils2 {
	/** Replaces `{{s}}` and `{{S}}` with a plural "s" or "S", if count != 1. */
	fun pluralize(text: String?, count: Int): String {
		if (text == null) return ""
		return text
			.replace("{{s}}", if (count == 1) "" else "s")
			.replace("{{S}}", if (count == 1) "" else "S")
	}

	/**
	 * Everything after the first character is lowercased: "hELLO wORLD" gives "Hello world".
	 */
	fun capitalize(string: String?): String? = string?.lowercase(Locale.getDefault())?.replaceFirstChar {
		if (it.isLowerCase()) it.titlecase(Locale.getDefault()) else it.toString()
	}
}
