/*
 * Holds an optional start and end date for an award; it has no setters or constructor, so only
 * Gson fills it, and either date may be null.
 */
package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import k.Q_2;

public class DateTimeRestriction implements Serializable {
    @SerializedName("startDate") @Expose @Q_2
    private Date startDate;

    @SerializedName("endDate") @Expose @Q_2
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
