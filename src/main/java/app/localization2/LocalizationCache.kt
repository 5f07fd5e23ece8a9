/*
 * In-memory cache of localized strings keyed by string resource id, shared process-wide.
 */
package app.localization2

import android.util.SparseArray

object LocalizationCache {
    private val entries = SparseArray<String>()

    fun containsKey(stringResId: Int): Boolean = entries.indexOfKey(stringResId) >= 0

    /**
     * Expects a stored key; check containsKey first.
     */
    fun getLocalizedString(stringResId: Int): String = entries.get(stringResId)
    fun putString(stringResId: Int, localizedString: String) = entries.put(stringResId, localizedString)
    fun clear() = entries.clear()
}
