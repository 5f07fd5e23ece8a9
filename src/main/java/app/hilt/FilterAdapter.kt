/*
 * Shows each selectable tag as a checkbox in a list, binding its title and checked state on every
 * bind, and passes the tag under a clicked checkbox to the optional onFilterSelected callback.
 * Each view holder is decorated and gets its click listener once, at creation. The listener reads
 * the holder's position at click time, so it still finds the right tag after items move. For
 * diffing, a tag's identity is its id, and its content is the whole data class.
 */
package app.hilt

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import com.elnono.tenants.tenantname.databinding.RvItemLocationFilterBinding
import com.elnono.tenants.tenantname.ui.customViews.PepperCheckBox
import ui.UiDecorator

class FilterAdapter(
    private val uiDecorator: UiDecorator,
    private val onFilterSelected: ((SelectableLocationFilterGroup.SelectableTag) -> Unit)? = null
) : PagedBindingAdapter<SelectableLocationFilterGroup.SelectableTag, FilterAdapter.FilterViewHolder>(
    ITEM_CALLBACK
) {
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        with(getItem(position)) {
            holder.checkBox.text = title
            holder.checkBox.isChecked = selected
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(parent).also {
            uiDecorator.decorateCheckBox(it.checkBox)
            it.checkBox.setOnClickListener { v ->
                val position = it.bindingAdapterPosition
                // The holder reports NO_POSITION when it is no longer bound, for example while it
                // is being removed, so returning here keeps getItem from being called with -1.
                if (position == RecyclerView.NO_POSITION) return@setOnClickListener
                onFilterSelected?.invoke(getItem(position))
            }
        }
    }

    class FilterViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemLocationFilterBinding>(parent, RvItemLocationFilterBinding::inflate) {
        val checkBox: PepperCheckBox = binding.filterCb
    }

    companion object {
        val ITEM_CALLBACK = object : DiffUtil.ItemCallback<SelectableLocationFilterGroup.SelectableTag>() {
            override fun areItemsTheSame(
                oldItem: SelectableLocationFilterGroup.SelectableTag,
                newItem: SelectableLocationFilterGroup.SelectableTag
            ): Boolean = oldItem.id == newItem.id

            // Data-class equality compares id, title and selected, so toggling selected on an
            // otherwise equal tag counts as a content change and triggers a rebind.
            override fun areContentsTheSame(
                oldItem: SelectableLocationFilterGroup.SelectableTag,
                newItem: SelectableLocationFilterGroup.SelectableTag
            ): Boolean = oldItem == newItem
        }
    }
}
