package com.dorvono.peppersdk.model.timeslot;

import b8.a_2;
import b8.c_2;

import java.util.Date;

/**
 * Immutable slot, but the Date objects are returned as-is, so mutating a returned Date changes
 * this slot too.
 */
public class TimeSlotModel {
    @a_2
    @c_2("start")
    private final Date start;

    @a_2
    @c_2("end")
    private final Date end;

    @a_2
    @c_2("available")
    private final boolean available;

    public TimeSlotModel(Date start, Date end, boolean available) {
        this.start = start;
        this.end = end;
        this.available = available;
    }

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
