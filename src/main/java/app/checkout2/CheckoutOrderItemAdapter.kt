/*
 * Shows CheckoutOrderItem rows in a RecyclerView list. onCreateViewHolder inflates the row binding
 * and styles its four text views once through the UiDecorator. onBindViewHolder then fills them
 * from the item at each position, formatting the price with CurrencyFormatter and the injected
 * ConfigDataManager. If an onItemClick callback is supplied, every row is clickable and reports
 * the item at its current adapter position. Otherwise every row is made non-clickable.
 */
package app.checkout2

import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import app.disposable.setVisible

import app.inject.factory.ConfigDataManager
import app.rx.errors.CurrencyFormatter
import ui.UiDecorator
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutOrderItemBinding

class CheckoutOrderItemAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val onItemClick: ((CheckoutOrderItem) -> Unit)? = null
) : PagedBindingAdapter<CheckoutOrderItem, CheckoutOrderItemAdapter.ItemViewHolder>() {

    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: ItemViewHolder, position: Int) {
        val item = getItem(position)

        // Only a positive quantity gets a counter label; zero or a negative count leaves the
        // counter empty.
        if (item.quantity > 0) {
            holder.counterText.text = holder.itemView.context.getString(
                R.string.checkout_item_quantity,
                item.quantity
            )
        } else {
            // Holders are recycled, so clearing the text keeps a previous row's count from showing
            // here.
            holder.counterText.text = null
        }

        holder.productNameText.text = item.title

        holder.priceText.text =
            CurrencyFormatter.formatAmountForConfig(configDataManager, item.price)

        holder.talleTraText.text = item.subtitle
        // A null subtitle leaves the TextView with empty text, so isNotBlank is false and the view
        // is hidden. A subtitle of spaces is hidden too.
        holder.talleTraText.setVisible(holder.talleTraText.text.isNotBlank())

        if (onItemClick != null) {
            holder.itemView.isClickable = true
            holder.itemView.setOnClickListener {
                // The position is read at click time rather than captured at bind, because rows
                // can move after binding. NO_POSITION means the holder is no longer in the
                // adapter.
                val clickPosition = holder.bindingAdapterPosition
                if (clickPosition != RecyclerView.NO_POSITION) {
                    onItemClick.invoke(getItem(clickPosition))
                }
            }
        } else {
            // The listener is removed as well, so a recycled view keeps no earlier click handler.
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    /**
     * Styling happens here once per holder instead of on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ItemViewHolder {
        val holder = ItemViewHolder(parent)

        with(uiDecorator) {
            styleText(holder.counterText)
            styleText(holder.productNameText)
            styleText(holder.priceText)
            styleText(holder.talleTraText)
        }

        return holder
    }

    class ItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemCheckoutOrderItemBinding>(parent, RvItemCheckoutOrderItemBinding::inflate) {
        val counterText: TextView = binding.counterTv
        val productNameText: TextView = binding.productNameTv
        val talleTraText: TextView = binding.talleTraTv
        val priceText: TextView = binding.priceTv
    }
}
