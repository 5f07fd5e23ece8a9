/*
 * Describes a time window with a start, an end and an id. It is parcelled by writing start, end
 * and id in that order. The companion's helpers filter lists of slots. Each helper treats the
 * default slot, whose start and end are at epoch zero, specially: offered and ofDay keep it, and
 * days leaves it out.
 */
package com.elnono.tenants.tenantname.features.preorder_oc2.model

import android.os.Parcel
import android.os.Parcelable
import java.util.Calendar

data class TimeSlot(
    val start: Calendar,
    val end: Calendar,
    val id: Int = 0
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeSerializable(start)
        dest.writeSerializable(end)
        dest.writeInt(id)
    }

    companion object CREATOR : Parcelable.Creator<TimeSlot> {

        override fun createFromParcel(parcel: Parcel): TimeSlot {
            return TimeSlot(
                parcel.readSerializable() as Calendar,
                parcel.readSerializable() as Calendar,
                parcel.readInt())
        }

        override fun newArray(size: Int): Array<TimeSlot?> {
            return arrayOfNulls(size)
        }

        /**
         * Both calendars are read from the clock when the companion initialises, so these slots
         * differ from each other only in their id.
         */
        val SLOT_ONE = TimeSlot(Calendar.getInstance(), Calendar.getInstance(), 1)
        val SLOT_TWO = TimeSlot(Calendar.getInstance(), Calendar.getInstance(), 2)

        /** The slots that can still be made: those starting no earlier than now plus the preparation time. */
        fun offered(slots: List<TimeSlot>, prepTimePadding: Int, now: Calendar): List<TimeSlot> {
            // Cloning keeps the caller's calendar from being moved by add. For example, with now
            // at 12:00 and a padding of 15, earliest is 12:15: a slot starting at 12:10 is
            // dropped, and one starting at 12:15 is kept.
            val earliest = (now.clone() as Calendar).apply { add(Calendar.MINUTE, prepTimePadding) }
            // The default slot is kept explicitly, because its epoch-zero start would otherwise
            // always fail the time check.
            return slots.filter { it == default || !it.start.before(earliest) }
        }

        /** The start of each day that has slots, in order. */
        fun days(slots: List<TimeSlot>): List<Calendar> =
            slots.filter { it != default }.map { startOfDay(it.start) }.distinct()

        /**
         * Both sides are reduced to midnight before comparing, so any time on the same day
         * matches.
         */
        fun ofDay(slots: List<TimeSlot>, day: Calendar): List<TimeSlot> =
            slots.filter { it == default || startOfDay(it.start) == startOfDay(day) }

        /**
         * Works on a clone so the input is not changed. It sets the fields in the calendar's own
         * time zone, turning 14:37:12.500 into 00:00:00.000 on the same day.
         */
        fun startOfDay(calendar: Calendar): Calendar = (calendar.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        /** As soon as possible: the slot a session takes when the location gives no times. */
        val default = TimeSlot(Calendar.getInstance().apply { timeInMillis = 0 }, Calendar.getInstance().apply { timeInMillis = 0 }, 0)
    }
}
