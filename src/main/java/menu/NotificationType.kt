package menu

/** The kind of a push message, from its "pepper-type" field; a plain message when it names none. */
enum class NotificationType {
    MESSAGE,
    CREDIT;

    companion object {
        @JvmStatic
        fun fromValue(value: String?): NotificationType =
            entries.firstOrNull { it.name.equals(value, ignoreCase = true) } ?: MESSAGE
    }
}
