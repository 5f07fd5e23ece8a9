/*
 * Shows a RecyclerView list that mixes location rows, category divider headers and placeholder
 * rows, each kind with its own row layout. getItemViewType maps each LocationsListData item to a
 * view type, and onCreateViewHolder inflates and styles the matching holder and attaches its click
 * listeners once. onBindViewHolder then sends each position to bindLocation or bindDivider, which
 * fill in that row's data. List updates are diffed through ITEM_CALLBACK, and each click callback
 * looks up the location from the holder's position at the moment of the click.
 */
package pepper.locations.paging

import adapter.binding.BindingViewHolder as BaseBindingViewHolder
import adapter.binding.DiffBindingAdapter
import androidx.appcompat.content.res.AppCompatResources
import androidx.core.graphics.drawable.DrawableCompat
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import android.content.res.ColorStateList
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import app.disposable.dpToPx
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import com.elnono.tenants.tenantname.databinding.RvItemLocationDummyBinding
import com.elnono.tenants.tenantname.databinding.RvItemLocationListDividerBinding
import com.elnono.tenants.tenantname.databinding.RvItemLocationPickerBinding
import app.util2.ImageLoadingHelper
import app.util2.LocationUtils
import app.util2.loadImage
import app.placeholders.Placeholder
import com.elnono.tenants.tenantname.R
import com.dorvono.peppersdk.model.locations.Location
import ui.UiDecorator
import app.locations.list.LocationsListData
import androidx.viewbinding.ViewBinding

/**
 * Each click callback is optional; when one is null, taps on that target still run the listener
 * but do nothing.
 */
