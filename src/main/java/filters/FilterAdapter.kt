/*
 * Binds FilterItem rows as a checkbox with an optional icon, where subtitle holds the icon URL.
 * DIFF_CALLBACK matches rows by id, and when only isSelected or isEnabled differ it returns a
 * payload string, so the three-argument onBindViewHolder updates just the checkbox state or alpha
 * instead of rebinding the whole row. Changing filterType or willFilterAll rebinds every row,
 * because both are read only by the full bind. Clicks go to onItemClick with the item bound to
 * that row.
 */
package filters

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.ImageView
import androidx.recyclerview.widget.DiffUtil
import ui.UiDecorator
import app.disposable.dpToPx
import app.disposable.setVisible
import app.util2.ImageLoadingHelper
import app.util2.loadImage
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemMenuFilterBinding
import menu.FilterType

class FilterAdapter(private val uiDecorator: UiDecorator):
    PagedBindingAdapter<FilterItem, FilterAdapter.FilterViewHolder>(DIFF_CALLBACK) {
    companion object {
        const val SELECTED_CHANGED_PAYLOAD = "selected_changed"
        const val WILL_FILTER_ALL_CHANGED_PAYLOAD = "will_filter_all_changed"
        const val BOTH_FLAGS_CHANGED_PAYLOAD = "both_flags_changed"

        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<FilterItem>() {
            override fun areItemsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem.id == newItem.id
            }

            override fun areContentsTheSame(oldItem: FilterItem, newItem: FilterItem): Boolean {
                return oldItem.title == newItem.title &&
                        oldItem.subtitle == newItem.subtitle &&
                        oldItem.isSelected == newItem.isSelected &&
                        oldItem.isEnabled == newItem.isEnabled
            }

            // DiffUtil asks for a payload only after areContentsTheSame returned false. So with
            // the same title and subtitle, the else branch is reached only when isEnabled alone
            // changed. A title or subtitle change returns null, which leads to a full rebind.
            override fun getChangePayload(oldItem: FilterItem, newItem: FilterItem): Any? {
                return if (oldItem.title == newItem.title && oldItem.subtitle == newItem.subtitle) {
                    when {
                        oldItem.isSelected != newItem.isSelected &&
                                oldItem.isEnabled != newItem.isEnabled -> BOTH_FLAGS_CHANGED_PAYLOAD
                        oldItem.isSelected != newItem.isSelected -> SELECTED_CHANGED_PAYLOAD
                        else -> WILL_FILTER_ALL_CHANGED_PAYLOAD
                    }
                } else {
                    null
                }
            }
        }
    }

    var onItemClick: ((FilterItem) -> Unit)? = null

    /**
     * The setter skips equal values, so setting the current type again does not rebind every row.
     */
    var filterType: FilterType = FilterType.TAG
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * Read in the full bind to lowercase titles; payload binds never touch the text, which is why
     * a change here rebinds everything.
     */
    var willFilterAll: Boolean = false
        set(value) {
            if (value != field) {
                field = value
                notifyDataSetChanged()
            }
        }

    /**
     * The decorator is applied once per created holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): FilterViewHolder {
        return FilterViewHolder(parent).also {
            uiDecorator.decorate(it.filterCheckBox)
        }
    }

    override fun onBindViewHolder(holder: FilterViewHolder, position: Int) {
        val item = getItem(position)
        // With willFilterAll set, "Vegan" is shown as "vegan"; otherwise the title is shown as
        // given.
        holder.filterCheckBox.text = if (willFilterAll) item.title.lowercase() else item.title
        holder.filterCheckBox.isChecked = item.isSelected
        
        // This when has no else branch and is used as a value, so a new FilterType constant has to
        // be handled here before the code compiles.
        val checkboxDrawable = when (filterType) {
            FilterType.TAG -> R.drawable.tagFilterButton
            FilterType.ALLERGEN -> R.drawable.allergenFilterButton
        }
        holder.filterCheckBox.setButtonDrawable(checkboxDrawable)

        val iconUrl = item.subtitle
        // A null, empty or whitespace-only URL hides the icon. Either way the old image is cleared
        // first, because holders are recycled and could still show a previous row's icon.
        if (iconUrl.isNullOrBlank().not()) {
            holder.filterIcon.setVisible(true)
            ImageLoadingHelper.clearImage(holder.filterIcon)
            // 24dp is converted to pixels and truncated, for example 72px at density 3.
            val iconSize = 24f.dpToPx(holder.itemView.resources).toInt()
            holder.filterIcon.loadImage(
                item.subtitle,
                false,
                onError = {
                    holder.filterIcon.setVisible(false)
                },
                sizePx = iconSize
            )
        } else {
            ImageLoadingHelper.clearImage(holder.filterIcon)
            holder.filterIcon.setVisible(false)
        }

        updateItemAppearance(item, holder)
        // The listener captures the item from this full bind, so onItemClick receives that
        // instance.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    /**
     * Every coalesced payload is applied in order. An empty list or an unknown payload goes to
     * super.
     */
    override fun onBindViewHolder(holder: FilterViewHolder, position: Int, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            super.onBindViewHolder(holder, position, payloads)
            return
        }
        for (payload in payloads) when (payload) {
            // Appearance and checked state are both refreshed, because both flags differ for this
            // row.
            BOTH_FLAGS_CHANGED_PAYLOAD -> {
                getItem(position).let { item ->
                    updateItemAppearance(item, holder)
                    holder.filterCheckBox.isChecked = item.isSelected
                }
            }
            SELECTED_CHANGED_PAYLOAD -> {
                holder.filterCheckBox.isChecked = getItem(position).isSelected
            }
            WILL_FILTER_ALL_CHANGED_PAYLOAD -> {
                updateItemAppearance(getItem(position), holder)
            }
            else -> {
                // Returning here stops the loop, so payloads later in the list are not applied on
                // top of super's handling.
                super.onBindViewHolder(holder, position, payloads)
                return
            }
        }
    }

    /**
     * An item with isEnabled false is drawn at 30% alpha with its row disabled. True restores full
     * alpha and re-enables the row.
     */
    private fun updateItemAppearance(item: FilterItem, holder: FilterViewHolder) {
        when (item.isEnabled) {
            false -> {
                holder.filterCheckBox.alpha = 0.3f
                holder.filterIcon.alpha = 0.3f
                holder.itemView.isEnabled = false
            }
            true -> {
                holder.filterCheckBox.alpha = 1f
                holder.filterIcon.alpha = 1f
                holder.itemView.isEnabled = true
            }
        }
    }

    /**
     * Inflates RvItemMenuFilterBinding through BindingViewHolder and keeps its checkbox and icon
     * views as fields for the binds.
     */
    class FilterViewHolder(parentView: ViewGroup) :
        BindingViewHolder<RvItemMenuFilterBinding>(parentView, RvItemMenuFilterBinding::inflate) {

        val filterCheckBox: CheckBox = binding.filterCb
        val filterIcon: ImageView = binding.filterIv

    }
}
