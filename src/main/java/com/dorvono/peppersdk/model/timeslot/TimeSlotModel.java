/*
 * Immutable time slot holding start and end Dates plus an availability flag, mapped to the JSON
 * keys of the same names.
 */
package com.dorvono.peppersdk.model.timeslot;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.util.Date;

public class TimeSlotModel {
    @Expose
    @SerializedName("start")
    private final Date start;

    @Expose
    @SerializedName("end")
    private final Date end;

    @Expose
    @SerializedName("available")
    private final boolean available;

    public TimeSlotModel(Date start, Date end, boolean available) {
        this.start = start;
        this.end = end;
        this.available = available;
    }

    /**
     * getEnd and getStart return the stored Date objects themselves, so a caller that changes one
     * also changes this slot.
     */
    public Date getEnd() {
        return end;
    }

    public Date getStart() {
        return start;
    }

    public boolean isAvailable() {
        return available;
    }
}
