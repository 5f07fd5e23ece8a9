/*
 * Shows account menu sections as single-line text rows in a paged list and passes taps on
 * clickable rows to the supplied callback. Each row's selectable styling and click listener are
 * decided per item when it is bound.
 */
package account

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import app.menu2.MenuItem2
import app.ui.binding.SingleTextBinding
import ui.UiDecorator

internal class AccountSectionsAdapter(
    private val uiDecorator: UiDecorator,
    private val onSectionClicked: (MenuItem2) -> Unit,
) : PagedBindingAdapter<MenuItem2, AccountSectionsAdapter.SectionViewHolder>() {

    /**
     * Ids are derived from the section type's hash, so two sections of the same type would share
     * an id.
     */
    override fun getItemId(position: Int): Long = getItem(position).type.hashCode().toLong()

    override fun onBindViewHolder(
        viewHolder: SectionViewHolder,
        position: Int,
    ) {
        val item = getItem(position)
        viewHolder.titleView.text = item.title

        // Holders are recycled, so both branches must set the style and the listener. Otherwise a
        // row could keep the click handler of an item it showed earlier.
        if (item.isClickable) {
            uiDecorator.applySelectable(viewHolder.titleView)
            viewHolder.itemView.setOnClickListener { onSectionClicked(item) }
        } else {
            uiDecorator.applyUnselectable(viewHolder.titleView)
            viewHolder.itemView.setOnClickListener(null)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int,
    ): SectionViewHolder {
        val holder = SectionViewHolder(parent)
        // Every new row starts as unselectable until binding styles it for its item.
        uiDecorator.applyUnselectable(holder.titleView)
        return holder
    }

    class SectionViewHolder(parent: ViewGroup) :
        BindingViewHolder<SingleTextBinding>(parent, SingleTextBinding::inflate) {
        val titleView: TextView = binding.titleView
    }
}
