/*
 * Shows time slots as clickable rows and passes the tapped TimeSlot to onTimePicked. The
 * TimeSlot.default entry is labelled by PreOrderOC2Helper using the resources, configDataManager
 * and displayMode. Every other slot shows its start-to-end range as formatted by DateUtils. Each
 * holder's title is decorated once when it is created, and item ids come from the slot's hashCode.
 */
package app.timeslot.picker

import adapter.binding.BindingViewHolder
import adapter.binding.PagedBindingAdapter
import android.view.ViewGroup
import android.widget.TextView
import app.inject.factory.ConfigDataManager
import ui.UiDecorator
import app.util2.DateUtils
import com.elnono.tenants.tenantname.databinding.RvItemTimeSlotBinding
import com.elnono.tenants.tenantname.features.preorder_oc2.model.PreOrderOC2Helper
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import java.util.Date

class TimeSlotAdapter
    (
    private val uiDecorator: UiDecorator,
    private val configDataManager: ConfigDataManager,
    private val displayMode: Int,
    private val onTimePicked: (TimeSlot) -> Unit
) : PagedBindingAdapter<TimeSlot, TimeSlotAdapter.TimeSlotViewHolder>() {

    // Ids are hashCode values widened to Long, so two slots with equal hashes share an id.
    override fun getItemId(position: Int): Long {
        return getItem(position).hashCode().toLong()
    }

    override fun onBindViewHolder(holder: TimeSlotViewHolder, position: Int) {
        val timeSlot = getItem(position)

        // displayMode is used only here, to choose how the default entry is described.
        if (timeSlot == TimeSlot.default) {
            holder.titleTv.text = PreOrderOC2Helper.describeDefault(
                holder.itemView.resources,
                configDataManager,
                displayMode
            )
        } else {
            // The start and end Calendars are converted to Date through their millisecond values
            // before they are formatted as a range.
            holder.titleTv.text = DateUtils.formatDateRange(
                Date(timeSlot.start.timeInMillis),
                Date(timeSlot.end.timeInMillis),
                false,
                holder.itemView.resources
            )
        }

        // The listener is replaced on every bind, so a recycled row reports the slot it currently
        // shows.
        holder.itemView.setOnClickListener { onTimePicked(timeSlot) }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): TimeSlotViewHolder {
        val holder = TimeSlotViewHolder(parent)
        uiDecorator.decorate(holder.titleTv)
        return holder
    }

    class TimeSlotViewHolder(parent: ViewGroup) :
        BindingViewHolder<RvItemTimeSlotBinding>(parent, RvItemTimeSlotBinding::inflate) {
        val titleTv: TextView = binding.titleTv
    }
}
