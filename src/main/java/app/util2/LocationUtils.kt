/*
 * Formats distances given in kilometres for display, in miles/feet or kilometres/metres, choosing
 * the unit from the device's measurement system or the config's distanceUnit. It also converts SDK
 * location models to Android Location objects, pulls ordering notes out of a location's extended
 * fields, and matches a numeric value against a location's zone lists to decide availability.
 */
package app.util2

import android.icu.util.LocaleData
import android.icu.util.ULocale
import android.location.Location
import android.os.Build
import app.inject.factory.ConfigDataManager
import app.rx.errors.NumberUtils
import ordering.journey.OrderJourney

/**
 * Utility class for location-related operations.
 */
object LocationUtils {

    /**
     * The input is in kilometres and is divided by 1.609 to get miles. At 0.1609 km (0.1 mi) or
     * more it shows miles with two decimals; below that it shows feet using distance * 3281, so
     * 0.1 km gives 328 feet.
     */
    private fun formatMiles(distance: Double): String {
        val miles = distance / 1.609
        var out = with(NumberUtils) { (miles).formatNumber(2) }
        if (distance >= 0.1609) {
            out += " mi"
        } else {
            // This replaces the miles text built above, so short distances show only feet.
            out = with(NumberUtils) { (distance * 3281).formatNumber(0) }
            out += " feet"
        }
        return out
    }

    /**
     * The input is in kilometres. At 1 km or more it keeps two decimals with " km"; below that it
     * shows whole metres, so 0.25 gives 250 m.
     */
    private fun formatKilometers(distance: Double): String {
        var out = with(NumberUtils) { (distance).formatNumber(2) }
        if (distance >= 1) {
            out += " km"
        } else {
            out = with(NumberUtils) { (distance * 1000).formatNumber(0) }
            out += " m"
        }
        return out
    }

    fun formatDistance(config: ConfigDataManager, distance: Double): String {
        val unit = config.distanceUnit
        // Only "mi" selects miles; "km", any other value and null all give kilometres.
        return when (unit) {
            "mi" -> formatMiles(distance)
            "km" -> formatKilometers(distance)
            else -> formatKilometers(distance)
        }
    }

fun createMockLocation(
    latitude: Double, longitude: Double
)= Location("mock").apply {
    // isMock can be set only on API 31 (S) and above; older devices get a plain Location from the
    // "mock" provider.
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) isMock = true
    this.latitude = latitude
    this.longitude = longitude
}

    /**
     * Format distance based on the device's locale and the app's configuration
     */
    fun formatDistanceForLocale(distanceKm: Double, config: ConfigDataManager): String {
        // ICU LocaleData is used only on API 28+; older devices fall back to the config's unit.
        return if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
            when (LocaleData.getMeasurementSystem(ULocale.getDefault())) {
                // UK and US locales show miles even when the config says km, and SI locales always
                // show kilometres.
                LocaleData.MeasurementSystem.UK, LocaleData.MeasurementSystem.US -> formatMiles(distanceKm)
                LocaleData.MeasurementSystem.SI -> formatKilometers(distanceKm)
                else -> formatDistance(config, distanceKm)
            }
        } else {
            formatDistance(config, distanceKm)
        }
    }

    /**
     * Calculate distance between two locations
     */
    fun distanceBetween(location1: Location, location2: Location): Double {
        // Distance in meters
        return location1.distanceTo(location2).toDouble()
    }

    /**
     * Gets the distance in meters from the source location.
     */
    fun getDistanceMeters(location: com.dorvono.peppersdk.model.locations.Location?): Double {
        // The SDK distance is treated as kilometres, so 1.5 gives 1500.0; a null location or
        // distance gives 0.0.
        return (location?.distance ?: 0.0) * 1000
    }

    //Build the location banner url given configName and location slug
    fun buildBannerUrl(configName:String?, locationSlug:String?): String {
        return "https://media.brand.example/tenants/$configName/locationbanners/${locationSlug}.jpg"
    }

    /**
     * Converts a Location model to android Location instance.
     */
    fun toAndroidLocation(location: com.dorvono.peppersdk.model.locations.Location): Location {
        // Only latitude and longitude are copied; the provider name is "app".
        return Location("app").apply {
            latitude = location.latitude
            longitude = location.longitude
        }
    }

    /**
     * Returns list of (title, description) for notes for given scenario key.
     */
    fun getNotes(location: com.dorvono.peppersdk.model.locations.Location, scenario: OrderJourney): List<Pair<String, String>> {
        // Expected shape: extendedFields[scenario.value] is a map whose "note" entry is a list of
        // maps, each with "title" and "description"; any other shape gives an empty list.
        val extendedFields = location.orderingProperties?.extendedFields ?: return emptyList()
        val notesSection = extendedFields[scenario.value]
        
        if (notesSection !is Map<*, *>) return emptyList()
        if (!notesSection.containsKey("note")) return emptyList()
        
        val rawList = notesSection["note"] as? List<*> ?: return emptyList()
        // List items that are not maps are dropped silently.
        val mapList = rawList.filterIsInstance<Map<*, *>>()
        
        return mapList.mapNotNull { notesMap ->
            when {
                // A note lacking either key is skipped rather than failing the whole list.
                notesMap.containsKey("title") && notesMap.containsKey("description") -> {
                    val title = notesMap["title"] as String
                    val description = notesMap["description"] as String
                    title to description
                }
                else -> null
            }
        }
    }

    /**
     * Searches the location's zones for the key whose value lists match the given number.
     */
    fun findKeyForValue(
        location: com.dorvono.peppersdk.model.locations.Location,
        valueString: String?
    ): String? {
        // A null or non-numeric value matches nothing and returns null.
        val value = valueString?.toIntOrNull() ?: return null
        // Each zone maps a key to lists of number strings, and the first zone with any matching
        // list wins.
        return location.zones?.entries?.firstOrNull { (_, listOfIntLists) ->
            listOfIntLists.any { intList ->
                when (intList.size) {
                    // A one-element list is an exact match.
                    1 -> intList[0].toIntOrNull() == value
                    2 -> {
                        // A two-element list is an inclusive range, so ["10","20"] matches 15. An
                        // unparsable bound becomes Int.MIN_VALUE, so ["","5"] matches every value
                        // up to 5.
                        val min = intList[0].toIntOrNull() ?: Int.MIN_VALUE
                        val max = intList[1].toIntOrNull() ?: Int.MIN_VALUE
                        value in min..max
                    }
                    else -> false
                }
            }
        }?.key
    }

    /*
     * Check if a given zone/slot/plan value is available at a specific location.
     */
    fun isAvailableFor(location: com.dorvono.peppersdk.model.locations.Location, value: String?): Boolean {
        // A location with no zones accepts every value, even a null one.
        if(location.zones.isNullOrEmpty()) return true
        return findKeyForValue(location, value)!=null
    }

}
