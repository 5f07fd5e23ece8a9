/*
 * Shows the menu list's rows through ListAdapter, which diffs each submitted list against the
 * previous one with Diff and updates only the rows that changed. Both header kinds share the
 * header layout, and products and recent orders share the product row layout, so each bind sets or
 * hides the views that differ between them. Prices are formatted with configDataManager, and row
 * taps go to the listener.
 */
package filters

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.menu2.CustomisableProduct
import app.preorder.model.productPrice
import app.rx.errors.CurrencyFormatter
import app.util2.loadImage
import com.elnono.tenants.tenantname.databinding.RvItemMenuHeaderBinding
import com.elnono.tenants.tenantname.databinding.RvItemMenuProductBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder

/**
 * The rows of a menu list ([SwipeListItems]): headers (view type 0), products (1, the only rows that
 * can be swiped off), recent orders (2) and group headers (3).
 */
class MenuItemsRVAdapter(
    private val configDataManager: ConfigDataManager,
    private val listener: OnItemInteractionListener
) : ListAdapter<SwipeListItems, RecyclerView.ViewHolder>(Diff) {

    /**
     * Receives row taps. A product tap also passes the tapped row's name and image views.
     */
    interface OnItemInteractionListener {
        fun onProductClick(product: CustomisableProduct, nameView: TextView?, imageView: ImageView?)
        fun onOrderClick(order: RecentOrder)
        fun onAddToBasket(order: RecentOrder)
    }

    /**
     * ListAdapter diffs on a background thread, so getItem shows the new list only once it is
     * applied. Submitting the same list instance again is ignored.
     */
    fun submitItems(items: List<SwipeListItems>) = submitList(items)

    /**
     * The id is the row's data-class hash widened to Long. Rows with equal fields share an id, and
     * a quantity change gives a product row a new id.
     */
    override fun getItemId(position: Int): Long = getItem(position).hashCode().toLong()

    override fun getItemViewType(position: Int): Int = when (getItem(position)) {
        is SwipeListItems.CategoryHeader -> 0
        is SwipeListItems.SwipeItemEntry -> 1
        is SwipeListItems.RecentOrderEntry -> 2
        is SwipeListItems.GroupHeader -> 3
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        // Types 0 and 3 get the header layout, and types 1 and 2 get the product row layout. The
        // casts in onBindViewHolder depend on this pairing.
        return if (viewType == 0 || viewType == 3) HeaderHolder(RvItemMenuHeaderBinding.inflate(inflater, parent, false))
        else RowHolder(RvItemMenuProductBinding.inflate(inflater, parent, false))
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        when (val item = getItem(position)) {
            is SwipeListItems.CategoryHeader -> (holder as HeaderHolder).binding.titleTv.text = item.category.title
            is SwipeListItems.GroupHeader -> (holder as HeaderHolder).binding.titleTv.text = item.group.title
            is SwipeListItems.SwipeItemEntry -> (holder as RowHolder).binding.apply {
                val product = item.product
                productNameTv.text = product.groupName ?: product.title
                productPriceTv.text = CurrencyFormatter.formatAmountForConfig(configDataManager, product.productPrice())
                quantityTv.text = item.quantity.toString()
                // A quantity of 0 hides the badge, and a quantity of 2 shows "2".
                quantityTv.setVisible(item.quantity > 0)
                // This is reset here because a recycled RowHolder may have shown a recent order,
                // which makes the button visible.
                addButton.setVisible(false)
                productIv.loadImage(product.listingImageUrl ?: product.imageUrl)
                root.setOnClickListener { listener.onProductClick(product, productNameTv, productIv) }
            }
            is SwipeListItems.RecentOrderEntry -> (holder as RowHolder).binding.apply {
                // With the default ", " separator, two coffees and one tea read "2 x Coffee, 1 x
                // Tea".
                productNameTv.text = item.order.products.joinToString { "${it.quantity} x ${it.product.title}" }
                productPriceTv.text = null
                quantityTv.setVisible(false)
                addButton.setVisible(true)
                addButton.setOnClickListener { listener.onAddToBasket(item.order) }
                root.setOnClickListener { listener.onOrderClick(item.order) }
            }
        }
    }

    class HeaderHolder(val binding: RvItemMenuHeaderBinding) : RecyclerView.ViewHolder(binding.root)

    class RowHolder(val binding: RvItemMenuProductBinding) : RecyclerView.ViewHolder(binding.root)

    /**
     * Product rows match by productId, so a quantity change rebinds the same row. Any other row
     * matches only when all its fields are equal, so a changed header or order is removed and
     * inserted.
     */
    private object Diff : DiffUtil.ItemCallback<SwipeListItems>() {
        override fun areItemsTheSame(oldItem: SwipeListItems, newItem: SwipeListItems): Boolean = when {
            oldItem is SwipeListItems.SwipeItemEntry && newItem is SwipeListItems.SwipeItemEntry ->
                oldItem.product.productId == newItem.product.productId
            else -> oldItem == newItem
        }

        override fun areContentsTheSame(oldItem: SwipeListItems, newItem: SwipeListItems): Boolean = oldItem == newItem
    }
}
