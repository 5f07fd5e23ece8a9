/*
 * Binds a paged list of summarised locations into rows that show a title, an optional address, an
 * optional distance and a favourite icon. Each holder is styled and tinted once, when it is
 * created. Each bind then sets every text and visibility from the current item, so a recycled row
 * keeps nothing from its last use. A row click passes that row's Location to the optional callback
 * given to the constructor.
 */
package app.fragment.hilt

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.content.res.ColorStateList
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import ui.UiDecorator
import app.util2.LocationUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemLocationBinding
import app.locations.list.LocationsListData
import com.dorvono.peppersdk.model.locations.Location

/**
 * onItemClick may be null. Rows still get a click listener in that case, but a click does nothing.
 */
internal class LocationsAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val onItemClick: ((Location) -> Unit)? = null,
) : PagedBindingAdapter<LocationsListData.SummarisedLocationData, LocationsAdapter.LocationViewHolder>(
    DIFF_CALLBACK
) {

    companion object {
        /**
         * areItemsTheSame matches rows by location id only. areContentsTheSame compares whole
         * items with ==, so a favourite change on the same id is seen by it but not by the other.
         */
        val DIFF_CALLBACK =
            object : DiffUtil.ItemCallback<LocationsListData.SummarisedLocationData>() {
                override fun areContentsTheSame(
                    oldItem: LocationsListData.SummarisedLocationData,
                    newItem: LocationsListData.SummarisedLocationData
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: LocationsListData.SummarisedLocationData,
                    newItem: LocationsListData.SummarisedLocationData
                ): Boolean {
                    return oldItem.location.id == newItem.location.id
                }
            }
    }

    override fun onBindViewHolder(holder: LocationViewHolder, position: Int) {
        val item = getItem(position)
        val location: Location = item.location
        val isFavouriteLocation: Boolean = item.isFavourite
        // The item's own distance takes precedence over the Location's. When both are null, the
        // whole distance container is hidden.
        val distance = item.distance ?: location.distance
        val context = holder.itemView.context

        if (distance != null) {
            holder.distanceContainer.setVisible(true)
            // Distances under 80 metres get a fixed label instead of a number
            val distance1 = if ((distance * 1000) < 80.0) {
                // The value is multiplied by 1000 before the test. For example, 0.05 gives 50 and
                // shows the nearby string, while 0.2 gives 200 and is formatted through
                // LocationUtils with the config manager.
                context.resources.getString(R.string.location_distance_nearby)
            } else LocationUtils.formatDistanceForLocale(distance, configDataManager)
            holder.distanceView.text = distance1
        } else {
            holder.distanceContainer.setVisible(false)
        }
        if (!location.fullAddress.isNullOrBlank()) {
            holder.addressView.setVisible(true)
            holder.addressView.text = location.fullAddress
        } else {
            holder.addressView.setVisible(false)
            // The text is cleared as well as hidden, so a recycled holder cannot show an address
            // from an earlier row.
            holder.addressView.text = null
        }
        holder.titleView.text = location.title
        holder.favIcon.setVisible(isFavouriteLocation)
        // The listener is replaced on every bind, so a recycled holder reports the location it
        // shows now, not the one it was first bound to.
        holder.setItemClickListener { onItemClick?.invoke(location) }
    }

    /**
     * Text styles and icon tints are set here, once per holder, because no bind step changes them
     * later.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): LocationViewHolder {
        val holder = LocationViewHolder(parent)
        with(uiDecorator) {
            applyTextStyle(holder.titleView)
            applyTextStyle(holder.addressView)
            applyTextStyle(holder.distanceView)
            holder.apply {
                // The distance icon and the favourite icon both take the palette's accent colour.
                distanceIcon.imageTintList =
                    ColorStateList.valueOf(uiDecorator.palette.accentColor)
                favIcon.imageTintList = ColorStateList.valueOf(uiDecorator.palette.accentColor)
            }
        }
        return holder
    }

    internal class LocationViewHolder(
        parent: ViewGroup,
    ) : BindingViewHolder<RvItemLocationBinding>(parent, RvItemLocationBinding::inflate) {
        val titleView: TextView = binding.titleTv
        val addressView: TextView = binding.addressTv
        val distanceView: TextView = binding.distanceTv
        val distanceIcon: ImageView = binding.distanceIv
        val distanceContainer: ViewGroup = binding.distanceContainer
        val favIcon: ImageView = binding.favIv

        /**
         * Passing null removes click handling from the whole row.
         */
        fun setItemClickListener(listener: View.OnClickListener?) {
            itemView.setOnClickListener(listener)
        }
    }
}
