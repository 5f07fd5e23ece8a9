package app.placeholders

import com.elnono.tenants.tenantname.R

/**
 * The app's plurals that the tenant's localization map may override: the text for one under [firstKey],
 * the text for other quantities under [secondKey] (LocalizableStringsStorage).
 */
enum class PreOrderOC2Helper(val firstKey: String, val secondKey: String, val resourceId: Int) {
    MINUTES("minutes_one", "minutes_other", R.plurals.MINUTES),
    SECONDS("seconds_one", "seconds_other", R.plurals.SECONDS),
}
