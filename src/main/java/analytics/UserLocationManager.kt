/*
 * Adds, removes and checks favourite location ids for the stored user, counted as present only
 * while logged in. Add and remove copy the stored list and return an immediate completion when
 * nothing would change. Otherwise they send the whole new list through updateUserDetails and log
 * the analytics switch event only on success. When no one is logged in, both return an
 * IllegalStateException error, and adding is capped by maxLocations.
 */
package analytics

import app.inject.factory.ConfigDataManager
import app.inject.factory.ContextResources
import app.pepper.helper.PepperSdkHelper as SdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.error.PepperError
import com.dorvono.peppersdk.model.users.UpdateUserDetailsRequest
import io.reactivex.Completable
import javax.inject.Inject
import scopes.PerDialog

@PerDialog
class UserLocationManager @Inject constructor(
    configDataManager: ConfigDataManager,
    private val storageHelper: PepperStorageHelper,
    private val resourceManager: ContextResources,
    private val sdkHelper: SdkHelper
) {
    /**
     * Read from config once, on first use, and then cached.
     */
    val maxLocations: Int by lazy { configDataManager.getMaxFavouriteLocations() }

    fun addLocation(locationId: String) : Completable {
        val user = if (storageHelper.isLoggedIn) storageHelper.user else null
        if (user == null) {
            return Completable.error(IllegalStateException(resourceManager.getString(R.string.error_user_not_logged_in)))
        }
        // A null list counts as empty. The copy leaves the user's stored list untouched.
        val locations = user.favouriteLocations?.toMutableList() ?: mutableListOf()

        return when {
            // An id that is already a favourite completes with no request or event, so repeated
            // adds are harmless.
            locations.contains(locationId) -> Completable.complete()
            // With a maximum of 3 and 3 stored ids, this returns an error. The singular message is
            // used only when the maximum is 1.
            locations.size >= maxLocations -> Completable.error(
                if (maxLocations == 1) {
                    PepperError(resourceManager.getString(R.string.error_favourite_location_limit_single))
                } else {
                    PepperError(resourceManager.getString(R.string.error_favourite_location_limit))
                }
            )
            else -> {
                // The request carries the full list with the new id appended, not just the change.
                val request = UpdateUserDetailsRequest().apply { favouriteLocations = locations + locationId }
                // ignoreElement drops the response, so callers see only completion or the error.
                sdkHelper.updateUserDetails(request, null)
                    .doOnSuccess { AnalyticsManager.onFavouriteLocationSwitchTapped(locationId, true) }
                    .ignoreElement()
            }
        }
    }

    fun removeLocation(locationId: String) : Completable {
        val user = if (storageHelper.isLoggedIn) storageHelper.user else null
        if (user == null) {
            return Completable.error(IllegalStateException(resourceManager.getString(R.string.error_user_not_logged_in)))
        }
        val locations = user.favouriteLocations?.toMutableList() ?: mutableListOf()

        return when {
            // Removing an id that is not stored completes without a request.
            !locations.contains(locationId) -> Completable.complete()
            else -> {
                val request = UpdateUserDetailsRequest().apply { favouriteLocations = locations - locationId }
                sdkHelper.updateUserDetails(request, null)
                    .doOnSuccess { AnalyticsManager.onFavouriteLocationSwitchTapped(locationId, false) }
                    .ignoreElement()
            }
        }
    }

    /**
     * Returns false when logged out or when the user has no favourites list.
     */
    fun hasLocation(locationId: String) : Boolean {
        val user = if (storageHelper.isLoggedIn) storageHelper.user else null
        return user?.favouriteLocations.orEmpty().contains(locationId)
    }
}
