package com.dorvono.peppersdk.model.awards;

import b8.a_2;
import b8.c_2;

import java.io.Serializable;
import java.util.Date;

import k.Q_2;

/**
 * No constructor or setter assigns these dates, so unless they are filled in elsewhere both
 * getters return null.
 */
public class DateTimeRestriction implements Serializable {
    @c_2("startDate") @a_2 @Q_2
    private Date startDate;

    @c_2("endDate") @a_2 @Q_2
    private Date endDate;

    @Q_2
    public Date getEndDate() {
        return endDate;
    }

    @Q_2
    public Date getStartDate() {
        return startDate;
    }
}
