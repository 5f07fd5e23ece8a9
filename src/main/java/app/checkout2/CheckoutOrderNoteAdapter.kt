/*
 * Shows CheckoutOrderNote rows in a RecyclerView list, using DIFF_CALLBACK to match old and new
 * lists. Each row shows its title, shows the content only when it is not blank, and shows a
 * divider on every row except the last. A tap invokes the optional onItemClick with the note bound
 * to that row.
 */
package app.checkout2

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import app.disposable.setVisible
import ui.UiDecorator
import com.elnono.tenants.tenantname.databinding.RvItemCheckoutOrderNoteBinding

class CheckoutOrderNoteAdapter(
    private val uiDecorator: UiDecorator,
    private val onItemClick: ((CheckoutOrderNote) -> Unit)? = null
) : PagedBindingAdapter<CheckoutOrderNote, CheckoutOrderNoteAdapter.NoteViewHolder>(DIFF_CALLBACK) {

    companion object {
        /**
         * Notes are matched as the same item by content alone, so two notes with null content
         * count as one item. A matched pair is then unchanged only if title and description are
         * equal.
         */
        val DIFF_CALLBACK = object : DiffUtil.ItemCallback<CheckoutOrderNote>() {

            override fun areItemsTheSame(
                oldItem: CheckoutOrderNote,
                newItem: CheckoutOrderNote
            ): Boolean {
                return oldItem.content == newItem.content
            }

            override fun areContentsTheSame(
                oldItem: CheckoutOrderNote,
                newItem: CheckoutOrderNote
            ): Boolean {
                return oldItem.title == newItem.title && oldItem.description == newItem.description
            }
        }
    }

    override fun getItemId(position: Int): Long {
        // The id is the title's hash, so notes with equal titles get equal ids.
        return getItem(position).title.hashCode().toLong()
    }

    override fun onBindViewHolder(holder: NoteViewHolder, position: Int) {
        val item = getItem(position)
        holder.noteTitleText.text = item.title

        holder.noteContentText.text = item.content
        holder.noteContentText.setVisible(!item.content.isNullOrBlank())

        // For example, with itemCount 3, positions 0 and 1 show the divider and position 2 hides
        // it.
        holder.divider.setVisible(position < itemCount - 1)

        // The lambda captures the note bound now; with no callback the tap does nothing.
        holder.itemView.setOnClickListener {
            onItemClick?.invoke(item)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): NoteViewHolder {
        val holder = NoteViewHolder(parent)

        with(uiDecorator) {
            styleText(holder.noteTitleText)
            styleText(holder.noteContentText)
            styleView(holder.divider)
        }

        return holder
    }

    class NoteViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemCheckoutOrderNoteBinding>(
            parent,
            RvItemCheckoutOrderNoteBinding::inflate
        ) {
        val noteTitleText: TextView = binding.noteTitleTv
        val noteContentText: TextView = binding.noteContentTv
        val divider: View = binding.divider
    }
}
