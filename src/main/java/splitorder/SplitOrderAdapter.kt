/*
 * Shows splittable order items in a paged list where a tap claims an available, unselected item.
 * The claim marks the item selected, shows the progress bar, disables the row and passes the item
 * to the callback. List updates go through DIFF_CALLBACK, which matches items by relatedIds and
 * inItemIndex. When items are equal but isSelected differs, it emits a payload, so the partial
 * bind updates only the progress bar and the enabled state. Full binds set the texts, price,
 * avatar, fade and click listener.
 */
package splitorder

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.content.res.Resources
import android.graphics.drawable.Drawable
import android.util.TypedValue
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.ProgressBar
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.checkout.SplittableOrderItem
import app.disposable.hasSameElements as hasSameElementsList
import app.disposable.setVisible
import app.inject.factory.ConfigDataManager
import com.amulyakhare.textdrawable.TextDrawable
import app.ui.binding.RvItemSplittableOrderItemBinding
import app.util2.ImageLoadingHelper
import app.util2.loadImage
import com.elnono.tenants.tenantname.managers.AvatarManager
import com.dorvono.peppersdk.model.order.OrderUser
import ui.UiDecorator
import app.rx.errors.CurrencyFormatter

internal class SplitOrderAdapter(
	private val uiDecorator: UiDecorator,
	private val currentUserId: String?,
	private val configDataManager: ConfigDataManager,
	private val onItemClick: ((SplittableOrderItem) -> Unit)?,
	private val animateFade: Boolean
) : PagedBindingAdapter<SplittableOrderItem, SplitOrderAdapter.OrderItemHolder>(DIFF_CALLBACK) {

	override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderItemHolder {
		// Styles are applied once per created holder, not on every bind.
		return OrderItemHolder(parent).apply {
			uiDecorator.applyTextStyle(productName)
			uiDecorator.applyTextStyle(talleTra)
			uiDecorator.applyTextStyle(price)
			uiDecorator.applyProgressStyle(progressBar)
		}
	}

	/**
	 * Handles selection clicks only when clicking is enabled. The item must be unselected and
	 * available before the UI shows the indeterminate state and the callback claims it.
	 */
	private fun onItemClicked(holder: OrderItemHolder, item: SplittableOrderItem) {

		if (!item.isSelected && item.isAvailable && onItemClick != null) {

			// The item is changed in place before the callback runs, so another tap fails the
			// isSelected check above until the item is replaced.
			item.isSelected = true

			// Визибилити прогрессбара
			holder.progressBar.setVisible(true)

			// Дезейблим таргетный вью
			holder.itemView.isEnabled = false

			onItemClick.invoke(item)

		}
	}

	/**
	 * Binds the texts, price and progress state, then the avatar: the user's initials drawable
	 * with the loaded avatar when the item has a user, an empty placeholder otherwise.
	 */
	override fun onBindViewHolder(holder: OrderItemHolder, position: Int) {

		val item = getItem(position)

		holder.productName.text = item.titleText
		holder.talleTra.text = item.subtitleText
		holder.talleTra.setVisible(!item.subtitleText.isNullOrBlank())

		holder.price.text = CurrencyFormatter.formatAmountForConfig(configDataManager, item.price)

		// Holders are reused, so the pending state is always reset from the item.
		holder.progressBar.setVisible(item.isSelected)

		// If the item has a user, render their initial avatar until a fetched avatar replaces it.
		val onOrderUser = item.claimedBy
		if (onOrderUser != null) {
			// The image view is cleared before it is filled for this item, because holders are
			// reused across rows.
			ImageLoadingHelper.clearImage(holder.userImage)
			// The same initials drawable is both placeholder and error image, so it shows until
			// the avatar loads and stays if loading fails.
			val avatarBitmap = createUserDrawable(onOrderUser, holder.itemView.resources)

			holder.userImage.loadImage(
				url = AvatarManager.Companion.buildAvatarUrl(
					userId = onOrderUser.userId
				),
				errorDrawable = avatarBitmap,
				placeholderDrawable = avatarBitmap
			)

		} else {

			ImageLoadingHelper.clearImage(holder.userImage)
			holder.userImage.setImageDrawable(createPlaceholderDrawable(holder.itemView.resources))

		}

		/**
		 * Настройка прозрачности недоступных позиций
		 */
		if (animateFade) {

			// Example: an unavailable item gets 0.7 for name, avatar and price and 0.4 for the
			// subtitle. When animateFade is false, the alphas are not set here at all.
			holder.productName.alpha = if (item.isAvailable) 1f else 0.7f
			holder.talleTra.alpha = if (item.isAvailable) 0.7f else 0.4f
			holder.userImage.alpha = if (item.isAvailable) 1f else 0.7f
			holder.price.alpha = if (item.isAvailable) 1f else 0.7f

		}

		if (item.isAvailable && onItemClick != null) {
			holder.itemView.setOnClickListener {
				// The position is read at click time, since the row may have moved after binding.
				// A negative value means the holder has no adapter position and the click is
				// dropped.
				val clickedPosition = holder.bindingAdapterPosition
				if (clickedPosition >= 0) onItemClicked(holder, getItem(clickedPosition))
			}
			holder.itemView.isEnabled = true
		} else {
			// Rows that are unavailable, or that have no callback, lose their listener and stay
			// disabled.
			holder.itemView.setOnClickListener(null)
			holder.itemView.isEnabled = false
		}

	}

	/**
	 * Pending-state rebinds update only the progress indicator and the enabled state.
	 */
	override fun onBindViewHolder(holder: OrderItemHolder, position: Int, payloads: MutableList<Any>) {

		// Only the first payload is checked; any other payload list goes to the superclass.
		if (payloads.getOrNull(0) == PENDING_STATE_PAYLOAD) {
			getItem(position).let { item ->
				holder.progressBar.setVisible(item.isSelected)
				// A selected row stays disabled while its claim is pending.
				holder.itemView.isEnabled = !item.isSelected
			}
		} else {
			super.onBindViewHolder(holder, position, payloads)
		}

	}

	class OrderItemHolder(parent: ViewGroup) :
		BindingViewHolder<RvItemSplittableOrderItemBinding>(parent, RvItemSplittableOrderItemBinding::inflate) {

		val productName: TextView = binding.productNameTv
		val talleTra: TextView = binding.talleTraTv
		val userImage: ImageView = binding.userIv
		val price: TextView = binding.priceTv
		val progressBar: ProgressBar = binding.progressBar

	}

	private fun createUserDrawable(
		user: OrderUser,
		res: Resources
	): Drawable {

		// Example: firstName "Ann" and lastName null give "A"; both null give an empty string.
		val initials = "${user.firstName.orEmpty().take(1)}${user.lastName.orEmpty().take(1)}"
		// isMine swaps the two theme colors: the current user's avatar gets anchor-colored text
		// and border on a body-colored disc, and other users get the reverse.
		val isMine = user.userId == currentUserId

		return TextDrawable.builder()
			.beginConfig()
			.textColor(
				if (isMine) {
					uiDecorator.templatedUiSettings.anchorBackgroundColor
				} else {
					uiDecorator.templatedUiSettings.bodyColor
				}
			)
			.withBorder(
				TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					1f,
					res.displayMetrics
				).toInt()
			)
			.borderColor(
				if (isMine) {
					uiDecorator.templatedUiSettings.anchorBackgroundColor
				} else {
					uiDecorator.templatedUiSettings.bodyColor
				}
			)
			.endConfig()
			.buildRound(
				initials,
				if (isMine) {
					uiDecorator.templatedUiSettings.bodyColor
				} else {
					uiDecorator.templatedUiSettings.anchorBackgroundColor
				}
			)

	}

	/**
	 * Creates a placeholder drawable method.
	 *
	 * @param res The resources object.
	 * @return The placeholder drawable.
	 */
	private fun createPlaceholderDrawable(res: Resources): Drawable {
		// Uses the other-user colors with no text, giving an empty disc when no one has claimed
		// the item.
		return TextDrawable.builder()
			.beginConfig()
			.textColor(uiDecorator.templatedUiSettings.bodyColor)
			.withBorder(
				TypedValue.applyDimension(
					TypedValue.COMPLEX_UNIT_DIP,
					1f,
					res.displayMetrics
				).toInt()
			)
			.borderColor(uiDecorator.templatedUiSettings.bodyColor)
			.endConfig()
			.buildRound("", uiDecorator.templatedUiSettings.anchorBackgroundColor)
	}

	/**
	 * Companion object containing the diff callback for items.
	 */
	companion object {

		internal val DIFF_CALLBACK = object : DiffUtil.ItemCallback<SplittableOrderItem>() {

			override fun areContentsTheSame(
				oldItem: SplittableOrderItem, newItem: SplittableOrderItem
			): Boolean {
				// isSelected is compared apart from equality, so a change in selection alone
				// counts as changed content.
				return oldItem == newItem && oldItem.isSelected == newItem.isSelected
			}

			override fun areItemsTheSame(
				oldItem: SplittableOrderItem, newItem: SplittableOrderItem
			): Boolean {
				// Identity needs the same relatedIds, compared through hasSameElements, and the
				// same inItemIndex.
				return oldItem.relatedIds.hasSameElementsList(
					newItem.relatedIds
				) && oldItem.inItemIndex == newItem.inItemIndex
			}

			override fun getChangePayload(
				oldItem: SplittableOrderItem,
				newItem: SplittableOrderItem
			): Any? {

				// A null result asks for a full rebind. The payload is returned only when the
				// items are otherwise equal and only the selection changed.
				return if (oldItem == newItem && oldItem.isSelected != newItem.isSelected) {
					PENDING_STATE_PAYLOAD
				} else {
					null
				}

			}

		}

		/**
		 * This string is compared with == against the first payload in the partial bind.
		 */
		private const val PENDING_STATE_PAYLOAD = "pending_state_changed"

	}

}
