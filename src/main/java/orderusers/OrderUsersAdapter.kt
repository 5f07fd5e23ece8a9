/*
 * Lists the users of an order in a RecyclerView, one styled TextView per user showing the first
 * and last name. Lists go in through ListAdapter's submitList, which diffs the old and new list
 * with DIFF: rows are matched by userId and rebound only when the OrderUser values differ.
 */
package orderusers

import android.view.ViewGroup
import android.widget.TextView
import androidx.recyclerview.widget.DiffUtil
import androidx.recyclerview.widget.ListAdapter
import androidx.recyclerview.widget.RecyclerView
import com.dorvono.peppersdk.model.order.OrderUser
import ui.UiDecorator

/** The people at a tab, one name a row, shown in the bill's information panel. */
class OrderUsersAdapter(private val uiDecorator: UiDecorator) :
    ListAdapter<OrderUser, OrderUsersAdapter.UserHolder>(DIFF) {

    class UserHolder(val name: TextView) : RecyclerView.ViewHolder(name)

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): UserHolder =
        UserHolder(TextView(parent.context).also { uiDecorator.styleBodyText(it) })

    override fun onBindViewHolder(holder: UserHolder, position: Int) {
        val user = getItem(position)
        // listOfNotNull drops a missing part, so first name "Ann" with a null last name shows
        // "Ann" rather than "Ann null", and trim removes the space left when one part is blank.
        holder.name.text = listOfNotNull(user.firstName, user.lastName).joinToString(" ").trim()
    }

    override fun getItemId(position: Int): Long = getItem(position).userId.hashCode().toLong()

    private companion object {
        val DIFF = object : DiffUtil.ItemCallback<OrderUser>() {
            override fun areItemsTheSame(oldItem: OrderUser, newItem: OrderUser) = oldItem.userId == newItem.userId
            override fun areContentsTheSame(oldItem: OrderUser, newItem: OrderUser) = oldItem == newItem
        }
    }
}
