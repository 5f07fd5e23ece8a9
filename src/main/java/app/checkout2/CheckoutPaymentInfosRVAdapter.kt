/*
 * Renders checkout payment summary rows in a paged RecyclerView list, each with a title and a
 * currency-formatted price. onCreateViewHolder builds a binding-backed holder and decorates both
 * text views once; onBindViewHolder then fills the text, bolding important rows, and sets the
 * row's top margin from whether the previous item is also important.
 */
package app.checkout2

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.graphics.Typeface
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.ViewGroup
import androidx.core.text.buildSpannedString
import androidx.core.view.updateLayoutParams
import com.elnono.base.ui.custom_views.DefaultFontTextView
import app.inject.factory.ConfigDataManager
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutPaymentInfoBinding
import app.disposable.dpToPx
import app.rx.errors.CurrencyFormatter
import ui.UiDecorator

class CheckoutPaymentInfosRVAdapter(
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager
) : PagedBindingAdapter<CheckoutPaymentInfo, CheckoutPaymentInfosRVAdapter.PaymentInfoViewHolder>() {

    /**
     * The ID is the item's hashCode widened to Long, so it follows the item's hashed contents
     * rather than its position.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    class PaymentInfoViewHolder(
        parent: ViewGroup
    ) : BindingViewHolder<RvItemCheckoutPaymentInfoBinding>(parent, RvItemCheckoutPaymentInfoBinding::inflate) {

        /**
         * Views are read from the binding once at construction and exposed read-only through the
         * getters below.
         */
        private val titleTextView = binding.infoTitleTv
        private val priceTextView = binding.infoPriceTv

        val titleView: DefaultFontTextView get() = titleTextView
        val priceView: DefaultFontTextView get() = priceTextView
    }

    override fun onBindViewHolder(
        holder: PaymentInfoViewHolder,
        position: Int
    ) {
        val checkoutPaymentInfo = getItem(position)

        // Important rows get the title wrapped in a bold span and other rows get plain text; the
        // price below follows the same rule.
        holder.titleView.text = buildSpannedString {
            if (checkoutPaymentInfo.important) {
                append(checkoutPaymentInfo.title, StyleSpan(Typeface.BOLD), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            } else {
                append(checkoutPaymentInfo.title)
            }
        }

        holder.priceView.text = buildSpannedString {
            if (checkoutPaymentInfo.important) {
                append(
                    CurrencyFormatter.formatAmountForConfig(configDataManager, checkoutPaymentInfo.price),
                    StyleSpan(Typeface.BOLD),
                    Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                )
            } else {
                append(CurrencyFormatter.formatAmountForConfig(configDataManager, checkoutPaymentInfo.price))
            }
        }

        // Consecutive important rows get extra top spacing; otherwise any previous margin is reset.
        val canApplyMargin = checkoutPaymentInfo.important &&
                position > 0 && getItem(position - 1).important &&
                holder.itemView.layoutParams is ViewGroup.MarginLayoutParams
        // Example: if item 1 is not important and items 2 and 3 are, only item 3 gets an 8 dp top
        // margin converted to pixels; position 0 never gets one.
        if (canApplyMargin) {
            holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                topMargin = 8f.dpToPx(holder.itemView.resources).toInt()
            }
        } else {
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.let {
                // Holders are recycled, so a margin left from an earlier binding must be cleared;
                // the check skips a layout update when it is already zero.
                if (it.topMargin != 0) {
                    holder.itemView.updateLayoutParams<ViewGroup.MarginLayoutParams> {
                        topMargin = 0
                    }
                }
            }
        }
    }

    /**
     * Decoration runs once per created holder, not on every bind.
     */
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PaymentInfoViewHolder {
        val holder = PaymentInfoViewHolder(parent)
        uiDecorator.decorate(holder.titleView)
        uiDecorator.decorate(holder.priceView)
        return holder
    }
}