open class PagedLocationsRVAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val onItemClick: ((Location) -> Unit)? = null,
    private val onDirectionsClick: ((Location) -> Unit)? = null,
    private val onCallClick: ((Location) -> Unit)? = null
) :
    DiffBindingAdapter<LocationsListData, PagedLocationsRVAdapter.BindingViewHolder<out ViewBinding>>(
        ITEM_CALLBACK
    ) {

    companion object {
        /**
         * A location and a divider never count as the same item, so a position that changes kind
         * is animated as a removal plus an insertion.
         */
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<LocationsListData>() {
            override fun areContentsTheSame(
                oldItem: LocationsListData,
                newItem: LocationsListData
            ): Boolean {
                // Dividers only get here once areItemsTheSame has matched them
                return if (oldItem is LocationsListData.SummarisedLocationData
                    && newItem is LocationsListData.SummarisedLocationData
                ) {
                    // Reached only when the ids already match, so any other difference that equals
                    // reports causes the row to be rebound.
                    oldItem == newItem
                } else oldItem is LocationsListData.CategoryDivider
                    && newItem is LocationsListData.CategoryDivider
            }

            override fun areItemsTheSame(
                oldItem: LocationsListData,
                newItem: LocationsListData
            ): Boolean {
                return if (oldItem is LocationsListData.SummarisedLocationData
                    && newItem is LocationsListData.SummarisedLocationData
                ) {
                    // Identity is the location id alone, so the same location with a new distance
                    // or favourite flag is the same item and only its contents are compared.
                    oldItem.location.id == newItem.location.id
                } else if (oldItem is LocationsListData.CategoryDivider
                    && newItem is LocationsListData.CategoryDivider
                ) {
                    // Dividers have no id, so identity is full equality, and any change that
                    // equals detects makes a divider a new item rather than a rebound one.
                    oldItem == newItem
                } else {
                    false
                }
            }
        }

        /**
         * These values link getItemViewType to onCreateViewHolder, and each must stay distinct.
         */
        const val VIEW_TYPE_LOCATION: Int = 0
        const val VIEW_TYPE_DIVIDER: Int = 1
        const val VIEW_TYPE_DUMMY: Int = 2
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BindingViewHolder<out ViewBinding> {
        // Styling, tints and listeners are applied once here rather than per bind, so recycled
        // holders keep them across rebinds.
        val viewHolder = when(viewType) {
            VIEW_TYPE_LOCATION -> BindingViewHolder.LocationViewHolder(parent).also { holder ->
                uiDecorator.styleText(holder.titleText)
                uiDecorator.styleText(holder.openStateText)
                uiDecorator.styleText(holder.distanceText)
                uiDecorator.styleButton(holder.directionsButton)
                uiDecorator.styleButton(holder.callButton)
                holder.favIcon.imageTintList =
                    ColorStateList.valueOf(uiDecorator.colors().primaryColor())
                holder.arrowIcon.imageTintList =
                    ColorStateList.valueOf(uiDecorator.colors().primaryColor())
                holder.setItemClickListener {
                    // The position is read at click time because the holder may have moved since
                    // it was bound. It is NO_POSITION while the row is being removed, and the
                    // click is then dropped. The cast holds because only non-dummy
                    // SummarisedLocationData items get this view type.
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onItemClick?.invoke((getItem(position)
                                as LocationsListData.SummarisedLocationData).location)
                    }
                }
                holder.directionsButton.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onDirectionsClick?.invoke((getItem(position)
                                as LocationsListData.SummarisedLocationData).location)
                    }
                }
                holder.callButton.setOnClickListener {
                    val position = holder.bindingAdapterPosition
                    if (position != RecyclerView.NO_POSITION) {
                        onCallClick?.invoke((getItem(position)
                                as LocationsListData.SummarisedLocationData).location)
                    }
                }
            }

            VIEW_TYPE_DIVIDER -> BindingViewHolder.DividerViewHolder(parent).also {
                uiDecorator.styleDividerTitle(it.titleView)
            }

            // Dummy rows get no styling or listeners and are never bound with data.
            VIEW_TYPE_DUMMY -> BindingViewHolder.DummyViewHolder(parent)

            else -> throw IllegalArgumentException("Unsupported view type $viewType")
        }

        return viewHolder
    }

    override fun getItemViewType(position: Int): Int {
        val item = getItem(position)
        return when(item) {
            is LocationsListData.SummarisedLocationData -> {
                // Dummy entries share the location data type but show the placeholder layout.
                if (!item.isDummy) VIEW_TYPE_LOCATION else VIEW_TYPE_DUMMY
            }

            is LocationsListData.CategoryDivider -> VIEW_TYPE_DIVIDER

            else -> throw IllegalArgumentException("Unsupported data")
        }
    }

    /**
     * Every view's visibility is set in both branches because holders are recycled; a view left
     * untouched would keep the previous location's state.
     */
    fun bindLocation(holder: BindingViewHolder.LocationViewHolder, position: Int) {
        val item = getItem(position) as LocationsListData.SummarisedLocationData
        val location = item.location
        val isFav = item.isFavourite
        val distance = item.distance
        val context = holder.itemView.context

        if (distance != null) {
            holder.distanceText.setVisible(true)
            // Very short distances get a fixed label instead of a number
            if (distance < 80.0) {
                holder.distanceText.text = context.resources.getString(R.string.location_distance_nearby)
            } else {
                // The value is divided by 1000 before formatting, so 2500.0 is passed as 2.5.
                holder.distanceText.text =
                    LocationUtils.formatDistanceForLocale((distance / 1000), configDataManager)
            }
        } else {
            holder.distanceText.setVisible(false)
        }

        if (!location.mapPinImageUrl.isNullOrBlank()) {
            holder.distanceIcon.loadImage(
                location.mapPinImageUrl,
                false,
                sizePx = 30f.dpToPx(context.resources).toInt()
            )
        } else {
            // The icon is cleared through ImageLoadingHelper before the placeholder drawable is
            // set in its place.
            ImageLoadingHelper.clearImage(holder.distanceIcon)
            // mutate() gives this row its own drawable state, so the tint and alpha do not leak to
            // other uses of the same resource. The tint follows the distance text colour, and the
            // alpha is 0.3 × 255 = 76.5, truncated to 76.
            holder.distanceIcon.setImageDrawable(
                AppCompatResources.getDrawable(context, R.drawable.ic_location_placeholder)
                    ?.let { DrawableCompat.wrap(it).mutate() }?.also {
                        DrawableCompat.setTint(it, holder.distanceText.textColors.defaultColor)
                        it.alpha = 0.3.times(255).toInt()
                    }
            )
        }

        if (location.openingHours != null) {
            holder.openStateText.setVisible(true)
            // A null isOpenNow counts as closed.
            val isOpen = location.openingHours?.isOpenNow == true
            val todayHours = location.openingHours?.todayHours ?: ""
            val stringRes =
                if (isOpen) R.string.location_open_now else R.string.location_closed_now

            when {
                todayHours.isBlank() -> {
                    // Blank hours leave the text null, and the visibility check further down then
                    // hides the label.
                    holder.openStateText.text = null
                }

                // When the hours contain "closed" in any case, the time is left empty, and the
                // spaces and parentheses that surround it are trimmed from the ends of the
                // formatted string.
                todayHours.contains("closed", true) -> {
                    holder.openStateText.text =
                        context.resources.getString(stringRes, Placeholder.withTime("")).trim(' ', ')', '(')
                }

                else -> {
                    holder.openStateText.text =
                        context.resources.getString(stringRes, Placeholder.withTime(todayHours)).trim()
                }
            }

            // A single check covers every branch above: the label shows only if some text was
            // produced.
            holder.openStateText.setVisible(holder.openStateText.text.isNotEmpty())
        } else {
            holder.openStateText.setVisible(false)
        }

        if (!location.phone.isNullOrBlank()) {
            holder.callButton.text = location.phone
            holder.callButton.setVisible(true)
        } else {
            holder.callButton.setVisible(false)
        }

        // The directions label is not set in this method, so the button appears only when the
        // location has geo data and the button already carries non-blank text.
        holder.directionsButton.setVisible(
            location.geo != null && !holder.directionsButton.text.isNullOrBlank()
        )

        holder.titleText.text = location.title
        holder.favIcon.setVisible(isFav)
    }

    /**
     * The padding is 16dp on the sides and 16dp at the outer edge of the first and last rows, and
     * 8dp elsewhere, so two stacked rows give a 16dp gap. For example, at density 2.0 dp16 is 32px
     * and dp8 is 16px, and a divider at position 0 in a longer list gets a top padding of 32 and a
     * bottom padding of 16.
     */
    fun bindDivider(holder: BindingViewHolder.DividerViewHolder, position: Int) {
        val item = getItem(position) as LocationsListData.CategoryDivider
        holder.titleView.text = item.title
        val dp16 = TypedValue.applyDimension(
            TypedValue.COMPLEX_UNIT_DIP,
            16f,
            holder.itemView.resources.displayMetrics
        ).toInt()
        val dp8 = dp16 / 2
        holder.titleView.setPadding(
            dp16,
            if (position == 0) dp16 else dp8,
            dp16,
            if (position == itemCount - 1) dp16 else dp8
        )
    }

    override fun onBindViewHolder(
        viewHolder: BindingViewHolder<out ViewBinding>,
        position: Int
    ) {
        // Dispatch is by holder class, and each holder class is created for exactly one view type,
        // so each bind method's cast matches its item.
        when(viewHolder) {
            is BindingViewHolder.LocationViewHolder -> {
                bindLocation(viewHolder, position)
            }

            is BindingViewHolder.DividerViewHolder -> {
                bindDivider(viewHolder, position)
            }

            is BindingViewHolder.DummyViewHolder -> { }
        }
    }

    /**
     * Each subclass passes its generated binding's inflate reference, and the base class uses it
     * to build the row and expose it as binding.
     */
    abstract class BindingViewHolder<VB: ViewBinding>(
        parent: ViewGroup,
        inflateAction: Function3<LayoutInflater, ViewGroup, Boolean, VB>
    ) : BaseBindingViewHolder<VB>(parent, inflateAction) {

        class LocationViewHolder(parent: ViewGroup) :
            BindingViewHolder<RvItemLocationPickerBinding>(
                parent,
                RvItemLocationPickerBinding::inflate
            ) {
            /**
             * The views are taken from the binding once at construction, so the adapter reads them
             * directly during binds and clicks.
             */
            val titleText: TextView = binding.titleTv
            val openStateText: TextView = binding.openStateTv
            val distanceText: TextView = binding.distanceTv
            val distanceIcon: ImageView = binding.distanceIv
            val directionsButton: TextView = binding.directionsBtn
            val callButton: TextView = binding.callBtn
            val favIcon: ImageView = binding.favIv
            val arrowIcon: ImageView = binding.arrowIv

            /**
             * The listener covers the whole row, whereas the directions and call buttons have
             * their own listeners.
             */
            fun setItemClickListener(clickListener: View.OnClickListener?) {
                itemView.setOnClickListener(clickListener)
            }
        }

        class DummyViewHolder(parent: ViewGroup) :
            BindingViewHolder<RvItemLocationDummyBinding>(
                parent,
                RvItemLocationDummyBinding::inflate
            )

        /**
         * Only the title is used, and bindDivider sets both its text and its padding on every
         * bind.
         */
        class DividerViewHolder(parent: ViewGroup) :
            BindingViewHolder<RvItemLocationListDividerBinding>(
                parent,
                RvItemLocationListDividerBinding::inflate
            ) {
            val titleView: TextView = binding.titleTv
        }
    }
}
