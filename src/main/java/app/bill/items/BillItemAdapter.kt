/*
 * Renders each PaymentItem of a bill as one row with an optional quantity, the title, a total
 * price and a secondary line. onCreateViewHolder decorates all four text views once and sets the
 * counter's visibility from showCounter, so onBindViewHolder only has to fill in text. The
 * secondary line lists the item's modifiers, or else the purchaser's name, and is hidden when its
 * text ends up blank. DIFF_CALLBACK is handed to the paged base adapter and decides which rows
 * count as changed.
 */
package app.bill.items

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.annotation.SuppressLint
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.disposable.prefixWithCount
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.placeholders.Placeholder
import app.rx.errors.CurrencyFormatter
import app.util2.OrderUtils
import ui.UiDecorator
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemBillItemBinding
import menu.PaymentItem

class BillItemAdapter(
    private val showCounter: Boolean,
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager
) : PagedBindingAdapter<PaymentItem, BillItemAdapter.BillItemViewHolder>(DIFF_CALLBACK) {
    @SuppressLint("StringFormatMatches")
    override fun onBindViewHolder(holder: BillItemViewHolder, position: Int) {
        val item = getItem(position)

        // showCounter is fixed for the adapter's lifetime. When it is false the text is cleared,
        // which matches the counter view hidden in onCreateViewHolder.
        if (showCounter) {
            holder.counterTv.text = holder.itemView.context.getString(
                R.string.item_quantity_format,
                Placeholder.withCount(item.count)
            )
        } else {
            holder.counterTv.text = null
        }

        holder.nameTv.text = item.itemTitle

        // The price is the item's total as computed by OrderUtils, not a unit price. It is
        // formatted with the currency settings that configDataManager supplies.
        holder.priceTv.text = CurrencyFormatter.formatAmountForConfig(
            configDataManager,
            OrderUtils.getPaymentItemTotal(item)
        )

        val modifiers = item.itemModifiers
        val purchaser = item.user

        // Modifiers take precedence; otherwise the purchaser's name is shown
        if (!modifiers.isNullOrEmpty()) {
            // The modifiers are joined with a comma and space, after prefixWithCount has combined
            // each modifier's title with its count.
            holder.modifiersTv.text = modifiers.joinToString(
                ", ",
                transform = { it.title.prefixWithCount(it.count) }
            )
        } else if (purchaser != null) {
            holder.modifiersTv.text = purchaser.firstName + " " + purchaser.lastName
        }

        // Visibility is derived from whatever text the view holds after the branches above, so a
        // blank result hides the line.
        holder.modifiersTv.setVisible(holder.modifiersTv.text.isNotBlank())
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BillItemViewHolder {
        val holder = BillItemViewHolder(parent)
        uiDecorator.decorate(holder.counterTv)
        uiDecorator.decorate(holder.nameTv)
        uiDecorator.decorate(holder.priceTv)
        uiDecorator.decorate(holder.modifiersTv)
        holder.counterTv.setVisible(showCounter)
        return holder
    }

    class BillItemViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemBillItemBinding>(parent, RvItemBillItemBinding::inflate) {
        val counterTv: TextView = binding.counterTv
        val nameTv: TextView = binding.productNameTv
        val modifiersTv: TextView = binding.talleTraTv
        val priceTv: TextView = binding.priceTv
    }

    companion object {
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<PaymentItem>() {
            override fun areItemsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
                return true
            }

            // Contents are compared only by hashCode. Two items with matching hashes are treated
            // as unchanged, so their row is not rebound.
            override fun areContentsTheSame(oldItem: PaymentItem, newItem: PaymentItem): Boolean {
                return oldItem.hashCode() == newItem.hashCode()
            }
        }
    }
}
