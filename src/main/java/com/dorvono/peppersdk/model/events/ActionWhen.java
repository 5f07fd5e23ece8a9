/*
 * Time of an action, stored as a Date timestamp plus separate calendar parts: day of month, day of
 * week, month, week of year, year and a daypart label. Each field is read from its own JSON key
 * and set on its own, so setTimestamp does not recompute the parts, and setting a part does not
 * change the timestamp. Action.getTimestamp and Action.compareTo read only the timestamp. Absent
 * integer keys read as 0.
 */
package com.dorvono.peppersdk.model.events;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Date;

public class ActionWhen implements Serializable {

    /**
     * The JSON keys are all lower case ("dayofmonth", "monthofyear") while the getters and setters
     * use camel case; the SerializedName values, not the field names, fix these keys.
     */
    @Expose
    @SerializedName("dayofmonth")
    private int dayofmonth;

    @Expose
    @SerializedName("dayofweek")
    private int dayofweek;

    @Expose
    @SerializedName("daypart")
    private String daypart;

    @Expose
    @SerializedName("monthofyear")
    private int monthofyear;

    /**
     * A missing key leaves this null, which makes Action.compareTo treat the action as equal to
     * any other.
     */
    @Expose
    @SerializedName("timestamp")
    private Date timestamp;

    @Expose
    @SerializedName("weekofyear")
    private int weekofyear;

    @Expose
    @SerializedName("year")
    private int year;

    public int getDayOfMonth() {
        return this.dayofmonth;
    }

    public int getDayOfWeek() {
        return this.dayofweek;
    }

    public String getDaypart() {
        return this.daypart;
    }

    public int getMonthOfYear() {
        return this.monthofyear;
    }

    public Date getTimestamp() {
        return this.timestamp;
    }

    public int getWeekOfYear() {
        return this.weekofyear;
    }

    public int getYear() {
        return this.year;
    }

    public void setDayOfMonth(int i) {
        this.dayofmonth = i;
    }

    public void setDayOfWeek(int i) {
        this.dayofweek = i;
    }

    public void setDaypart(String str) {
        this.daypart = str;
    }

    public void setMonthOfYear(int i) {
        this.monthofyear = i;
    }

    public void setTimestamp(Date date) {
        this.timestamp = date;
    }

    public void setWeekOfYear(int i) {
        this.weekofyear = i;
    }

    public void setYear(int i) {
        this.year = i;
    }
}
