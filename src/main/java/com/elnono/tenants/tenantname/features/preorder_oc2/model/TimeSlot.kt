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

    /**
     * Written as start, end, id; createFromParcel reads them in the same order.
     */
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
         * Start and end both come from calendars created when the companion is initialised, so
         * these slots have almost no length and differ mainly by id.
         */
        val SLOT_ONE = TimeSlot(Calendar.getInstance(), Calendar.getInstance(), 1)
        val SLOT_TWO = TimeSlot(Calendar.getInstance(), Calendar.getInstance(), 2)

        /** As soon as possible: the slot a session takes when the location gives no times. */
        val default = TimeSlot(Calendar.getInstance().apply { timeInMillis = 0 }, Calendar.getInstance().apply { timeInMillis = 0 }, 0)
    }
}
