/*
 * Shows the user's saved locations followed by one add-location slot, or a single add-favourite
 * view when logged out. setCallback loads the locations and signals the callback once loading
 * finishes or fails, after which the count and views reflect the list.
 */
package adapter

import android.view.ViewGroup
import app.inject.factory.ConfigDataManager
import app.loyalty.ui.ModuleItemFactory
import app.model.CardSize
import app.pepper.helper.PepperSdkHelper
import com.elnono.base.data.source.PepperStorageHelper
import com.dorvono.peppersdk.model.locations.Location
import kotlin.math.min

internal class LocationsAdapter(private val moduleItemFactory: ModuleItemFactory,
                                private val storageHelper: PepperStorageHelper,
                                private val pepperSdk: PepperSdkHelper,
                                private val configDataManager: ConfigDataManager
) : Adapter {
    val locations: MutableList<Location> = ArrayList()

    /**
     * When logged in, the extra slot is the add-location view. Three locations with a max of 10
     * give 4 items, but with a max of 3 the add slot is cut off.
     */
    override fun getItemCount(): Int = min(when {
            storageHelper.isLoggedIn -> locations.size + 1
            else -> 1
        }, configDataManager.getMaxItemCount())

    override fun getViewType(): Int = when {
            configDataManager.getMaxItemCount() == 1 -> 1
            else -> CardSize.FAVOURITE_LISTING.columns
        }

    override fun setCallback(callback: Adapter.AdapterCallback) {
        when {
            storageHelper.isLoggedIn.not() -> callback.onItemClick()
            else -> pepperSdk.loadLocations().doFinally {
                callback.onItemClick()
            }.subscribe({
                locations.clear()
                locations.addAll(it)
            }, {
                locations.clear()
            })
        }
    }

    override fun createViewHolder(parent: ViewGroup, position: Int) = when {
        storageHelper.isLoggedIn -> when {
            position < locations.size -> moduleItemFactory.createLocationView(locations[position], parent)
            else -> moduleItemFactory.createAddLocationView(parent, position != 0)
        }
        else -> moduleItemFactory.createAddFavouriteView(parent)
    }.also {
        parent.addView(it)
    }
}
