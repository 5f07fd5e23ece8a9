/*
 * Decides whether a location is open from seven free-text weekday strings read by Gson.
 * getOpeningRange takes a day's string, pulls its first time range with a regex and builds open
 * and close Calendars on that date. isOpenAt tests a moment against that range, and isOpenNow
 * tries today and then yesterday to catch ranges running past midnight. Closed days are signalled
 * by an exception carrying CLOSED_MESSAGE.
 */
package com.dorvono.peppersdk.model.locations;

import android.util.Pair;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;
import java.util.Calendar;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class OpeningHours implements Serializable {
    public static final boolean ENABLED = true;
    /**
     * Used as the exception message that lets isOpenAt tell a closed day apart from any other
     * failure.
     */
    public static final String CLOSED_MESSAGE = "Location Closed";
    /**
     * Matches ranges such as 9:00am - 5:30pm, capturing open time, open suffix, close time and
     * close suffix as groups 1 to 4; the suffixes may be absent.
     */
    public static final String TIME_RANGE_REGEX = "([0-9]{1,2}:[0-9]{2})([ap]m)? - ([0-9]{1,2}:[0-9]{2})([ap]m)?";
    public static final Pattern TIME_RANGE_PATTERN = Pattern.compile(TIME_RANGE_REGEX);

    @SerializedName("sunday")
    @Expose
    private String sunday;

    @SerializedName("monday")
    @Expose
    private String monday;

    @SerializedName("tuesday")
    @Expose
    private String tuesday;

    @SerializedName("wednesday")
    @Expose
    private String wednesday;

    @SerializedName("thursday")
    @Expose
    private String thursday;

    @SerializedName("friday")
    @Expose
    private String friday;

    @SerializedName("saturday")
    @Expose
    private String saturday;

    public static Calendar parseTimeOnDay(Calendar day, String timeHour, String timeLetters) {
        final Calendar ret = (Calendar) day.clone();

        final String[] hourTime = timeHour.split(":");
        // Maps the hour onto 0 to 23. For example, 12:15am gives 12 % 12 + 0 = 0, 12:15pm gives 0
        // + 12 = 12 and 7:45pm gives 7 + 12 = 19; a missing suffix adds nothing.
        final int hour = Integer.parseInt(hourTime[0]) % 12 + ("pm".equalsIgnoreCase(timeLetters) ? 12 : 0);

        ret.set(Calendar.HOUR_OF_DAY, hour);               //Hour, with pm adding 12
        ret.set(Calendar.MINUTE, Integer.parseInt(hourTime[1]));   //and minute
        ret.set(Calendar.SECOND, 0);
        ret.set(Calendar.MILLISECOND, 0);

        return ret;
    }

    public final boolean isOpenAt(Calendar when, Calendar day) {
        try {
            final Pair<Calendar, Calendar> openRange = getOpeningRange(day);
            // A null range means open; otherwise the start is inclusive and the end exclusive, so
            // 17:00 is outside 9:00am - 5:00pm.
            return openRange == null ? ENABLED : (when.equals(openRange.first) || when.after(openRange.first)) && when.before(openRange.second);
        } catch (Exception e) {
            // Only the closed-day exception gives false. Any other, such as a NullPointerException
            // from an unset day string, gives true.
            return !CLOSED_MESSAGE.equals(e.getMessage());
        }
    }

    public final Pair<Calendar, Calendar> getOpeningRange(Calendar day) {
        final String todayHours = getDayHours(day.get(Calendar.DAY_OF_WEEK));
        final Matcher matcher = TIME_RANGE_PATTERN.matcher(todayHours);

        // Uses find rather than matches, so a range inside longer text like Open 8:00am - 6:00pm
        // still works.
        if (matcher.find()) {

            try {
                //Position is one based not zero
                final Calendar open = parseTimeOnDay(day, matcher.group(1), matcher.group(2));
                final Calendar close = parseTimeOnDay(day, matcher.group(3), matcher.group(4));

                //A range ending before it starts closes on the next day.
                if (close.before(open)) {
                    // For 10:00pm - 2:00am, close 02:00 moves to the following date so it falls
                    // after open 22:00.
                    close.add(Calendar.DAY_OF_YEAR, 1);
                }

                return Pair.create(open, close);
            } catch (RuntimeException e) {
                //Fallthrough
            }
        } else if (todayHours.toLowerCase().contains("closed")) {
            throw new IllegalArgumentException(CLOSED_MESSAGE);
        }

        return null;
    }

    @NonNull
    public final String getDayHours(int day) {
        switch (day) {
            case Calendar.SUNDAY:
                return sunday;
            case Calendar.MONDAY:
                return monday;
            case Calendar.TUESDAY:
                return tuesday;
            case Calendar.WEDNESDAY:
                return wednesday;
            case Calendar.THURSDAY:
                return thursday;
            case Calendar.FRIDAY:
                return friday;
            case Calendar.SATURDAY:
                return saturday;
            default:
                throw new IllegalArgumentException("Day of week invalid: " + day);
        }
    }

    public String getTodayHours() {
        final Calendar cal = Calendar.getInstance();
        return getDayHours(cal.get(Calendar.DAY_OF_WEEK));
    }

    public String getFriday() {
        return friday;
    }

    public String getMonday() {
        return monday;
    }

    public String getSaturday() {
        return saturday;
    }

    public String getSunday() {
        return sunday;
    }

    public String getThursday() {
        return thursday;
    }

    public String getTuesday() {
        return tuesday;
    }

    public String getWednesday() {
        return wednesday;
    }

    public boolean isOpenNow() {

        final Calendar cal = Calendar.getInstance();
        if (isOpenAt(cal, cal)) {
            return ENABLED;
        }

        // Needed for overnight hours. At 1:00 on Saturday with Friday set to 10:00pm - 2:00am,
        // Friday's range runs from 22:00 Friday to 02:00 Saturday and contains the current time.
        final Calendar yesterday = (Calendar) cal.clone();
        yesterday.add(Calendar.DATE, -1);

        return isOpenAt(cal, yesterday);
    }

    public void setFriday(String friday) {
        this.friday = friday;
    }

    public void setMonday(String monday) {
        this.monday = monday;
    }

    public void setSaturday(String saturday) {
        this.saturday = saturday;
    }

    public void setSunday(String sunday) {
        this.sunday = sunday;
    }

    public void setThursday(String thursday) {
        this.thursday = thursday;
    }

    public void setTuesday(String tuesday) {
        this.tuesday = tuesday;
    }

    public void setWednesday(String wednesday) {
        this.wednesday = wednesday;
    }
}
