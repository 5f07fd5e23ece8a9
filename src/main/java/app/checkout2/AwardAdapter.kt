/*
 * Shows checkout awards in a paged RecyclerView list, where each row is a Pair of the award and
 * whether it is selected. A full bind fills in the name, the price and the radio state. When the
 * diff callback sees that only the selection flag changed, it emits SELECTION_PAYLOAD, and the
 * payload bind then updates just the radio button. A row click looks up the holder's current
 * position and passes that award to awardClickCallback.
 */
package app.checkout2

import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView
import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import androidx.recyclerview.widget.DiffUtil
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import app.rx.errors.CurrencyFormatter as PriceUtils
import ui.UiDecorator
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutAwardBinding

class AwardAdapter(
	private val uiDecorator: UiDecorator,
	private val configDataManager: ConfigDataManager,
	private val awardClickCallback: (CheckoutAward) -> Unit,
) : PagedBindingAdapter<Pair<CheckoutAward, Boolean>, AwardAdapter.AwardViewHolder>(diffCallback) {

	companion object {
		const val SELECTION_PAYLOAD = "payload_selection_changed"

		private val diffCallback = AwardDiffCallback()
	}

	override fun onBindViewHolder(
		holder: AwardViewHolder,
		i: Int,
	) {
		val (award, selected) = getItem(i)
		holder.awardNameView.text = award.description

		// A total of exactly 0.0 gives no label, so the details view is hidden below; any other
		// value is formatted with the configured currency settings.
		val priceLabel = if (award.totalValue == 0.0) null
		else PriceUtils.formatAmountForConfig(configDataManager, award.totalValue)

		holder.awardDetailsView.setVisible(!priceLabel.isNullOrBlank())
		holder.awardDetailsView.text = priceLabel?.takeIf { it.isNotBlank() }
		holder.radioButton.isChecked = selected

		// The listener reads the position when the click happens instead of capturing i, so it
		// stays correct after rows move without a rebind.
		holder.itemView.setOnClickListener { view ->
			this.onItemClicked(holder, view)
		}
	}

	override fun onBindViewHolder(
		holder: AwardViewHolder,
		position: Int,
		payloads: MutableList<Any>,
	) {
		// Only the first payload is checked; anything other than SELECTION_PAYLOAD, including an
		// empty list, falls back to the full bind.
		when (payloads.getOrNull(0)) {
			SELECTION_PAYLOAD -> holder.radioButton.isChecked = getItem(position).second
			else -> super.onBindViewHolder(holder, position, payloads)
		}
	}

	override fun onCreateViewHolder(
		parent: ViewGroup,
		i: Int,
	): AwardViewHolder = AwardViewHolder(parent = parent).apply {
		uiDecorator.decorateText(this.awardNameView)

		uiDecorator.decorateText(this.awardDetailsView)

		uiDecorator.decorateRadioButton(this.radioButton)
	}

	private fun onItemClicked(holder: AwardViewHolder, view: View) {
		val absoluteAdapterPosition: Int = holder.bindingAdapterPosition
		// A negative position means the holder is no longer bound to an item, so the click is
		// dropped.
		if (absoluteAdapterPosition < 0) return
		this.awardClickCallback(getItem(absoluteAdapterPosition).first)
	}

	private class AwardDiffCallback : DiffUtil.ItemCallback<Pair<CheckoutAward, Boolean>>() {

		override fun areContentsTheSame(oldItem: Pair<CheckoutAward, Boolean>, newItem: Pair<CheckoutAward, Boolean>): Boolean =
			oldItem == newItem

		override fun areItemsTheSame(
			oldItem: Pair<CheckoutAward, Boolean>,
			newItem: Pair<CheckoutAward, Boolean>,
		): Boolean = oldItem.first.id == newItem.first.id

		override fun getChangePayload(
			oldItem: Pair<CheckoutAward, Boolean>,
			newItem: Pair<CheckoutAward, Boolean>,
		): Any? {
			// Example: the same award going from unselected to selected yields SELECTION_PAYLOAD;
			// if any award field also changed, null forces a full rebind.
			return if (oldItem.first == newItem.first && oldItem.second != newItem.second) {
				SELECTION_PAYLOAD
			} else {
				null
			}
		}
	}

	class AwardViewHolder(parent: ViewGroup) : BindingViewHolder<RvItemCheckoutAwardBinding>(parent, RvItemCheckoutAwardBinding::inflate) {
		val awardNameView: TextView = this.binding.awardNameTv
		val awardDetailsView: TextView = this.binding.awardDetailsTv
		val radioButton: RadioButton = this.binding.radioButton
	}

}
