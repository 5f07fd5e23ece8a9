/*
 * Shows action summaries in a RecyclerView, one row per item with an icon, title, description and
 * a right arrow. Rows are styled from the UiDecorator when a holder is created, then filled from
 * the item on each bind. Only clickable items show the arrow and hand the item to the click
 * callback. The shared diff callback lets the base adapter match rows by actionId and then compare
 * their full contents.
 */
package app.history.actions

import adapter.binding.BindingViewHolder
import adapter.binding.DiffBindingAdapter
import android.text.TextUtils
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import app.disposable.colorStateListOf
import app.disposable.setVisible
import app.menu2.ActionSummary
import ui.UiDecorator
import com.elnono.tenants.tenantname.databinding.RvItemActionBinding
import com.elnono.tenants.tenantname.ui.customViews.IconTextView

class ActionsAdapter(private val uiDecorator: UiDecorator, private val onHistoryItemClickedListener: (ActionSummary) -> Unit) : DiffBindingAdapter<ActionSummary, ActionsAdapter.ViewHolder>(diffCallback) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): ViewHolder {
        // Styling depends only on uiDecorator and never on the item, so it runs once per created
        // holder instead of on every bind.
        return ViewHolder(parent).apply {
            uiDecorator.applyTextStyle(title)
            uiDecorator.applyTextStyle(description)
            uiDecorator.tintText(icon)
            arrow.imageTintList = colorStateListOf(uiDecorator.theme.iconColor)
        }
    }

    override fun onBindViewHolder(holder: ViewHolder, position: Int) {
        // A null item returns early, so the holder keeps showing whatever it was last bound to.
        val term = getItem(position) ?: return

        holder.icon.setText(term.imageResource)
        holder.title.text = term.title
        holder.description.text = term.description

        // Both branches set arrow visibility, listener and clickability because holders are
        // recycled; without the else branch a non-clickable row could keep an earlier item's arrow
        // and click listener.
        if (term.isClickable) {
            holder.arrow.setVisible(true)
            holder.itemView.setOnClickListener { onHistoryItemClickedListener(term) }
            holder.itemView.isClickable = true
        } else {
            holder.arrow.setVisible(false)
            holder.itemView.setOnClickListener(null)
            holder.itemView.isClickable = false
        }
    }

    /**
     * Reads the four views once from the inflated RvItemActionBinding, so binding does not repeat
     * the lookups.
     */
    class ViewHolder(parent: ViewGroup) : BindingViewHolder<RvItemActionBinding>(parent, RvItemActionBinding::inflate) {
        val icon: IconTextView = binding.actionImage
        val title: TextView = binding.actionTitle
        val description: TextView = binding.actionDescription
        val arrow: ImageView = binding.rightArrow
    }

    companion object {
        val diffCallback = object : DiffUtil.ItemCallback<ActionSummary>() {
            // TextUtils.equals counts two null actionIds as the same item.
            override fun areItemsTheSame(
                oldItem: ActionSummary,
                newItem: ActionSummary
            ): Boolean = TextUtils.equals(oldItem.actionId, newItem.actionId)

            // Runs only for rows whose actionId matches; any difference under ActionSummary's
            // equals makes the row rebind.
            override fun areContentsTheSame(
                oldItem: ActionSummary,
                newItem: ActionSummary
            ): Boolean = oldItem == newItem
        }
    }
}
