/*
 * Lists selectable days as clickable rows and reports the tapped TimeSlotDay through onDayPicked.
 * Each row's label is either the fixed "today" string or a relative-day or date text from
 * DateUtils. Item ids are derived from each day's hash, and the title view is decorated once when
 * a holder is created.
 */
package app.timeslot.picker

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import ui.UiDecorator
import app.util2.DateUtils
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.databinding.RvItemTimeSlotBinding
import java.util.Calendar

class DayPickerAdapter(
    private val uiDecorator: UiDecorator,
    private val onDayPicked: (TimeSlotDay) -> Unit
) : PagedBindingAdapter<DayPickerAdapter.TimeSlotDay, DayPickerAdapter.DayViewHolder>() {

    /**
     * The id is the item's hashCode widened to Long. For this data class the hash follows the
     * wrapped Calendar, so equal days get the same id.
     */
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: DayViewHolder, position: Int) {
        val day = getItem(position)

        // Data class equality compares the wrapped Calendar. Only a day equal to TODAY, which is
        // captured when the companion is initialised, gets the "today" string.
        if (day == TimeSlotDay.TODAY) {
            holder.titleTv.text = holder.itemView.resources.getString(
                R.string.today
            )
        } else {
            holder.titleTv.text = DateUtils.formatRelativeDayOrDate(
                day.day,
                holder.itemView.resources
            )
        }

        // The listener is replaced on every bind, so a recycled row reports the day it currently
        // shows.
        holder.itemView.setOnClickListener { onDayPicked(day) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): DayViewHolder {
        val holder = DayViewHolder(parent)
        uiDecorator.decorate(holder.titleTv)
        return holder
    }

    class DayViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemTimeSlotBinding>(parent, RvItemTimeSlotBinding::inflate) {
        val titleTv: TextView = binding.titleTv
    }

    data class TimeSlotDay(
        val day: Calendar
    ) {
        companion object {
            // Entry that is labelled as "today" instead of a formatted date
            val TODAY =
                TimeSlotDay(
                    Calendar.getInstance()
                )
        }
    }
}
