package app.injection.locationdetails

import app.base.BasePresenter
import app.base.BaseView
import com.dorvono.peppersdk.model.locations.Location
import io.reactivex.subjects.BehaviorSubject

/**
 * Pairs the location details screen with its presenter.
 */
interface LocationDetailsContract {

    interface Screen : BaseView {
        fun showMessage(message: String)
    }

    abstract class Presenter : BasePresenter<Screen>() {
        /** The location shown, replayed to each new observer. */
        abstract val locationSubject: BehaviorSubject<Location>
        abstract val favouriteSubject: BehaviorSubject<Boolean>
        /** Id of the location shown, null before it loads. */
        abstract val locationId: String?
        abstract val openingHoursText: String

        abstract fun loadLocation(locationId: String)
        abstract fun observeLocation()
        abstract fun toggleFavourite()
        abstract fun openDirections()
        abstract fun callLocation()
        abstract fun shareLocation()
        abstract fun openLocationInApp()
        abstract fun openCityMapper()
        abstract fun openFacebook()
        abstract fun openFoursquare()
        abstract fun openInstagram()
        abstract fun openTwitter()
        abstract fun openUber()
    }
}
