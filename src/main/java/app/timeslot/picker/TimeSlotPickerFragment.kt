/*
 * Lets the user pick a pickup slot in a bottom sheet and reports the choice through callbacks.
 * newInstance stores the slots, texts and callbacks directly in fields rather than in arguments.
 * onViewCreated filters the slots with TimeSlot.offered, fills a horizontal day list from
 * TimeSlot.days and shows one day's slots in a second list. Tapping a day swaps the slot list,
 * tapping a slot updates selectedSlot and its label, and confirm hands selectedSlot to
 * onTimeSlotSelected before dismissing.
 */
package app.timeslot.picker

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Button
import android.widget.TextView
import androidx.core.view.ViewCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.base.BaseActivity
import com.elnono.tenants.tenantname.R
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlot
import com.elnono.tenants.tenantname.features.preorder_oc2.model.TimeSlotFormatter
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import java.util.Calendar
import ordering.journey.OrderJourney

/**
 * Bottom sheet for choosing a pickup slot: the days that have slots, then the slots of the chosen
 * day. Slots that start before now plus the preparation time are not offered.
 */
class TimeSlotPickerFragment : BottomSheetDialogFragment() {

    private var availableSlots: List<TimeSlot> = emptyList()
    /**
     * Starts as the caller's initial slot; onViewCreated replaces it with the first offered slot,
     * or null, when it is not among the offered ones.
     */
    private var selectedSlot: TimeSlot? = null
    private var mode: OrderJourney = OrderJourney.PREORDER
    private var prepTimePadding: Int = 0
    private var titleText: String? = null
    private var confirmText: String? = null
    private var cancelText: String? = null
    /**
     * Lets confirm succeed with TimeSlot.default when no slot is selected.
     */
    private var confirmToSkipNow: Boolean = false
    private var onTimeSlotSelected: (TimeSlot) -> Unit = {}
    private var onCancelClicked: () -> Unit = {}

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View =
        inflater.inflate(R.layout.fragment_time_slot_picker, container, false)

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Recreated without its callbacks (after process death) there is nothing to report to.
        if (availableSlots.isEmpty()) return dismissAllowingStateLoss()
        // The host must be a BaseActivity, since host!! below throws a NullPointerException
        // otherwise; its decorator and config manager feed both adapters.
        val host = activity as? BaseActivity<*, *, *>
        val slots = TimeSlot.offered(availableSlots, prepTimePadding, Calendar.getInstance())
        val selected = ViewCompat.requireViewById<TextView>(view, R.id.selectedSlotTv)
        val slotAdapter = TimeSlotAdapter(host!!.uiDecorator, host.configDataManager, TimeSlotFormatter.displayMode(mode)) { slot ->
            selectedSlot = slot
            selected.text = TimeSlotFormatter.formatSlot(slot, resources, mode)
        }
        // Tapping a day only replaces the slot list; selectedSlot and its label keep the earlier
        // choice until a slot is tapped.
        val dayAdapter = DayPickerAdapter(host.uiDecorator) { day -> slotAdapter.submitList(TimeSlot.ofDay(slots, day.day)) }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.daysRv).apply {
            layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
            adapter = dayAdapter
        }
        ViewCompat.requireViewById<RecyclerView>(view, R.id.slotsRv).apply {
            layoutManager = LinearLayoutManager(context)
            adapter = slotAdapter
        }
        // Today's entry is the TODAY one, so it reads "Today".
        val today = TimeSlot.startOfDay(DayPickerAdapter.TimeSlotDay.TODAY.day)
        dayAdapter.submitList(TimeSlot.days(slots).map { if (it == today) DayPickerAdapter.TimeSlotDay.TODAY else DayPickerAdapter.TimeSlotDay(it) })
        // For example, an initial slot that offered dropped is replaced by the first offered slot;
        // with no offered slots nothing is selected, the day list is empty and confirm only works
        // when confirmToSkipNow is set.
        val first = selectedSlot?.takeIf { it in slots } ?: slots.firstOrNull()
        selectedSlot = first
        first?.let {
            selected.text = TimeSlotFormatter.formatSlot(it, resources, mode)
            // The slot list opens on the selected slot's day; with no selection it stays empty
            // until a day is tapped.
            slotAdapter.submitList(TimeSlot.ofDay(slots, it.start))
        }
        ViewCompat.requireViewById<TextView>(view, R.id.titleTv).text = titleText ?: getString(R.string.timeslot_title)
        ViewCompat.requireViewById<Button>(view, R.id.confirmBtn).apply {
            text = confirmText ?: getString(R.string.timeslot_confirm)
            setOnClickListener {
                // With confirmToSkipNow the default (as soon as possible) slot is confirmed when nothing is picked.
                val slot = selectedSlot ?: if (confirmToSkipNow) TimeSlot.default else null
                // Without a slot the click does nothing and the sheet stays open.
                if (slot != null) {
                    onTimeSlotSelected(slot)
                    dismiss()
                }
            }
        }
        ViewCompat.requireViewById<Button>(view, R.id.cancelBtn).apply {
            text = cancelText ?: getString(R.string.timeslot_cancel)
            setOnClickListener {
                // Cancel always reports before dismissing, whatever is selected.
                onCancelClicked()
                dismiss()
            }
        }
    }

    companion object {

        /**
         * Nothing goes into the fragment's arguments; each value is set on a field of the new
         * instance.
         */
        fun newInstance(
            venueId: String? = null,
            availableSlots: List<TimeSlot>,
            initialSelectedSlot: TimeSlot? = null,
            mode: OrderJourney = OrderJourney.PREORDER,
            prepTimePadding: Int = 0,
            titleText: String? = null,
            confirmText: String? = null,
            cancelText: String? = null,
            confirmToSkipNow: Boolean = false,
            onTimeSlotSelected: (TimeSlot) -> Unit,
            onCancelClicked: () -> Unit = {},
        ): TimeSlotPickerFragment = TimeSlotPickerFragment().also {
            it.availableSlots = availableSlots
            it.selectedSlot = initialSelectedSlot
            it.mode = mode
            it.prepTimePadding = prepTimePadding
            it.titleText = titleText
            it.confirmText = confirmText
            it.cancelText = cancelText
            it.confirmToSkipNow = confirmToSkipNow
            it.onTimeSlotSelected = onTimeSlotSelected
            it.onCancelClicked = onCancelClicked
        }
    }
}
