/*
 * Binds a paged list of filter groups, each shown as a card with a title, an optional description
 * and a nested RecyclerView of items handled by FilterAdapter. The diff callback matches groups by
 * id. When only the filters differ, it sends PAYLOAD_FILTERS_CHANGED so the partial bind resubmits
 * just the inner list. A click on an inner item is forwarded through onFilterClick as a Triple of
 * the group's type, the group id and the item id. All inner recyclers share one view pool.
 */
package filters

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.DiffUtil
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.isLowerCaseText
import app.disposable.setVisible
import ui.UiDecorator
import com.google.android.material.card.MaterialCardView
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemMenuFilterGroupBinding
import menu.FilterType

class FilterGroupAdapter(
        private val uiDecorator: UiDecorator,
        private val onFilterClick: (Triple<FilterType, String, String>) -> Unit // (filterType, categoryId, filterId)
        ) : PagedBindingAdapter<FilterGroup, FilterGroupAdapter.ViewHolder>(DIFF_CALLBACK) {

    companion object {
        const val PAYLOAD_FILTERS_CHANGED = "filters_changed"
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterGroup>() {
            // Same group
            override fun areItemsTheSame(oldItem: FilterGroup, newItem: FilterGroup): Boolean =
                oldItem.id == newItem.id

            // Same displayed content
            override fun areContentsTheSame(oldItem: FilterGroup, newItem: FilterGroup): Boolean =
                oldItem.title == newItem.title &&
                        oldItem.filterType == newItem.filterType &&
                        oldItem.filters.hasSameElementsList(newItem.filters)

            // Called only when contents differ, so an equal title and type means the filters
            // changed; null makes the adapter do a full rebind.
            override fun getChangePayload(oldItem: FilterGroup, newItem: FilterGroup): Any? {
                // If title and type are unchanged, update only the inner RecyclerView
                if (oldItem.title == newItem.title && oldItem.filterType == newItem.filterType) {
                    return PAYLOAD_FILTERS_CHANGED
                }
                return null
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        val context = holder.itemView.context
        val filterGroup = getItem(position)

        // A blank title falls back to a string chosen by type: a blank ALLERGEN group shows
        // allergens, and any type other than TAG or ALLERGEN shows nutritionals.
        holder.categoryTitle.text = when {
            filterGroup.title.isNotBlank() -> filterGroup.title
            filterGroup.filterType == FilterType.TAG -> context.getString(R.string.preferences)
            filterGroup.filterType == FilterType.ALLERGEN -> context.getString(R.string.allergens)
            else -> context.getString(R.string.nutritionals)
        }
        (holder.filtersRecycler.adapter as? FilterAdapter)?.apply {
            filterType = filterGroup.filterType
            // Computed from the resolved title text, so with a blank title it tests the fallback
            // string.
            willFilterAll = holder.categoryTitle.text.isLowerCaseText()
            // Reassigned on every full bind, so a recycled holder reports the group it now shows.
            onItemClick = { filterItem ->
                onFilterClick(
                    Triple(filterGroup.filterType, filterGroup.id, filterItem.id)
                )
            }
            submitList(filterGroup.filters)
        }
        when {
            filterGroup.filterType == FilterType.ALLERGEN -> {
                holder.categoryDescription.setVisible(true)
                holder.categoryDescription.text = context.getString(R.string.from_list_allergens)
            }
            else -> {
                holder.categoryDescription.setVisible(false)
                holder.categoryDescription.text = null
            }
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int, payloads: MutableList<Any>) {
        // Only the first payload is checked; anything else, including an empty list, goes to the
        // superclass bind. The click callback from the last full bind stays, and it still reports
        // the right type and id because the diff rules keep both equal.
        if (payloads.getOrNull(0) == PAYLOAD_FILTERS_CHANGED) {
            (holder.filtersRecycler.adapter as? FilterAdapter)?.submitList(getItem(position).filters)
        } else {
            super.onBindViewHolder(holder, position, payloads)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder =
            ViewHolder(parent).also { holder ->
                uiDecorator.decorateContainer(holder.contentContainer)
                uiDecorator.styleTitle(holder.categoryTitle)
                uiDecorator.styleDescription(holder.categoryDescription)
                // A shared pool lets inner item views be reused across different groups.
                holder.filtersRecycler.setRecycledViewPool(viewPool)
                holder.filtersRecycler.setAdapter(FilterAdapter(uiDecorator))
            }

    /**
     * Initialized when the adapter is constructed, before any holder is created.
     */
    private val viewPool = RecyclerView.RecycledViewPool()

    class ViewHolder(parentView: ViewGroup) :
            BindingViewHolder<RvItemMenuFilterGroupBinding>(parentView, RvItemMenuFilterGroupBinding::inflate) {
        val contentContainer: MaterialCardView = binding.contentContainer
        val categoryTitle: TextView = binding.categoryTitleTv
        val categoryDescription: TextView = binding.categoryDescriptionTv
        val filtersRecycler: RecyclerView = binding.filtersRv
    }
}
