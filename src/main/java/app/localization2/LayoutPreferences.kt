package app.localization2

/**
 * The layout choices kept for this process: the layout fetcher loads the screens of the layout
 * stored under [Key.ACTIVE_LAYOUT_ID] when one is stored, and the tenant's active screens when not.
 */
object LayoutPreferences {

    enum class Key { ACTIVE_LAYOUT_ID }

    private val values = HashMap<Key, String>()

    fun has(key: Key): Boolean = values.containsKey(key)

    fun get(key: Key, defaultValue: String): String = values[key] ?: defaultValue
}
