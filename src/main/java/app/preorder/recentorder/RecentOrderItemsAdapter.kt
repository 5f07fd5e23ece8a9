/*
 * Renders the items of a recent order as selectable rows, each bound from a pair of the order item
 * and its selected flag. Rows are styled once through UiDecorator when created, then filled on
 * bind with the title, a modifier summary, the price scaled by quantity with optional calories, a
 * quantity label and the checkbox state. A row tap only passes the item to the callback. The
 * selection itself changes elsewhere and comes back as a new list, which the diff callback matches
 * by product id.
 */
package app.preorder.recentorder

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.annotation.SuppressLint
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.placeholders.Placeholder
import app.preorder.model.totalCalories
import app.rx.errors.CurrencyFormatter
import app.rx.errors.NumberUtils
import ui.UiDecorator
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemRecentOrderItemBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.RecentOrder.RecentOrderItem

/**
 * The item type pairs each order item with whether it is selected, so the adapter keeps no
 * selection state of its own.
 */
internal class RecentOrderItemsAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val onItemClicked: (RecentOrderItem) -> Unit
) : PagedBindingAdapter<Pair<RecentOrderItem, Boolean>, RecentOrderItemsAdapter.RecentOrderViewHolder>(diffCallback) {

    /**
     * Styling is applied here, once per view holder, rather than on each bind, and recycled rows
     * keep it.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecentOrderViewHolder {
        return RecentOrderViewHolder(parent).apply {
            uiDecorator.styleText(productTitle)
            uiDecorator.styleText(modifiersText)
            uiDecorator.styleText(priceText)
            uiDecorator.styleText(quantityText)
            uiDecorator.styleCheckbox(checkbox)
            divider.setBackgroundColor(uiDecorator.theme.backgroundColor)
        }
    }

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: RecentOrderViewHolder, position: Int) {
        val (item, selected) = getItem(position)
        val product = item.product

        // Falls back to the product title when no group name is set.
        holder.productTitle.text = product.groupName ?: product.title
        // The summary is built from an order item made from the product with quantity 1, so it
        // describes a single unit whatever item.quantity is.
        holder.modifiersText.text = PreOrderOC2Helper.modifierSummary(PreOrderOC2Helper.createOrderItem(product, 1))
        // For example, a unit price of 2.50, a quantity of 3 and 120 calories give the formatted
        // 7.50, then " | ", 360 and the calories label; without calories only the price is shown.
        holder.priceText.text = buildString {
            append(CurrencyFormatter.formatAmountForConfig(configDataManager, product.calculatePrice() * item.quantity))
            product.totalCalories()?.let {
                append(" | ")
                append(with(NumberUtils) { (it * item.quantity).formatNumber() })
                append(" ")
                append(holder.itemView.context.getString(R.string.calories_text))
            }
        }
        holder.quantityText.apply {
            // The label shows only for a quantity of 2 or more; otherwise the text is cleared so a
            // recycled row does not keep an old count.
            if (item.quantity > 1) {
                text = holder.itemView.context.getString(R.string.item_count_label, Placeholder.withCount(item.quantity))
                setVisible(true)
            } else {
                text = null
                setVisible(false)
            }
        }
        holder.checkbox.isChecked = selected
        // Hides the divider on the last row only.
        holder.divider.setVisible(position < itemCount - 1)

        // The listener is set again on every bind, so it captures the item now bound to this
        // recycled view.
        holder.itemView.setOnClickListener { handleItemClick(item, it) }
    }

    private fun handleItemClick(item: RecentOrderItem, view: View) {
        onItemClicked.invoke(item)
    }

    internal class RecentOrderViewHolder(parentView: ViewGroup) :
        BindingViewHolder<RvItemRecentOrderItemBinding>(
            parentView,
            RvItemRecentOrderItemBinding::inflate
        ) {
        val productTitle: TextView = binding.productTitleTv
        val modifiersText: TextView = binding.talleTraTv
        val priceText: TextView = binding.priceTv
        val quantityText: TextView = binding.quantityTv
        val checkbox: CheckBox = binding.checkbox
        val divider: View = binding.divider
    }

    companion object {
        private val diffCallback = RecentOrderDiffCallback()
    }

    /**
     * Items match by product id, and their contents count as unchanged while the selected flag is
     * equal, so flipping the selection rebinds a matched row.
     */
    private class RecentOrderDiffCallback : DiffUtil.ItemCallback<Pair<RecentOrderItem, Boolean>>() {
        override fun areItemsTheSame(oldItem: Pair<RecentOrderItem, Boolean>, newItem: Pair<RecentOrderItem, Boolean>): Boolean =
            oldItem.first.product.productId == newItem.first.product.productId

        override fun areContentsTheSame(oldItem: Pair<RecentOrderItem, Boolean>, newItem: Pair<RecentOrderItem, Boolean>): Boolean =
            oldItem.second == newItem.second
    }
}
