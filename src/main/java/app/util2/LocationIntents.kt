/*
 * Launches external apps for a location from the injected activity: dialer, maps, email, the share
 * sheet and several social or travel services. dialPhone, openCitymapper, openMapLocation and
 * openFacebookPage first try an intent or app URL scheme. If startActivity throws, they fall back
 * either to the matching web address through UrlOpener or to a message through
 * activity.showMessage. The remaining link methods build a web URL straight away, while sendEmail
 * and shareText wrap their intent in a chooser. configDataManager is used only for the app name in
 * shared text.
 */
package app.util2

import android.content.Intent
import android.net.Uri
import app.base.BaseActivity
import app.inject.factory.ConfigDataManager
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.locations.Location
import javax.inject.Inject
import scopes.PerDialog
import java.util.Locale

@PerDialog
class LocationIntents @Inject
internal constructor(
    private val activity: BaseActivity<*, *, *>,
    private val configDataManager: ConfigDataManager
) {

    // ACTION_DIAL fills in the dialer without placing the call. If no app takes it, the number
    // itself is shown, or an empty message when phone is null.
    fun dialPhone(location: Location) {
        try {
            val intent = Intent(Intent.ACTION_DIAL, Uri.parse("tel:" + location.phone))
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.showMessage(location.phone ?: "")
        }
    }

    // Locale.US keeps the decimal point a dot in %f, which prints six decimal places. The same
    // coordinates go to the Citymapper website when no app handles the citymapper scheme.
    fun openCitymapper(latitude: Double, longitude: Double) {
        try {
            val intent = Intent(
                Intent.ACTION_VIEW,
                Uri.parse(
                    String.format(
                        Locale.US,
                        "citymapper://directions?endcoord=%f,%f",
                        latitude,
                        longitude
                    )
                )
            )
            activity.startActivity(intent)
        } catch (e: Exception) {
            val url =
                String.format(Locale.US, "https://citymapper.com/directions?endcoord=%f,%f", latitude, longitude)
            UrlOpener.openUrl(activity, url, true)
        }

    }

    // Builds a geo URI with 0,0 as the point and the coordinates, to eight decimal places, plus
    // the title in the q query. When no maps app can open it, the mapsUnavailable message is
    // shown.
    fun openMapLocation(location: Location) {
        val string =
            String.format(
                Locale.US,
                "geo:0,0?q=%.8f,%.8f (%s)",
                location.latitude,
                location.longitude,
                location.title
            )

        val uri = Uri.parse(string)
        try {
            val intent = Intent(Intent.ACTION_VIEW, uri)
            activity.startActivity(intent)
        } catch (e: Exception) {
            activity.showMessage(activity.getString(R.string.mapsUnavailable))
        }

    }

    // A mailto addressed to the location's email, shown through a chooser titled with
    // chooseEmailApp.
    fun sendEmail(location: Location) {
        val intent = Intent(
            Intent.ACTION_SENDTO, Uri.fromParts(
                "mailto", location.email, null
            )
        )
        activity.startActivity(
            Intent.createChooser(
                intent,
                activity.getString(R.string.chooseEmailApp)
            )
        )
    }

    // params is the page identifier for both the fb page scheme and the web fallback.
    fun openFacebookPage(params: String) {
        val str = "fb://page/$params"

        try {
            activity.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(str)))
        } catch (e: Exception) {
            UrlOpener.openUrl(activity, "https://www.facebook.com/$params", true)
        }

    }

    fun openFoursquareVenue(venueId: String?) {
        val url = "https://foursquare.com/venue/$venueId"
        UrlOpener.openUrl(activity, url, true)
    }

    fun openInstagramProfile(username: String?) {
        val url = "https://instagram.com/_u/$username"
        UrlOpener.openUrl(activity, url, true)
    }

    /**
     * Presents a chooser alert and allows the user to select the application in which to share
     * a piece of text.
     */
    fun shareText(title: String?, text: String?) {
        // The shared text is the app name, a space, the title, a period and a space, then the
        // text.
        val shareString =
            configDataManager.getAppName() + " " + title + ". " + text


        val shareIntent = Intent(Intent.ACTION_SEND)
        shareIntent.type = "text/plain"
        shareIntent.putExtra(Intent.EXTRA_TEXT, shareString)

        activity.startActivity(Intent.createChooser(shareIntent, "Share Using"))
    }

    fun openTwitterProfile(params: String) {
        val url = "https://twitter.com/$params"
        UrlOpener.openUrl(activity, url, true)
    }

    // The coordinates and nickname fill the dropoff fields of the Uber link, with the numbers
    // formatted in the US locale.
    fun openUberPickup(latitude: Double, longitude: Double, nickname: String?) {
        val url = String.format(
            Locale.US,
            "https://m.uber.com/ul/?action=setPickup&dropoff[latitude]=%f&dropoff[longitude]=%f&dropoff[nickname]=%s",
            latitude,
            longitude,
            nickname
        )

        UrlOpener.openUrl(activity, url, true)
    }

}
