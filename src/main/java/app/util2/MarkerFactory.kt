package app.util2

import androidx.annotation.DrawableRes
import com.google.android.gms.maps.model.BitmapDescriptor
import com.google.android.gms.maps.model.BitmapDescriptorFactory
import com.google.android.gms.maps.model.MarkerOptions
import android.content.Context
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import com.google.android.gms.maps.model.LatLng
import androidx.annotation.AnyRes

/**
 * Google Maps marker utilities — icon loading, scaling, and creation.
 *
 * All methods are stateless. Resources are resolved
 * via mipmap identifiers from the caller's context.
 */
object MarkerFactory {

    /** Create marker options at the given position. */
    fun createPositionMarker(lat: Double, lng: Double): MarkerOptions =
        MarkerOptions()
            .position(LatLng(lat, lng))

    /** Create marker options at the given position with custom pin icon and title. */
    fun createMarker(context: Context?, title: String?, lat: Double, lng: Double): MarkerOptions {
        // The title is set whether or not a custom icon was applied.
        val marker = MarkerOptions()
            .position(LatLng(lat, lng))

        // With a null context or no "map_pin" mipmap, the marker keeps its default icon.
        if (context != null) {
            val pinId = findPinResourceId(context)
            if (pinId != null) {
                marker.icon(BitmapDescriptorFactory.fromResource(pinId))
            }
        }
        marker.title(title)
        return marker
    }

    /** Create a marker icon descriptor from the app pin icon at the given pixel height. */
    fun createPinDescriptor(context: Context, heightPx: Int): BitmapDescriptor {
        // Any failure while loading or scaling falls back to the default marker, so this method
        // never throws from decoding.
        return try {
            val bitmap = loadScaledPin(context, heightPx)
            if (bitmap != null) BitmapDescriptorFactory.fromBitmap(bitmap) else BitmapDescriptorFactory.defaultMarker()
        } catch (_: Exception) {
            BitmapDescriptorFactory.defaultMarker()
        }
    }

    /** Load and scale the app pin icon to the given height, maintaining aspect ratio. */
    fun loadScaledPin(context: Context, heightPx: Int): Bitmap? {
        val pinId = findPinResourceId(context) ?: return null
        return try {
            val original = BitmapFactory.decodeResource(context.resources, pinId)
            // Width follows the source aspect ratio and is truncated. For example, a 100x200
            // source at heightPx 60 gives width 30.
            val scale = original.width.toFloat() / original.height
            val width = (heightPx * scale).toInt()
            Bitmap.createScaledBitmap(original, width, heightPx, true)
        } catch (_: Exception) {
            null
        }
    }

    @AnyRes
    fun findPinResourceId(context: Context): Int? {
        // getIdentifier returns 0 when no resource matches, so 0 is mapped to null.
        val id = context.resources.getIdentifier("map_pin", "mipmap", context.packageName)
        return if (id != 0) id else null
    }
}
