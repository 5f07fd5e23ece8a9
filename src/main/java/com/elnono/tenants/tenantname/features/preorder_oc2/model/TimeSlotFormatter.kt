package com.elnono.tenants.tenantname.features.preorder_oc2.model

import android.content.res.Resources
import android.text.format.DateUtils
import com.elnono.tenants.tenantname.R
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
        var flags = DateUtils.FORMAT_SHOW_TIME
        if (!DateUtils.isToday(slot.start.timeInMillis)) flags = flags or DateUtils.FORMAT_SHOW_DATE or DateUtils.FORMAT_ABBREV_MONTH
        return DateUtils.formatDateRange(null, slot.start.timeInMillis, slot.end.timeInMillis, flags)
    }

    fun formatPickupTime(slot: TimeSlot, resources: Resources, journey: OrderJourney): String =
        resources.getString(R.string.preorder_pickup_time, formatSlot(slot, resources, journey))
}
