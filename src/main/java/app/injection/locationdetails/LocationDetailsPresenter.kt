/*
 * Presenter for a location details screen, built around two BehaviorSubjects. loadLocation fetches
 * a location and pushes it into locationSubject. observeLocation turns each emitted location into
 * a favourite flag on favouriteSubject. Every action method reads the latest location from
 * locationSubject, logs an analytics event and hands the data to LocationIntents or Navigator.
 * toggleFavourite updates the stored favourites, publishes the new flag and posts an event on the
 * EventBus. All Rx subscriptions are registered with addDisposable.
 */
package app.injection.locationdetails

import analytics.AnalyticsManager
import analytics.UserLocationManager
import org.greenrobot.eventbus.EventBus
import pepper.results.PepperResults as AppEvents
import app.inject.factory.ContextResources
import app.inject.factory.ProgressDialogHelper
import app.injection.activity.Navigator
import app.model.SectionType
import app.pepper.helper.PepperSdkHelper
import app.rx.errors.ErrorHandler
import app.util2.LocationIntents
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.subjects.BehaviorSubject
import javax.inject.Inject

class LocationDetailsPresenter @Inject constructor(
    val eventBus: EventBus,
    private val pepperSdkHelper: PepperSdkHelper,
    private val storageHelper: PepperStorageHelper,
    private val loadingManager: ProgressDialogHelper,
    private val externalLinksUtils: LocationIntents,
    private val navigationCallback: Navigator,
    private val resourceManager: ContextResources,
    private val favouriteLocationsManager: UserLocationManager
) : LocationDetailsContract.Presenter() {

    /**
     * Holds the current location. Until the first successful load its value is null, so every
     * action method below returns without doing anything.
     */
    override val locationSubject: BehaviorSubject<Location> =
        BehaviorSubject.create<Location>()
    override val favouriteSubject: BehaviorSubject<Boolean> =
        BehaviorSubject.create<Boolean>()

    override val locationId: String?
        get() = locationSubject.value?.id

    /**
     * Before any location is loaded this returns an empty string.
     */
    override val openingHoursText: String
        get() {
            val location = locationSubject.value ?: return ""
            val openingHours = location.openingHours
            // Each line is a day label from resources followed by that day's text. trimIndent
            // strips the shared leading whitespace and drops the first and last blank lines of the
            // raw string.
            return """
            ${resourceManager.getString(R.string.opening_hours_monday)}${openingHours?.monday}
            ${resourceManager.getString(R.string.opening_hours_tuesday)}${openingHours?.tuesday}
            ${resourceManager.getString(R.string.opening_hours_wednesday)}${openingHours?.wednesday}
            ${resourceManager.getString(R.string.opening_hours_thursday)}${openingHours?.thursday}
            ${resourceManager.getString(R.string.opening_hours_friday)}${openingHours?.friday}
            ${resourceManager.getString(R.string.opening_hours_saturday)}${openingHours?.saturday}
            ${resourceManager.getString(R.string.opening_hours_sunday)}${openingHours?.sunday}
            """.trimIndent()

        }

    override fun openCityMapper() {
        val location = locationSubject.value ?: return
        // The event is logged even when the location has no geo data and nothing is opened.
        AnalyticsManager.logEvent("Link_Button_Tapped_City_Mapper")
        // geo is only tested for presence; the coordinates passed on come from latitude and
        // longitude.
        location.geo?.let { externalLinksUtils.openCitymapper(location.latitude, location.longitude) }
    }

    override fun openDirections() {
        locationSubject.value?.let {
            AnalyticsManager.logEvent("Location_Directions_Tapped")
            externalLinksUtils.openMapLocation(it)
        }
    }

    override fun openLocationInApp() {
        // Passes the whole location to sendEmail.
        locationSubject.value?.let { externalLinksUtils.sendEmail(it) }
    }

    override fun openFacebook() {
        val location = locationSubject.value ?: return
        // The tap is counted before the link is checked, so it is logged even if no Facebook link
        // exists.
        AnalyticsManager.logEvent("Link_Button_Tapped_Facebook")
        val facebook = location.links?.facebook ?: return
        // parameters carries the page identifier; a null value opens nothing.
        val facebookHandle = facebook.parameters
        facebookHandle?.let { externalLinksUtils.openFacebookPage(it) }
    }

    override fun openFoursquare() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Link_Button_Tapped_Foursquare")
        val foursquare = location.links?.foursquare ?: return
        val foursquareHandle = foursquare.parameters
        foursquareHandle?.let { externalLinksUtils.openFoursquareVenue(it) }
    }

    override fun openInstagram() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Link_Button_Tapped_Instagram")
        val instagram = location.links?.instagram ?: return
        val instagramHandle = instagram.parameters
        instagramHandle?.let { externalLinksUtils.openInstagramProfile(it) }
    }

    override fun openTwitter() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Link_Button_Tapped_Twitter")
        val twitter = location.links?.twitter ?: return
        val twitterName = twitter.parameters
        twitterName?.let { externalLinksUtils.openTwitterProfile(it) }

    }

    override fun openUber() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Link_Button_Tapped_Uber")

        location.geo?.let { externalLinksUtils.openUberPickup(location.latitude, location.longitude, location.title) }
    }

    override fun callLocation() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Location_Phone_Tapped")
        val phoneNumber = location.phone

        phoneNumber?.let {
            // A null or blank phone number dials nothing, although the event has already been
            // logged.
            if (!it.isBlank()) {
                navigationCallback.dialPhone(phoneNumber)
            }
        }
    }

    override fun shareLocation() {
        val location = locationSubject.value ?: return

        AnalyticsManager.logEvent("Link_Button_Tapped_Share")
        // Sharing is skipped when the location has no address.
        location.address?.let { externalLinksUtils.shareText(location.title, it.fullAddress) }
    }

    override fun loadLocation(locationId: String) {
        // Asking for the location already shown does nothing, so the same screen never refetches
        // or shows the loading dialog twice. A different id, or no location yet, triggers a fetch.
        if (locationSubject.value != null) {
            if (locationId == locationSubject.value?.id) {
                return
            }
        }

        // The listener from loadingManager shows progress with the loading_location text while the
        // request runs.
        val loadLocationObs = pepperSdkHelper.loadLocation(locationId,
            loadingManager.loadingListener(R.string.loading_location))
        addDisposable(loadLocationObs
            .subscribe({ locationResponse ->
                locationSubject.onNext(locationResponse)
            }, { error ->
                runOnView { showMessage(error.message ?: resourceManager.getString(R.string.generic_error)) }
            }))
    }

    override fun toggleFavourite() {
        locationSubject.value?.let {
            val locationId = it.id
            // When the user is not logged in, the toggle silently does nothing.
            if (storageHelper.isLoggedIn) {
                // newlySave is true when the location is not yet a favourite. For example, if
                // hasLocation returns false, addLocation runs, and on success favouriteSubject
                // emits true.
                val newlySave = !favouriteLocationsManager.hasLocation(locationId)
                val updateObs = if (newlySave) {
                    favouriteLocationsManager.addLocation(locationId)
                } else {
                    favouriteLocationsManager.removeLocation(locationId)
                }

                // completableWithDialog wraps the update with a progress dialog that shows the
                // updating_favourite text.
                addDisposable(updateObs
                    .compose(ErrorHandler.completableWithDialog(loadingManager.progressDialog(R.string.updating_favourite)))
                    .subscribe({
                        favouriteSubject.onNext(newlySave)
                        // This event is posted only after the update succeeds.
                        eventBus.post(AppEvents.TypeResult(SectionType.MARKETING))
                    }, { e ->
                        // Restore the previous favourite state
                        favouriteSubject.onNext(!newlySave)
                        runOnView { showMessage(e.message ?: resourceManager.getString(R.string.generic_error)) }
                    }))
            }
        }

    }

    override fun observeLocation() {
        val locationObs = locationSubject
        addDisposable(locationObs
            .subscribe {
                // Each location that is emitted recomputes the flag from the manager. Because a
                // BehaviorSubject replays its latest value, subscribing after a load still yields
                // the current state.
                favouriteSubject.onNext(favouriteLocationsManager.hasLocation(it.id))
            })
    }
}
