package com.dorvono.peppersdk.model.awards;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

import androidx.annotation.Nullable;

/**
 * No constructor or setter assigns these dates, so unless they are filled in elsewhere both
 * getters return null.
 */
public class DateTimeRestriction implements Serializable {
    @SerializedName("startDate") @Expose @Nullable
    private Date startDate;

    @SerializedName("endDate") @Expose @Nullable
    private Date endDate;

    @Nullable
    public Date getEndDate() {
        return endDate;
    }

    @Nullable
    public Date getStartDate() {
        return startDate;
    }
}
