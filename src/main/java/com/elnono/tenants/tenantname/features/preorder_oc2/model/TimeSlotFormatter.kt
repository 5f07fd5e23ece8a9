package com.elnono.tenants.tenantname.features.preorder_oc2.model

import android.content.res.Resources
import android.text.format.DateUtils
import com.elnono.tenants.tenantname.R
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Locale
import ordering.journey.OrderJourney

/**
 * Labels of pickup slots: "ASAP" (or "Now" at a table) for the default slot, otherwise the time
 * range, with the day when it is not today.
 */
object TimeSlotFormatter {
    const val MODE_PICKUP = 0
    const val MODE_TABLE = 1

    fun displayMode(journey: OrderJourney): Int = if (journey == OrderJourney.ORDER_TO_TABLE) MODE_TABLE else MODE_PICKUP

    fun formatSlot(slot: TimeSlot, resources: Resources, journey: OrderJourney): String {
        if (slot == TimeSlot.default) {
            return resources.getString(if (journey == OrderJourney.ORDER_TO_TABLE) R.string.timeslot_now else R.string.timeslot_asap)
        }
        // DateUtils' range formatter needs a Context, which these callers don't hand in.
        val time = DateFormat.getTimeInstance(DateFormat.SHORT)
        val range = time.format(slot.start.time) + " – " + time.format(slot.end.time)
        if (DateUtils.isToday(slot.start.timeInMillis)) return range
        return SimpleDateFormat("d MMM", Locale.getDefault()).format(slot.start.time) + ", " + range
    }

    fun formatPickupTime(slot: TimeSlot, resources: Resources, journey: OrderJourney): String =
        resources.getString(R.string.preorder_pickup_time, formatSlot(slot, resources, journey))
}
