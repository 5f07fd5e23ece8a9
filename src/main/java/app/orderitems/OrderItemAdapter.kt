/*
 * The adapter keeps a list of rows and a placed flag, and either setter redraws every row. Binding
 * dims each row by the flag, then sends a title, item or payment row through one bind helper that
 * fills or hides each text view.
 */
package app.orderitems

import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import adapter.binding.BindingViewHolder
import app.disposable.setVisible
import app.orderdetails.OrderDetailsFullItem
import app.orderdetails.OrderDetailsItem
import app.orderdetails.OrderDetailsPaymentItem
import app.orderdetails.OrderDetailsTitleItem
import app.rx.errors.CurrencyFormatter
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutOrderItemBinding
import ui.UiDecorator

/**
 * The rows of a placed order: section titles, the items with their modifiers and prices, and the
 * payments. Until the order is placed its rows show dimmed.
 */
class OrderItemAdapter(private val uiDecorator: UiDecorator) :
    RecyclerView.Adapter<OrderItemAdapter.RowViewHolder>() {

    /**
     * Replaced whole by updateItems, never edited in place.
     */
    private var items: List<OrderDetailsItem> = emptyList()
    /**
     * False until setOrderPlaced says otherwise, so rows start dimmed.
     */
    private var orderPlaced = false

    fun updateItems(items: List<OrderDetailsItem>) {
        this.items = items
        notifyDataSetChanged()
    }

    fun setOrderPlaced(placed: Boolean) {
        orderPlaced = placed
        // Alpha is applied to every row, so all of them must be rebound.
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = items.size

    /**
     * Styling runs once per created holder, not on each bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RowViewHolder =
        RowViewHolder(parent).apply {
            uiDecorator.styleText(binding.counterTv)
            uiDecorator.styleText(binding.productNameTv)
            uiDecorator.styleBodyText(binding.talleTraTv)
            uiDecorator.styleText(binding.priceTv)
        }

    override fun onBindViewHolder(holder: RowViewHolder, position: Int) {
        val binding = holder.binding
        val context = binding.root.context
        // Half opacity marks an order not yet placed.
        binding.root.alpha = if (orderPlaced) 1f else 0.5f
        // E.g. an item row with count 2 shows the quantity string for 2, its modifiers and its
        // formatted price; a title row shows only its title.
        when (val item = items[position]) {
            is OrderDetailsTitleItem -> bind(holder, null, item.title, null, null)
            is OrderDetailsFullItem -> bind(
                holder,
                context.getString(R.string.checkout_item_quantity, item.count),
                item.title,
                item.modifiers,
                CurrencyFormatter.formatAmount(item.currencyCode, item.price)
            )
            is OrderDetailsPaymentItem -> bind(
                holder, null, item.paymentsType, null, CurrencyFormatter.formatAmount(item.currencyCode, item.price)
            )
        }
    }

    /**
     * Every field is set on each call, so a recycled row never keeps text or visibility from its
     * previous row.
     */
    private fun bind(holder: RowViewHolder, counter: String?, title: String, modifiers: String?, price: String?) {
        with(holder.binding) {
            counterTv.text = counter
            counterTv.setVisible(counter != null)
            productNameTv.text = title
            talleTraTv.text = modifiers
            // Blank modifiers hide the line too, whereas counter and price hide only when null.
            talleTraTv.setVisible(!modifiers.isNullOrBlank())
            priceTv.text = price
            priceTv.setVisible(price != null)
        }
    }

    /**
     * BindingViewHolder inflates the row binding into parent.
     */
    class RowViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemCheckoutOrderItemBinding>(parent, RvItemCheckoutOrderItemBinding::inflate)
}
