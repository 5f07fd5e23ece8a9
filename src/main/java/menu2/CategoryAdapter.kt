/*
 * Shows menu category groups in a paged list with three layouts. Recent-orders entries get a
 * button row; every other entry gets an image card whose aspect ratio depends on showLarge.
 * getItemViewType picks the view type, and onCreateViewHolder turns that type into the matching
 * holder, applying UiDecorator styling once per holder. onBindViewHolder then fills in the item's
 * data and sets click listeners. Those listeners look the item up again by the holder's current
 * position and hand it to the optional onItemClick.
 */
package menu2

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.viewbinding.ViewBinding
import app.preorder.model.MenuCategoryGroup
import app.util2.loadImage
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemMenuCategoryGroupBinding
import com.elnono.tenants.tenantname.databinding.RvItemMenuRecentOrdersGroupBinding
import ui.UiDecorator

class CategoryAdapter(
    private val decorator: UiDecorator,
    private val onItemClick: ((MenuCategoryGroup) -> Unit)?
) :
    PagedBindingAdapter<MenuCategoryGroup, CategoryAdapter.ViewHolder<out ViewBinding>>(DIFF_CALLBACK) {

    /**
     * The position is read at click time rather than captured at bind time, so moves after binding
     * are respected. A negative position means the holder is no longer bound to an item, and the
     * click is dropped.
     */
    private fun onCategoryClicked(holder: ViewHolder<out ViewBinding>, view: View) {
        val position = (holder as ViewHolder.CategoryViewHolder).bindingAdapterPosition
        if (position < 0) return
        onItemClick?.invoke(getItem(position))
    }

    private fun onGroupButtonClicked(holder: ViewHolder<out ViewBinding>, view: View) {
        val position = (holder as ViewHolder.GroupViewHolder).bindingAdapterPosition
        if (position < 0) return
        onItemClick?.invoke(getItem(position))
    }

    /**
     * The id is taken from the item's hashCode, so two items with equal hashCodes get the same id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int): Int {
        val category = getItem(position)
        return when {
            // The recent-orders check comes first, so an entry that is both recent-orders and
            // showLarge still gets the group layout.
            category.isRecentOrders -> VIEW_TYPE_GROUP

            category.showLarge -> VIEW_TYPE_WIDE
            else -> VIEW_TYPE_TALL
        }
    }

    override fun onBindViewHolder(holder: ViewHolder<out ViewBinding>, position: Int) {
        val category = getItem(position)
        when (holder) {
            is ViewHolder.CategoryViewHolder -> {
                // Listeners are reset on every bind, which replaces the one left on a recycled
                // holder.
                holder.imageView.loadImage(category.imageUrl)
                holder.overlayTv.text = category.title
                holder.contentContainer.setOnClickListener { onCategoryClicked(holder, it) }
            }

            is ViewHolder.GroupViewHolder -> {
                holder.groupButton.text =
                    holder.itemView.context.getString(R.string.recent_orders_group_button)
                holder.groupButton.setOnClickListener { onGroupButtonClicked(holder, it) }
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): ViewHolder<out ViewBinding> {
        val holder = when (viewType) {
            VIEW_TYPE_WIDE,
            VIEW_TYPE_TALL -> {
                ViewHolder.CategoryViewHolder(parent).also {
                    // WIDE cards get a ratio of 2f / 3f and TALL cards 1f / 3f. The ratio is fixed
                    // when the holder is created, which works because each view type always maps
                    // to the same ratio.
                    it.imageView.setAspectRatio(if (viewType == VIEW_TYPE_WIDE) 2f / 3f else 1f / 3f)
                    // Styling is applied only when a holder is created, not on each bind, because
                    // it does not depend on the item.
                    decorator.decorateCard(it.contentContainer)
                    it.overlayTv.setBackgroundColor(decorator.colors().overlayBackgroundColor())
                    it.overlayTv.setTextColor(decorator.colors().overlayTextColor())
                }
            }

            VIEW_TYPE_GROUP -> ViewHolder.GroupViewHolder(parent).also {
                decorator.decorateButton(it.groupButton)
            }

            else -> throw IllegalArgumentException("Unknown View Type of $viewType")
        }
        return holder
    }

    /**
     * Each subclass passes its generated binding's inflate function, which ties the holder to
     * exactly one layout.
     */
    sealed class ViewHolder<VB : ViewBinding>(
        parent: ViewGroup,
        viewBindingProducer: (LayoutInflater, ViewGroup, Boolean) -> VB
    ) :
        BindingViewHolder<VB>(parent, viewBindingProducer) {

        class CategoryViewHolder(parent: ViewGroup) :
            ViewHolder<RvItemMenuCategoryGroupBinding>(parent, RvItemMenuCategoryGroupBinding::inflate) {
            val contentContainer = binding.contentContainer
            val overlayTv: TextView = binding.overlayTv
            val imageView = binding.imageIv
        }

        class GroupViewHolder(parent: ViewGroup) :
            ViewHolder<RvItemMenuRecentOrdersGroupBinding>(parent, RvItemMenuRecentOrdersGroupBinding::inflate) {
            val groupButton = binding.groupBtn
        }
    }

    companion object {
        const val VIEW_TYPE_TALL = 0
        const val VIEW_TYPE_WIDE = 1
        const val VIEW_TYPE_GROUP = 2

        /**
         * Items count as the same when both id and isRecentOrders match. A recent-orders entry and
         * a category sharing an id are therefore treated as different items. Content equality uses
         * the items' equals.
         */
        private val DIFF_CALLBACK: DiffUtil.ItemCallback<MenuCategoryGroup> =
            object : DiffUtil.ItemCallback<MenuCategoryGroup>() {
                override fun areContentsTheSame(
                    oldItem: MenuCategoryGroup,
                    newItem: MenuCategoryGroup
                ): Boolean {
                    return oldItem == newItem
                }

                override fun areItemsTheSame(
                    oldItem: MenuCategoryGroup,
                    newItem: MenuCategoryGroup
                ): Boolean {
                    return oldItem.id == newItem.id &&
                            oldItem.isRecentOrders == newItem.isRecentOrders
                }
            }
    }
}
