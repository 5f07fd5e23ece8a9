/*
 * Shows groups of location filter tags, each row being a title plus a nested list driven by its
 * own FilterAdapter. A tag click in a nested list becomes a SelectedLocationFilter, which pairs
 * the group id at the holder's current position with the tag id, and goes to onSelected. Groups
 * are identified by id when diffing. When only the tags differ, the diff callback yields
 * PAYLOAD_TAGS_CHANGED, and the payload bind resubmits just the tag list, leaving the title alone.
 * Any other change falls back to a full rebind.
 */
package app.hilt

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.RecyclerView
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.setVisible
import com.elnono.tenants.tenantname.databinding.RvItemLocationFilterGroupBinding
import ui.UiDecorator

class LocationFilterGroupAdapter(
    private val uiDecorator: UiDecorator,
    private val onSelected: ((SelectedLocationFilter) -> Unit)? = null
) : PagedBindingAdapter<SelectableLocationFilterGroup, LocationFilterGroupAdapter.GroupViewHolder>(DIFF_CALLBACK) {

    override fun onBindViewHolder(holder: GroupViewHolder, position: Int) {
        with(getItem(position)) {
            holder.filterGroupTitle.text = title
            // A blank title, such as one made only of spaces, hides the title view instead of
            // showing an empty line.
            holder.filterGroupTitle.setVisible(title.isNotBlank())
            (holder.filtersRecyclerView.adapter as? FilterAdapter)
                ?.submitList(tags)
        }
    }

    /**
     * Only the first payload is checked. An empty payload list gives null from getOrNull(0), so
     * the item is fully rebound through the two-argument overload.
     */
    override fun onBindViewHolder(holder: GroupViewHolder, position: Int, payloads: MutableList<Any>) {
        if (payloads.getOrNull(0) == PAYLOAD_TAGS_CHANGED) {
            (holder.filtersRecyclerView.adapter as? FilterAdapter)
                ?.submitList(getItem(position).tags)
        } else {
            onBindViewHolder(holder, position)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): GroupViewHolder {
        return GroupViewHolder(parent).also {
            uiDecorator.decorateTitle(it.filterGroupTitle)
            // The nested adapter is built once per holder and reused across binds. Both bind paths
            // find it again by a safe cast, and submit nothing if the cast fails.
            it.filtersRecyclerView.adapter = FilterAdapter(uiDecorator) { selectedTag ->
                val position = it.bindingAdapterPosition
                // The group is looked up at click time, so the emitted tagGroupId matches the row
                // as it is now, not as it was when the holder was created.
                if (position != RecyclerView.NO_POSITION) {
                    onSelected?.invoke(
                        SelectedLocationFilter(
                            tagGroupId = getItem(position).id,
                            tagId = selectedTag.id
                        )
                    )
                }
            }
        }
    }

    companion object {
        /**
         * The payload bind compares payloads against this string by equality.
         */
        const val PAYLOAD_TAGS_CHANGED = "tagsChanged"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SelectableLocationFilterGroup>() {
            override fun areItemsTheSame(
                oldItem: SelectableLocationFilterGroup,
                newItem: SelectableLocationFilterGroup
            ) = oldItem.id == newItem.id

            override fun areContentsTheSame(
                oldItem: SelectableLocationFilterGroup,
                newItem: SelectableLocationFilterGroup
            ): Boolean {
                // The id is not compared here, because areItemsTheSame has already matched the two
                // items by id.
                return oldItem.title == newItem.title &&
                        oldItem.tags.hasSameElementsList(newItem.tags)
            }

            // This is reached only for items that are the same by id but whose contents differ.
            // Example: title "A" to "A" with different tags gives PAYLOAD_TAGS_CHANGED, while
            // title "A" to "B" gives null and a full rebind.
            override fun getChangePayload(
                oldItem: SelectableLocationFilterGroup,
                newItem: SelectableLocationFilterGroup
            ): Any? {
                val sameContent = oldItem.title == newItem.title
                return if (sameContent) {
                    if (oldItem.tags.hasSameElementsList(newItem.tags)) {
                        null
                    } else {
                        // if the content is same except the tags - only the tags list has changed
                        PAYLOAD_TAGS_CHANGED
                    }
                } else {
                    // something has changed, we have no idea, simply rebind the whole item.
                    null
                }
            }
        }
    }

    class GroupViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<RvItemLocationFilterGroupBinding>(parent, RvItemLocationFilterGroupBinding::inflate) {
        val filterGroupTitle: TextView = binding.filterGroupTitleTv
        val filtersRecyclerView: RecyclerView = binding.filtersRv
    }
}
